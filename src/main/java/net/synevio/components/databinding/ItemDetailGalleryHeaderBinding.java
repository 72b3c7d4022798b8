/*
 * Holds the view references and the item field for the item_detail_gallery_header layout: author
 * and time texts, left and right arrow images, an index text and a WrapContentViewPager. Static
 * factories inflate that layout or bind an already inflated view, and all of them pass
 * R.layout.item_detail_gallery_header to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). setItem is left to the concrete class, and
 * getItem returns whatever that class stored in mItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemGalleryHeader;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.WrapContentViewPager;

public abstract class ItemDetailGalleryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView authorTextView;

  @NonNull
  public final ImageView galleryHeaderLeftArrow;

  @NonNull
  public final ImageView galleryHeaderRightArrow;

  @NonNull
  public final CustomTextView galleryIndex;

  @NonNull
  public final WrapContentViewPager imageViewPager;

  @NonNull
  public final CustomTextView timeTextView;

  /**
   * Null until setItem stores an item; getItem hands it back without copying.
   */
  @Bindable
  protected DetailItemGalleryHeader mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The six views arrive already located and are kept in final fields.
   */
  protected ItemDetailGalleryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView authorTextView, ImageView galleryHeaderLeftArrow,
      ImageView galleryHeaderRightArrow, CustomTextView galleryIndex,
      WrapContentViewPager imageViewPager, CustomTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.galleryHeaderLeftArrow = galleryHeaderLeftArrow;
    this.galleryHeaderRightArrow = galleryHeaderRightArrow;
    this.galleryIndex = galleryIndex;
    this.imageViewPager = imageViewPager;
    this.timeTextView = timeTextView;
  }

  public abstract void setItem(@Nullable DetailItemGalleryHeader item);

  @Nullable
  public DetailItemGalleryHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root may be null, in which case attachToRoot has no parent
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the two-argument factory, so the
    // header view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns its binding as this type. With
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemDetailGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_detail_gallery_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_detail_gallery_header, null, false, component);
  }

  public static ItemDetailGalleryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailGalleryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_detail_gallery_header, because bind
    // resolves the binding by that layout id.
    return (ItemDetailGalleryHeaderBinding)bind(component, view, R.layout.item_detail_gallery_header);
  }
}
