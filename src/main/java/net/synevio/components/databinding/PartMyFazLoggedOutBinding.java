/*
 * Declares the binding for a logged-out panel. It exposes six views as final fields: a hint text,
 * a message text, login and register buttons, a guideline and an icon. It also holds an icon
 * Drawable, a message String and a LoginRegisterViewModel as bindable variables whose setters a
 * subclass supplies. The static inflate and bind overloads each resolve to the
 * part_my_faz_logged_out layout; the ones without a component argument fill in DataBindingUtil's
 * default component.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.myfaz.LoginRegisterViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartMyFazLoggedOutBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView accountExistsHint;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final CustomTextView messageTextView;

  @NonNull
  public final CustomTextView registerButton;

  /**
   * The getters below return these values as last stored by the subclass's setters; each starts
   * null.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMessage;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  protected PartMyFazLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView accountExistsHint, Guideline centerGuideline, ImageView iconImageView,
      CustomTextView loginButton, CustomTextView messageTextView, CustomTextView registerButton) {
    // _localFieldCount is the number of observable fields the subclass may register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountExistsHint = accountExistsHint;
    this.centerGuideline = centerGuideline;
    this.iconImageView = iconImageView;
    this.loginButton = loginButton;
    this.messageTextView = messageTextView;
    this.registerButton = registerButton;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PartMyFazLoggedOutBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_my_faz_logged_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is inflated without layout parameters
    // from a parent.
    return ViewDataBinding.<PartMyFazLoggedOutBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_my_faz_logged_out, null, false, component);
  }

  public static PartMyFazLoggedOutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartMyFazLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (PartMyFazLoggedOutBinding)bind(component, view, net.synevio.components.R.layout.part_my_faz_logged_out);
  }
}
