/*
 * Holds the five view references and the inflate and bind factories for the logout-introduction
 * snack teaser layout, while setItem is left abstract for a concrete binding. Every overload
 * without a component passes DataBindingUtil.getDefaultComponent() and ends in inflateInternal or
 * bind with the item_teaser_snack_logout_introduction_page layout.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSnackLogoutIntroductionPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageSwitcher imageChangerBackground;

  @NonNull
  public final ConstraintLayout teaserSnackItemMainLayout;

  @NonNull
  public final CustomTextView textLoginTitleSubTitle;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemSnackLogoutIntroduction mItem;

  /**
   * _localFieldCount is how many observables the concrete binding tracks; the view arguments come
   * from that binding's mapped views.
   */
  protected ItemTeaserSnackLogoutIntroductionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageSwitcher imageChangerBackground,
      ConstraintLayout teaserSnackItemMainLayout, CustomTextView textLoginTitleSubTitle,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageChangerBackground = imageChangerBackground;
    this.teaserSnackItemMainLayout = teaserSnackItemMainLayout;
    this.textLoginTitleSubTitle = textLoginTitleSubTitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(
      @Nullable TeaserItemSnackLogoutIntroduction item);

  @Nullable
  public TeaserItemSnackLogoutIntroduction getItem() {
    return mItem;
  }

  /**
   * Produces a root with no parent and no layout params from a parent, which the caller must
   * attach itself.
   */
  public static ItemTeaserSnackLogoutIntroductionPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; in both cases parent supplies the layout
   * params used during inflation.
   */
  public static ItemTeaserSnackLogoutIntroductionPageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnackLogoutIntroductionPageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout resource being generated for this binding type.
    return (ItemTeaserSnackLogoutIntroductionPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_snack_logout_introduction_page, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemTeaserSnackLogoutIntroductionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemTeaserSnackLogoutIntroductionPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_snack_logout_introduction_page, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTeaserSnackLogoutIntroductionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnackLogoutIntroductionPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding class to create for the view.
    return (ItemTeaserSnackLogoutIntroductionPageBinding)bind(bindingComponent, view, R.layout.item_teaser_snack_logout_introduction_page);
  }
}
