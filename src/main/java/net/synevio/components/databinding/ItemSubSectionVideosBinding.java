/*
 * Holds the recycler view reference and the bound FeedItemSubSectionVideos for the
 * item_sub_section_videos layout, with static factories that inflate that layout or attach to an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. Those end in ViewDataBinding.inflateInternal or bind, keyed on
 * R.layout.item_sub_section_videos. A subclass provides setItem and keeps mItem current for
 * getItem.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemSubSectionVideos;

public abstract class ItemSubSectionVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setItem is called on the concrete binding; getItem simply returns this field.
   */
  @Bindable
  protected FeedItemSubSectionVideos mItem;

  protected ItemSubSectionVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable FeedItemSubSectionVideos item);

  @Nullable
  public FeedItemSubSectionVideos getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubSectionVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root stays detached and becomes the binding root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies inflation parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemSubSectionVideosBinding>inflateInternal(inflater, R.layout.item_sub_section_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubSectionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubSectionVideosBinding>inflateInternal(inflater, R.layout.item_sub_section_videos, null, false, component);
  }

  @NonNull
  public static ItemSubSectionVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubSectionVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_sub_section_videos layout, since the lookup is keyed
    // on that layout id.
    return (ItemSubSectionVideosBinding)bind(component, view, R.layout.item_sub_section_videos);
  }
}
