/*
 * Keeps the fullscreen video views in step with a presenter that exposes an observable url, an
 * observable loading flag and three media player listeners. setPresenter and the two change
 * handlers set bits in mDirtyFlags under the object's lock, and setPresenter requests a rebind.
 * executeBindings takes those bits and re-registers the url and loading observables as local
 * fields 0 and 1. It then writes to the video view and progress bar only the parts whose bits are
 * set. A change in the url observable therefore reaches onFieldChange, marks bit 0x1 and leads to
 * a fresh setVideoPath on the next pass.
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
 * Dirty bits: 0x1 presenterUrl, 0x2 presenterLoading, 0x4 presenter, 0x8 invalidateAll.
 */
public class ActivityFullscreenVideoBindingImpl extends ActivityFullscreenVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the video view has an id here. The root fills slot 0 and the progress bar fills
        // slot 2, which is why three slots are mapped below.
        sViewsWithIds.put(R.id.videoView, 1);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFullscreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFullscreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the presenter's url observable and slot 1 its loading
        // flag, and both are registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (net.synevio.components.util.views.AdVideoView) bindings[1]
            );
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        // The tags of the progress bar and the root are cleared after mapping; setRootTag then
        // records this binding on the root.
        this.mboundView2.setTag(null);
        this.videoScreen.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with bit 0x8 alone. Every mask in executeBindings
                // includes 0x8, so an invalidate rereads and rewrites all bound values.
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
        // Any other id returns false, and a value that is not a FullScreenVideoPresenter throws
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.video.FullScreenVideoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.video.FullScreenVideoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 lies in every mask in executeBindings, so a new presenter refreshes the url,
            // loading flag and listeners. Its observables are registered only when the rebind
            // runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These local field ids follow the updateRegistration calls in executeBindings: 0 for
            // the url and 1 for the loading flag.
            case 0 :
                return onChangePresenterUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterUrl(de.renvivex.mvplib.util.ObservableString PresenterUrl, int fieldId) {
        // Only a whole-object notification, BR._all, marks the url dirty; any other field id
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableBoolean PresenterLoading, int fieldId) {
        // The same rule applies to the loading flag, which sets bit 0x2.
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
            // Swapping the flags out inside the lock lets a change that arrives during this pass
            // set new bits for another pass.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.video.FullScreenVideoPresenter presenter = mPresenter;
        java.lang.String presenterUrlGet = null;
        boolean presenterLoadingGet = false;
        android.media.MediaPlayer.OnCompletionListener presenterOnCompletionListener = null;
        android.media.MediaPlayer.OnInfoListener presenterOnInfoListener = null;
        android.media.MediaPlayer.OnPreparedListener presenterOnPreparedListener = null;
        // 0xf covers all four bits, so the reads below run for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is url 0x1, presenter 0x4 and invalidate 0x8. A change to loading alone (0x2)
            // skips the url read, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                de.renvivex.mvplib.util.ObservableString presenterUrl = null;
                if (presenter != null) {
                    // read presenter.url
                    presenterUrl = presenter.getUrl();
                }
                // Moves the observer on local field 0 to the current url observable, passing null
                // when there is no presenter.
                updateRegistration(0, presenterUrl);
                if (presenterUrl != null) {
                    presenterUrlGet = presenterUrl.get();
                }
            }
            // 0xe is loading 0x2, presenter 0x4 and invalidate 0x8. A change to loading alone
            // (0x2) enters this block and skips the other two.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean presenterLoading = null;
                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.getLoading();
                }
                updateRegistration(1, presenterLoading);
                if (presenterLoading != null) {
                    presenterLoadingGet = presenterLoading.get();
                }
            }
            // The listeners are plain values, not observables, so only a new presenter or an
            // invalidate (0xc) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (presenter != null) {
                    // read presenter.onCompletionListener, onInfoListener, onPreparedListener
                    presenterOnCompletionListener = presenter.getOnCompletionListener();
                    presenterOnInfoListener = presenter.getOnInfoListener();
                    presenterOnPreparedListener = presenter.getOnPreparedListener();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null presenter, all three listeners are null and are passed on as such.
            net.synevio.components.util.databinding.VideoViewBindings.setOnCompletionListener(this.videoView, presenterOnCompletionListener);
            net.synevio.components.util.databinding.VideoViewBindings.setOnInfoListener(this.videoView, presenterOnInfoListener);
            net.synevio.components.util.databinding.VideoViewBindings.setOnPreparedListener(this.videoView, presenterOnPreparedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A cleared url (stopVideo) leaves the view as it is.
            if (presenterUrlGet != null) {
                this.videoView.setVideoPath(presenterUrlGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null presenter or a null loading observable leaves presenterLoadingGet false, so
            // the progress bar is hidden.
            this.mboundView2.setVisibility(presenterLoadingGet ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenterUrl
        flag 1 (0x2L): presenterLoading
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
