/*
 * Concrete binding for fragment_playlists that tracks two bindable variables, each with its own
 * dirty bit, plus a third bit for invalidateAll. The constructor maps the web view and
 * RecyclerView into slots 1 and 2, passes them to the base class and marks everything dirty. Each
 * setter ORs in its bit and requests a rebind, and executeBindings takes and clears the whole word
 * under the object lock. setVariable routes a generic variable id to the matching typed setter.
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
 * Dirty bits: 0x1 presenter, 0x2 viewModel, 0x4 invalidateAll.
 */
public class FragmentPlaylistsBindingImpl extends FragmentPlaylistsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two views with ids take slots 1 and 2.
        sViewsWithIds.put(R.id.adobeTargetWebView, 1);
        sViewsWithIds.put(R.id.playliststRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentPlaylistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root, the web view and the RecyclerView. Because mDirtyFlags
        // starts at -1L, every bit reads as dirty until the first pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root LinearLayout's tag is cleared before setRootTag records this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending variable bits; for example, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Presenter and view model ids are checked in turn. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audiotab.PlayListsPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.PlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.audiotab.PlayListsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1. A pending 0x2 from setViewModel is kept, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2. After setPresenter and then invalidateAll, the word would be 0x4 | 0x2
            // = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes 0 local fields to watch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed under the lock. A setter racing with this pass then
            // sets its bit afresh and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.audiotab.PlayListsPresenter presenter = mPresenter;
        net.synevio.components.screens.audiotab.PlaylistsViewModel viewModel = mViewModel;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
