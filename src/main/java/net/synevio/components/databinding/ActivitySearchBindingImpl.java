/*
 * Binds the search screen's toolbar, title, subtitle, progress bar and background to seven
 * StateFlows exposed by a SearchViewModel. setViewModel, or an emission on any observed flow, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * then reads each group whose own bit, the view-model bit 0x80 or the full-rebind bit 0x100 is
 * set: it re-registers that flow, reads its value, and derives a colour, visibility or text. A
 * second phase writes only the views whose group was read. Each flow keeps one slot number from 0
 * to 6, shared by updateStateFlowRegistration, onFieldChange and its dirty bit 1 << slot.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view carries an id but no binding expressions, so it gets slot 7, after the
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.searchRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bits 0-6: observed view model flows, bit 7: viewModel, bit 8: full rebind
    private long mDirtyFlags = -1L;
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the view tree. The private constructor then
        // casts each slot to its view type and hands the named ones to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observed slots 0 to 6, one per view-model flow, matching the seven cases
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.customTextView.setTag(null);
        this.imageViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies every value even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every group mask in executeBindings, since each mask includes
                // bit 8.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one added by a flow emission since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this
        // layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every group mask (0x181 through 0x1c0). A new view model therefore
            // makes every flow be re-read and re-registered on the next pass, dropping listeners
            // from the old model's flows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes an observed slot to its handler. Returning true asks the parent for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelToolbarState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.search.SearchViewModel.ToolbarState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Emissions arrive as BR._all, which marks bit 0 (isLoading). Any other field id is
        // ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        // Slot 1 (title) marks bit 0x2, which only the 0x182 masks test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Slot 2 (dark theme) marks bit 0x4, which drives the background, text and spinner
        // colours.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        // Slot 3 (dark toolbar) marks bit 0x8, which drives the toolbar, back-arrow and
        // toolbar-title colours.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.search.SearchViewModel.ToolbarState> ViewModelToolbarState, int fieldId) {
        // Slot 6 (toolbar state) marks bit 0x40, which only decides customTextView's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass remain in mDirtyFlags and cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults. A skipped group leaves its locals unused, because each
        // write below is guarded by the same mask that guards its read.
        int viewModelShowSubtitleGetValueViewModelShowSubtitle = 0;
        java.lang.String viewModelTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGetValue = 0;
        int viewModelToolbarStateGetValueViewModelToolbarStateDEFAULTViewGONEViewVISIBLE = 0;
        int viewModelDarkThemeToolbarGetValueViewUndrawablesColor1 = 0;
        int viewModelDarkThemeToolbarGetValueViewUndrawablesColor2 = 0;
        int viewModelIsLoadingGetValueViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowSubtitleGetValue = null;
        net.synevio.components.screens.search.SearchViewModel.ToolbarState viewModelToolbarStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSubtitle = null;
        java.lang.Integer viewModelSubtitleGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.search.SearchViewModel.ToolbarState> viewModelToolbarState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        java.lang.Boolean viewModelDarkThemeToolbarGetValue = null;
        int viewModelDarkThemeToolbarGetValueViewUndrawablesColor3 = 0;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        int viewModelDarkThemeGetValueViewUndrawablesColor = 0;
        int viewModelDarkThemeGetValueViewUndrawablesColor1 = 0;
        int viewModelDarkThemeProgressBarColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        net.synevio.components.screens.search.SearchViewModel.ToolbarState viewModelToolbarStateDEFAULT = null;
        boolean viewModelDarkTheme1 = false;
        int viewModelDarkThemeGetValueViewUndrawablesColor2 = 0;
        boolean viewModelDarkThemeToolbar1 = false;
        boolean viewModelShowSubtitle = false;
        boolean viewModelToolbarStateGetValueViewModelToolbarStateDEFAULT = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowSubtitle1 = null;
        net.synevio.components.screens.search.SearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0x1ff covers bits 0 to 8, so any flow change, a new view model or a full rebind enters
        // the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (isLoading), plus bit 7 (view model), plus bit 8 (full rebind). The
            // other six groups follow the same pattern with bits 1 to 6.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering on each pass keeps slot 0's listener attached to whichever
                    // flow the current view model returns, or detaches it when there is none.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0 , viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);


                if ((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelIsLoadingGetValueViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: when only the title emits, mDirtyFlags is 0x2. 0x2 & 0x182 is nonzero while
            // 0x2 & 0x181 and the other masks are zero, so only the title is re-read and only
            // textViewTitle is written below.
            if((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1 , viewModelTitle);


                    // With no view model or flow, the title stays null and is passed to
                    // TextViewBindingAdapter.setText as is.
                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getDarkTheme()
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2 , viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        // read viewModel.getDarkTheme().getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue())
                    viewModelDarkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDarkTheme1) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/window_background_nightmode : @color/h01
                    viewModelDarkThemeGetValueViewUndrawablesColor2 = ((viewModelDarkTheme1) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @android:color/white : @color/s06
                    viewModelDarkThemeGetValueViewUndrawablesColor = ((viewModelDarkTheme1) ? (getColorFromResource(textViewTitle, android.R.color.white)) : (getColorFromResource(textViewTitle, R.color.s06)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @android:color/white : @color/s06
                    viewModelDarkThemeGetValueViewUndrawablesColor1 = ((viewModelDarkTheme1) ? (getColorFromResource(textViewDescription, android.R.color.white)) : (getColorFromResource(textViewDescription, R.color.s06)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/h01 : @color/h04
                    viewModelDarkThemeProgressBarColor = ((viewModelDarkTheme1) ? (getColorFromResource(progressBar, R.color.h01)) : (getColorFromResource(progressBar, R.color.h04)));
            }
            if((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getDarkThemeToolbar()
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    // This flag is read from its own flow, separate from getDarkTheme, so the
                    // toolbar colours can switch independently of the page body's colours.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3 , viewModelDarkThemeToolbar);


                    if (viewModelDarkThemeToolbar != null) {
                        // read viewModel.getDarkThemeToolbar().getValue()
                        viewModelDarkThemeToolbarGetValue = viewModelDarkThemeToolbar.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkThemeToolbar().getValue())
                    viewModelDarkThemeToolbar1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelDarkThemeToolbar1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkThemeToolbar().getValue()) ? @color/menu_back_arrow_color : @color/s02
                    viewModelDarkThemeToolbarGetValueViewUndrawablesColor2 = ((viewModelDarkThemeToolbar1) ? (getColorFromResource(imageViewBack, R.color.menu_back_arrow_color)) : (getColorFromResource(imageViewBack, R.color.s02)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkThemeToolbar().getValue()) ? @color/toolbar_background_nightmode_menu : @android:color/white
                    viewModelDarkThemeToolbarGetValueViewUndrawablesColor3 = ((viewModelDarkThemeToolbar1) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDarkThemeToolbar().getValue()) ? @color/toolbar_title_nightmode : @color/s02
                    viewModelDarkThemeToolbarGetValueViewUndrawablesColor1 = ((viewModelDarkThemeToolbar1) ? (getColorFromResource(customTextView, R.color.toolbar_title_nightmode)) : (getColorFromResource(customTextView, R.color.s02)));
            }
            if((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getShowSubtitle()
                        viewModelShowSubtitle1 = viewModel.getShowSubtitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4 , viewModelShowSubtitle1);


                    if (viewModelShowSubtitle1 != null) {
                        // read viewModel.getShowSubtitle().getValue()
                        viewModelShowSubtitleGetValue = viewModelShowSubtitle1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSubtitle().getValue())
                    viewModelShowSubtitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubtitleGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowSubtitle) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSubtitle().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowSubtitleGetValueViewModelShowSubtitle = ((viewModelShowSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5 , viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.getSubtitle().getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubtitle().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleGetValue);
            }
            if((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getToolbarState()
                        viewModelToolbarState = viewModel.getToolbarState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6 , viewModelToolbarState);


                    // read net.synevio.components.screens.search.SearchViewModel.ToolbarState.DEFAULT
                    viewModelToolbarStateDEFAULT = net.synevio.components.screens.search.SearchViewModel.ToolbarState.DEFAULT;


                    if (viewModelToolbarState != null) {
                        // read viewModel.getToolbarState().getValue()
                        viewModelToolbarStateGetValue = viewModelToolbarState.getValue();
                    }


                    // read viewModel.getToolbarState().getValue() == net.synevio.components.screens.search.SearchViewModel.ToolbarState.DEFAULT
                    viewModelToolbarStateGetValueViewModelToolbarStateDEFAULT = (viewModelToolbarStateGetValue) == (viewModelToolbarStateDEFAULT);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelToolbarStateGetValueViewModelToolbarStateDEFAULT) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.getToolbarState().getValue() == net.synevio.components.screens.search.SearchViewModel.ToolbarState.DEFAULT) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelToolbarStateGetValueViewModelToolbarStateDEFAULTViewGONEViewVISIBLE = ((viewModelToolbarStateGetValueViewModelToolbarStateDEFAULT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each block repeats the mask of the group that produced its values, so views
        // tied to unchanged flows are not touched.
        if ((dirtyFlags & 0x188L) != 0) {

            this.customTextView.setTextColor(viewModelDarkThemeToolbarGetValueViewUndrawablesColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeToolbarGetValueViewUndrawablesColor3));
            // setImageTintList needs API 21. Below that, the back arrow's tint is left as is while
            // the toolbar background and title colour still change.
            if (getBuildSdkInt() >= 21) {

                this.imageViewBack.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkThemeToolbarGetValueViewUndrawablesColor2));
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // customTextView is written by two groups: its colour follows the dark-toolbar flag
            // and its visibility follows the toolbar state, each only when its own bit is set.
            this.customTextView.setVisibility(viewModelToolbarStateGetValueViewModelToolbarStateDEFAULTViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The root background, both text colours and the spinner tint all come from the single
            // getDarkTheme value read above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeGetValueViewUndrawablesColor2));
            this.textViewDescription.setTextColor(viewModelDarkThemeGetValueViewUndrawablesColor1);
            this.textViewTitle.setTextColor(viewModelDarkThemeGetValueViewUndrawablesColor);
            // setIndeterminateTintList needs API 21, so older devices keep the spinner's existing
            // colour while the other dark-theme writes still apply.
            if (getBuildSdkInt() >= 21) {

                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkThemeProgressBarColor));
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingGetValueViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // textViewDescription likewise takes its text from the subtitle group (0x1a0) and its
            // visibility from the showSubtitle group (0x190). A change to one leaves the other
            // untouched.
            this.textViewDescription.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.textViewDescription.setVisibility(viewModelShowSubtitleGetValueViewModelShowSubtitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs only for the title group, so colour or loading changes do not reset the title
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleGetValue);
        }
    }
}
