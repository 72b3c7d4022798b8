package de.renvivex.mvplib.bindings;

import android.view.View;

public class BindingConversions {

  /**
   * true shows the view, false removes it from the layout (GONE, not INVISIBLE).
   */
  public static int convertBooleanToVisibility(boolean visible) {
    return visible ? View.VISIBLE : View.GONE;
  }
}
