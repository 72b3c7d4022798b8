/*
 * Binds the audio-tab screen: the root background and the tab layout's indicator, ripple and text
 * colors follow the view model's dark-theme flag. setViewModel and the flow callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and
 * applies all four colors when any bit is set. Bit 0x1 marks a dark-theme flow change, 0x2 a new
 * view model and 0x4 a full refresh. The view model itself is not observed, only its flow.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentAudiotabBindingImpl extends FragmentAudiotabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The pager is found by id into slot 2, the tab layout by tag
        // into slot 1, and the root sits in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audiotab_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAudiotabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudiotabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the view model's dark-theme flow, at id 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass colors everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.AudioTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.AudioTabViewModel ViewModel) {
        // The view model is not registered for observation. Only a new setViewModel call or a flow
        // emission leads to a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only BR._all notifications mark the flow dirty; specific property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass start
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDarkThemeGet = null;
        int tabLayoutAndroidColorDefaultTabRippleDarkModeTabLayoutAndroidColorDefaultTabRipple = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        net.synevio.components.screens.audiotab.AudioTabViewModel viewModel = mViewModel;
        boolean viewModelDarkThemeGetBoolean = false;
        int tabLayoutAndroidColorWindowBackgroundNightmodeRootLayoutAndroidColorH01 = 0;
        int tabLayoutAndroidColorDefaultTabTextSelectedDarkModeTabLayoutAndroidColorDefaultTabTextSelected = 0;
        int tabLayoutAndroidColorDefaultTabTextNotSelectedDarkModeTabLayoutAndroidColorDefaultTabTextNotSelected = 0;

        // Mask 0x7 covers all three bits, so any change recomputes every color.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDarkTheme()
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Subscribes field 0 to the current flow and replaces the previous one; a null
                // view model or flow removes the subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.getDarkTheme().getValue()
                    viewModelDarkThemeGet = viewModelDarkTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue())
                viewModelDarkThemeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGet);
            // Example: with no view model, or a null flow value, safeUnbox yields false. The light
            // resources are then chosen: h01 for the root and the default_tab_* colors for the
            // tabs. The 0x550 or 0x2a8 branch bits go only into the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDarkThemeGetBoolean) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/default_tab_ripple_dark_mode : @color/default_tab_ripple
                tabLayoutAndroidColorDefaultTabRippleDarkModeTabLayoutAndroidColorDefaultTabRipple = viewModelDarkThemeGetBoolean ? getColorFromResource(tabLayout, R.color.default_tab_ripple_dark_mode) : getColorFromResource(tabLayout, R.color.default_tab_ripple);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/window_background_nightmode : @color/h01
                tabLayoutAndroidColorWindowBackgroundNightmodeRootLayoutAndroidColorH01 = viewModelDarkThemeGetBoolean ? getColorFromResource(rootLayout, R.color.window_background_nightmode) : getColorFromResource(rootLayout, R.color.h01);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/default_tab_text_selected_dark_mode : @color/default_tab_text_selected
                tabLayoutAndroidColorDefaultTabTextSelectedDarkModeTabLayoutAndroidColorDefaultTabTextSelected = viewModelDarkThemeGetBoolean ? getColorFromResource(tabLayout, R.color.default_tab_text_selected_dark_mode) : getColorFromResource(tabLayout, R.color.default_tab_text_selected);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/default_tab_text_not_selected_dark_mode : @color/default_tab_text_not_selected
                tabLayoutAndroidColorDefaultTabTextNotSelectedDarkModeTabLayoutAndroidColorDefaultTabTextNotSelected = viewModelDarkThemeGetBoolean ? getColorFromResource(tabLayout, R.color.default_tab_text_not_selected_dark_mode) : getColorFromResource(tabLayout, R.color.default_tab_text_not_selected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(tabLayoutAndroidColorWindowBackgroundNightmodeRootLayoutAndroidColorH01));
            // The indicator reuses the selected-text color, so it matches the selected tab's
            // label.
            net.synevio.components.util.databinding.TabLayoutBindings.setTabIndicatorColor(this.tabLayout, tabLayoutAndroidColorDefaultTabTextSelectedDarkModeTabLayoutAndroidColorDefaultTabTextSelected);
            // setTabRippleColor takes a ColorStateList, so the single color is wrapped into one.
            this.tabLayout.setTabRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tabLayoutAndroidColorDefaultTabRippleDarkModeTabLayoutAndroidColorDefaultTabRipple));
            // The unselected color is passed first, then the selected one.
            net.synevio.components.util.databinding.TabLayoutBindings.setTabTextColors(this.tabLayout, tabLayoutAndroidColorDefaultTabTextNotSelectedDarkModeTabLayoutAndroidColorDefaultTabTextNotSelected, tabLayoutAndroidColorDefaultTabTextSelectedDarkModeTabLayoutAndroidColorDefaultTabTextSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
