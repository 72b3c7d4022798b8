/*
 * Declares the binding type for the item_gallery_image layout; it holds the bound ItemGalleryImage
 * in a bindable field and exposes no view fields. Factories either inflate item_gallery_image,
 * optionally into a parent, or attach to a view already inflated from it. Each overload without a
 * component argument uses DataBindingUtil's default component and delegates to the overload that
 * takes one, which passes the layout id to ViewDataBinding. A concrete subclass supplies setItem
 * and the binding logic.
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
import net.synevio.components.screens.models.ItemGalleryImage;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  @Bindable
  protected ItemGalleryImage mItem;

  /**
   * Takes no views, only the count of observables the subclass may register.
   */
  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ItemGalleryImage item);

  @Nullable
  public ItemGalleryImage getItem() {
    return mItem;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent.
   */
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
