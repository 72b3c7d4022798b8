/*
 * Abstract binding base for the item_detail_video layout. It holds the blur container, the blur
 * view and the included video binding, plus a bindable item that subclasses set through setItem.
 * Every static inflate and bind factory resolves to that same layout and casts the result to this
 * type.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemVideo;

public abstract class ItemDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final PartNativeVideoBinding videoContainer;

  /**
   * Written by the concrete setItem and returned by getItem.
   */
  @Bindable
  protected DetailItemVideo mItem;

  protected ItemDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, PartNativeVideoBinding videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.videoContainer = videoContainer;
  }

  public abstract void setItem(@Nullable DetailItemVideo item);

  @Nullable
  public DetailItemVideo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for the layout id; the cast fails with
    // ClassCastException if the layout maps to another binding class.
    return (ItemDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailVideoBinding)bind(component, view, R.layout.item_detail_video);
  }
}
