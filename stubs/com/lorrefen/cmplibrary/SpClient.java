// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary;

import android.view.View;
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure;
import com.lorrefen.cmplibrary.model.ConsentAction;
import com.lorrefen.cmplibrary.model.exposed.SPConsents;
import org.json.JSONObject;

public interface SpClient {
    ConsentAction onAction(View view, ConsentAction consentAction);

    void onUIReady(View view);

    void onUIFinished(View view);

    void onNoIntentActivitiesFound(String url);

    void onSpFinished(SPConsents sPConsents);

    void onConsentReady(SPConsents consent);

    void onError(Throwable error);

    void onNativeMessageReady(MessageStructure message, NativeMessageController messageController);

    void onMessageReady(JSONObject message);
}
