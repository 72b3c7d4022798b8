/*
 * Keeps the web screen's pull-to-refresh spinner in step with the refreshing StateFlow of an
 * ArticleWebViewModel. setViewModel sets bit 0x2, and each whole-object change of the flow, routed
 * through onFieldChange with local id 0, sets 0x1; both then request a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads the flow, re-registers it and sets the
 * spinner. The WebView receives no bound values here.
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
 * Dirty bits: 0x1 viewModelRefreshing, 0x2 viewModel, 0x4 invalidateAll.
 */
public class FragmentArticleWebBindingImpl extends FragmentArticleWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentArticleWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected: the root SwipeRefreshLayout at 0 and the WebView at 1, the
        // same order in which the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentArticleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field exists, the refreshing flow at id 0, even though
        // mapBindings collects two view slots.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own forces a full pass, since the single mask 0x7 in executeBindings
                // includes it.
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
        // Any id other than BR.viewModel is reported as not set, so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x2, which falls inside 0x7, so the next pass re-reads the flow
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Only BR._all notifications set 0x1; any other field id returns false and schedules
        // nothing.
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
            // Zeroing under the lock lets changes that arrive during the pass set new bits for the
            // following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.articledetail.ArticleWebViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingValue = false;
        // All three bits share this one branch, so any new view model, flow emission or
        // invalidation re-reads the flow and resets the spinner.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
            }
            // Registers the flow under id 0 so that its emissions reach
            // onChangeViewModelRefreshing. Without a view model a null flow is passed.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRefreshing);
            // A missing flow or a null value unboxes to false, which stops the spinner.
            viewModelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.swipeRefreshLayout, viewModelRefreshingValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
