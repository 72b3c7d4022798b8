/*
 * Binds a layout's views to a MyAboViewModel: it holds the views, watches five StateFlows of the
 * view model, and pushes their values into texts, colors and tints. Every change path
 * (setViewModel, a flow emission routed through onFieldChange, or invalidateAll) only ORs a bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Bits 0x1 to 0x10 stand for
 * the five flows in local field order, 0x20 for a new view model and 0x40 for a full refresh. Taps
 * on the logout and delete-account buttons come back through _internalCallbackOnClick, which
 * forwards them to the current view model.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the callback listener interface so the two OnClickListener objects built in the
 * constructor can call back into this binding with their source id.
 */
public class FragmentMyAboBindingImpl extends FragmentMyAboBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-to-index
     * table for this layout.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view at binding index 4 whose background follows the darkTheme flag.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Listener with dispatch id 1, attached to the logout button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Listener with dispatch id 2, attached to the delete-account button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMyAboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array, indices 0 to 10, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyAboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed local fields, matching the five StateFlow ids
        // 0 to 4 handled in onFieldChange; each view is cast from its fixed slot in the bindings
        // array.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Each bound view has its tag cleared once it is held in a field, and setRootTag then ties
        // the root view to this binding.
        this.backButton.setTag(null);
        this.deleteAccountButton.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.profileAboInfo.setTag(null);
        this.profileAboStatus.setTag(null);
        this.profileUserIcon.setTag(null);
        this.profileUsername.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // logout, 2 for delete account.
        mCallback44 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Moves mDirtyFlags from its all-ones start value to just the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, which is harmless because every
                // section mask in executeBindings includes 0x40, so all of them run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.abo.MyAboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.abo.MyAboViewModel ViewModel) {
        // The field is written before bit 0x20 is set, so the next pass reads the new model; 0x20
        // is part of every section mask, so all five flows are re-read and re-registered against
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration in executeBindings, and each
        // cast relies on that id always carrying the same flow type; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAboStatusDescription((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAboStatus((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUsername((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        // Same rule for the darkThemeToolbar flow, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboStatusDescription(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAboStatusDescription, int fieldId) {
        // Same rule for the status description flow, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboStatus(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAboStatus, int fieldId) {
        // Same rule for the status flow, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUsername, int fieldId) {
        // Same rule for the username flow, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a value left at its default is never applied, because
        // each apply block below tests the same mask as the section that computes it.
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        int toolbarTitleTextColor = 0;
        boolean darkThemeToolbarGetValue = false;
        java.lang.String usernameGetValue = null;
        java.lang.String aboStatusDescriptionGetValue = null;
        int toolbarBackgroundColor = 0;
        int colorMenuBackground = 0;
        net.synevio.components.screens.abo.MyAboViewModel viewModel = mViewModel;
        boolean viewModelDarkThemeGetValue = false;
        int toolbarIconsNightmodeBackButtonColor = 0;
        java.lang.String viewModelAboStatus_value = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAboStatus = null;
        int viewModelDarkTheme_profileAboStatusTextColor = 0;
        int viewModelDarkTheme_profileAboInfoStatusTextColor = 0;
        int viewModelDarkTheme_logoutButtonTextColor = 0;
        int viewModelDarkTheme_profileUsernameTextColor = 0;
        int viewModelDarkTheme_profileUsernamePicTintValue = 0;
        int viewModelDarkTheme_deleteAccountButtonTextColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAboStatusDescription = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUsername = null;

        // Example: a username emission alone leaves dirtyFlags at 0x10; this test passes, the
        // 0x61, 0x62, 0x68 and 0x64 sections all miss, and only the 0x70 section reads the
        // username and sets profileUsername's text.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a darkTheme emission (0x1), a new view model (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                // Registers the current flow, or null when there is no view model, under local id
                // 0 so its later emissions reach onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
                // safeUnbox turns a null flow or a null value into false, so a missing view model
                // gives the light colors.
                viewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkTheme != null) ? viewModelDarkTheme.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x5545000L;
                    }
                    else {
                            dirtyFlags |= 0x2aa2800L;
                    }
                }
                    // Each pair below picks a dark or light color resource and resolves it against
                    // the view that will use it.
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_profileUsernamePicTintValue = getColorFromResource(profileUserIcon, R.color.toolbar_title_nightmode);
                    } else {
                        viewModelDarkTheme_profileUsernamePicTintValue = getColorFromResource(profileUserIcon, R.color.s02);
                    }
                    if (viewModelDarkThemeGetValue) {
                        // The menu background uses menu_background in dark mode and h01 otherwise.
                        colorMenuBackground = getColorFromResource(mboundView4, R.color.menu_background);
                    } else {
                        colorMenuBackground = getColorFromResource(mboundView4, R.color.h01);
                    }
                    if (viewModelDarkThemeGetValue) {
                        // Username, status, info and both button texts share one rule: s01 in dark
                        // mode, s02 otherwise.
                        viewModelDarkTheme_profileUsernameTextColor = getColorFromResource(profileUsername, R.color.s01);
                    } else {
                        viewModelDarkTheme_profileUsernameTextColor = getColorFromResource(profileUsername, R.color.s02);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_profileAboStatusTextColor = getColorFromResource(profileAboStatus, R.color.s01);
                    } else {
                        viewModelDarkTheme_profileAboStatusTextColor = getColorFromResource(profileAboStatus, R.color.s02);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_profileAboInfoStatusTextColor = getColorFromResource(profileAboInfo, R.color.s01);
                    } else {
                        viewModelDarkTheme_profileAboInfoStatusTextColor = getColorFromResource(profileAboInfo, R.color.s02);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_logoutButtonTextColor = getColorFromResource(logoutButton, R.color.s01);
                    } else {
                        viewModelDarkTheme_logoutButtonTextColor = getColorFromResource(logoutButton, R.color.s02);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_deleteAccountButtonTextColor = getColorFromResource(deleteAccountButton, R.color.s01);
                    } else {
                        viewModelDarkTheme_deleteAccountButtonTextColor = getColorFromResource(deleteAccountButton, R.color.s02);
                    }
            }

            // The toolbar follows its own flow, darkThemeToolbar, independent of darkTheme,
            // registered under local id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkThemeToolbar
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkThemeToolbar);
                // A null flow or value again reads as false, giving the day-mode toolbar on a
                // white background.
                darkThemeToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkThemeToolbar != null) ? viewModelDarkThemeToolbar.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(darkThemeToolbarGetValue) {
                            dirtyFlags |= 0x10500L;
                    }
                    else {
                            dirtyFlags |= 0x8280L;
                    }
                }
                    if (darkThemeToolbarGetValue) {
                        toolbarIconsNightmodeBackButtonColor = getColorFromResource(backButton, R.color.toolbar_icons_nightmode);
                    } else {
                        toolbarIconsNightmodeBackButtonColor = getColorFromResource(backButton, R.color.s02);
                    }
                    if (darkThemeToolbarGetValue) {
                        toolbarTitleTextColor = getColorFromResource(toolbarTitle, R.color.toolbar_title_nightmode);
                    } else {
                        toolbarTitleTextColor = getColorFromResource(toolbarTitle, R.color.toolbar_title_day_mode);
                    }
                    if (darkThemeToolbarGetValue) {
                        toolbarBackgroundColor = getColorFromResource(toolbar, R.color.toolbar_background_nightmode);
                    } else {
                        toolbarBackgroundColor = getColorFromResource(toolbar, android.R.color.white);
                    }
            }

                // Each of the three text sections registers one String flow and reads its value;
                // with no view model the flow and the text both stay null.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.aboStatus
                            viewModelAboStatus = viewModel.getAboStatus();
                        }
                    // Local id 3 matches onFieldChange case 3 and bit 0x8.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAboStatus);


                    if (viewModelAboStatus != null) {
                        // read viewModel.aboStatus.value
                        viewModelAboStatus_value = viewModelAboStatus.getValue();
                    }
                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                    // Local id 4 matches onFieldChange case 4 and bit 0x10.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.value
                        usernameGetValue = viewModelUsername.getValue();
                    }
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.aboStatusDescription
                            viewModelAboStatusDescription = viewModel.getAboStatusDescription();
                        }
                    // Local id 2 matches onFieldChange case 2 and bit 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAboStatusDescription);


                    if (viewModelAboStatusDescription != null) {
                        // read viewModel.aboStatusDescription.value
                        aboStatusDescriptionGetValue = viewModelAboStatusDescription.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the back button keeps
            // the tint from its layout.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(toolbarIconsNightmodeBackButtonColor));
            }
            // The int color is wrapped into a drawable before it becomes the toolbar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
            this.toolbarTitle.setTextColor(toolbarTitleTextColor);
        }
        // Listeners are set only on a full refresh; they read mViewModel at click time, so a later
        // setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deleteAccountButton.setOnClickListener(mCallback44);
            this.logoutButton.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.deleteAccountButton.setTextColor(viewModelDarkTheme_deleteAccountButtonTextColor);
            this.logoutButton.setTextColor(viewModelDarkTheme_logoutButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMenuBackground));
            this.profileAboInfo.setTextColor(viewModelDarkTheme_profileAboInfoStatusTextColor);
            this.profileAboStatus.setTextColor(viewModelDarkTheme_profileAboStatusTextColor);
            this.profileUsername.setTextColor(viewModelDarkTheme_profileUsernameTextColor);
            // The profile icon tint has the same API 21 guard as the back button.
            if (getBuildSdkInt() >= 21) {
                this.profileUserIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkTheme_profileUsernamePicTintValue));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter receives null when the flow or the view model is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAboInfo, aboStatusDescriptionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAboStatus, viewModelAboStatus_value);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUsername, usernameGetValue);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.abo.MyAboViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local before the null check, so the call uses the
                // same object that was checked; with no view model the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performLogout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.abo.MyAboViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same local copy and null check for the delete-account tap.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteAccountClick();
                }
                break;
            }
        }
    }
}
