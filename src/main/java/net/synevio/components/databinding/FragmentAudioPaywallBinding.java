/*
 * Holds typed references to every id'd view of the fragment_audio_paywall layout, together with
 * the bindable AudioPaywallDialogViewModel. Those views are a RecyclerView of bullet points,
 * several CustomTextViews, a call-to-action Button, an ImageView and the root ConstraintLayout.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding helpers
 * keyed by R.layout.fragment_audio_paywall. setViewModel is abstract, so the concrete subclass
 * decides how a new model reaches the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for fragment_audio_paywall.
 */
public abstract class FragmentAudioPaywallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletPoints;

  @NonNull
  public final CustomTextView buttonDismiss;

  @NonNull
  public final CustomTextView buttonLogin;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView info;

  /**
   * Root container of the layout, kept alongside the other views so callers need no view lookups.
   */
  @NonNull
  public final ConstraintLayout layoutAudioPaywallRoot;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final CustomTextView subline;

  /**
   * Set only through the subclass; null until a view model is supplied.
   */
  @Bindable
  protected AudioPaywallDialogViewModel mViewModel;

  /**
   * Views are assigned by parameter position. Several share the CustomTextView type, so passing
   * them in the wrong order would still compile but wire the wrong views.
   */
  protected FragmentAudioPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bulletPoints,
      CustomTextView buttonDismiss,
      CustomTextView buttonLogin,
      Button ctaButton,
      CustomTextView description,
      CustomTextView info,
      ConstraintLayout layoutAudioPaywallRoot,
      CustomTextView name,
      ImageView plusIcon,
      CustomTextView subline) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoints = bulletPoints;
    this.buttonDismiss = buttonDismiss;
    this.buttonLogin = buttonLogin;
    this.ctaButton = ctaButton;
    this.description = description;
    this.info = info;
    this.layoutAudioPaywallRoot = layoutAudioPaywallRoot;
    this.name = name;
    this.plusIcon = plusIcon;
    this.subline = subline;
  }

  public abstract void setViewModel(@Nullable AudioPaywallDialogViewModel viewModel);

  @Nullable
  public AudioPaywallDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentAudioPaywallBinding>inflateInternal(inflater, R.layout.fragment_audio_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the inflated root has default layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAudioPaywallBinding>inflateInternal(inflater, R.layout.fragment_audio_paywall, null, false, component);
  }

  public static FragmentAudioPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; bind(Object, View, int) performs the lookup and the
    // cast narrows the result.
    return (FragmentAudioPaywallBinding)bind(component, view, R.layout.fragment_audio_paywall);
  }
}
