/*
 * Binds the podcast audio-player screen: the root layout and pager get a background color picked
 * from the presenter's dark-theme flag, and an included controls layout receives the same
 * presenter. Setters, flow callbacks and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose bits
 * are set. Bit 0x1 marks a dark-theme flow change, 0x2 a new presenter, 0x4 a change in the
 * included controls binding, and 0x8 a full refresh.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentAudioPlayerPodcastBindingImpl extends FragmentAudioPlayerPodcastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots. The root at slot 0 includes
        // part_audio_player_controls, whose binding goes in slot 2. podcastTabLayout is found by
        // id into slot 3, and the pager, found by tag, lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_audio_player_controls"},
            new int[] {2},
            new int[] {R.layout.part_audio_player_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.podcastTabLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAudioPlayerPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the presenter's dark-theme flow, 1 the presenter
        // and 2 the included controls binding. onFieldChange switches on these same numbers.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartAudioPlayerControlsBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        setContainedBinding(this.audioPlayerControls);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.podcastViewpager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0xb and 0xa. So a full
                // refresh recomputes the colors and resends the presenter to the controls.
                mDirtyFlags = 0x8L;
        }
        audioPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (audioPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is accepted; any other id changes nothing and returns false.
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
        // Moves the observation on local field 1 to the new presenter; a null presenter only drops
        // the old one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: a new presenter sets 0x2, which matches both 0xb and 0xa, so the next pass
            // recolors the views and also hands the presenter to the controls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.audioPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter) object, fieldId);
            case 2 :
                return onChangeAudioPlayerControls((net.synevio.components.databinding.PartAudioPlayerControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a change reported under a
        // specific property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioPlayerControls(net.synevio.components.databinding.PartAudioPlayerControlsBinding AudioPlayerControls, int fieldId) {
        // Bit 0x4 is outside masks 0xb and 0xa, so a child change only leads to executeBindingsOn
        // for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean presenterDarkThemeGet = null;
        int rootLayoutAndroidColorH01PresenterDarkThemeGetBooleanTrueRootLayoutAndroidColorS03RootLayoutAndroidColorH01 = 0;
        int podcastViewpagerAndroidColorH01PodcastViewpagerAndroidColorS03PodcastViewpagerAndroidColorH01 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkTheme = null;
        net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
        boolean presenterDarkThemeGetBoolean = false;

        if ((dirtyFlags & 0xbL) != 0) {



                if (presenter != null) {
                    // read presenter.getDarkTheme()
                    presenterDarkTheme = presenter.getDarkTheme();
                }
                // Subscribes local field 0 to the current flow and replaces any earlier one; a
                // null presenter or flow removes the subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterDarkTheme);


                if (presenterDarkTheme != null) {
                    // read presenter.getDarkTheme().getValue()
                    presenterDarkThemeGet = presenterDarkTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkTheme().getValue())
                presenterDarkThemeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeGet);
            // Example: a null presenter, flow or value unboxes to false, so both views get h01;
            // true picks s03. The branch bits 0xa0 or 0x50 go only into the local copy.
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterDarkThemeGetBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkTheme().getValue()) ? @color/s03 : @color/h01
                rootLayoutAndroidColorH01PresenterDarkThemeGetBooleanTrueRootLayoutAndroidColorS03RootLayoutAndroidColorH01 = presenterDarkThemeGetBoolean ? getColorFromResource(rootLayout, R.color.s03) : getColorFromResource(rootLayout, R.color.h01);
                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkTheme().getValue()) ? @color/s03 : @color/h01
                podcastViewpagerAndroidColorH01PodcastViewpagerAndroidColorS03PodcastViewpagerAndroidColorH01 = presenterDarkThemeGetBoolean ? getColorFromResource(podcastViewpager, R.color.s03) : getColorFromResource(podcastViewpager, R.color.h01);
        }
        // Mask 0xa leaves out 0x1, so a flow emission recolors the views without resending the
        // presenter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.audioPlayerControls.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorH01PresenterDarkThemeGetBooleanTrueRootLayoutAndroidColorS03RootLayoutAndroidColorH01));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.podcastViewpager, androidx.databinding.adapters.Converters.convertColorToDrawable(podcastViewpagerAndroidColorH01PodcastViewpagerAndroidColorS03PodcastViewpagerAndroidColorH01));
        }
        executeBindingsOn(audioPlayerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
