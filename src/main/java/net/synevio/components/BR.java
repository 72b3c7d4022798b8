/*
 * Integer ids, one per binding variable or observable property name, that the binding classes
 * compare in setVariable and pass to notifyPropertyChanged to say which variable changed.
 */
package net.synevio.components;

public class BR {
  /**
   * Zero means an observed object reported that all of its properties changed; the onFieldChange
   * handlers shown mark themselves dirty only for this id.
   */
  public static final int _all = 0;

  public static final int audioItem = 1;

  public static final int bookmarkOnly = 2;

  public static final int forceWhite = 3;

  public static final int forceWhiteText = 4;

  public static final int hideAuthor = 5;

  public static final int hideBookmarking = 6;

  public static final int icon = 7;

  public static final int iconRes = 8;

  public static final int isHidden = 9;

  public static final int item = 10;

  public static final int message = 11;

  public static final int myTopicsViewModel = 12;

  public static final int onClick = 13;

  public static final int presenter = 14;

  public static final int text = 15;

  public static final int title = 16;

  public static final int viewModel = 17;

  public static final int articleId = 18;

  public static final int contentElement = 19;

  public static final int fragmentManager = 20;

  public static final int loginWallViewModel = 21;
}
