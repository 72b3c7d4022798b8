/*
 * Declares the typed handle for the fragment_bookmarks_and_reading_history layout: three final
 * view references, a bindable view-model slot, and static inflate and bind entry points. Each
 * entry point ends in ViewDataBinding.inflateInternal or bind with that layout id. The class is
 * abstract, so the object returned is a subclass that supplies setViewModel. Callers inflate or
 * bind first, then pass a view model.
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
import net.synevio.components.screens.bookmarks.BookmarksAndReadingHistoryViewModel;
import net.synevio.components.util.views.BookmarksViewPager;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for fragment_bookmarks_and_reading_history.
 */
public abstract class FragmentBookmarksAndReadingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BookmarksViewPager bookmarksViewpager;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final CustomTextView registerButton;

  /**
   * Holds the last view model given to a subclass's setViewModel; getViewModel returns it as is,
   * and it is null until one is set.
   */
  @Bindable
  protected BookmarksAndReadingHistoryViewModel mViewModel;

  /**
   * A subclass calls this once the layout's views are found. The three views are stored in final
   * fields, so they stay the same for the life of the binding.
   */
  protected FragmentBookmarksAndReadingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookmarksViewPager bookmarksViewpager,
      CustomTextView loginButton,
      CustomTextView registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksViewpager = bookmarksViewpager;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  public abstract void setViewModel(@Nullable BookmarksAndReadingHistoryViewModel viewModel);

  @Nullable
  public BookmarksAndReadingHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarksAndReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. When it is false, root only supplies layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksAndReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksAndReadingHistoryBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_and_reading_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarksAndReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksAndReadingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is neither sized by a container nor attached
    // anywhere. The caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentBookmarksAndReadingHistoryBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_and_reading_history, null, false, component);
  }

  public static FragmentBookmarksAndReadingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksAndReadingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_bookmarks_and_reading_history. The cast
    // assumes that the binding found for that layout is of this type.
    return (FragmentBookmarksAndReadingHistoryBinding)bind(component, view, R.layout.fragment_bookmarks_and_reading_history);
  }
}
