/*
 * Binds the snacks-filter screen layout to a SnacksFiltersViewModel, which supplies four
 * StateFlows: filter groups, dark theme, dark toolbar theme and toolbar state. Setting the view
 * model, or an emission from any of those flows, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the flows whose bit is set,
 * re-registers them, and pushes colours, tints and visibilities onto the views. Bits 0x1 to 0x8
 * belong to the four flows, 0x10 to the view model and 0x20 to a full invalidation. The filter
 * icon depends on two flows at once, so its branch may read the toolbar state even when only the
 * groups changed.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.snacks.FilterGroup;
import net.synevio.components.screens.search.SearchViewModel;
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;
import net.synevio.components.util.databinding.TabLayoutBindings;
import net.synevio.components.util.views.CustomTextView;

public class ActivitySnacksFiltersBindingImpl extends ActivitySnacksFiltersBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions: the view pager at index 7 and the divider
     * at index 8 of the bindings array; executeBindings never touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snacksFilterViewpager, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * The root LinearLayout at bindings index 0; it takes the window background colour chosen from
     * the dark-theme flow.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The ImageView at bindings index 2, tinted with the back-arrow colour chosen from the
     * dark-toolbar flow.
     */
    @NonNull
    private final ImageView mboundView2;

    /**
     * mapBindings walks the root and fills a nine-slot array, indexes 0 to 8, with the views it
     * finds by binding tag or by the ids registered above.
     */
    public ActivitySnacksFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of local observable slots, one per StateFlow, matching cases 0
     * to 3 of onFieldChange. The array indexes used here decide which view each superclass field
     * refers to.
     */
    private ActivitySnacksFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (View) bindings[8]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ViewPager2) bindings[7]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Clears the tags that marked the bound views during mapping; the root is then tagged with
        // this binding.
        this.filterImageView.setTag(null);
        this.groupRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Until this call the field starts with every bit
        // set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20. That bit is part of every mask in executeBindings, so
     * the next pass recomputes every value and re-registers all four flows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set dirty bit means a binding pass is still owed. This binding has no child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, telling the caller the
     * variable was not applied. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SnacksFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so a new view model, or null, re-reads all four flows. With null,
     * every flow reads as null: the dark flags unbox to false (light colours) and the toolbar
     * state is not DEFAULT, so both the title and the filter icon are hidden.
     */
    @Override
    public void setViewModel(@Nullable SnacksFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot index given to updateStateFlowRegistration: 0 is filter groups, 1
     * dark theme, 2 dark toolbar and 3 toolbar state. Any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterGroups((StateFlow<List<FilterGroup>>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkThemeToolbar((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarState((StateFlow<SearchViewModel.ToolbarState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only for BR._all, the id for a whole-value change,
     * and returns true so a rebind is requested. Any other field id is ignored.
     */
    private boolean onChangeViewModelFilterGroups(StateFlow<List<FilterGroup>> ViewModelFilterGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the toolbar background, the title colour and both icon tints.
     */
    private boolean onChangeViewModelDarkThemeToolbar(StateFlow<Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds two masks, 0x38 for the title visibility and 0x39 for the filter icon
     * visibility.
     */
    private boolean onChangeViewModelToolbarState(StateFlow<SearchViewModel.ToolbarState> ViewModelToolbarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnacksFiltersViewModel viewModel = mViewModel;
        boolean viewModelFilterGroupsGetValueIsEmptyViewModelToolb = false;
        boolean viewModelToolbarStateIsDefault = false;
        int viewModelToolbarStateDefaultViewVISIBLEViewGONE = 0;
        StateFlow<SearchViewModel.ToolbarState> viewModelToolbarState = null;
        int viewModelDarkThemeToolbarViewToolbarBackgroundColorToolb = 0;
        int viewModelDarkThemeToolbarViewToolbarIconColorFilterIm = 0;
        int viewModelDarkThemeToolbarBackArrowColor = 0;
        int viewModelDarkThemeViewRootBackgroundColorRoot = 0;
        SearchViewModel.ToolbarState viewModelToolbarStateGetValue = null;
        List<FilterGroup> viewModelFilterGroupsGetValue = null;
        StateFlow<List<FilterGroup>> viewModelFilterGroups = null;
        int viewModelDarkThemeViewRootBackgroundColorGroup = 0;
        int viewModelFilterGroupsGetValueIsEmptyViewFilterImageViewVI = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        StateFlow<Boolean> viewModelDarkThemeToolbar = null;
        int viewModelDarkThemeViewToolbarTitleTintColor = 0;
        int viewModelDarkThemeViewTabLayoutTextSelect = 0;
        int viewModelDarkThemeViewTabLayoutRippleColor = 0;
        int viewModelDarkThemeViewTabLayoutTextNoselectColorTab = 0;

        // Each mask below is one flow's bit plus 0x10 and 0x20. For example, 0x32 is dark theme
        // (0x2) plus the view-model and full-invalidate bits, so those colours are recomputed only
        // when one of these three bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The mask 0x39 adds the toolbar-state bit 0x8 because the filter icon depends on
                // both flows. Registering slot 0 points it at the current flow, so that flow's
                // emissions reach onFieldChange.
                if ((dirtyFlags & 0x39L) != 0) {
                        // read viewModel.filterGroups
                        viewModelFilterGroups = viewModel != null ? viewModel.getFilterGroups() : null;
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFilterGroups);


                        if (viewModelFilterGroups != null) {
                            // read viewModel.filterGroups.getValue()
                            viewModelFilterGroupsGetValue = viewModelFilterGroups.getValue();
                        }


                        // read !viewModel.filterGroups.getValue().isEmpty()
                        viewModelFilterGroupsGetValueIsEmptyViewModelToolb = !(viewModelFilterGroupsGetValue != null ? viewModelFilterGroupsGetValue.isEmpty() : false);
                        // A null list counts as non-empty here: a null value gives isEmpty false,
                        // which negates to true. The higher bits set next only record which branch
                        // was taken; 0x8000000, set for a non-empty list, is tested further down.
                        if((dirtyFlags & 0x39L) != 0) {
                            if(viewModelFilterGroupsGetValueIsEmptyViewModelToolb) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                }

        if ((dirtyFlags & 0x32L) != 0) {


                // read viewModel.darkTheme
                viewModelDarkTheme = viewModel != null ? viewModel.getDarkTheme() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                // read viewModel.darkTheme.getValue()
                boolean viewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                // safeUnbox turns a missing flow or missing value into false, so the light
                // resources are the fallback.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x80000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x40000L | 0x100000L;
                    }
                }


                // getColorFromResource resolves each colour through the context of the given view.
                viewModelDarkThemeViewTabLayoutRippleColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(tabLayout, R.color.default_tab_ripple_dark_mode)) : (getColorFromResource(tabLayout, R.color.default_tab_ripple)));
                viewModelDarkThemeViewTabLayoutTextSelect = ((viewModelDarkThemeGetValue) ? (getColorFromResource(tabLayout, R.color.default_tab_text_selected_dark_mode)) : (getColorFromResource(tabLayout, R.color.default_tab_text_selected)));
                viewModelDarkThemeViewTabLayoutTextNoselectColorTab = ((viewModelDarkThemeGetValue) ? (getColorFromResource(tabLayout, R.color.default_tab_text_not_selected_dark_mode)) : (getColorFromResource(tabLayout, R.color.default_tab_text_not_selected)));
                viewModelDarkThemeViewRootBackgroundColorRoot = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                viewModelDarkThemeViewRootBackgroundColorGroup = ((viewModelDarkThemeGetValue) ? (getColorFromResource(groupRecyclerView, R.color.window_background_nightmode)) : (getColorFromResource(groupRecyclerView, R.color.h01)));
        }
        // When the dark-toolbar flag is true, the toolbar gets a night background and night
        // colours for its icons and title. Otherwise the toolbar is white and s02 colours the
        // title, the filter icon and the back arrow.
        if ((dirtyFlags & 0x34L) != 0) {


                // read viewModel.darkThemeToolbar
                viewModelDarkThemeToolbar = viewModel != null ? viewModel.getDarkThemeToolbar() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkThemeToolbar);


                // read viewModel.darkThemeToolbar.getValue()
                boolean viewModelDarkThemeToolbarGetValue = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDarkThemeToolbarGetValue) {
                            dirtyFlags |= 0x2000L | 0x20000L | 0x2000000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x10000L | 0x1000000L | 0x10000000L;
                    }
                }


            viewModelDarkThemeToolbarViewToolbarBackgroundColorToolb = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
            viewModelDarkThemeToolbarViewToolbarIconColorFilterIm = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(filterImageView, R.color.toolbar_icons_nightmode)) : (getColorFromResource(filterImageView, R.color.s02)));
            // read viewModel.darkThemeToolbar.getValue() ? @color/menu_back_arrow_color : @color/s02
            viewModelDarkThemeToolbarBackArrowColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView2, R.color.menu_back_arrow_color)) : (getColorFromResource(mboundView2, R.color.s02)));
            viewModelDarkThemeViewToolbarTitleTintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbarTitle, R.color.toolbar_title_nightmode)) : (getColorFromResource(toolbarTitle, R.color.s02)));
        }
        // Only ToolbarState.DEFAULT makes the title VISIBLE; null or any other state gives GONE.
        if ((dirtyFlags & 0x38L) != 0) {


                // read viewModel.toolbarState
                viewModelToolbarState = viewModel != null ? viewModel.getToolbarState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelToolbarState);


                // read viewModel.toolbarState.getValue()
                viewModelToolbarStateGetValue = viewModelToolbarState != null ? viewModelToolbarState.getValue() : null;

                viewModelToolbarStateIsDefault = viewModelToolbarStateGetValue == SearchViewModel.ToolbarState.DEFAULT;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelToolbarStateIsDefault) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                        viewModelToolbarStateDefaultViewVISIBLEViewGONE = ((viewModelToolbarStateIsDefault) ? (View.VISIBLE) : (View.GONE));
        }
        }
        // This block runs only when the list is non-empty. If only the groups flow changed (dirty
        // bits 0x1), the toolbar-state block above was skipped and the DEFAULT flag is still
        // false, so the state is read here. With an empty list the icon stays hidden, so no read
        // is needed. A null view model falls back to the flow and value already read, either of
        // which may be null.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewModel.toolbarState
                StateFlow<SearchViewModel.ToolbarState> viewModelToolbarStateForFilter = viewModel != null ? viewModel.getToolbarState() : viewModelToolbarState;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelToolbarStateForFilter);

                viewModelToolbarStateIsDefault = (viewModelToolbarStateForFilter != null ? viewModelToolbarStateForFilter.getValue() : viewModelToolbarStateGetValue) == SearchViewModel.ToolbarState.DEFAULT;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelToolbarStateIsDefault) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // For example, three groups with state DEFAULT give VISIBLE; an empty list, or any other
        // state, gives GONE.
        if ((dirtyFlags & 0x39L) != 0) {
                // the filter icon needs filter groups and the default toolbar state
                boolean showFilterImageView = viewModelFilterGroupsGetValueIsEmptyViewModelToolb && viewModelToolbarStateIsDefault;
                if((dirtyFlags & 0x39L) != 0) {
                    if(showFilterImageView) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelFilterGroupsGetValueIsEmptyViewFilterImageViewVI = ((showFilterImageView) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x34L) != 0) {

                // setImageTintList exists only from API 21. On older versions the icons keep their
                // own colours, while the toolbar background and title colour are still applied.
                if (getBuildSdkInt() >= 21) {

                    this.filterImageView.setImageTintList(Converters.convertColorToColorStateList(viewModelDarkThemeToolbarViewToolbarIconColorFilterIm));
                    this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(viewModelDarkThemeToolbarBackArrowColor));
                }
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelDarkThemeToolbarViewToolbarBackgroundColorToolb));
            this.toolbarTitle.setTextColor(viewModelDarkThemeViewToolbarTitleTintColor);
        }
        // Each setter runs under the same mask its value was computed under, so no view receives
        // an uncomputed zero.
        if ((dirtyFlags & 0x39L) != 0) {

            this.filterImageView.setVisibility(viewModelFilterGroupsGetValueIsEmptyViewFilterImageViewVI);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setBackground(this.groupRecyclerView, Converters.convertColorToDrawable(viewModelDarkThemeViewRootBackgroundColorGroup));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelDarkThemeViewRootBackgroundColorRoot));
            // The tab indicator and the selected tab text share one colour.
            TabLayoutBindings.setTabIndicatorColor(this.tabLayout, viewModelDarkThemeViewTabLayoutTextSelect);
            this.tabLayout.setTabRippleColor(Converters.convertColorToColorStateList(viewModelDarkThemeViewTabLayoutRippleColor));
            TabLayoutBindings.setTabTextColors(this.tabLayout, viewModelDarkThemeViewTabLayoutTextNoselectColorTab, viewModelDarkThemeViewTabLayoutTextSelect);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hides the title in every toolbar state except DEFAULT.
            this.toolbarTitle.setVisibility(viewModelToolbarStateDefaultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
