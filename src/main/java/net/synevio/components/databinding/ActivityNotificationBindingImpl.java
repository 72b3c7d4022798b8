/*
 * Keeps the notification screen's views in step with a NotificationViewModel. A new model, or a
 * change in its isSystemNotificationEnabled LiveData or its getDarkTheme and getDarkThemeToolbar
 * StateFlows, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and rewrites only the affected views: the root background, the toolbar arrow
 * tint, title colour and background, and a Group's visibility. Clicks on pushSettingsButton go
 * through mCallback71 into _internalCallbackOnClick, which runs the model's
 * openSystemNotificationSettings function when it is present.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements OnClickListener.Listener so that the shared click callback object can forward clicks
 * to this binding.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings: the three views with ids land
        // at 6, 7 and 8, which the constructor casts below; sIncludes is null, so no included
        // layouts are handled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemNotificationContainer, 6);
        sViewsWithIds.put(R.id.pushDisabledMessage, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    
    /**
     * mapBindings walks root and collects 9 views into an array whose indices the private
     * constructor relies on.
     */
    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local observable slots 0, 1 and 2 used in onFieldChange. Slots 7, 5, 8, 6
        // and 1 become the public views declared in the base class.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.pushSettingsButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding so the views are filled in even before any setter is
        // called.
        invalidateAll();
    }

    /**
     * Bit legend: 0x1 isSystemNotificationEnabled, 0x2 darkTheme, 0x4 darkThemeToolbar, 0x8 the
     * model itself, 0x10 rebind everything. Assigning 0x10 replaces the all-ones start value, and
     * 0x10 is enough because each of the masks 0x19, 0x1a and 0x1c in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set; executeBindings resets mDirtyFlags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false so callers know nothing was
        // applied. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read all three observables from the new model,
            // because 0x8 is part of each mask 0x19, 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings: 0 for
        // the LiveData and 1 and 2 for the two StateFlows. Unknown slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSystemNotificationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSystemNotificationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSystemNotificationEnabled, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Same pattern as slot 0, marking bit 0x2 for the darkTheme flow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        // Same pattern, marking bit 0x4 for the darkThemeToolbar flow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSystemNotificationEnabled = null;
        java.lang.Boolean viewModelIsSystemNotificationEnabledGetValue = null;
        boolean safeUnboxViewModelIsSystemNotificationEnabled = false;
        int viewModelIsSystemNotificationEnabledViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean safeUnboxViewModelDarkTheme = false;
        int viewModelDarkThemeMenuBackgroundH01 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        java.lang.Boolean viewModelDarkThemeToolbarGetValue = null;
        boolean safeUnboxViewModelDarkThemeToolbar = false;
        int viewModelDarkThemeToolbarMenuBackArrowColorS02 = 0;
        int viewModelDarkThemeToolbarToolbarTitleNightmodeS02 = 0;
        int viewModelDarkThemeToolbarToolbarBackgroundNightmodeMenuAndroidColorWhite = 0;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs at
        // the same time.
        net.synevio.components.screens.notification.NotificationViewModel viewModel = mViewModel;

        // 0x1f covers every input bit; when it is zero no values are read, and every view check
        // below also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Example: after setViewModel only 0x8 is set, 0x8 & 0x19 =
            // 0x8, and this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSystemNotificationEnabled
                        viewModelIsSystemNotificationEnabled = viewModel.isSystemNotificationEnabled();
                    }
                    // Registering slot 0 on every pass moves the observer onto the current
                    // LiveData, or drops it when the model is null, so later value changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsSystemNotificationEnabled);


                    // With no model or no value, safeUnbox turns null into false, which selects
                    // View.VISIBLE below.
                    if (viewModelIsSystemNotificationEnabled != null) {
                        // read viewModel.isSystemNotificationEnabled.getValue()
                        viewModelIsSystemNotificationEnabledGetValue = viewModelIsSystemNotificationEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSystemNotificationEnabled.getValue())
                    safeUnboxViewModelIsSystemNotificationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSystemNotificationEnabledGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelIsSystemNotificationEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isSystemNotificationEnabled ? View.GONE : View.VISIBLE
                    viewModelIsSystemNotificationEnabledViewGONEViewVISIBLE = ((safeUnboxViewModelIsSystemNotificationEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1a = 0x10 | 0x8 | 0x2, which adds the darkTheme flow bit to the full-rebind and
            // model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkTheme()
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Slot 1 routes this flow's changes to onChangeViewModelDarkTheme.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                    // A null model or null value unboxes to false, which selects R.color.h01 for
                    // the root background.
                    if (viewModelDarkTheme != null) {
                        // read viewModel.getDarkTheme().getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue())
                    safeUnboxViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewModelDarkTheme) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.getDarkTheme() ? @color/menu_background : @color/h01
                    viewModelDarkThemeMenuBackgroundH01 = ((safeUnboxViewModelDarkTheme) ? (getColorFromResource(this.mboundView0, R.color.menu_background)) : (getColorFromResource(this.mboundView0, R.color.h01)));
            }

            // 0x1c = 0x10 | 0x8 | 0x4; this one flag picks three colours: the arrow tint, the
            // title text and the toolbar background.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkThemeToolbar()
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    // Slot 2 routes this flow's changes to onChangeViewModelDarkThemeToolbar.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkThemeToolbar);


                    // Without a value the false branch applies: s02 for the arrow and the title,
                    // and android white for the toolbar.
                    if (viewModelDarkThemeToolbar != null) {
                        // read viewModel.getDarkThemeToolbar().getValue()
                        viewModelDarkThemeToolbarGetValue = viewModelDarkThemeToolbar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkThemeToolbar().getValue())
                    safeUnboxViewModelDarkThemeToolbar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelDarkThemeToolbar) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.getDarkThemeToolbar() ? @color/menu_back_arrow_color : @color/s02
                    viewModelDarkThemeToolbarMenuBackArrowColorS02 = ((safeUnboxViewModelDarkThemeToolbar) ? (getColorFromResource(this.mboundView2, R.color.menu_back_arrow_color)) : (getColorFromResource(this.mboundView2, R.color.s02)));
                    // read viewModel.getDarkThemeToolbar() ? @color/toolbar_title_nightmode : @color/s02
                    viewModelDarkThemeToolbarToolbarTitleNightmodeS02 = ((safeUnboxViewModelDarkThemeToolbar) ? (getColorFromResource(this.mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(this.mboundView3, R.color.s02)));
                    // read viewModel.getDarkThemeToolbar() ? @color/toolbar_background_nightmode_menu : @android:color/white
                    viewModelDarkThemeToolbarToolbarBackgroundNightmodeMenuAndroidColorWhite = ((safeUnboxViewModelDarkThemeToolbar) ? (getColorFromResource(this.toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(this.toolbar, android.R.color.white)));
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as the computation of its value, so the 0 defaults are never applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeMenuBackgroundH01));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setImageTintList exists only from API 21, so on older builds the arrow tint is left
            // unchanged.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkThemeToolbarMenuBackArrowColorS02));
            }
            this.mboundView3.setTextColor(viewModelDarkThemeToolbarToolbarTitleNightmodeS02);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeToolbarToolbarBackgroundNightmodeMenuAndroidColorWhite));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Group hides the views it references when system notifications are enabled and
            // shows them when they are not.
            this.mboundView4.setVisibility(viewModelIsSystemNotificationEnabledViewGONEViewVISIBLE);
        }
        // Only a full rebind (0x10) attaches the listener; it does not depend on the model,
        // because the handler reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pushSettingsButton.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.notification.NotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOpenSystemNotificationSettings()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOpenSystemNotificationSettings = null;



        // sourceId is not checked because mCallback71, created with id 1, is the only callback.
        // With no model, or no openSystemNotificationSettings function, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOpenSystemNotificationSettings = viewModel.getOpenSystemNotificationSettings();

            // viewModel.getOpenSystemNotificationSettings() != null
            boolean viewModelOpenSystemNotificationSettingsJavaLangObjectNull = false;
            viewModelOpenSystemNotificationSettingsJavaLangObjectNull = (viewModelOpenSystemNotificationSettings) != (null);
            if (viewModelOpenSystemNotificationSettingsJavaLangObjectNull) {


                // Runs the model's Kotlin Function0; its Unit result is discarded.
                viewModelOpenSystemNotificationSettings.invoke();
            }
        }
    }
}
