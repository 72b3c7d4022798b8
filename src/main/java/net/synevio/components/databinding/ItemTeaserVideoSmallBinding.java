/*
 * Holds typed references to the smaller video teaser layout: one included article-type binding,
 * the image, the container and a title view, with a single bindable item. Static bind and inflate
 * methods create it for R.layout.item_teaser_video_small through the data binding base class and
 * cast the result. setItem is abstract, so a concrete subclass turns a new item into view updates,
 * while getItem only returns the last stored value. Unlike the full teaser layout, it has no
 * force-white-text variable, tag line or action icon.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemVideo;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserVideoSmallBinding extends ViewDataBinding {
  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemVideo mItem;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of observed
   * fields for the subclass.
   */
  protected ItemTeaserVideoSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartArticleTypeBinding containerArticleType,
      RatioImageView imageViewTeaser, ConstraintLayout teaserContainer,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerArticleType = containerArticleType;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemTeaserVideoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserVideoSmallBinding bind(@NonNull View view, Object component) {
    // The view must come from R.layout.item_teaser_video_small for the cast to hold.
    return (ItemTeaserVideoSmallBinding)bind(component, view, R.layout.item_teaser_video_small);
  }

  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Even with attachToParent false, the parent still supplies the root's layout parameters.
    return (ItemTeaserVideoSmallBinding)inflateInternal(inflater, R.layout.item_teaser_video_small, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent, so the root is inflated without container layout parameters.
    return (ItemTeaserVideoSmallBinding)inflateInternal(inflater, R.layout.item_teaser_video_small, null, false, component);
  }

  public abstract void setItem(@Nullable TeaserItemVideo item);

  @Nullable
  public TeaserItemVideo getItem() {
    return mItem;
  }
}
