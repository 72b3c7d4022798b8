// Stand-in for BlurView (eightbitlab.com.blurview): not served by any registry; only the members the app calls.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);
}
