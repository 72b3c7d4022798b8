/*
 * Typed handle for the fragment_bookmarks layout, exposing its view pager and a bindable presenter
 * slot. The static inflate overloads build the view tree through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that is already inflated. Both return an instance of a subclass that
 * supplies setPresenter.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.bookmarks.BookmarksFragmentPresenter;
import net.synevio.components.util.views.BookmarksViewPager;

/**
 * Binding for fragment_bookmarks.
 */
public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final BookmarksViewPager bookmarksViewpager;

  /**
   * Set only through a subclass's setPresenter, and null before that call; getPresenter hands back
   * this reference unchanged.
   */
  @Bindable
  protected BookmarksFragmentPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view pager
   * reference is fixed once it is assigned here.
   */
  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookmarksViewPager bookmarksViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksViewpager = bookmarksViewpager;
  }

  public abstract void setPresenter(@Nullable BookmarksFragmentPresenter presenter);

  @Nullable
  public BookmarksFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller has to add getRoot() to a container.
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
  }

  public static FragmentBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bookmarks, because the cast assumes the binding found for
    // that layout is this type.
    return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
  }
}
