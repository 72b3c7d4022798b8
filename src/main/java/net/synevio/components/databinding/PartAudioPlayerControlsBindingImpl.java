/*
 * Keeps the audio player control bar's views in step with an AudioPlayerEnhancedPresenter and
 * sends clicks and seek-bar drags back to it. Setting the presenter or any of its seven observed
 * values (playing state, total time, dark-theme flow, current time, title, speed list, the
 * presenter itself) sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads only the values the set bits require, and writes only the affected
 * views. Seven click callbacks with source ids 1 to 7 all come back through
 * _internalCallbackOnClick, which looks up the current presenter at click time.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.SpinnerBindings;
import de.renvivex.mvplib.util.ObservableString;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter;
import net.synevio.components.util.DateHelper;

public class PartAudioPlayerControlsBindingImpl extends PartAudioPlayerControlsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included in this one, so mapBindings finds no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The shadow view has an id but no binding expression; mapping its id puts it into slot 15
        // of the bindings array so it can still be handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnProgressChangedImpl mOnProgressChanged;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback holds this binding and a fixed source id; a click calls
     * _internalCallbackOnClick with that id rather than capturing a presenter, so a later
     * setPresenter takes effect without new listeners.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private long mDirtyFlags = -1L;


    public PartAudioPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 16 views to find: slots 0 to 14 hold views marked for binding and slot 15
        // holds the shadow view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PartAudioPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 6 used in onFieldChange; the views are passed in the order the base class declares
        // its fields.
        super(bindingComponent, root, 7
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[2]
              , (net.synevio.components.util.views.CustomTextView) bindings[1]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.ImageView) bindings[7]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.SeekBar) bindings[13]
              , (android.view.View) bindings[15]
              , (android.widget.Spinner) bindings[11]
              , (net.synevio.components.util.views.CustomTextView) bindings[12]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[5]
              , (net.synevio.components.util.views.CustomTextView) bindings[14]
              );
        // Each bound view carried a tag that mapBindings used to find it; clearing the tags leaves
        // the views' tag slots free for other code.
        this.audioPlayerCloseIcon.setTag(null);
        this.audioPlayerCollapseIcon.setTag(null);
        this.audioPlayerTitle.setTag(null);
        this.ivFastForward.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivRewind.setTag(null);
        // The root ConstraintLayout is held here because only this class binds its background
        // colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.speedSpinner.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvFastForward.setTag(null);
        this.tvRewind.setTag(null);
        this.tvTotalTime.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        // Source id 7 belongs to the next button; the ids are matched to presenter methods in
        // _internalCallbackOnClick, so changing one here needs the matching case changed there.
        mCallback120 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        mCallback117 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback118 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback114 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback115 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback119 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // fills every view, even before a presenter is set.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough to refresh everything, because every mask tested in
     * executeBindings includes 0x80, and the click listeners are attached only under that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a view still shows an old value; the lock matches the one used wherever
     * bits are set or cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the presenter variable exists in this layout; any other id is left alone and reported
     * as not set, so the caller can try another binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter) {
        // Watches the presenter itself in slot 1, so a change notification from it with BR._all
        // marks bit 0x2 and rebinds everything that reads from it; it also drops the watch on any
        // earlier presenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is part of every section mask, so a new presenter forces each of its values
            // to be read again and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind is only requested, not run, so several changes before the next frame are
        // handled by one executeBindings pass.
        super.requestRebind();
    }

    /**
     * Local field ids are the slots passed to updateRegistration and updateStateFlowRegistration:
     * 0 playing, 1 presenter, 2 total time, 3 dark theme, 4 current time, 5 title, 6 speeds; an
     * unknown slot changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter) object, fieldId);
            case 2 :
                return onChangePresenterTotalTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePresenterCurrentTime((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePresenterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterSpeeds((androidx.databinding.ObservableArrayList<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the playing bit 0x1; a notification for a single
     * property id returns false and triggers no rebind, and the same holds for each handler below.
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
     * A whole-presenter change sets 0x2, which is contained in every section mask and so refreshes
     * every value read from the presenter.
     */
    private boolean onChangePresenter(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter, int fieldId) {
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
    /**
     * The dark-theme flow is watched through a StateFlow registration in slot 3, and a new value
     * arrives here as BR._all, setting 0x8.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentTime(androidx.databinding.ObservableInt PresenterCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(de.renvivex.mvplib.util.ObservableString PresenterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls inside mask 0xca only, so a change to the speed list re-sends the items to
     * the spinner without recolouring the other views.
     */
    private boolean onChangePresenterSpeeds(androidx.databinding.ObservableArrayList<java.lang.Float> PresenterSpeeds, int fieldId) {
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
        // Bits: 0x1 playing, 0x2 presenter, 0x4 total time, 0x8 dark theme, 0x10 current time,
        // 0x20 title, 0x40 speeds, 0x80 everything; each section below tests a mask built from the
        // bits it reads.
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once so the whole pass uses one instance even if setPresenter runs
        // meanwhile; with a null presenter every value below keeps its default (null, false or 0).
        AudioPlayerEnhancedPresenter presenter = mPresenter;
        OnProgressChangedImpl presenterOnProgressChanged = null;
        ObservableBoolean presenterIsPlaying = null;
        boolean presenterIsPlayingGet = false;
        Drawable presenterIsPlayingDrawable = null;
        DateHelper dateHelper = null;
        ObservableInt presenterTotalTime = null;
        int presenterTotalTimeGet = 0;
        String dateHelperFormatMSforAudioplayerTotalTime = null;
        StateFlow<Boolean> presenterDarkTheme = null;
        ObservableArrayList<Float> presenterSpeeds = null;
        boolean darkThemeGetValue = false;
        Drawable seekbarProgressDrawable = null;
        Drawable seekbarThumbDrawable = null;
        int audioPlayerCloseIconTint = 0;
        int audioPlayerCollapseIconTint = 0;
        int ivFastForwardTint = 0;
        int ivNextTint = 0;
        int ivPlayPauseTint = 0;
        int ivPreviousTint = 0;
        int ivRewindTint = 0;
        int mboundView0Background = 0;
        int audioPlayerTitleTextColor = 0;
        int tvCurrentTimeTextColor = 0;
        int tvFastForwardTextColor = 0;
        int tvRewindTextColor = 0;
        int tvTotalTimeTextColor = 0;
        String speedAdapterClassName = null;
        ObservableInt presenterCurrentTime = null;
        int presenterCurrentTimeGet = 0;
        String dateHelperFormatMSforAudioplayerCurrentTime = null;
        ObservableString presenterTitle = null;
        String presenterTitleGet = null;

        // 0xff covers every input bit, so a pass with no bits set skips all reading and writes
        // nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0x82 (presenter or everything) rebuilds the seek listener; the single
            // OnProgressChangedImpl is reused and only pointed at the current presenter.
            if ((dirtyFlags & 0x82L) != 0 && presenter != null) {
                if (mOnProgressChanged == null) {
                    mOnProgressChanged = new OnProgressChangedImpl();
                }
                presenterOnProgressChanged = mOnProgressChanged.setValue(presenter);
            }
            // Mask 0x83 adds the playing bit to the presenter and everything bits.
            if ((dirtyFlags & 0x83L) != 0) {
                if (presenter != null) {
                    presenterIsPlaying = presenter.isPlaying();
                }
                // Re-registering even with null keeps slot 0 watching the current
                // ObservableBoolean and stops watching one from an earlier presenter.
                updateRegistration(0, presenterIsPlaying);

                if (presenterIsPlaying != null) {
                    presenterIsPlayingGet = presenterIsPlaying.get();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (presenterIsPlayingGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // Playing shows the pause icon and stopped shows the play icon, so the button
                // always offers the opposite action; a null observable counts as stopped.
                presenterIsPlayingDrawable = presenterIsPlayingGet ? AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_ap_pause) : AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_ap_play);
            }
            // The date helper is needed by both time sections, so its mask 0x96 is their union:
            // total time 0x86 joined with current time 0x92.
            if ((dirtyFlags & 0x96L) != 0 && presenter != null) {
                dateHelper = presenter.getDateHelper();
            }
            // Total time is read and registered whenever it or the presenter changes, and it feeds
            // both the seek bar maximum and the total-time text.
            if ((dirtyFlags & 0x86L) != 0) {
                if (presenter != null) {
                    presenterTotalTime = presenter.getTotalTime();
                }
                updateRegistration(2, presenterTotalTime);

                if (presenterTotalTime != null) {
                    presenterTotalTimeGet = presenterTotalTime.get();
                }
                // Without a date helper the text stays null; the total time still sets the seek
                // bar maximum below.
                if (dateHelper != null) {
                    dateHelperFormatMSforAudioplayerTotalTime = dateHelper.formatMSforAudioplayer(presenterTotalTimeGet);
                }
            }
            // Theme and speed list share one section because the spinner's adapter class depends
            // on the theme; mask 0xca is presenter, theme, speeds and everything.
            if ((dirtyFlags & 0xcaL) != 0) {
                if (presenter != null) {
                    presenterDarkTheme = presenter.getDarkTheme();
                    presenterSpeeds = presenter.getSpeeds();
                }
                // The StateFlow is registered in slot 3 so that a new emitted value calls
                // onChangePresenterDarkTheme and schedules a rebind.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, presenterDarkTheme);
                updateRegistration(6, presenterSpeeds);

                // A missing flow or a null value unboxes to false, so the light variants are used
                // until the flow reports true.
                darkThemeGetValue = ViewDataBinding.safeUnbox(presenterDarkTheme != null ? presenterDarkTheme.getValue() : null);
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (darkThemeGetValue) {
                        dirtyFlags |= 732974197248L;
                    }
                    else {
                        dirtyFlags |= 366487098624L;
                    }
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (darkThemeGetValue) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // The colours and seek bar drawables depend only on the theme, so they are
                // computed under 0x8a and a speed-list change alone (0x40) leaves them untouched.
                if ((dirtyFlags & 0x8aL) != 0) {
                    seekbarProgressDrawable = darkThemeGetValue ? AppCompatResources.getDrawable(seekbar.getContext(), R.drawable.audio_player_seekbar_progress_nightmode) : AppCompatResources.getDrawable(seekbar.getContext(), R.drawable.audio_player_seekbar_progress);
                    ivRewindTint = getColorFromResource(ivRewind, darkThemeGetValue ? R.color.s01 : R.color.s02);
                    tvCurrentTimeTextColor = darkThemeGetValue ? getColorFromResource(tvCurrentTime, R.color.h01) : getColorFromResource(tvCurrentTime, R.color.h04);
                    ivNextTint = getColorFromResource(ivNext, darkThemeGetValue ? R.color.s01 : R.color.s02);
                    ivPreviousTint = darkThemeGetValue ? getColorFromResource(ivPrevious, R.color.s01) : getColorFromResource(ivPrevious, R.color.s02);
                    tvRewindTextColor = getColorFromResource(tvRewind, darkThemeGetValue ? R.color.h01 : R.color.h04);
                    tvFastForwardTextColor = darkThemeGetValue ? getColorFromResource(tvFastForward, R.color.h01) : getColorFromResource(tvFastForward, R.color.h04);
                    tvTotalTimeTextColor = darkThemeGetValue ? getColorFromResource(tvTotalTime, R.color.h01) : getColorFromResource(tvTotalTime, R.color.h04);
                    ivFastForwardTint = darkThemeGetValue ? getColorFromResource(ivFastForward, R.color.s01) : getColorFromResource(ivFastForward, R.color.s02);
                    // The background uses colour s03 in dark mode and h01 in light mode, while
                    // titles and time texts use h01 in dark mode and h04 in light mode.
                    mboundView0Background = darkThemeGetValue ? getColorFromResource(mboundView0, R.color.s03) : getColorFromResource(mboundView0, R.color.h01);
                    audioPlayerTitleTextColor = darkThemeGetValue ? getColorFromResource(audioPlayerTitle, R.color.h01) : getColorFromResource(audioPlayerTitle, R.color.h04);
                    audioPlayerCollapseIconTint = darkThemeGetValue ? getColorFromResource(audioPlayerCollapseIcon, R.color.s01) : getColorFromResource(audioPlayerCollapseIcon, R.color.s02);
                    ivPlayPauseTint = darkThemeGetValue ? getColorFromResource(ivPlayPause, R.color.s01) : getColorFromResource(ivPlayPause, R.color.s02);
                    seekbarThumbDrawable = darkThemeGetValue ? AppCompatResources.getDrawable(seekbar.getContext(), R.drawable.audio_player_seekbar_thumb_nightmode) : AppCompatResources.getDrawable(seekbar.getContext(), R.drawable.audio_player_seekbar_thumb);
                    audioPlayerCloseIconTint = darkThemeGetValue ? getColorFromResource(audioPlayerCloseIcon, R.color.s01) : getColorFromResource(audioPlayerCloseIcon, R.color.s02);
                }
                // the speed spinner's adapter class depends on the theme
                speedAdapterClassName = darkThemeGetValue ? ("net.synevio.components.screens.audioplayer.AudioPlayerSpeedAdapterNightmode") : ("net.synevio.components.screens.audioplayer.AudioPlayerSpeedAdapter");
            }
            // Mask 0x92 is current time, presenter and everything; the current time drives both
            // the seek bar progress and its text.
            if ((dirtyFlags & 0x92L) != 0) {
                if (presenter != null) {
                    presenterCurrentTime = presenter.getCurrentTime();
                }
                updateRegistration(4, presenterCurrentTime);

                if (presenterCurrentTime != null) {
                    presenterCurrentTimeGet = presenterCurrentTime.get();
                }
                // The date helper fetched above is reused here; with none, the current-time text
                // is cleared to null.
                if (dateHelper != null) {
                    dateHelperFormatMSforAudioplayerCurrentTime = dateHelper.formatMSforAudioplayer(presenterCurrentTimeGet);
                }
            }
            // Mask 0xa2 is title, presenter and everything; a null title observable or a null
            // value leaves the title text null.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (presenter != null) {
                    presenterTitle = presenter.getTitle();
                }
                updateRegistration(5, presenterTitle);

                if (presenterTitle != null) {
                    presenterTitleGet = presenterTitle.get();
                }
            }
        }
        // Click listeners are attached only on a full refresh, since each callback finds the
        // presenter itself when clicked and never needs replacing.
        if ((dirtyFlags & 0x80L) != 0) {
            audioPlayerCloseIcon.setOnClickListener(mCallback115);
            // The collapse icon sends id 1 and the close icon id 2; rewind and fast forward listen
            // on their text views (ids 4 and 6), not on their icons.
            audioPlayerCollapseIcon.setOnClickListener(mCallback114);
            ivNext.setOnClickListener(mCallback120);
            ivPlayPause.setOnClickListener(mCallback118);
            ivPrevious.setOnClickListener(mCallback116);
            tvFastForward.setOnClickListener(mCallback119);
            tvRewind.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                audioPlayerCloseIcon.setImageTintList(Converters.convertColorToColorStateList(audioPlayerCloseIconTint));
                audioPlayerCollapseIcon.setImageTintList(Converters.convertColorToColorStateList(audioPlayerCollapseIconTint));
                ivFastForward.setImageTintList(Converters.convertColorToColorStateList(ivFastForwardTint));
                ivNext.setImageTintList(Converters.convertColorToColorStateList(ivNextTint));
                ivPlayPause.setImageTintList(Converters.convertColorToColorStateList(ivPlayPauseTint));
                ivPrevious.setImageTintList(Converters.convertColorToColorStateList(ivPreviousTint));
                ivRewind.setImageTintList(Converters.convertColorToColorStateList(ivRewindTint));
            }
            audioPlayerTitle.setTextColor(audioPlayerTitleTextColor);
            // The background colour int is wrapped in a colour drawable before being set on the
            // root.
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(mboundView0Background));
            seekbar.setProgressDrawable(seekbarProgressDrawable);
            seekbar.setThumb(seekbarThumbDrawable);
            tvCurrentTime.setTextColor(tvCurrentTimeTextColor);
            tvFastForward.setTextColor(tvFastForwardTextColor);
            tvRewind.setTextColor(tvRewindTextColor);
            tvTotalTime.setTextColor(tvTotalTimeTextColor);
        }
        // Setting the title text also happens under mask 0xa2 alone, so a theme change that
        // recolours the title does not reset its text.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(audioPlayerTitle, presenterTitleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivPlayPause, presenterIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The maximum is written before the progress section below, so a new longer track does
            // not have its progress limited by the previous maximum.
            seekbar.setMax(presenterTotalTimeGet);
            TextViewBindingAdapter.setText(tvTotalTime, dateHelperFormatMSforAudioplayerTotalTime);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Progress and the current-time text are written together, so they always show the
            // same millisecond value.
            SeekBarBindingAdapter.setProgress(seekbar, presenterCurrentTimeGet);
            TextViewBindingAdapter.setText(tvCurrentTime, dateHelperFormatMSforAudioplayerCurrentTime);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Only the progress callback is installed; with no presenter it is null, which removes
            // the earlier seek listener.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekbar, null, null, presenterOnProgressChanged, null);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // The speed list and adapter class name are passed together, so a theme switch redraws
            // the spinner items with the matching adapter.
            SpinnerBindings.setItems(speedSpinner, presenterSpeeds, speedAdapterClassName);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The presenter that seek bar changes are forwarded to; it is replaced on each rebind that
         * touches the presenter.
         */
        private net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value;
        @Override
        public void onProgressChanged(android.widget.SeekBar view, int progress, boolean fromUser) {
            // This is only reached while installed, and setValue installs it only with a non-null
            // presenter.
            value.onProgressChanged(view, progress, fromUser);
        }
        /**
         * Returning null for a null presenter lets executeBindings install no listener at all
         * instead of one that would forward to nothing.
         */
        public OnProgressChangedImpl setValue(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time and ignores the click if no presenter is set.
        switch(sourceId) {
            // Id 1 comes from the collapse icon and asks the presenter to minimise the player.
            case 1: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter = mPresenter;
                // Presenter != null
                boolean Presenter1 = false;



                Presenter1 = (Presenter) != (null);

                if (Presenter1) {



                    Presenter.onMinimizeClick();
                }
                break;
            }
            // Id 2 comes from the close icon.
            case 2: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter2 = mPresenter;
                // Presenter != null
                boolean Presenter3 = false;



                Presenter3 = (Presenter2) != (null);

                if (Presenter3) {



                    Presenter2.onCloseClick();
                }
                break;
            }
            // Id 3 comes from the previous-track icon.
            case 3: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter4 = mPresenter;
                // Presenter != null
                boolean Presenter5 = false;



                Presenter5 = (Presenter4) != (null);

                if (Presenter5) {



                    Presenter4.onPreviousClick();
                }
                break;
            }
            // Id 4 comes from the rewind text view, not the rewind icon.
            case 4: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter6 = mPresenter;
                // Presenter != null
                boolean Presenter7 = false;



                Presenter7 = (Presenter6) != (null);

                if (Presenter7) {



                    Presenter6.onRewindClick();
                }
                break;
            }
            // Id 5 comes from the play/pause icon; the icon shown is updated later from the
            // playing observable, not here.
            case 5: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter8 = mPresenter;
                // Presenter != null
                boolean Presenter9 = false;



                Presenter9 = (Presenter8) != (null);

                if (Presenter9) {



                    Presenter8.onPlayPauseClick();
                }
                break;
            }
            // Id 6 comes from the fast-forward text view, not the fast-forward icon.
            case 6: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter10 = mPresenter;
                // Presenter != null
                boolean Presenter11 = false;



                Presenter11 = (Presenter10) != (null);

                if (Presenter11) {



                    Presenter10.onFastForwardClick();
                }
                break;
            }
            // Id 7 comes from the next-track icon.
            case 7: {
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter12 = mPresenter;
                // Presenter != null
                boolean Presenter13 = false;



                Presenter13 = (Presenter12) != (null);

                if (Presenter13) {



                    Presenter12.onNextClick();
                }
                break;
            }
        }
    }
}
