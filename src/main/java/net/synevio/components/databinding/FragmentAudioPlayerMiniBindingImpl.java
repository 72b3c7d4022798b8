/*
 * Keeps the mini audio player views in step with an AudioPlayerMiniPresenter and forwards clicks
 * on four of them back to it. Each observable the layout reads owns one registration slot and one
 * bit in mDirtyFlags: the presenter, play state, total time, current time, maxi-player flag, dark
 * theme and title. A change sets that bit and requests a rebind. executeBindings then takes and
 * clears the bits, rereads only the values whose masks match, re-registers on them, and writes
 * only the affected views. Clicks reach _internalCallbackOnClick by source id and go to whichever
 * presenter is set at click time.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

public class FragmentAudioPlayerMiniBindingImpl extends FragmentAudioPlayerMiniBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included-layout table and no id table, and the six
     * views are found by their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 is
     * play/pause, 2 is the title, 3 is the expand icon and 4 is the close icon.
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Bits: 0x1 play state, 0x2 presenter, 0x4 total time, 0x8 maxi-player flag, 0x10 dark theme,
     * 0x20 current time, 0x40 title, 0x80 full rebind. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x80. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioPlayerMiniBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Locates the six views of the layout, then delegates to the private constructor with
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerMiniBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Seven is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange. The array indices are: root 0, progress bar 1, play/pause icon 2, title
        // 3, expand icon 4, close icon 5.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tag each view carried for mapping, now that the fields hold direct
        // references.
        this.audioPlayerMiniExpandIv.setTag(null);
        this.audioPlayerTitle.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playPauseIcon.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        // The listeners are created once and reused. They are only attached to the views in a pass
        // that has the 0x80 bit set.
        mCallback71 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        // Schedules the first full pass, which attaches the listeners and writes every bound
        // property.
        invalidateAll();
    }

    /**
     * Forces every bound value to be recomputed and the listeners to be reattached on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id instead of through setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is known. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter Presenter) {
        // Moves slot 1 onto the new presenter, so its whole-object change notices reach
        // onChangePresenter; a null presenter only drops the old registration.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is part of every value mask, so a new presenter makes the next pass reread every
            // bound value. Listener attachment, tested with 0x80 alone, is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot number. The numbers match the first argument of each
        // updateRegistration call in executeBindings, and slot 4 is registered through
        // updateStateFlowRegistration. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter) object, fieldId);
            case 2 :
                return onChangePresenterTotalTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenterAudioPlayerManagerCanShowMaxiPlayer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangePresenterCurrentTime((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePresenterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to the whole-object field id _all: it marks its own bit and
     * returns true so a rebind follows. Any other field id returns false and leaves the views
     * untouched.
     */
    private boolean onChangePresenterIsPlaying(androidx.databinding.ObservableBoolean PresenterIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notice about one named property of the presenter returns false, so only a whole-presenter
     * notice or setPresenter causes a full reread.
     */
    private boolean onChangePresenter(net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTotalTime(androidx.databinding.ObservableInt PresenterTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAudioPlayerManagerCanShowMaxiPlayer(androidx.databinding.ObservableBoolean PresenterAudioPlayerManagerCanShowMaxiPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the StateFlow registration of slot 4, whose emissions arrive here with _all.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentTime(androidx.databinding.ObservableInt PresenterCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(de.renvivex.mvplib.util.ObservableString PresenterTitle, int fieldId) {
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
        // Copies and clears the bits in one locked step. A change reported during this pass then
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default of null, 0 or false. That default is what the views
        // receive when the presenter, or the observable behind a value, is null.
        androidx.databinding.ObservableBoolean presenterIsPlaying = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkTheme = null;
        int presenterTotalTimeGet = 0;
        int presenterCurrentTimeGet = 0;
        int presenterAudioPlayerManagerCanShowMaxiPlayerGetBooleanViewVISIBLEViewGONE = 0;
        java.lang.String presenterTitleGet = null;
        net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter presenter = mPresenter;
        androidx.databinding.ObservableInt presenterTotalTime = null;
        androidx.databinding.ObservableInt presenterCurrentTime = null;
        int audioPlayerMiniExpandIvTint = 0;
        boolean presenterDarkThemeValue = false;
        de.renvivex.mvplib.util.ObservableString presenterTitle = null;
        android.graphics.drawable.Drawable playPauseIconAndroidAppCompatResourcesGetDrawablePlayPauseIconContextPresenterIsPlayingGetBooleanIcApPauseIcApPlay = null;
        int playPauseIconTint = 0;
        int closeIconTint = 0;
        int audioPlayerTitleTextColor = 0;
        int mboundView0Background = 0;
        net.synevio.components.util.audioplayer.AudioPlayerManager presenterAudioPlayerManager = null;
        androidx.databinding.ObservableBoolean audioPlayerManagerCanShowMaxiPlayer = null;
        boolean presenterAudioPlayerManagerCanShowMaxiPlayerGet = false;
        int progressBarBackground = 0;
        boolean presenterIsPlayingGet = false;

        // 0xff covers all eight tracked bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 means full rebind, presenter or play state. Example: after setPresenter only
            // 0x2 is set; 0x2 & 0x83 is nonzero, so the play state is reread.
            if ((dirtyFlags & 0x83L) != 0) {

                if (presenter != null) {
                    // read presenter.isPlaying()
                    presenterIsPlaying = presenter.isPlaying();
                }
                // Re-registering on each pass keeps slot 0 on the current presenter's observable
                // after a presenter swap. A null value leaves the slot empty.
                updateRegistration(0, presenterIsPlaying);


                if (presenterIsPlaying != null) {
                    // read presenter.isPlaying().get()
                    presenterIsPlayingGet = presenterIsPlaying.get();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(presenterIsPlayingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read playPauseIcon.getContext()
                    android.content.Context playPauseIconContext = playPauseIcon.getContext();
                    // read presenter.isPlaying().get() ? AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_ap_pause) : AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_ap_play)
                    playPauseIconAndroidAppCompatResourcesGetDrawablePlayPauseIconContextPresenterIsPlayingGetBooleanIcApPauseIcApPlay = (presenterIsPlayingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIconContext, R.drawable.ic_ap_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIconContext, R.drawable.ic_ap_play));
            }
            // 0x86 means full rebind, presenter or total time.
            if((dirtyFlags & 0x86L) != 0) {



                if (presenter != null) {
                    // read presenter.getTotalTime()
                    presenterTotalTime = presenter.getTotalTime();
                }
                // Slot 2 follows the total time, so its changes set 0x4.
                updateRegistration(2, presenterTotalTime);


                if (presenterTotalTime != null) {
                    // read presenter.getTotalTime().get()
                    presenterTotalTimeGet = presenterTotalTime.get();
                }
            }
            // 0x92 means full rebind, presenter or dark theme. The six colors computed here are
            // applied further down under the same mask.
            if((dirtyFlags & 0x92L) != 0) {



                if (presenter != null) {
                    // read presenter.getDarkTheme()
                    presenterDarkTheme = presenter.getDarkTheme();
                }
                // Slot 4 observes the StateFlow itself. safeUnbox then turns a missing flow or a
                // null value into false, which picks the second color of each pair below.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, presenterDarkTheme);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkTheme().getValue())
                    presenterDarkThemeValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkTheme != null ? presenterDarkTheme.getValue() : null);
                if((dirtyFlags & 0x92L) != 0) {
                    if(presenterDarkThemeValue) {
                            dirtyFlags |= 0x8a8a00L;
                    }
                    else {
                            dirtyFlags |= 0x454500L;
                    }
                }


                    // read presenter dark theme ? @color/s01 : @color/s02
                    audioPlayerMiniExpandIvTint = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(audioPlayerMiniExpandIv, R.color.s01)) : (androidx.databinding.ViewDataBinding.getColorFromResource(audioPlayerMiniExpandIv, R.color.s02)));
                    // read presenter dark theme ? @color/s01 : @color/s02
                    closeIconTint = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(closeIcon, R.color.s01)) : (androidx.databinding.ViewDataBinding.getColorFromResource(closeIcon, R.color.s02)));
                    // read presenter dark theme ? @color/s03 : @color/h01
                    mboundView0Background = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.s03)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.h01)));
                    // read presenter dark theme ? @color/h01 : @color/h04
                    audioPlayerTitleTextColor = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(audioPlayerTitle, R.color.h01)) : (androidx.databinding.ViewDataBinding.getColorFromResource(audioPlayerTitle, R.color.h04)));
                    // read presenter dark theme ? @color/s01 : @color/s02
                    playPauseIconTint = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(playPauseIcon, R.color.s01)) : (androidx.databinding.ViewDataBinding.getColorFromResource(playPauseIcon, R.color.s02)));
                    // read presenter dark theme ? @color/s03 : @color/s05
                    progressBarBackground = ((presenterDarkThemeValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(progressBar, R.color.s03)) : (androidx.databinding.ViewDataBinding.getColorFromResource(progressBar, R.color.s05)));
            }
            // 0xa2 means full rebind, presenter or current time. Example: a current-time change
            // alone sets 0x20, which matches only this mask and the setProgress block, so no other
            // view is written.
            if((dirtyFlags & 0xa2L) != 0) {



                if (presenter != null) {
                    // read presenter.getCurrentTime()
                    presenterCurrentTime = presenter.getCurrentTime();
                }
                updateRegistration(5, presenterCurrentTime);


                if (presenterCurrentTime != null) {
                    // read presenter.getCurrentTime().get()
                    presenterCurrentTimeGet = presenterCurrentTime.get();
                }
            }
            // 0xc2 means full rebind, presenter or title.
            if((dirtyFlags & 0xc2L) != 0) {



                if (presenter != null) {
                    // read presenter.getTitle()
                    presenterTitle = presenter.getTitle();
                }
                // Slot 6 follows the title, so its changes set 0x40.
                updateRegistration(6, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.getTitle().get()
                    presenterTitleGet = presenterTitle.get();
                }
            }
            // 0x8a means full rebind, presenter or maxi-player flag. A null presenter or manager
            // leaves the flag false, so the expand icon gets GONE.
            if((dirtyFlags & 0x8aL) != 0) {



                if (presenter != null) {
                    // read presenter.getAudioPlayerManager()
                    presenterAudioPlayerManager = presenter.getAudioPlayerManager();
                }

                if (presenterAudioPlayerManager != null) {
                    // read presenter.getAudioPlayerManager().getCanShowMaxiPlayer()
                    audioPlayerManagerCanShowMaxiPlayer = presenterAudioPlayerManager.getCanShowMaxiPlayer();
                }
                // Slot 3 follows the flag held by the manager. The manager object has no slot of
                // its own, so getAudioPlayerManager is only called again after a presenter bit or
                // a full rebind.
                updateRegistration(3, audioPlayerManagerCanShowMaxiPlayer);


                if (audioPlayerManagerCanShowMaxiPlayer != null) {
                    // read presenter.getAudioPlayerManager().getCanShowMaxiPlayer().get()
                    presenterAudioPlayerManagerCanShowMaxiPlayerGet = audioPlayerManagerCanShowMaxiPlayer.get();
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(presenterAudioPlayerManagerCanShowMaxiPlayerGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read presenter.getAudioPlayerManager().getCanShowMaxiPlayer().get() ? View.VISIBLE : View.GONE
                    presenterAudioPlayerManagerCanShowMaxiPlayerGetBooleanViewVISIBLEViewGONE = ((presenterAudioPlayerManagerCanShowMaxiPlayerGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are attached only during a full rebind. They read mPresenter at click time, so
        // a new presenter needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.audioPlayerMiniExpandIv.setOnClickListener(mCallback73);
            this.audioPlayerTitle.setOnClickListener(mCallback72);
            this.closeIcon.setOnClickListener(mCallback74);
            this.playPauseIcon.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // setImageTintList exists from API 21. Below that the three icons keep their own
            // colors, while text color and backgrounds are still set.
            if(getBuildSdkInt() >= 21) {

                this.audioPlayerMiniExpandIv.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(audioPlayerMiniExpandIvTint));
                this.closeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(closeIconTint));
                this.playPauseIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(playPauseIconTint));
            }
            this.audioPlayerTitle.setTextColor(audioPlayerTitleTextColor);
            // The colors are wrapped as drawables because these calls set backgrounds, of the root
            // and of the progress bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressBar, androidx.databinding.adapters.Converters.convertColorToDrawable(progressBarBackground));
        }
        // Visibility is written whenever the presenter or flag bit is set, even if the computed
        // value has not changed.
        if ((dirtyFlags & 0x8aL) != 0) {

            this.audioPlayerMiniExpandIv.setVisibility(presenterAudioPlayerManagerCanShowMaxiPlayerGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioPlayerTitle, presenterTitleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A true play state shows ic_ap_pause. A false or unavailable one shows ic_ap_play.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, playPauseIconAndroidAppCompatResourcesGetDrawablePlayPauseIconContextPresenterIsPlayingGetBooleanIcApPauseIcApPlay);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Max is written before progress, so when total and current time change together the
            // progress is clamped against the new maximum. Example: total 300 and current 120 give
            // max 300 and progress 120.
            this.progressBar.setMax(presenterTotalTimeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.progressBar.setProgress(presenterCurrentTimeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given to each OnClickListener in the constructor. An unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter presenter = mPresenter;



                // Reading mPresenter once into a local lets the null check and the call see the
                // same presenter even if setPresenter runs in between. Without a presenter the
                // click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPlayPauseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The title click (case 2) and the expand-icon click (case 3) both go to
                    // onEnhanceClick.
                    presenter.onEnhanceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Same action as case 2, for the expand icon.
                    presenter.onEnhanceClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Case 4 is the close icon.
                    presenter.onCloseClick();
                }
                break;
            }
        }
    }
}
