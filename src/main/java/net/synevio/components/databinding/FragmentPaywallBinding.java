/*
 * Typed handle for the fragment_paywall layout: final references to three text views, an image and
 * a products list, plus a bindable view-model slot. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The object returned is a subclass that implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.paywall.PaywallViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for fragment_paywall.
 */
public abstract class FragmentPaywallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView login;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final CustomTextView subline;

  /**
   * Filled only by a subclass's setViewModel, and null before that; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PaywallViewModel mViewModel;

  /**
   * A subclass passes in the five views after looking them up. The fields are final, so they
   * cannot be swapped later.
   */
  protected FragmentPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description,
      CustomTextView login,
      ImageView plusIcon,
      RecyclerView productsRecyclerView,
      CustomTextView subline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.login = login;
    this.plusIcon = plusIcon;
    this.productsRecyclerView = productsRecyclerView;
    this.subline = subline;
  }

  public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

  @Nullable
  public PaywallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root is not attached and the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, null, false, component);
  }

  public static FragmentPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_paywall, because the cast relies on the
    // binding for that layout being of this type.
    return (FragmentPaywallBinding)bind(component, view, R.layout.fragment_paywall);
  }
}
