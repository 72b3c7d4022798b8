/*
 * Base type for the bookmarks screen's layout binding. It exposes the audio player container, the
 * main content container and the toolbar as fields, and holds the presenter variable. Its static
 * factories either inflate the activity_bookmarks layout or attach to a view that already holds
 * it. Each factory without a binding component argument forwards to its overload with
 * DataBindingUtil's default component, and the subclass supplies setPresenter and the rebinding
 * logic.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.base.BasePresenter;

public abstract class ActivityBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final FrameLayout mainContentFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Receives the views the subclass found in the inflated layout; _localFieldCount is the number
   * of observable slots the subclass registers listeners in.
   */
  protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer, FrameLayout mainContentFragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false, LayoutInflater uses a non-null root only for the new view's layout
    // parameters and does not add the view to it.
    return (ActivityBookmarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityBookmarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarks, null, false, _bindingComponent);
  }

  public static ActivityBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds the activity_bookmarks layout instead of inflating a new
    // one.
    return (ActivityBookmarksBinding)bind(bindingComponent, view, R.layout.activity_bookmarks);
  }
}
