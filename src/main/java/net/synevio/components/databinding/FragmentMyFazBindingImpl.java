/*
 * Binds the fragment_my_faz layout to a MyFazViewModel and recolors the root background and the
 * tab strip whenever the view model's darkTheme flow changes. Changes are recorded as bits in
 * mDirtyFlags under the object lock: 0x1 for a darkTheme emission, 0x2 for a new view model and
 * 0x4 for a full refresh. executeBindings takes and clears those bits. Because all three bits feed
 * one section, any change re-reads the flow, re-registers it and reapplies all four colors.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentMyFazBindingImpl extends FragmentMyFazBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view pager has an id but no bound value, so it is found by id and stored at index 2
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookmarks_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMyFazBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the tab layout, 2 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyFazBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the darkTheme flow at id 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared for the root and the tab layout; the view pager, mapped by id, gets no
        // such call.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.MyFazViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.MyFazViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model so its flow is read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-object change marks bit 0x1 and reports true.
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
            // The bits are copied and cleared under the lock, so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.MyFazViewModel viewModel = mViewModel;
        boolean viewModelDarkThemeGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        int viewModelDarkTheme_backgroundColorValue = 0;
        int viewModelDarkTheme_defaultTabRippleValue = 0;
        int viewModelDarkTheme_defaultTabTextSelectedColorValue = 0;
        int viewModelDarkTheme_defaultTabTextNotSelectedValue = 0;

        // Every dirty bit lies inside 0x7, so any pending change reaches this section.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                // Registers the current flow, or null without a view model, under local id 0 so
                // emissions reach onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
                // A null flow or value reads as false, which selects the light colors.
                viewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkTheme != null) ? viewModelDarkTheme.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x550L;
                    }
                    else {
                            dirtyFlags |= 0x2a8L;
                    }
                }
                    // Each pair picks the dark or light resource and resolves it against the view
                    // that uses it.
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_defaultTabRippleValue = getColorFromResource(tabLayout, R.color.default_tab_ripple_dark_mode);
                    } else {
                        viewModelDarkTheme_defaultTabRippleValue = getColorFromResource(tabLayout, R.color.default_tab_ripple);
                    }
                    if (viewModelDarkThemeGetValue) {
                        // The root background is window_background_nightmode in dark mode and h01
                        // otherwise.
                        viewModelDarkTheme_backgroundColorValue = getColorFromResource(mboundView0, R.color.window_background_nightmode);
                    } else {
                        viewModelDarkTheme_backgroundColorValue = getColorFromResource(mboundView0, R.color.h01);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_defaultTabTextSelectedColorValue = getColorFromResource(tabLayout, R.color.default_tab_text_selected_dark_mode);
                    } else {
                        viewModelDarkTheme_defaultTabTextSelectedColorValue = getColorFromResource(tabLayout, R.color.default_tab_text_selected);
                    }
                    if (viewModelDarkThemeGetValue) {
                        viewModelDarkTheme_defaultTabTextNotSelectedValue = getColorFromResource(tabLayout, R.color.default_tab_text_not_selected_dark_mode);
                    } else {
                        viewModelDarkTheme_defaultTabTextNotSelectedValue = getColorFromResource(tabLayout, R.color.default_tab_text_not_selected);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkTheme_backgroundColorValue));
            // The selected-tab color serves twice: as the indicator color and as the selected text
            // color passed to setTabTextColors.
            net.synevio.components.util.databinding.TabLayoutBindings.setTabIndicatorColor(this.tabLayout, viewModelDarkTheme_defaultTabTextSelectedColorValue);
            // The ripple color is converted into a ColorStateList first.
            this.tabLayout.setTabRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkTheme_defaultTabRippleValue));
            net.synevio.components.util.databinding.TabLayoutBindings.setTabTextColors(this.tabLayout, viewModelDarkTheme_defaultTabTextNotSelectedValue, viewModelDarkTheme_defaultTabTextSelectedColorValue);
        }
    }
}
