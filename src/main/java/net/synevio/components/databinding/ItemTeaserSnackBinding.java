/*
 * Declares the view references and item field for the item_teaser_snack layout: an included
 * article-type binding, image views, a divider, a RecyclerView, the main ConstraintLayout and two
 * text views. A concrete subclass must implement setItem and fill mItem. The static bind and
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which delegate to ViewDataBinding with this layout's resource id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.screens.models.snacks.TeaserItemSnack;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public abstract class ItemTeaserSnackBinding extends ViewDataBinding {
  /**
   * Binding of the included article-type layout, rather than a plain view.
   */
  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final ImageView imageViewSnack;

  @NonNull
  public final RecyclerView rvArticleSnacks;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout teaserSnackItemMainLayout;

  @NonNull
  public final CustomTextView textViewSubTitle;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected TeaserItemSnack mItem;

  protected ItemTeaserSnackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartArticleTypeBinding containerArticleType, View divider, ImageView filterImageView,
      ImageView imageViewSnack, RecyclerView rvArticleSnacks, ImageView settingsButton,
      ConstraintLayout teaserSnackItemMainLayout, CustomTextView textViewSubTitle,
      CustomTextView textViewTitle) {
    // _localFieldCount sizes the base class's table of observer slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerArticleType = containerArticleType;
    this.divider = divider;
    this.filterImageView = filterImageView;
    this.imageViewSnack = imageViewSnack;
    this.rvArticleSnacks = rvArticleSnacks;
    this.settingsButton = settingsButton;
    this.teaserSnackItemMainLayout = teaserSnackItemMainLayout;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Deprecated
  public static ItemTeaserSnackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_teaser_snack; the base bind call
    // looks up the binding for that layout id.
    return (ItemTeaserSnackBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_snack);
  }

  @Deprecated
  public static ItemTeaserSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemTeaserSnackBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_snack, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTeaserSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemTeaserSnackBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_snack, null, false, component);
  }

  public static ItemTeaserSnackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeaserSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeaserSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass, which stores the item in mItem and schedules the views to be
   * rebound.
   */
  public abstract void setItem(@Nullable TeaserItemSnack item);

  @Nullable
  public TeaserItemSnack getItem() {
    return mItem;
  }
}
