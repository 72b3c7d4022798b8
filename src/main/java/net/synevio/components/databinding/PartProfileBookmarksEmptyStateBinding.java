/*
 * Declares the bindable item of part_profile_bookmarks_empty_state and the static entry points
 * that inflate that layout or bind an existing view of it. Each inflate or bind without a
 * component argument forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those hand the layout id to ViewDataBinding. setItem
 * is left to the concrete binding, which also writes mItem; getItem only reads it, so it returns
 * null until an item is set.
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
import net.synevio.components.screens.models.profile.ProfileItemBase;

/**
 * Binding for part_profile_bookmarks_empty_state.
 */
public abstract class PartProfileBookmarksEmptyStateBinding extends ViewDataBinding {
  @Bindable
  protected ProfileItemBase mItem;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * binding passes 0.
   */
  protected PartProfileBookmarksEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfileItemBase item);

  @Nullable
  public ProfileItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartProfileBookmarksEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartProfileBookmarksEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartProfileBookmarksEmptyStateBinding>inflateInternal(inflater, R.layout.part_profile_bookmarks_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static PartProfileBookmarksEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartProfileBookmarksEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<PartProfileBookmarksEmptyStateBinding>inflateInternal(inflater, R.layout.part_profile_bookmarks_empty_state, null, false, component);
  }

  public static PartProfileBookmarksEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartProfileBookmarksEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartProfileBookmarksEmptyStateBinding)bind(component, view, R.layout.part_profile_bookmarks_empty_state);
  }
}
