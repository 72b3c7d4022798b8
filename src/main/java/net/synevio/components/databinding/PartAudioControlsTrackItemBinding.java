/*
 * Ties the track-item audio controls layout to one bindable PlaylistDetailTrack. The inflate
 * overloads inflate that layout and bind it in one step, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 * Unlike the playlist-item binding, it exposes no view fields, so callers reach the layout only
 * through its root.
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
import net.synevio.components.screens.models.audio.PlaylistDetailTrack;

public abstract class PartAudioControlsTrackItemBinding extends ViewDataBinding {
  /**
   * Changed through setItem, which the implementation uses to mark the item bit and request a
   * rebind. A direct assignment updates no view.
   */
  @Bindable
  protected PlaylistDetailTrack mItem;

  /**
   * The implementation passes 2 for _localFieldCount, one slot each for the track's icon resource
   * and its selection state.
   */
  protected PartAudioControlsTrackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PlaylistDetailTrack item);

  @Nullable
  public PlaylistDetailTrack getItem() {
    return mItem;
  }

  @NonNull
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsTrackItemBinding>inflateInternal(inflater, R.layout.part_audio_controls_track_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsTrackItemBinding>inflateInternal(inflater, R.layout.part_audio_controls_track_item, root, attachToRoot, component);
  }

  public static PartAudioControlsTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsTrackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartAudioControlsTrackItemBinding)bind(component, view, R.layout.part_audio_controls_track_item);
  }
}
