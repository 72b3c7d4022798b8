/*
 * Declares the view references and the view-model holder for the registration section of the
 * login/register dialog, plus static factories that either bind an existing view or inflate the
 * registration layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which performs the bind or
 * inflation and casts the result. The concrete subclass supplies setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.synevio.components.R;
import net.synevio.components.login.LoginRegisterDialogViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartLoginRegisterDialogRegistrationBinding extends ViewDataBinding {

  public final TextInputEditText registerPassword;

  public final CustomTextView registerTermsLink;

  public final TextInputEditText registerUsername;

  /**
   * Null until setViewModel is called; getViewModel returns this field unchanged.
   */
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  public final TextInputEditText registerMail;

  public final CheckBox registerNewsletterCheckbox;

  public final CustomTextView registerNewsletterLabel;

  /**
   * The parameter order differs from the field order. Three parameters share the type
   * TextInputEditText, so swapping mail, password and username still compiles but wires the wrong
   * views.
   */
  protected PartLoginRegisterDialogRegistrationBinding(
    Object component,
    View view,
    int componentsCount,
    TextInputEditText registerMail,
    CheckBox newsletterCheckbox,
    CustomTextView newsletterLabel,
    TextInputEditText registerPassword,
    CustomTextView termsLink,
    TextInputEditText registerUsername
  ) {
    super(component, view, componentsCount);
    this.registerMail = registerMail;
    this.registerNewsletterCheckbox = newsletterCheckbox;
    this.registerNewsletterLabel = newsletterLabel;
    this.registerPassword = registerPassword;
    this.registerTermsLink = termsLink;
    this.registerUsername = registerUsername;
  }

  public static PartLoginRegisterDialogRegistrationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding bind(View view, Object component) {
    // The view must be the root of the part_login_register_dialog_registration layout for the cast
    // to this type to hold.
    return (PartLoginRegisterDialogRegistrationBinding) bind(component, view, R.layout.part_login_register_dialog_registration);
  }

  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  public static PartLoginRegisterDialogRegistrationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated overload that takes
    // only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PartLoginRegisterDialogRegistrationBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent,
    Object component
  ) {
    // With attachToParent true, the inflated layout is added to parent before the binding is
    // returned.
    return (PartLoginRegisterDialogRegistrationBinding) ViewDataBinding.
      <PartLoginRegisterDialogRegistrationBinding>inflateInternal(
        inflater,
        R.layout.part_login_register_dialog_registration,
        parent,
        attachToParent,
        component
      );
  }

  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding inflate(
    LayoutInflater inflater,
    Object component
  ) {
    return (PartLoginRegisterDialogRegistrationBinding) ViewDataBinding.
      <PartLoginRegisterDialogRegistrationBinding>inflateInternal(
        inflater,
        R.layout.part_login_register_dialog_registration,
        null,
        false,
        component
      );
  }

  /**
   * Implementations are expected to store the view model and refresh the bound views.
   */
  public abstract void setViewModel(LoginRegisterDialogViewModel viewModel);
}
