/*
 * Declares the abstract binding type for the maxi audio player layout. It holds the included
 * controls binding and the bindable presenter. Its static inflate and bind entry points all end in
 * the data-binding library's inflateInternal or bind for layout fragment_audio_player_maxi.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiPresenter;

public abstract class FragmentAudioPlayerMaxiBinding extends ViewDataBinding {
    @NonNull
    public final PartAudioPlayerControlsBinding audioPlayerControls;
    @Bindable
    protected AudioPlayerMaxiPresenter mPresenter;

    protected FragmentAudioPlayerMaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PartAudioPlayerControlsBinding audioPlayerControls) {
      // _localFieldCount tells the base class how many observable slots the concrete binding uses.
      super(_bindingComponent, _root, _localFieldCount);
      this.audioPlayerControls = audioPlayerControls;
    }

    /**
     * Implemented by the concrete binding, which stores the value in mPresenter and schedules a
     * rebind.
     */
    public abstract void setPresenter(@Nullable AudioPlayerMaxiPresenter presenter);

    @Nullable
    public AudioPlayerMaxiPresenter getPresenter() {
		// Returns the last presenter set, or null before any call.
		return mPresenter;
	}

    @NonNull
    public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Overloads without a component fall back to the process-wide default from DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      return ViewDataBinding.<FragmentAudioPlayerMaxiBinding>inflateInternal(inflater, R.layout.fragment_audio_player_maxi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the root view
      // itself.
      return ViewDataBinding.<FragmentAudioPlayerMaxiBinding>inflateInternal(inflater, R.layout.fragment_audio_player_maxi, null, false, component);
    }

    public static FragmentAudioPlayerMaxiBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioPlayerMaxiBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes view is the root of this layout.
      return (FragmentAudioPlayerMaxiBinding)bind(component, view, R.layout.fragment_audio_player_maxi);
    }
}
