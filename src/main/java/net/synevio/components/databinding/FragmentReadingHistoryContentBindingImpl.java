/*
 * Binds the reading-history content layout to a ReadingHistoryContentViewModel. It observes the
 * model's darkTheme and refreshing StateFlows, paints the root and separator backgrounds in day or
 * night colors, and drives the SwipeRefreshLayout's spinner and refresh listener. It also feeds
 * the view model, an icon and a message into the included logged-out binding. Setters and flow
 * emissions only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The included
 * binding is kept in step by forwarding invalidation, lifecycle owner and pending-binding checks
 * to it, and by running its bindings at the end of each pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.R;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

public class FragmentReadingHistoryContentBindingImpl extends net.synevio.components.databinding.FragmentReadingHistoryContentBinding  {

    /**
     * Declares that the view at binding index 0, the root, holds one include, whose binding goes
     * into slot 3 of the five-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_my_faz_logged_out"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_my_faz_logged_out});
        // The RecyclerView is found by id and stored in slot 4; nothing in executeBindings writes
        // to it, so it only reaches the base class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Plain View whose background becomes the day or night separator color.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives the refresh listener and the refreshing state from the view model.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;

    /**
     * mapBindings walks the inflated tree and returns the five-slot array that the private
     * constructor unpacks.
     */
    public FragmentReadingHistoryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReadingHistoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: ids 0 and 2 for the two flows and 1 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags used to locate these views during mapping are cleared once the views are
        // captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.partLoggedOut);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full refresh, because every mask in
                // executeBindings includes it. It is also the only bit that writes the included
                // icon and message.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so a full refresh reaches its views too.
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any flag set or the included binding reports its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched. An
        // object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (net.synevio.components.BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel ViewModel) {
        // Bit 0x8 passes the masks 0x1d, 0x19, 0x1c and 0x18, so everything that reads the model
        // reruns. It does not pass the 0x10-only icon and message block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.synevio.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 come from the updateStateFlowRegistration calls in executeBindings,
        // and id 1 is the included binding; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. Other field ids return false, so no rebind is requested.
     */
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a whole-object change of the included binding; other field ids are
     * ignored.
     */
    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 when the refreshing flow emits; other field ids are ignored.
     */
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. Changes that arrive during the pass
        // therefore set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelDarkTheme = null;
        StateFlow<Boolean> viewModelRefreshing = null;
        boolean safeUnboxViewModelDarkThemeGetValue = false;
        boolean safeUnboxViewModelRefreshingGetValue = false;
        int viewModelDarkThemeWindowBackgroundColor = 0;
        int viewModelDarkThemeSeperatorColor = 0;

        // Mask 0x1d covers dark theme, refreshing, view model and the initial bit, so a change of
        // only the included binding (0x2) skips all model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a darkTheme emission sets 0x1, which passes 0x19 but not 0x1c. Only the
            // colors are recomputed; refreshing is neither reread nor applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.darkTheme
                    if (viewModel != null) {
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Points local field 0 at the current model's flow, so its later emissions
                    // reach onFieldChange case 0. safeUnbox then turns a missing model or a null
                    // value into false, which selects the day colors.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
                    safeUnboxViewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (safeUnboxViewModelDarkThemeGetValue) {
                            {
                                dirtyFlags |= 0x140L;
                            }
                        }
                        else {
                            {
                                dirtyFlags |= 0xa0L;
                            }
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
                    viewModelDarkThemeSeperatorColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(mboundView1, R.color.toolbar_seperator_nightmode) : getColorFromResource(mboundView1, R.color.toolbar_seperator_daymode);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/window_background_nightmode : @color/h01
                    viewModelDarkThemeWindowBackgroundColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(mboundView0, R.color.window_background_nightmode) : getColorFromResource(mboundView0, R.color.h01);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.refreshing
                    if (viewModel != null) {
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Same registration for local field 2. A null model or null value unboxes to
                    // false, so the spinner is hidden.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRefreshing);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    safeUnboxViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colors are guarded by the same 0x19 mask as their computation above. They are
            // always freshly computed here, never the zero defaults.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelDarkThemeWindowBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeSeperatorColor));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener and the included view model follow the view model bit or the initial
            // pass, and are handed the model as it is, null included.
            SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView2, viewModel);
            this.partLoggedOut.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same 0x1c mask as the read, so the refreshing value passed in is the
            // current one.
            SwipeRefreshLayoutBindings.setRefreshing(this.mboundView2, safeUnboxViewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so the fixed icon and message are written once per
            // full refresh.
            this.partLoggedOut.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_reading_history_logged_out));
            this.partLoggedOut.setMessage(getRoot().getResources().getString(R.string.reading_history_logged_out_msg));
        }
        // Runs the included binding's pending work now, after its view model, icon and message
        // were set above, so it updates in the same pass.
        executeBindingsOn(partLoggedOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): partLoggedOut
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
