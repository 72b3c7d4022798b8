// Stand-in for BlurView (eightbitlab.com.blurview): not served by any registry; only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {}
}
