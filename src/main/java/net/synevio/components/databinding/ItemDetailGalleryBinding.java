/*
 * Holds the view references and the item field for the item_detail_gallery layout, plus static
 * factories that inflate that layout or bind an existing view and return it as this type. Every
 * factory passes R.layout.item_detail_gallery to ViewDataBinding. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The concrete class
 * supplies setItem, which stores the item in mItem for getItem to return.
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
import net.synevio.components.screens.models.DetailItemGallery;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RatioImageView contentImage;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView teaserTitle;

  /**
   * Null until a concrete setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected DetailItemGallery mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views arrive already located and are kept in final fields.
   */
  protected ItemDetailGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, RatioImageView contentImage,
      CustomTextView tagTextView, CustomTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable DetailItemGallery item);

  @Nullable
  public DetailItemGallery getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument factory, which inflates with a null parent and attachToRoot
    // false, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only informs the
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<ItemDetailGalleryBinding>inflateInternal(inflater, R.layout.item_detail_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailGalleryBinding>inflateInternal(inflater, R.layout.item_detail_gallery, null, false, component);
  }

  public static ItemDetailGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_detail_gallery, since bind resolves
    // the binding by that layout id.
    return (ItemDetailGalleryBinding)bind(component, view, R.layout.item_detail_gallery);
  }
}
