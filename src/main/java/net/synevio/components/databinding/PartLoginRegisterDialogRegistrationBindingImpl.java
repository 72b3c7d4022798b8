/*
 * Binds the registration part of the login/register dialog to a LoginRegisterDialogViewModel.
 * Seven view-model flows feed the email, username and password fields, the newsletter checkbox,
 * two HTML-linked labels and the root's visibility. Each observed flow has a local field slot
 * (0–6) whose change handler sets a matching bit in mDirtyFlags; setViewModel sets 0x80 and
 * invalidateAll sets 0x100. A requested rebind runs executeBindings, which snapshots and clears
 * the bits and refreshes only views whose masks match. User edits flow back through four
 * InverseBindingListeners into the view model's MutableStateFlows, and three click listeners route
 * by source id into _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.login.ViewState;

/**
 * Implements OnClickListener.Listener so each of the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class PartLoginRegisterDialogRegistrationBindingImpl extends PartLoginRegisterDialogRegistrationBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings locates views without include or id-only tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this view calls the view model's onRegisterClicked, through callback source id 1.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    /**
     * Clicking this view calls onChangeStateToLogin, through callback source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Clicking this view also calls onChangeStateToLogin, through callback source id 3.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Source id 3, attached to mboundView9; mCallback112 carries id 2 for mboundView8 and
     * mCallback111 carries id 1 for mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public PartLoginRegisterDialogRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into an array indexed by binding position; indices 1–5 and
        // 7 become the base class's named fields, and 0, 6, 8 and 9 become the private fields
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one per view-model flow dispatched in
        // onFieldChange (ids 0–6).
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been found; setRootTag then marks the root
        // with this binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.synevio.components.util.views.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.registerMail.setTag(null);
        this.registerNewsletterCheckbox.setTag(null);
        this.registerNewsletterLabel.setTag(null);
        this.registerPassword.setTag(null);
        this.registerTermsLink.setTag(null);
        this.registerUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback113 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback111 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The first invalidateAll sets the rebind-everything bit, so the first executeBindings
        // pass also installs the click listeners, text watchers and HTML linking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also overwrites the all-ones start value; 0x100 alone
                // is enough because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, whether from a field change, setViewModel or invalidateAll, counts
            // as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so
        // the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.login.LoginRegisterDialogViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new instance. Bit
        // 0x80 is part of every per-property mask, so all seven flows are fetched and registered
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateStateFlowRegistration, so
        // each cast must match the flow type registered for that slot; for example, slot 5 is the
        // Boolean newsletter flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsletterLabelHtmlSpan((StateFlow<Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelState((StateFlow<ViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEMail((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTermsLabelHtmlSpan((StateFlow<Spannable>) object, fieldId);
            case 5 :
                return onChangeViewModelRegisteringForNewsletter((MutableStateFlow<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((MutableStateFlow<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelNewsletterLabelHtmlSpan(StateFlow<Spannable> ViewModelNewsletterLabelHtmlSpan, int fieldId) {
        // Only fieldId BR._all marks slot 0 dirty (bit 0x1), and returning true lets the caller
        // schedule a rebind; any other id is ignored. The six handlers below follow the same
        // pattern for bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<ViewState> ViewModelState, int fieldId) {
        // Slot 1 (bit 0x2) is the state flow, which alone drives the root's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableStateFlow<String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEMail(MutableStateFlow<String> ViewModelEMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsLabelHtmlSpan(StateFlow<Spannable> ViewModelTermsLabelHtmlSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisteringForNewsletter(MutableStateFlow<Boolean> ViewModelRegisteringForNewsletter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableStateFlow<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every property below comes from the same
        // instance even if setViewModel runs during the pass.
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelEMailGetValue = null;
        android.text.Spannable viewModelTermsLabelHtmlSpanGetValue = null;
        StateFlow<Spannable> viewModelNewsletterLabelHtmlSpan = null;
        StateFlow<Spannable> viewModelTermsLabelHtmlSpan = null;
        android.text.Spannable viewModelNewsletterLabelHtmlSpanGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        boolean viewModelRegisteringForNewsletterGetValue = false;
        StateFlow<ViewState> viewModelState = null;
        java.lang.String viewModelPasswordGetValue = null;
        MutableStateFlow<Boolean> viewModelRegisteringForNewsletter = null;
        int viewModelStateViewModelStateVISIBILITYVISIBLEViewVISIBLEViewGONE = 0;
        MutableStateFlow<String> viewModelPassword = null;
        net.synevio.components.login.ViewState viewModelStateGetValue = null;
        MutableStateFlow<String> viewModelUsername = null;
        MutableStateFlow<String> viewModelEMail = null;
        boolean viewModelStateViewModelStateREGISTRATIONViewModelState = false;

        // 0x1ff is the union of all seven property bits, 0x80 and 0x100; when none of them is set
        // the fetch phase is skipped, and the locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is 0x1 + 0x80 + 0x100, so the newsletter label is refreshed when its flow
            // changes, when the view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterLabelHtmlSpan
                        viewModelNewsletterLabelHtmlSpan = viewModel.getNewsletterLabelHtmlSpan();
                    }
                    // Registration also runs with a null flow, which drops any earlier
                    // subscription on slot 0. A non-null flow is observed, so its later emissions
                    // reach onFieldChange with slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNewsletterLabelHtmlSpan);


                    if (viewModelNewsletterLabelHtmlSpan != null) {
                        // read viewModel.newsletterLabelHtmlSpan.getValue()
                        viewModelNewsletterLabelHtmlSpanGetValue = viewModelNewsletterLabelHtmlSpan.getValue();
                    }
            }
            // Mask 0x182 combines the state bit 0x2 with the shared view-model and rebind-all
            // bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                    // With a null view model or null state flow the value stays null, which is not
                    // REGISTRATION, so the root ends up GONE.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == net.synevio.components.login.ViewState.REGISTRATION
                    viewModelStateViewModelStateREGISTRATIONViewModelState = (viewModelStateGetValue) == (net.synevio.components.login.ViewState.REGISTRATION);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelStateViewModelStateREGISTRATIONViewModelState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.state.getValue() == net.synevio.components.login.ViewState.REGISTRATION ? View.VISIBLE : View.GONE
                    viewModelStateViewModelStateVISIBILITYVISIBLEViewVISIBLEViewGONE = ((viewModelStateGetValue) == (net.synevio.components.login.ViewState.REGISTRATION)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0x184 covers the username flow (0x4); the mail (0x188), terms label (0x190),
            // newsletter (0x1a0) and password (0x1c0) blocks below follow the same fetch,
            // register, read steps.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eMail
                        viewModelEMail = viewModel.getEMail();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEMail);


                    if (viewModelEMail != null) {
                        // read viewModel.eMail.getValue()
                        viewModelEMailGetValue = viewModelEMail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsLabelHtmlSpan
                        viewModelTermsLabelHtmlSpan = viewModel.getTermsLabelHtmlSpan();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTermsLabelHtmlSpan);


                    if (viewModelTermsLabelHtmlSpan != null) {
                        // read viewModel.termsLabelHtmlSpan.getValue()
                        viewModelTermsLabelHtmlSpanGetValue = viewModelTermsLabelHtmlSpan.getValue();
                    }
            }
            // safeUnbox below turns a null flow or null value into false, so the checkbox then
            // shows unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registeringForNewsletter
                        viewModelRegisteringForNewsletter = viewModel.getRegisteringForNewsletter();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelRegisteringForNewsletter);


                    // read viewModel.registeringForNewsletter.getValue(), null treated as false
                    viewModelRegisteringForNewsletterGetValue = ViewDataBinding.safeUnbox(viewModelRegisteringForNewsletter != null ? viewModelRegisteringForNewsletter.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // The root is VISIBLE only while the state equals REGISTRATION and GONE otherwise; it is
        // updated whenever the state mask matches.
        if ((dirtyFlags & 0x182L) != 0) {


            this.mboundView0.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateViewModelStateVISIBILITYVISIBLEViewVISIBLEViewGONE));
        }
        // Listeners, text watchers and HTML linking are installed only on the rebind-all pass
        // (0x100) that invalidateAll sets; setViewModel alone does not install them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView6.setOnClickListener(mCallback111);
            this.mboundView8.setOnClickListener(mCallback112);
            this.mboundView9.setOnClickListener(mCallback113);
            // After each edit the watcher calls registerMailandroidTextAttrChanged, which pushes
            // the field's text back into the view model's eMail flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerMailandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.registerNewsletterCheckbox, null, registerNewsletterCheckboxandroidCheckedAttrChanged);
            // Linking is enabled on both HTML labels in this block, before their Spannable text is
            // set further down in the same pass.
            net.synevio.components.util.databinding.TextViewBindings.enableHtmlLinking(this.registerNewsletterLabel, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPasswordandroidTextAttrChanged);
            net.synevio.components.util.databinding.TextViewBindings.enableHtmlLinking(this.registerTermsLink, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Setting the field fires its text watcher, which writes the text back to the flow;
            // TextViewBindingAdapter.setText skips text equal to what is shown, which ends that
            // round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMail, viewModelEMailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only toggles the box when the value differs,
            // so the checked listener's write-back does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.registerNewsletterCheckbox, viewModelRegisteringForNewsletterGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerNewsletterLabel, viewModelNewsletterLabelHtmlSpanGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTermsLink, viewModelTermsLabelHtmlSpanGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, viewModelUsernameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor: 1 registers, while 2 and 3
        // both switch to login. With a null view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRegisterClicked()
                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onChangeStateToLogin()
                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onChangeStateToLogin()
                    viewModel.onChangeStateToLogin();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener registerMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it only when both the view model and its eMail
        // flow are non-null; otherwise the edit stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.eMail.getValue()
            //         is viewModel.eMail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerMail);
            // localize variables for thread safety
            // viewModel.eMail
            MutableStateFlow<String> viewModelEMail = null;
            // viewModel
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eMail != null
            boolean viewModelEMailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEMail = viewModel.getEMail();

                viewModelEMailJavaLangObjectNull = (viewModelEMail) != (null);
                if (viewModelEMailJavaLangObjectNull) {




                    viewModelEMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the checked-change listener set in executeBindings; the box's isChecked value is
     * boxed into the Boolean newsletter flow when the view model and the flow both exist.
     */
    private androidx.databinding.InverseBindingListener registerNewsletterCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registeringForNewsletter.getValue()
            //         is viewModel.registeringForNewsletter.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = registerNewsletterCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.registeringForNewsletter
            MutableStateFlow<Boolean> viewModelRegisteringForNewsletter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registeringForNewsletter != null
            boolean viewModelRegisteringForNewsletterJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisteringForNewsletter = viewModel.getRegisteringForNewsletter();

                viewModelRegisteringForNewsletterJavaLangObjectNull = (viewModelRegisteringForNewsletter) != (null);
                if (viewModelRegisteringForNewsletterJavaLangObjectNull) {




                    viewModelRegisteringForNewsletter.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into the view model's password flow, again only when
     * neither is null.
     */
    private androidx.databinding.InverseBindingListener registerPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableStateFlow<String> viewModelPassword = null;
            // viewModel
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the username field's text into the username flow, skipping the write when the view
     * model or its flow is null.
     */
    private androidx.databinding.InverseBindingListener registerUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerUsername);
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            MutableStateFlow<String> viewModelUsername = null;
            // viewModel
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.newsletterLabelHtmlSpan
        0x2L: viewModel.state
        0x4L: viewModel.username
        0x8L: viewModel.eMail
        0x10L: viewModel.termsLabelHtmlSpan
        0x20L: viewModel.registeringForNewsletter
        0x40L: viewModel.password
        0x80L: viewModel
        0x100L: rebind everything
        0x200L: viewModel.state.getValue() != net.synevio.components.login.ViewState.REGISTRATION
        0x400L: viewModel.state.getValue() == net.synevio.components.login.ViewState.REGISTRATION
    flag mapping end*/
}
