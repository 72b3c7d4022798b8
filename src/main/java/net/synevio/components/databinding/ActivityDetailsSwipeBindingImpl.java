/*
 * Implements the activity_details_swipe binding with two variables, fragment manager and
 * presenter, each with its own dirty bit, plus an invalidate bit. The constructor maps four slots,
 * hands them to the base class and queues a first rebind through invalidateAll. Each setter stores
 * its value, sets its bit under the object's lock, announces the property and requests a rebind;
 * setVariable routes id-based calls to the setters. executeBindings takes and clears all bits and
 * reads both variables without writing any view, and no observable field is ever registered.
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
 * Dirty bits: 0x1 fragmentManager, 0x2 presenter, 0x4 invalidateAll.
 */
public class ActivityDetailsSwipeBindingImpl extends ActivityDetailsSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get fixed slots here. The root takes slot 0 through mapBindings,
        // which is why four slots are mapped below.
        sViewsWithIds.put(R.id.detailsSwipeViewPager, 1);
        sViewsWithIds.put(R.id.audioplayer, 2);
        sViewsWithIds.put(R.id.fabShare, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityDetailsSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base-class parameters: 2 is the audio player, 0 the
        // root used as container, 1 the pager and 3 the share button. The zero local field count
        // means no observable is tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        // The root doubles as container, so its tag is cleared here before setRootTag records this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate bit alone, replacing the initial -1L.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order and anything else returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.articledetail.DetailsSwipePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            // Bit 0x1 is ORed so other pending bits stay: 0x4 becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }

    public void setPresenter(@Nullable net.synevio.components.screens.articledetail.DetailsSwipePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2; with a fragment manager also pending, 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so bits a setter sets after this point start
            // a new rebind rather than vanish.
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        net.synevio.components.screens.articledetail.DetailsSwipePresenter presenter = mPresenter;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragmentManager
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
