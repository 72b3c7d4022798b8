/*
 * Declares the binding surface for the interactive detail layout: the five views it exposes by id
 * and the DetailItemInteractive item they display. The static inflate methods create the view tree
 * from R.layout.item_detail_interactive, and the bind methods wrap an already inflated view. Both
 * return a binding typed as this class, and setItem is left to the concrete subclass.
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
import net.synevio.components.screens.models.DetailItemInteractive;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailInteractiveBinding extends ViewDataBinding {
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

  @Bindable
  protected DetailItemInteractive mItem;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected ItemDetailInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, RatioImageView contentImage,
      CustomTextView tagTextView, CustomTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable DetailItemInteractive item);

  @Nullable
  public DetailItemInteractive getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInteractiveBinding>inflateInternal(inflater, R.layout.item_detail_interactive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInteractiveBinding>inflateInternal(inflater, R.layout.item_detail_interactive, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_detail_interactive; the cast in the overload below
   * assumes the view came from that layout.
   */
  public static ItemDetailInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailInteractiveBinding)bind(component, view, R.layout.item_detail_interactive);
  }
}
