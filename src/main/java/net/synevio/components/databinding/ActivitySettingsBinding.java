/*
 * Holds typed references to every view of the settings screen layout plus the bound
 * SettingsViewModel, and offers static factories that either inflate R.layout.activity_settings or
 * attach to an already inflated view. Each factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which hands the
 * work to ViewDataBinding. The view fields are final and set once in the constructor, so they stay
 * tied to one view hierarchy for the binding's lifetime. The subclass returned by the factories
 * supplies setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.synevio.components.R;
import net.synevio.components.screens.settings.SettingsViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract, so callers get a concrete subclass from inflate or bind and never construct this type
 * directly.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RadioButton fontLarge;

  @NonNull
  public final RadioButton fontMedium;

  @NonNull
  public final RadioButton fontSmall;

  @NonNull
  public final SwitchMaterial newArticlesSwitch;

  @NonNull
  public final CustomTextView nightModeDescription;

  @NonNull
  public final SwitchMaterial nightModeSwitch;

  @NonNull
  public final CustomTextView personalizeStartpageDescription;

  @NonNull
  public final SwitchMaterial personalizeStartpageSwitch;

  @NonNull
  public final SwitchMaterial podcastAutoplaySwitch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView showAssistantDescription;

  @NonNull
  public final SwitchMaterial showAssistantSwitch;

  @NonNull
  public final CustomTextView textSizeLabel;

  @NonNull
  public final RadioGroup textSizeRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton viewCompact;

  @NonNull
  public final RadioButton viewFull;

  @NonNull
  public final LinearLayout viewSettingContainer;

  /**
   * Null until a model is assigned; getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views are assigned purely by argument position, so swapping two arguments of the same type,
   * such as fontSmall and fontLarge, still compiles but wires the wrong view. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, RadioButton fontLarge, RadioButton fontMedium,
      RadioButton fontSmall, SwitchMaterial newArticlesSwitch, CustomTextView nightModeDescription,
      SwitchMaterial nightModeSwitch, CustomTextView personalizeStartpageDescription,
      SwitchMaterial personalizeStartpageSwitch, SwitchMaterial podcastAutoplaySwitch,
      NestedScrollView scrollView, CustomTextView showAssistantDescription,
      SwitchMaterial showAssistantSwitch, CustomTextView textSizeLabel,
      RadioGroup textSizeRadioGroup, Toolbar toolbar, RadioButton viewCompact, RadioButton viewFull,
      LinearLayout viewSettingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fontLarge = fontLarge;
    this.fontMedium = fontMedium;
    this.fontSmall = fontSmall;
    this.newArticlesSwitch = newArticlesSwitch;
    this.nightModeDescription = nightModeDescription;
    this.nightModeSwitch = nightModeSwitch;
    this.personalizeStartpageDescription = personalizeStartpageDescription;
    this.personalizeStartpageSwitch = personalizeStartpageSwitch;
    this.podcastAutoplaySwitch = podcastAutoplaySwitch;
    this.scrollView = scrollView;
    this.showAssistantDescription = showAssistantDescription;
    this.showAssistantSwitch = showAssistantSwitch;
    this.textSizeLabel = textSizeLabel;
    this.textSizeRadioGroup = textSizeRadioGroup;
    this.toolbar = toolbar;
    this.viewCompact = viewCompact;
    this.viewFull = viewFull;
    this.viewSettingContainer = viewSettingContainer;
  }

  /**
   * Accepts null, which matches getViewModel being nullable.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same activity_settings
    // hierarchy.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps an already inflated activity_settings view instead of creating one, using the default
   * component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it to this
    // class.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
