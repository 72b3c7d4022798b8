/*
 * Declares the binding for the fragment_my_abo layout. It holds nine views as final fields and a
 * bindable MyAboViewModel, and leaves setViewModel to a subclass. The static inflate and bind
 * methods all lead to ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default component when none is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.abo.MyAboViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentMyAboBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView deleteAccountButton;

  @NonNull
  public final CustomTextView logoutButton;

  @NonNull
  public final CustomTextView profileAboInfo;

  @NonNull
  public final CustomTextView profileAboStatus;

  @NonNull
  public final ImageView profileUserIcon;

  @NonNull
  public final CustomTextView profileUsername;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Read by getViewModel. Only subclasses assign it, through setViewModel.
   */
  @Bindable
  protected MyAboViewModel mViewModel;

  /**
   * The views are stored once and never reassigned. _localFieldCount tells the base binding how
   * many observed fields to track.
   */
  protected FragmentMyAboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CustomTextView deleteAccountButton, CustomTextView logoutButton,
      CustomTextView profileAboInfo, CustomTextView profileAboStatus, ImageView profileUserIcon,
      CustomTextView profileUsername, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.profileAboInfo = profileAboInfo;
    this.profileAboStatus = profileAboStatus;
    this.profileUserIcon = profileUserIcon;
    this.profileUsername = profileUsername;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MyAboViewModel viewModel);

  @Nullable
  public MyAboViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. The one-argument form inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAboBinding>inflateInternal(inflater, R.layout.fragment_my_abo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned binding's root is detached.
    return ViewDataBinding.<FragmentMyAboBinding>inflateInternal(inflater, R.layout.fragment_my_abo, null, false, component);
  }

  public static FragmentMyAboBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from fragment_my_abo for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAboBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout id, and the cast narrows it to this type.
    return (FragmentMyAboBinding)bind(component, view, R.layout.fragment_my_abo);
  }
}
