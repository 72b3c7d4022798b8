/*
 * Binds a snack filters screen layout to a SnacksFiltersViewModel, keeping colors, visibility,
 * refresh state and click handlers in step with the view model. Setting the view model or a
 * StateFlow emission sets bits in mDirtyFlags under a lock and schedules a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the flows whose bits are set, and pushes
 * the results onto the cached views. The three flows are observed in slots 0 to 2, matching the
 * cases in onFieldChange, and the two listener stubs are reused across rebinds and pointed at the
 * current view model.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Keeps typed references to the bound views and decides on each rebind which of them to update,
 * using the dirty bits listed in the flag mapping at the end of the class.
 */
public class FragmentSnacksUnfollowableFiltersBindingImpl extends FragmentSnacksUnfollowableFiltersBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that carry an id but no binding expression; mapBindings stores each one at
        // the given slot of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 sits past the ten expression views in slots 0 to 9, which is why the constructor
        // asks mapBindings for 11 entries and passes bindings[10] to the superclass as the
        // recycler view.
        sViewsWithIds.put(R.id.snacksFilterRecyclerView, 10);
    }
    /**
     * Created on first need in executeBindings and then reused; each later rebind only repoints
     * them at the current view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRegisterClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Fields mboundView0 to mboundView9 hold the views from slots 0 to 9; they are filled once in
     * the constructor, and executeBindings writes to them without null checks.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView7;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView8;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView9;

    public FragmentSnacksUnfollowableFiltersBindingImpl(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root
    ) {
        // mapBindings walks the view tree under root and returns an array of 11 views indexed by
        // slot, which the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private FragmentSnacksUnfollowableFiltersBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 3 is the number of observed local fields: the darkTheme, refreshingUnfollowable and
        // loggedIn flows registered at indices 0, 1 and 2 in executeBindings.
        super(
                bindingComponent,
                root,
                3,
                (
                        androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        this.mboundView0 = (
                android.widget.FrameLayout) bindings[0];
        // Clears the view's tag once its reference is stored; the same step follows every cast
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (
                android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (
                net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (
                android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (
                net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (
                net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (
                net.synevio.components.util.views.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (
                net.synevio.components.util.views.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (
                net.synevio.components.util.views.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view so a later lookup from the root can return this
        // instance.
        setRootTag(root);

        // Schedules the first full bind, so the views get their initial colors and listeners even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 (0x10) is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a,
            // 0x18 and 0x1c), so this one bit makes the next pass recompute and reapply
            // everything; assigning instead of OR-ing is enough for that reason.
            mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; nothing reaches the views until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id other than BR.viewModel so the caller can tell the variable was
     * not taken; a value of another type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Flag 3 (0x8) falls in the masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model
            // re-reads all three flows, moves their registrations to the new flows and repoints
            // both click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that viewModel changed; this is separate from the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateStateFlowRegistration in executeBindings;
        // a true result marks a rebind as needed, and an unknown slot is ignored with false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshingUnfollowable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-value change reported as BR._all marks the field dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Flag 0 alone matches only the 0x19 mask among the apply blocks, so a theme
                // emission recolors the views without touching visibility, refresh state or
                // listeners.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshingUnfollowable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshingUnfollowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Flag 1 alone matches only the 0x1a mask, so this emission only updates the swipe
                // layout's refreshing state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Flag 2 alone matches only the 0x1c mask, so this emission only recomputes
                // mboundView4's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a change that arrives while the views
            // are being updated sets fresh bits and schedules another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get while no view model is set: the flows stay null
        // and safeUnbox turns their null values into false, so the light colors apply, mboundView4
        // is visible and refreshing is off.
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingUnfollowable = false;
        android.view.View.OnClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshingUnfollowable = null;
        java.lang.Boolean viewModelRefreshingUnfollowableGetValue = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView3 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView1 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMboundView9ContextViewModelDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView6 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView2 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView5 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView4 = 0;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceMboundView9 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flag 0 (darkTheme), flag 3 (viewModel) and flag 4 (full invalidate).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDarkTheme()
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Moves the observer in slot 0 onto the current flow, so its later emissions come
                // back through onFieldChange case 0; this runs even when the flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.getDarkTheme().getValue()
                    viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                }

                // A null flow and a null value both become false here.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            }
            // 0x1a covers flag 1 (refreshingUnfollowable) together with flags 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRefreshingUnfollowable()
                        viewModelRefreshingUnfollowable = viewModel.getRefreshingUnfollowable();
                    }
                    // The same registration step for slot 1, matching onFieldChange case 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRefreshingUnfollowable);


                    if (viewModelRefreshingUnfollowable != null) {
                        // read viewModel.getRefreshingUnfollowable().getValue()
                        viewModelRefreshingUnfollowableGetValue = viewModelRefreshingUnfollowable.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingUnfollowable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingUnfollowableGetValue);
                }
            }
            // The listeners depend only on the view model itself, so only flags 3 and 4 (0x18)
            // rebuild them.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model both listener locals stay null, and the apply step below
                // clears the click listeners on mboundView7 and mboundView9.
                if (viewModel != null) {
                    // read viewModel::onLoginClick
                    viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onRegisterClick
                    viewModelOnRegisterClickAndroidViewViewOnClickListener = (((mViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x1c covers flag 2 (loggedIn) together with flags 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoggedIn()
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    // The same registration step for slot 2, matching onFieldChange case 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoggedIn);


                    if (viewModelLoggedIn != null) {
                        // read viewModel.getLoggedIn().getValue()
                        viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                    }

                    // Example: loggedIn emitting true gives View.GONE and hides mboundView4; false
                    // or a null value gives View.VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
                    // Records the chosen branch in the local copy: flag 8 (0x100) for logged in,
                    // flag 7 (0x80) otherwise, as in the flag mapping.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.loggedIn ? View.GONE : View.VISIBLE
                    viewModelLoggedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Colors are computed only when the theme, view model or full invalidate bits (0x19) are
        // set. Example with darkTheme true: mboundView5, 6, 8 and 9 get body_nightmode text,
        // mboundView3 gets s01, mboundView2 and 4 get a window_background_nightmode background and
        // mboundView9 gets box_border_selector_light. With false they get s06,
        // snack_filter_description, h01 and box_border_selector_dark.
        if ((dirtyFlags & 0x19L) != 0) {


                // Marks which side of each darkTheme choice was taken in the local copy, using the
                // even-numbered flags from 6 to 24 for dark and the odd-numbered ones from 5 to 23
                // for light.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }


                // read viewModel.darkTheme ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
                androidxAppcompatResourcesGetDrawableMboundView9ContextViewModelDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.drawable.box_border_selector_light : R.drawable.box_border_selector_dark);
                // read viewModel.darkTheme ? @color/body_nightmode : @color/s06
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView5 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? getColorFromResource(mboundView5,R.color.body_nightmode) : getColorFromResource(mboundView5,R.color.s06));
                // read viewModel.darkTheme ? @color/body_nightmode : @color/s06
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView6 = getColorFromResource(mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.body_nightmode : R.color.s06);
                // read viewModel.darkTheme ? @color/body_nightmode : @color/s06
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? getColorFromResource(mboundView8,R.color.body_nightmode) : getColorFromResource(mboundView8,R.color.s06));
                // read viewModel.darkTheme ? @color/body_nightmode : @color/s06
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView9 = getColorFromResource(mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.body_nightmode : R.color.s06);
                // read viewModel.darkTheme ? @color/s01 : @color/snack_filter_description
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) ? getColorFromResource(mboundView3,R.color.s01) : getColorFromResource(mboundView3,R.color.snack_filter_description));
                // read viewModel.darkTheme ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView1 = getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.toolbar_seperator_nightmode : R.color.toolbar_seperator_daymode);
                // read viewModel.darkTheme ? @color/window_background_nightmode : @color/h01
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView2 = getColorFromResource(mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.window_background_nightmode : R.color.h01);
                // read viewModel.darkTheme ? @color/window_background_nightmode : @color/h01
                androidxDatabindingViewDataBindingGetColorFromResourceMboundView4 = getColorFromResource(mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.window_background_nightmode : R.color.h01);
            }
        // Visibility is written only under 0x1c, so a theme or refresh change leaves it as it was.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read viewModel.loggedIn ? View.GONE : View.VISIBLE
                this.mboundView4.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
        // Background color ints are wrapped into drawables by Converters.convertColorToDrawable;
        // mboundView9 gets a selector drawable as its background plus a text color.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceMboundView1));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceMboundView2));
                this.mboundView3.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceMboundView4));
                this.mboundView5.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView5);
                this.mboundView6.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView6);
                this.mboundView8.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView8);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidxAppcompatResourcesGetDrawableMboundView9ContextViewModelDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark);
                this.mboundView9.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceMboundView9);
        }
        // Passes the unboxed flag, so a null view model or a null value turns refreshing off.
        if ((dirtyFlags & 0x1aL) != 0) {

            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingUnfollowable);
        }
        // Hands the view model itself, possibly null, to the refresh adapter, and routes
        // mboundView7 clicks to onRegisterClick and mboundView9 clicks to onLoginClick.
        if ((dirtyFlags & 0x18L) != 0) {

            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView2, viewModel);
            this.mboundView7.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target view model, set through setValue before the instance is handed to a view.
         */
        private net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener at all; otherwise it
         * returns this for chaining.
         */
        public OnClickListenerImpl setValue(net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onLoginClick.
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards clicks to onRegisterClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value;
        public OnClickListenerImpl1 setValue(net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.refreshingUnfollowable
        flag 2 (0x4L): viewModel.loggedIn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 7 (0x80L), flag 8 (0x100L): viewModel.loggedIn ? View.GONE : View.VISIBLE
        flags 5, 6 and 9 to 24: viewModel.darkTheme branches
    flag mapping end*/
}
