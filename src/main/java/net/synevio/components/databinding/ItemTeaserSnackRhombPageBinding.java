/*
 * Declares the base binding for the rhomb teaser layout. Its constructor takes the mapped views
 * and stores them in public final fields, and the bound TeaserItemSnackRhombPage is kept in the
 * @Bindable mItem, with setItem left to subclasses. The static inflate overloads all pass
 * item_teaser_snack_rhomb_page to ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSnackRhombPageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerRhomb;

  /**
   * filterImageView0 to filterImageView6 are seven separate fields, filled in the same order as
   * the matching constructor arguments.
   */
  @NonNull
  public final ImageView filterImageView0;

  @NonNull
  public final ImageView filterImageView1;

  @NonNull
  public final ImageView filterImageView2;

  @NonNull
  public final ImageView filterImageView3;

  @NonNull
  public final ImageView filterImageView4;

  @NonNull
  public final ImageView filterImageView5;

  @NonNull
  public final ImageView filterImageView6;

  @NonNull
  public final ImageView settingsButtonRhomb;

  @NonNull
  public final ConstraintLayout teaserSnackRhombItemMainLayout;

  @NonNull
  public final CustomTextView textLoginTitleSubTitle;

  @NonNull
  public final CustomTextView textViewTitleRhomb;

  @Bindable
  protected TeaserItemSnackRhombPage mItem;

  protected ItemTeaserSnackRhombPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerRhomb, ImageView filterImageView0,
      ImageView filterImageView1, ImageView filterImageView2, ImageView filterImageView3,
      ImageView filterImageView4, ImageView filterImageView5, ImageView filterImageView6,
      ImageView settingsButtonRhomb, ConstraintLayout teaserSnackRhombItemMainLayout,
      CustomTextView textLoginTitleSubTitle, CustomTextView textViewTitleRhomb) {
    // _localFieldCount sets how many observable slots the binding tracks. The views are assigned
    // by position, so callers must pass them in exactly this argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerRhomb = dividerRhomb;
    this.filterImageView0 = filterImageView0;
    this.filterImageView1 = filterImageView1;
    this.filterImageView2 = filterImageView2;
    this.filterImageView3 = filterImageView3;
    this.filterImageView4 = filterImageView4;
    this.filterImageView5 = filterImageView5;
    this.filterImageView6 = filterImageView6;
    this.settingsButtonRhomb = settingsButtonRhomb;
    this.teaserSnackRhombItemMainLayout = teaserSnackRhombItemMainLayout;
    this.textLoginTitleSubTitle = textLoginTitleSubTitle;
    this.textViewTitleRhomb = textViewTitleRhomb;
  }

  public abstract void setItem(@Nullable TeaserItemSnackRhombPage Item);

  @Nullable
  public TeaserItemSnackRhombPage getItem() {
    // Returns the item last stored by setItem, or null if none has been stored yet.
    return mItem;
  }

  @NonNull
  public static ItemTeaserSnackRhombPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserSnackRhombPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserSnackRhombPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserSnackRhombPageBinding>inflateInternal(inflater, R.layout.item_teaser_snack_rhomb_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaserSnackRhombPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return ViewDataBinding.<ItemTeaserSnackRhombPageBinding>inflateInternal(inflater, R.layout.item_teaser_snack_rhomb_page, null, false, component);
  }

  public static ItemTeaserSnackRhombPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnackRhombPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_teaser_snack_rhomb_page, since bind resolves the
    // binding through that layout id.
    return (ItemTeaserSnackRhombPageBinding)bind(component, view, R.layout.item_teaser_snack_rhomb_page);
  }
}
