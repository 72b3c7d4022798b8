/*
 * Binds the maxi audio player layout to an AudioPlayerMaxiPresenter. A LinearLayout root takes its
 * background from the presenter's dark-theme StateFlow, a RecyclerView shows the presenter's
 * playlist tracks, and an included controls layout receives the same presenter. The presenter, its
 * track list and its theme flow are observed as local fields 2, 0 and 1, and each change ORs a bit
 * into mDirtyFlags. executeBindings consumes those bits to refresh only the affected views. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiPresenter;
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack;

public class FragmentAudioPlayerMaxiBindingImpl extends FragmentAudioPlayerMaxiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots. At the root (slot 0), the part_audio_player_controls include is
        // placed in slot 2, which the constructor reads as PartAudioPlayerControlsBinding. No
        // views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"part_audio_player_controls"},
                new int[]{2},
                new int[]{R.layout.part_audio_player_controls});
        sViewsWithIds = null;
    }

    // views

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.playlistTracks
        flag 1 (0x2L): presenter.darkTheme
        flag 2 (0x4L): presenter
        flag 3 (0x8L): audioPlayerControls
        flag 4 (0x10L): null
        flag 5 (0x20L): presenter.darkTheme.getValue() ? @color/s03 : @color/h01
        flag 6 (0x40L): presenter.darkTheme.getValue() ? @color/s03 : @color/h01
        flag 7 (0x80L): presenter.playlistTracks.size > 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): presenter.playlistTracks.size > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/

    public FragmentAudioPlayerMaxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the LinearLayout root, 1 the RecyclerView and 2 the
        // included controls binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAudioPlayerMaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: 0 the track list, 1 the theme flow, 2 the presenter and 3 the
        // controls binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (PartAudioPlayerControlsBinding) bindings[2]
        );
        this.mDirtyFlags = -1;
        // Registers the controls binding as a child contained by this binding.
        setContainedBinding(this.audioPlayerControls);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x14), so
            // this one bit forces a complete pass.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        audioPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts as pending here.
        if (audioPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only presenter is accepted; other ids return false, and a wrong type throws
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((AudioPlayerMaxiPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AudioPlayerMaxiPresenter Presenter) {
        // Unlike its sub-sources, the presenter itself is observed at local field 2. When it
        // reports a BR._all change, onChangePresenter sets 0x4 and everything derived from it is
        // re-read.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 is in masks 0x15, 0x16 and 0x14, so the list, the theme and the presenter handed
            // to the controls binding are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own sources with the same lifecycle
        // owner.
        audioPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePresenterPlaylistTracks((ObservableArrayList<ItemAudioPlaylistTrack>) object, fieldId);
            case 1:
                return onChangePresenterDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 2:
                return onChangePresenter((AudioPlayerMaxiPresenter) object, fieldId);
            case 3:
                return onChangeAudioPlayerControls((PartAudioPlayerControlsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterPlaylistTracks(ObservableArrayList<ItemAudioPlaylistTrack> PresenterPlaylistTracks, int fieldId) {
        // Each onChange handler reacts only to BR._all and sets its field's bit. Other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterDarkTheme(StateFlow<Boolean> PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(AudioPlayerMaxiPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioPlayerControls(PartAudioPlayerControlsBinding AudioPlayerControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 is in none of the masks in executeBindings. A pass with only this bit set
                // skips every block and reaches only executeBindingsOn at the end.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving during the pass set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ItemAudioPlaylistTrack> presenterPlaylistTracks = null;
        int presenterDarkThemeViewNetFazComponentsColorS03 = 0;
        // Read once so every block in this pass uses the same presenter.
        AudioPlayerMaxiPresenter presenter = mPresenter;
        java.lang.Boolean presenterDarkThemeGetValue = null;
        int presenterPlaylistTracksSize = 0;
        boolean presenterDarkTheme = false;
        int presenterPlaylistTracksSizeGT1VISIBLEGONE = 0;
        boolean presenterPlaylistTracksSizeGT1 = false;
        StateFlow<java.lang.Boolean> presenterDarkTheme1 = null;

        // 0x17 is the union of bits 0, 1, 2 and 4.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is full refresh plus presenter plus track list.
            if ((dirtyFlags & 0x15L) != 0) {
                        if (presenter != null) {
                            // read presenter.getPlaylistTracks()
                            presenterPlaylistTracks = presenter.getPlaylistTracks();
                        }
                        // Points local field 0 at the current list, or clears the observation when
                        // there is no presenter.
                        updateRegistration(0, presenterPlaylistTracks);


                // With no presenter or list, the size stays 0. Example: 0 or 1 tracks give false
                // and the RecyclerView becomes GONE; 2 or more give true and VISIBLE.
                if (presenterPlaylistTracks != null) {
                    // read presenter.playlistTracks.size
                    presenterPlaylistTracksSize = presenterPlaylistTracks.size();
                }


                // read presenter.playlistTracks.size > 1
                presenterPlaylistTracksSizeGT1 = presenterPlaylistTracksSize > 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(presenterPlaylistTracksSizeGT1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read presenter.playlistTracks.size > 1 ? View.VISIBLE : View.GONE
                presenterPlaylistTracksSizeGT1VISIBLEGONE = presenterPlaylistTracksSizeGT1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x16 is full refresh plus presenter plus theme flow.
            if ((dirtyFlags & 0x16L) != 0) {
                        if (presenter != null) {
                            // read presenter.getDarkTheme()
                            presenterDarkTheme1 = presenter.getDarkTheme();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, presenterDarkTheme1);


                        // A null flow or value unboxes to false, which picks h01 rather than s03
                        // for the root background.
                        if (presenterDarkTheme1 != null) {
                            // read presenter.getDarkTheme().getValue()
                            presenterDarkThemeGetValue = presenterDarkTheme1.getValue();
                        }


                        // read safeUnbox(presenter.getDarkTheme().getValue())
                        presenterDarkTheme = ViewDataBinding.safeUnbox(presenterDarkThemeGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(presenterDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read safeUnbox(presenter.getDarkTheme().getValue()) ? @color/s03 : @color/h01
                        presenterDarkThemeViewNetFazComponentsColorS03 = presenterDarkTheme ? getColorFromResource(mboundView0, R.color.s03) : getColorFromResource(mboundView0, R.color.h01);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 means the controls binding gets the presenter on a full refresh or whenever the
            // presenter is replaced or reports a change. A null presenter is passed on as null.
            this.audioPlayerControls.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(presenterDarkThemeViewNetFazComponentsColorS03));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The list and its visibility are applied together, so the RecyclerView is shown only
            // when it holds more than one track.
            RecyclerViewBindings.setItems(this.mboundView1, presenterPlaylistTracks);
            this.mboundView1.setVisibility(presenterPlaylistTracksSizeGT1VISIBLEGONE);
        }
        // Runs the included binding's pending work in this same pass, so the controls update
        // together with this layout.
        executeBindingsOn(audioPlayerControls);
    }
}
