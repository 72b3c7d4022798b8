package de.renvivex.mvplib.bindings;

import android.net.Uri;
import android.widget.VideoView;

public class VideoViewBindings {

  /**
   * A null url leaves the current video as it is.
   */
  public static void loadUrl(VideoView videoView, String url) {
    if (url != null) {
      videoView.setVideoURI(Uri.parse(url));
    }
  }
}
