/*
 * Holds the views of the activity_profile layout and the ProfileViewModel that a concrete subclass
 * binds into them. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones.
 * setViewModel is left to the subclass, which stores the model in mViewModel for getViewModel to
 * return.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

import net.synevio.components.R;
import net.synevio.components.screens.profile.ProfileViewModel;

/**
 * Binding for activity_profile.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial externalContentSwitch;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial externalContentSwitch) {
    // _localFieldCount is the number of observable slots the base class reserves; the profile
    // subclass passes 3, one for each StateFlow it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.externalContentSwitch = externalContentSwitch;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so every inflate path ends in inflateInternal
    // with the activity_profile layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the activity_profile layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
