/*
 * Declares the view references and item field for the item_teaser_snack_grid_page layout: a
 * divider, a settings image, a filter RecyclerView, the main ConstraintLayout and two text views.
 * A concrete subclass must implement setItem and fill mItem. The static bind and inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding with this layout's resource id.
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

import net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public abstract class ItemTeaserSnackGridPageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerGrid;

  @NonNull
  public final ImageView settingsButtonGrid;

  @NonNull
  public final RecyclerView snacksSmallFilterRecyclerView;

  @NonNull
  public final ConstraintLayout teaserSnackGridItemMainLayout;

  @NonNull
  public final CustomTextView textLoginTitleSubTitleGrid;

  @NonNull
  public final CustomTextView textViewTitleGrid;

  /**
   * Written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected TeaserItemSnackGridPage mItem;

  protected ItemTeaserSnackGridPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerGrid, ImageView settingsButtonGrid,
      RecyclerView snacksSmallFilterRecyclerView, ConstraintLayout teaserSnackGridItemMainLayout,
      CustomTextView textLoginTitleSubTitleGrid, CustomTextView textViewTitleGrid) {
    // _localFieldCount sizes the base class's observer slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGrid = dividerGrid;
    this.settingsButtonGrid = settingsButtonGrid;
    this.snacksSmallFilterRecyclerView = snacksSmallFilterRecyclerView;
    this.teaserSnackGridItemMainLayout = teaserSnackGridItemMainLayout;
    this.textLoginTitleSubTitleGrid = textLoginTitleSubTitleGrid;
    this.textViewTitleGrid = textViewTitleGrid;
  }

  @Deprecated
  public static ItemTeaserSnackGridPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_teaser_snack_grid_page; the base
    // bind call looks up the binding for that layout id.
    return (ItemTeaserSnackGridPageBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_snack_grid_page);
  }

  @Deprecated
  public static ItemTeaserSnackGridPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTeaserSnackGridPageBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_snack_grid_page, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTeaserSnackGridPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTeaserSnackGridPageBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_snack_grid_page, null, false, component);
  }

  public static ItemTeaserSnackGridPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeaserSnackGridPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeaserSnackGridPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass, which stores the item in mItem and schedules a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemSnackGridPage item);

  @Nullable
  public TeaserItemSnackGridPage getItem() {
    return mItem;
  }
}
