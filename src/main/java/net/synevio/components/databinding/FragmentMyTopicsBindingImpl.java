/*
 * Keeps the my-topics screen's views in step with a MyTopicsViewModel. Setting the model, or a
 * change in one of its three Boolean StateFlows (loggedIn, loading, darkTheme), sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads and re-registers only the flows whose bits are set, and applies the
 * results: background colours for the root and separator views, the swipe layout's visibility,
 * refreshing state and refresh listener, and the model passed to the included logged-out part. The
 * included PartMyFazLoggedOutBinding shares invalidation, pending-binding checks, the lifecycle
 * owner and the bind pass with this binding, and gets its icon and message only on a full rebind.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

public class FragmentMyTopicsBindingImpl extends FragmentMyTopicsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, part_my_faz_logged_out, whose binding goes into
        // slot 3; the size 5 matches the five-slot array that the constructor indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_my_faz_logged_out"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_my_faz_logged_out});
        // Only teaserRecyclerView is found by id, into slot 4; slots 0 to 2 are filled from the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.teaserRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;

    /**
     * mapBindings walks the view tree once and fills a five-slot array, and the private
     * constructor picks views out by index, so those indices must stay in line with sIncludes and
     * sViewsWithIds.
     */
    public FragmentMyTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable ids, 0 to 3, that onFieldChange
        // handles; slots 3 and 4 are handed to the superclass.
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to find these views in mapBindings, so they are cleared right
        // after the lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks partLoggedOut as contained in this binding, so its updates are driven from here
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.partLoggedOut);
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones start value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so every block runs, including the one-time icon and message setup for
                // partLoggedOut.
                mDirtyFlags = 0x20L;
        }
        // The included part is invalidated too, so its own bindings refresh in the same pass.
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and change handlers use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding counts as pending as well.
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.myTopicsViewModel is accepted; any other id changes nothing and returns false. A
        // non-null value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.myTopicsViewModel == variableId) {
            setMyTopicsViewModel((net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTopicsViewModel(@Nullable net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel MyTopicsViewModel) {
        // Bit 0x10 makes executeBindings re-read all three flows from the new model and pass it to
        // the refresh listener and partLoggedOut. A null model leaves every flow null, so each
        // Boolean reads as false.
        this.mMyTopicsViewModel = MyTopicsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.myTopicsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0 to 2 by
        // updateStateFlowRegistration in executeBindings, and 3 for partLoggedOut. Each handler
        // sets the dirty bit of the same number, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyTopicsViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyTopicsViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyTopicsViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyTopicsViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MyTopicsViewModelLoggedIn, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change reported for any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTopicsViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MyTopicsViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTopicsViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MyTopicsViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x8. Returning true still leads to a
                    // rebind, and in that pass executeBindingsOn brings the part up to date.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myTopicsViewModelLoggedInViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel myTopicsViewModel = mMyTopicsViewModel;
        boolean myTopicsViewModelLoadingValue = false;
        int myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView1 = 0;
        boolean myTopicsViewModelDarkThemeValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> myTopicsViewModelLoggedIn = null;
        boolean myTopicsViewModelLoggedInViewboolean0ViewGONEViewVISIBLE;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> myTopicsViewModelLoading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> myTopicsViewModelDarkTheme = null;
        int myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView0 = 0;


        // 0x37 covers the full-rebind bit, the model bit and the three flow bits; the
        // partLoggedOut bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs when the model, loggedIn or the full-rebind bit changed. For example,
                // dirtyFlags 0x10 after setMyTopicsViewModel gives 0x10 & 0x31 = 0x10, so this
                // block runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (myTopicsViewModel != null) {
                            // read myTopicsViewModel.loggedIn
                            myTopicsViewModelLoggedIn = myTopicsViewModel.getLoggedIn();
                        }
                        // Points slot 0 at the current flow, or at null, so later emissions arrive
                        // as onFieldChange case 0 and a flow from a previous model is no longer
                        // watched.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, myTopicsViewModelLoggedIn);


                        // safeUnbox turns a null model, flow or value into false, so a missing
                        // model hides the swipe layout.
                        myTopicsViewModelLoggedInViewboolean0ViewGONEViewVISIBLE = ViewDataBinding.safeUnbox((myTopicsViewModelLoggedIn != null) ? myTopicsViewModelLoggedIn.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(myTopicsViewModelLoggedInViewboolean0ViewGONEViewVISIBLE) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read myTopicsViewModelLoggedIn.value ? View.VISIBLE : View.GONE
                    myTopicsViewModelLoggedInViewVISIBLEViewGONE = ((myTopicsViewModelLoggedInViewboolean0ViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Same pattern for loading in slot 1; a missing value reads as false, so the
                // refresh indicator is stopped.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (myTopicsViewModel != null) {
                            // read myTopicsViewModel.loading
                            myTopicsViewModelLoading = myTopicsViewModel.getLoading();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, myTopicsViewModelLoading);


                        myTopicsViewModelLoadingValue = ViewDataBinding.safeUnbox((myTopicsViewModelLoading != null) ? myTopicsViewModelLoading.getValue() : null);
                }


                // darkTheme in slot 2 chooses night or day colours for the root and the separator
                // view; false, including when there is no model, selects the day colours.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (myTopicsViewModel != null) {
                            // read myTopicsViewModel.darkTheme
                            myTopicsViewModelDarkTheme = myTopicsViewModel.getDarkTheme();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, myTopicsViewModelDarkTheme);


                        myTopicsViewModelDarkThemeValue = ViewDataBinding.safeUnbox((myTopicsViewModelDarkTheme != null) ? myTopicsViewModelDarkTheme.getValue() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(myTopicsViewModelDarkThemeValue) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }


                    // read myTopicsViewModelDarkTheme ? @color/window_background_nightmode : @color/h01
                    myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView0 = ((myTopicsViewModelDarkThemeValue) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // read myTopicsViewModelDarkTheme ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
                    myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView1 = ((myTopicsViewModelDarkThemeValue) ? (getColorFromResource(mboundView1, R.color.toolbar_seperator_nightmode)) : (getColorFromResource(mboundView1, R.color.toolbar_seperator_daymode)));
                }
        }
        // The colours are applied under the same 0x34 mask that computed them, so the zero
        // defaults declared above are never written to the views.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(myTopicsViewModelDarkThemeViewBackgroundColorViewBackgroundColorToolbarSeperatorDaymodeMboundView1IntColorToolbarSeperatorNightmodeMboundView1IntColorWindowBackgroundNightmodeMboundView0IntColorH01MboundView1));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the visibility computed under the matching 0x31 mask, VISIBLE only when
            // loggedIn is true.
            this.mboundView2.setVisibility(myTopicsViewModelLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives the model itself, possibly null; only a model change or a full rebind
            // re-runs this, since no flow affects it.
            SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView2, myTopicsViewModel);
            this.partLoggedOut.setViewModel(myTopicsViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the loading value computed under the same 0x32 mask.
            SwipeRefreshLayoutBindings.setRefreshing(this.mboundView2, myTopicsViewModelLoadingValue);
        }
        // Icon and message are fixed resources, so they are set only on the full-rebind bit from
        // invalidateAll, not on every model or flow change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.partLoggedOut.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_topics_logged_out));
            this.partLoggedOut.setMessage(getRoot().getResources().getString(R.string.snacks_my_topics_logged_out_msg));
        }
        // Runs the included part's pending bindings after its model, icon and message were set
        // above, so it shows them in this same pass.
        executeBindingsOn(partLoggedOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTopicsViewModel.loggedIn
        flag 1 (0x2L): myTopicsViewModel.loading
        flag 2 (0x4L): myTopicsViewModel.darkTheme
        flag 3 (0x8L): partLoggedOut
        flag 4 (0x10L): myTopicsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
