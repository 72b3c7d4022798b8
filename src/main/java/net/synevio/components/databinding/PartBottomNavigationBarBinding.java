/*
 * Holds direct references to the twelve views of the bottom navigation bar layout, which are a
 * click area, an icon and a text for each of four entries, plus a bindable presenter. Static
 * inflate and bind helpers turn R.layout.part_bottom_navigation_bar into a binding of this type.
 * The inflate and bind forms that take no component pass DataBindingUtil.getDefaultComponent() to
 * the component-taking overloads, which hand off to ViewDataBinding.inflateInternal or bind.
 * setPresenter is abstract, so a subclass decides how the presenter reaches the views, and
 * getPresenter only returns the stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.main.BaseMainPresenter;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class PartBottomNavigationBarBinding extends ViewDataBinding {
  /**
   * Click target for the audio entry. Like every view field here, it is final and assigned once in
   * the constructor, so the reference never changes after construction.
   */
  @NonNull
  public final View audioClickView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final CustomTextView audioText;

  @NonNull
  public final View bookmarksClickView;

  @NonNull
  public final ImageView bookmarksIcon;

  @NonNull
  public final CustomTextView bookmarksText;

  @NonNull
  public final View homeClickView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final CustomTextView homeText;

  @NonNull
  public final View myFazClickView;

  @NonNull
  public final ImageView myFazIcon;

  @NonNull
  public final CustomTextView myFazText;

  @Bindable
  protected BaseMainPresenter mPresenter;

  /**
   * _localFieldCount goes unchanged to the ViewDataBinding base, which tracks that many observed
   * fields. The view arguments are stored in the order they are declared.
   */
  protected PartBottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioClickView, ImageView audioIcon, CustomTextView audioText, View bookmarksClickView,
      ImageView bookmarksIcon, CustomTextView bookmarksText, View homeClickView,
      ImageView homeIcon, CustomTextView homeText, View myFazClickView, ImageView myFazIcon,
      CustomTextView myFazText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioClickView = audioClickView;
    this.audioIcon = audioIcon;
    this.audioText = audioText;
    this.bookmarksClickView = bookmarksClickView;
    this.bookmarksIcon = bookmarksIcon;
    this.bookmarksText = bookmarksText;
    this.homeClickView = homeClickView;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.myFazClickView = myFazClickView;
    this.myFazIcon = myFazIcon;
    this.myFazText = myFazText;
  }

  public abstract void setPresenter(@Nullable BaseMainPresenter presenter);

  @Nullable
  public BaseMainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<PartBottomNavigationBarBinding>inflateInternal(inflater, R.layout.part_bottom_navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<PartBottomNavigationBarBinding>inflateInternal(inflater, R.layout.part_bottom_navigation_bar, null, false, component);
  }

  public static PartBottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartBottomNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from part_bottom_navigation_bar, because
    // the base bind is asked for the binding of that layout id.
    return (PartBottomNavigationBarBinding)bind(component, view, R.layout.part_bottom_navigation_bar);
  }
}
