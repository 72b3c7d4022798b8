/*
 * Binds the logged-out account panel layout to a LoginRegisterViewModel, an icon and a message
 * string, and forwards clicks on its two buttons to the view model. Each setter and each StateFlow
 * change sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views those bits reach. The view model's
 * darkTheme and loggedIn StateFlows are registered as local fields 0 and 1 during executeBindings,
 * so their updates come back through onFieldChange. Clicks arrive in _internalCallbackOnClick with
 * the source id given to each listener when it is built.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartMyFazLoggedOutBindingImpl extends PartMyFazLoggedOutBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the guideline's view id to slot 6 of the array that mapBindings fills, which is the
        // slot the private constructor casts to Guideline.
        sViewsWithIds.put(R.id.centerGuideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 0x1 darkTheme flow, 0x2 loggedIn flow, 0x4 icon, 0x8 message, 0x10
     * viewModel, 0x20 full rebind. They are read and written only inside synchronized(this). The
     * starting value -1L is replaced with 0x20 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public PartMyFazLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound views and 6 is
        // the guideline, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartMyFazLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one for each StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.accountExistsHint.setTag(null);
        this.iconImageView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback107 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x20, which is part of every mask in executeBindings, so the first pass
        // fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone passes every mask test, so any
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including one set by a setter whose rebind is
            // still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Only bit 0x4 is set, so the next pass redraws the icon image and leaves the colors,
        // visibility and text alone.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // With only bit 0x8 pending, executeBindings skips every block except the setText on
            // messageTextView (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32, so a new view model makes the next pass re-read
            // and re-register both flows, restyle the views and re-decide visibility. The view
            // model object itself is not observed; only its flows are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration: 0 for darkTheme and 1
        // for loggedIn. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. The boolean result tells the caller
        // whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Follows the same rule as darkTheme, but marks bit 0x2 for the logged-in state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        boolean viewModelDarkThemeValue = false;
        boolean viewModelLoggedInValue = false;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        int mboundView0BackgroundColor = 0;
        android.graphics.drawable.Drawable loginButtonBackground = null;
        int messageTextViewTextColor = 0;
        // The fields are copied once, so every view in this pass is computed from the same inputs
        // even if a setter runs meanwhile.
        java.lang.String message = mMessage;
        android.graphics.drawable.Drawable icon = mIcon;
        net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
        int accountExistsHintTextColor = 0;
        int loginButtonTextColor = 0;

        // 0x33 joins the dark-theme mask 0x31 and the logged-in mask 0x32. Values are computed
        // here and written to the views further down.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Registration runs on every such pass, even with a null flow, so local field 0
                // always follows the current view model's darkTheme flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
                // read viewModel.darkTheme.value
                viewModelDarkThemeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelDarkThemeValue) {
                            dirtyFlags |= 0x2aa00L;
                    }
                    else {
                            dirtyFlags |= 0x15500L;
                    }
                }

                    // read viewModel.darkTheme.value ? R.color.body_nightmode : R.color.s06
                    messageTextViewTextColor = getColorFromResource(messageTextView, viewModelDarkThemeValue ? R.color.body_nightmode : R.color.s06);
                    // read viewModel.darkTheme.value ? R.color.body_nightmode : R.color.s06
                    accountExistsHintTextColor = getColorFromResource(accountExistsHint, viewModelDarkThemeValue ? R.color.body_nightmode : R.color.s06);
                    // read viewModel.darkTheme.value ? R.drawable.box_border_selector_light : R.drawable.box_transparent_fill_grey_border
                    loginButtonBackground = viewModelDarkThemeValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.box_border_selector_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.box_transparent_fill_grey_border);
                    // read viewModel.darkTheme.value ? R.color.body_nightmode : R.color.s04
                    loginButtonTextColor = getColorFromResource(loginButton, viewModelDarkThemeValue ? R.color.body_nightmode : R.color.s04);
                    // read viewModel.darkTheme.value ? R.color.window_background_nightmode : R.color.h01
                    mboundView0BackgroundColor = getColorFromResource(mboundView0, viewModelDarkThemeValue ? R.color.window_background_nightmode : R.color.h01);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoggedIn);
                // read viewModel.loggedIn.value
                viewModelLoggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelLoggedInValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the logged-out panel is hidden once the user is logged in
                    viewModelLoggedInViewGONEViewVISIBLE = (viewModelLoggedInValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Example: when darkTheme turns true, the message, hint and login text take
        // body_nightmode. The login background becomes box_border_selector_light, and the root
        // takes window_background_nightmode.
        if ((dirtyFlags & 0x31L) != 0) {
            this.accountExistsHint.setTextColor(accountExistsHintTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setTextColor(loginButtonTextColor);
            // The root background is a color, so it is wrapped in a drawable before being set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.messageTextView.setTextColor(messageTextViewTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.iconImageView, icon);
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind,
        // which the constructor always requests.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(mCallback107);
            this.registerButton.setOnClickListener(mCallback106);
        }
        // Mask 0x32 means the loggedIn flow, the view model or a full rebind changed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, message);
        }
    }
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegisterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
}
