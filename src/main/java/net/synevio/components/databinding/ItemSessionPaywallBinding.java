/*
 * Abstract binding for the item_session_paywall layout that exposes its views as final fields and
 * keeps the current DetailItemSessionPaywall in mItem. Besides plain views it holds
 * singleSessionItem, a nested ItemSessionPaywallSingleSessionBinding, whose own fields give access
 * to that part of the layout. A subclass implements setItem. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_session_paywall, and bind wraps a view
 * already inflated from that layout. DataBindingUtil.getDefaultComponent() fills in whenever no
 * component is passed.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSessionPaywallBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change visibility or layout but need a cast for anything
   * widget-specific; the same holds for layoutMultipleSession and layoutSingleSession.
   */
  @NonNull
  public final View background;

  /**
   * A ConstraintLayout Barrier positions constrained views against the furthest edge of the views
   * it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomTextView cancelOldestSessionButton;

  @NonNull
  public final CustomTextView closeSessionButton;

  @NonNull
  public final ImageView imageViewFPlusLogo;

  @NonNull
  public final View layoutMultipleSession;

  @NonNull
  public final View layoutSingleSession;

  @NonNull
  public final ConstraintLayout paywallRoot;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  /**
   * A binding rather than a view; the views of that section are reached through its own fields.
   */
  @NonNull
  public final ItemSessionPaywallSingleSessionBinding singleSessionItem;

  @NonNull
  public final CustomTextView textViewErrorNoChoose;

  @NonNull
  public final CustomTextView textViewIntroduction;

  @NonNull
  public final CustomTextView textViewManageAllSession;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final CustomTextView textViewUpgradeInfo;

  @Bindable
  protected DetailItemSessionPaywall mItem;

  /**
   * Fourteen views and the nested binding are supplied by the subclass after it maps the layout;
   * this constructor only stores them.
   */
  protected ItemSessionPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Barrier barrier, CustomTextView cancelOldestSessionButton,
      CustomTextView closeSessionButton, ImageView imageViewFPlusLogo, View layoutMultipleSession,
      View layoutSingleSession, ConstraintLayout paywallRoot, RecyclerView recyclerViewSessions,
      ItemSessionPaywallSingleSessionBinding singleSessionItem,
      CustomTextView textViewErrorNoChoose, CustomTextView textViewIntroduction,
      CustomTextView textViewManageAllSession, CustomTextView textViewTitle,
      CustomTextView textViewUpgradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrier = barrier;
    this.cancelOldestSessionButton = cancelOldestSessionButton;
    this.closeSessionButton = closeSessionButton;
    this.imageViewFPlusLogo = imageViewFPlusLogo;
    this.layoutMultipleSession = layoutMultipleSession;
    this.layoutSingleSession = layoutSingleSession;
    this.paywallRoot = paywallRoot;
    this.recyclerViewSessions = recyclerViewSessions;
    this.singleSessionItem = singleSessionItem;
    this.textViewErrorNoChoose = textViewErrorNoChoose;
    this.textViewIntroduction = textViewIntroduction;
    this.textViewManageAllSession = textViewManageAllSession;
    this.textViewTitle = textViewTitle;
    this.textViewUpgradeInfo = textViewUpgradeInfo;
  }

  public abstract void setItem(@Nullable DetailItemSessionPaywall item);

  @Nullable
  public DetailItemSessionPaywall getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSessionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemSessionPaywallBinding>inflateInternal(inflater, R.layout.item_session_paywall, null, false, component);
  }

  @NonNull
  public static ItemSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout params.
    return ViewDataBinding.<ItemSessionPaywallBinding>inflateInternal(inflater, R.layout.item_session_paywall, parent, attachToParent, component);
  }

  public static ItemSessionPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class creates the binding matching item_session_paywall;
    // the view must come from that layout.
    return (ItemSessionPaywallBinding)bind(component, view, R.layout.item_session_paywall);
  }
}
