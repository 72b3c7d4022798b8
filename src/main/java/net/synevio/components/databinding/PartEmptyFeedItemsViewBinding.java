/*
 * Declares the binding type for part_empty_feed_items_view, which exposes no public view fields
 * and carries only a bindable presenter. Static inflate and bind helpers fill in
 * DataBindingUtil.getDefaultComponent() where no component is given. They then forward to
 * ViewDataBinding.inflateInternal or bind with that layout id. PartEmptyFeedItemsViewBindingImpl
 * supplies setPresenter, which stores the presenter and schedules a rebind. getPresenter returns
 * the last stored value, or null before any was set.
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
import net.synevio.components.screens.main.BaseMainPresenter;

@SuppressWarnings("unchecked")
public abstract class PartEmptyFeedItemsViewBinding extends ViewDataBinding {
  @Bindable
  protected BaseMainPresenter mPresenter;

  /**
   * Takes no view arguments because this type exposes no views, and the Impl keeps its own private
   * references.
   */
  protected PartEmptyFeedItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable BaseMainPresenter presenter);

  @Nullable
  public BaseMainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates part_empty_feed_items_view. A false attachToRoot leaves the result unattached, with
    // the parent used only for layout parameters.
    return ViewDataBinding.<PartEmptyFeedItemsViewBinding>inflateInternal(inflater, R.layout.part_empty_feed_items_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartEmptyFeedItemsViewBinding>inflateInternal(inflater, R.layout.part_empty_feed_items_view, null, false, component);
  }

  public static PartEmptyFeedItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartEmptyFeedItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from part_empty_feed_items_view, whose layout id is
    // passed to the base bind.
    return (PartEmptyFeedItemsViewBinding)bind(component, view, R.layout.part_empty_feed_items_view);
  }
}
