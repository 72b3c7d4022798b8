/*
 * Binds an AudioPlayerPodCastChaptersPresenter to the chapter list and to an empty-state text
 * view. The presenter's chapterItems list and areChaptersEmpty flag are registered as local fields
 * 0 and 1, and their change callbacks set bits 0x1 and 0x2. setPresenter sets 0x4 and
 * invalidateAll sets 0x8, and each of these is followed by a rebind request. executeBindings takes
 * and clears the bits under the lock, re-reads only what the set bits cover, re-registers the
 * observables and pushes the list and the visibility to their views.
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
 * Dirty bits: 0x1 presenterChapterItems, 0x2 presenterAreChaptersEmpty, 0x4 presenter, 0x8 invalidateAll.
 */
public class FragmentAudioPlayerPodcastChaptersBindingImpl extends FragmentAudioPlayerPodcastChaptersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id. The root FrameLayout (slot 0) and the text view (slot 2) are
        // found through their binding tags, which makes three slots in total.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentAudioPlayerPodcastChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches slots 0, 1 and 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAudioPlayerPodcastChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: chapterItems at id 0 and areChaptersEmpty at
        // id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately because the text view has no id; it only receives the empty-state
        // visibility.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0xd and 0xe both include 0x8, this single bit forces both the list and the
                // visibility to refresh.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.presenter is reported as not set.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audioplayer.AudioPlayerPodCastChaptersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerPodCastChaptersPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in both masks, so a new presenter refreshes the list and the empty view
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterChapterItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioChapter>) object, fieldId);
            case 1 :
                return onChangePresenterAreChaptersEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterChapterItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioChapter> PresenterChapterItems, int fieldId) {
        // Only BR._all notifications set 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAreChaptersEmpty(androidx.databinding.ObservableBoolean PresenterAreChaptersEmpty, int fieldId) {
        // Sets 0x2 on a whole-object notification so that only the visibility branch reruns; other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Clearing under the lock lets changes that arrive during the pass set new bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.audioplayer.AudioPlayerPodCastChaptersPresenter presenter = mPresenter;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioChapter> presenterChapterItems = null;
        boolean presenterAreChaptersEmptyGet = false;
        int emptyVisibility = 0;
        // Example: the flag flips and sets only 0x2. Because 0x2 & 0xd is 0 the list is skipped,
        // while 0x2 & 0xe is nonzero and runs the visibility update.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (presenter != null) {
                    // read presenter.chapterItems
                    presenterChapterItems = presenter.getChapterItems();
                }
                // Re-registering under id 0 moves the listener to the current list, or to null
                // when there is no presenter.
                updateRegistration(0, presenterChapterItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean presenterAreChaptersEmpty = null;
                if (presenter != null) {
                    // read presenter.areChaptersEmpty
                    presenterAreChaptersEmpty = presenter.getAreChaptersEmpty();
                }
                // Registers the flag under id 1 so that its changes reach
                // onChangePresenterAreChaptersEmpty.
                updateRegistration(1, presenterAreChaptersEmpty);
                // A missing presenter or flag leaves the default false, so the text view ends up
                // hidden.
                if (presenterAreChaptersEmpty != null) {
                    presenterAreChaptersEmptyGet = presenterAreChaptersEmpty.get();
                }
                // read presenter.areChaptersEmpty.get() ? View.VISIBLE : View.GONE
                emptyVisibility = presenterAreChaptersEmptyGet ? View.VISIBLE : View.GONE;
            }
        }
        // Runs outside the read block so that setItems also receives null once the presenter is
        // gone.
        if ((dirtyFlags & 0xdL) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, presenterChapterItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(emptyVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenterChapterItems
        flag 1 (0x2L): presenterAreChaptersEmpty
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
