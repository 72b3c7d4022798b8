/*
 * Base binding for the detail ad layout R.layout.item_detail_ad. It exposes the close icon and the
 * frame that holds the ad content as public fields, keeps the bound DetailItemAd, and provides
 * static factories that inflate that layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemAd;

public abstract class ItemDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout contentAdContainer;

  @Bindable
  protected DetailItemAd mItem;

  protected ItemDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, FrameLayout contentAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentAdContainer = contentAdContainer;
  }

  public abstract void setItem(@Nullable DetailItemAd item);

  @Nullable
  public DetailItemAd getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAdBinding>inflateInternal(inflater, R.layout.item_detail_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemDetailAdBinding>inflateInternal(inflater, R.layout.item_detail_ad, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailAdBinding)bind(component, view, R.layout.item_detail_ad);
  }
}
