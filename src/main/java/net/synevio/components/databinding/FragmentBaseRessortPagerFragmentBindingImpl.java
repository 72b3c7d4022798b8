/*
 * Applies the dark-theme StateFlow of a BaseRessortPagerViewModel to three views of the pager
 * layout: the pager background, a container frame and a separator line. Setting the view model
 * (bit 0x2), a flow emission (bit 0x1) or invalidateAll (bit 0x4) marks mDirtyFlags and requests a
 * rebind. executeBindings then reads the flow once, re-registers it at slot 0, picks night or day
 * colours and sets all three backgrounds.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.main.BaseRessortPagerViewModel;

public class FragmentBaseRessortPagerFragmentBindingImpl extends FragmentBaseRessortPagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id and have no binding expressions: the app bar (4), the tab layout
     * (5) and the container (6). They fill superclass fields but get nothing in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.mainTabLayout, 5);
        sViewsWithIds.put(R.id.mainContainer, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The FrameLayout at index 1, which takes the toolbar background colour.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * The plain View at index 2, coloured with the separator colour.
     */
    @NonNull
    private final View mboundView2;

    /**
     * mapBindings fills seven slots, indexes 0 to 6.
     */
    public FragmentBaseRessortPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRessortPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the dark-theme flow. The pager at index 3 is the only
        // superclass view that gets a bound value.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[5]
            , (AppBarLayout) bindings[4]
            );
        this.mainPager.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the next pass re-reads the flow and resets all
                // three backgrounds.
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
            setViewModel((BaseRessortPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model leaves the flow null, which unboxes to false and selects the day colours.
     */
    @Override
    public void setViewModel(@Nullable BaseRessortPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and requests a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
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
        // Takes and clears the pending bits under the lock, so a change during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRessortPagerViewModel viewModel = mViewModel;
        int viewModelDarkThemeViewContainerBackgroundColorContain = 0;
        int viewModelDarkThemeViewRootBackgroundColorRoot = 0;
        int viewModelDarkThemeViewSeperatorColorViewBorderLineVi = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;

        // The mask 0x7 covers all three inputs, so any change re-reads the single flow and
        // recomputes every colour.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.darkTheme
                viewModelDarkTheme = viewModel != null ? viewModel.getDarkTheme() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                // read viewModel.darkTheme.getValue()
                boolean viewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                // Bits 0x8 to 0x100 only record which colour branch was chosen.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    }
                }


            // In night mode the container, separator and pager take the night toolbar, night
            // separator and night window colours. In day mode the container and pager use h01 and
            // the separator uses the day separator colour.
            viewModelDarkThemeViewContainerBackgroundColorContain = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView1, R.color.toolbar_background_nightmode)) : (getColorFromResource(mboundView1, R.color.h01)));
            viewModelDarkThemeViewSeperatorColorViewBorderLineVi = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView2, R.color.toolbar_seperator_nightmode)) : (getColorFromResource(mboundView2, R.color.toolbar_seperator_daymode)));
            viewModelDarkThemeViewRootBackgroundColorRoot = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mainPager, R.color.window_background_nightmode)) : (getColorFromResource(mainPager, R.color.h01)));
        }
        // Applied under the same mask as the computation, so the backgrounds never receive the
        // zero defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mainPager, Converters.convertColorToDrawable(viewModelDarkThemeViewRootBackgroundColorRoot));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeViewContainerBackgroundColorContain));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelDarkThemeViewSeperatorColorViewBorderLineVi));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
