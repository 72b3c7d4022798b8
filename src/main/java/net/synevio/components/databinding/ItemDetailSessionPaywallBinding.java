/*
 * Declares the typed view holder for the session paywall layout, exposing its views as final
 * fields and the bound DetailItemSessionPaywall in mItem. Besides title, introduction, upgrade,
 * error and action text views, it holds two session container views, a sessions RecyclerView, a
 * logo, a constraint Barrier and a nested binding for an included single-session layout. The
 * inflate and bind overloads all end in ViewDataBinding calls for
 * R.layout.item_detail_session_paywall, using the default binding component unless one is
 * supplied. setItem is abstract, so the subclass controls how assigning a model triggers
 * rebinding.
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

public abstract class ItemDetailSessionPaywallBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * A Barrier only positions its referenced views within the ConstraintLayout and draws nothing
   * itself.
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
   * A binding object rather than a view: the included layout's own views and variables are reached
   * through it.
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

  /**
   * Null until a subclass's setItem stores a model; getItem returns the last stored value without
   * copying.
   */
  @Bindable
  protected DetailItemSessionPaywall mItem;

  /**
   * Every view and the nested binding are supplied ready-made by the subclass, so these fields
   * never change after construction.
   */
  protected ItemDetailSessionPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Barrier barrier, CustomTextView cancelOldestSessionButton,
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

  public abstract void setItem(@Nullable DetailItemSessionPaywall Item);

  @Nullable
  public DetailItemSessionPaywall getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSessionPaywallBinding>inflateInternal(inflater, R.layout.item_detail_session_paywall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemDetailSessionPaywallBinding>inflateInternal(inflater, R.layout.item_detail_session_paywall, null, false, component);
  }

  public static ItemDetailSessionPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSessionPaywallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view hierarchy instead of inflating; the cast assumes that view was
    // inflated from item_detail_session_paywall.
    return (ItemDetailSessionPaywallBinding)bind(component, view, R.layout.item_detail_session_paywall);
  }
}
