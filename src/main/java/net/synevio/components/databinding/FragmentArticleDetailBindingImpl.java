/*
 * Keeps an article detail screen's content list and pull-to-refresh spinner in step with an
 * ArticleDetailViewModel. setViewModel and the two observable callbacks each OR a bit into
 * mDirtyFlags and then ask for a rebind. executeBindings later takes and clears those bits under
 * the lock. It then re-reads only the properties whose bits are set, re-registers the observed
 * list and StateFlow, and pushes their values to the RecyclerView and the SwipeRefreshLayout.
 * Local field ids 0 and 1 tie the list and the flow to their change callbacks.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits: 0x1 viewModelContentElements, 0x2 viewModelRefreshing, 0x4 viewModel, 0x8 invalidateAll.
 */
public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list view's id to slot 1 of the bindings array that mapBindings fills. The root
        // SwipeRefreshLayout takes slot 0, and the private constructor relies on this when it
        // casts each slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailContentRecyclerView, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots to collect, root and list, matching the two indices
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observable local fields: id 0 is the content list and id
        // 1 the refreshing flow, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that was used to locate the root during mapping.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x8 forces every branch in
                // executeBindings because both masks 0xd and 0xe include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by invalidateAll, means the views are out of date
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both the list and the
            // spinner on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given at registration: 0 is the content list and 1 the
        // refreshing flow. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentElements((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentElements(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> ViewModelContentElements, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x2 so that only the spinner branch reruns, leaving the list untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.articledetail.ArticleDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> viewModelContentElements = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingValue = false;
        // 0xf covers every bit, and the masks 0xd (list, view model, invalidate) and 0xe (flow,
        // view model, invalidate) pick the branches. Example: a refreshing emission sets only 0x2,
        // so 0x2 & 0xd is 0 and the list is skipped, while 0x2 & 0xe is nonzero and the spinner is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentElements
                    viewModelContentElements = viewModel.getContentElements();
                }
                // Registers the list under id 0 in place of the previous one, so later changes
                // reach onChangeViewModelContentElements. Without a view model a null list is
                // registered.
                updateRegistration(0, viewModelContentElements);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRefreshing);
                // safeUnbox turns a null flow or a null value into false, so the spinner stops
                // when there is no view model.
                viewModelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }
        // Runs outside the read block so that setItems also receives null once the view model is
        // gone.
        if ((dirtyFlags & 0xdL) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.detailContentRecyclerView, viewModelContentElements);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.swipeRefreshLayout, viewModelRefreshingValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelContentElements
        flag 1 (0x2L): viewModelRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
