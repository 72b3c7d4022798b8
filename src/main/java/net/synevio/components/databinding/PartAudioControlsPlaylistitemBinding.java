/*
 * Ties the playlist-item audio controls layout to two bindable variables, a playlist teaser item
 * and a playable audio item, and exposes the layout's animation image view. The static inflate
 * overloads inflate that layout and bind it in one step, and bind attaches to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The abstract setters are the path that should change the variables, because the
 * implementation marks dirty flags and schedules a rebind there.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.screens.models.audio.TeaserItemPlaylist;

public abstract class PartAudioControlsPlaylistitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  /**
   * Held for getItem. Assigning it directly skips the dirty flag and rebind that setItem performs,
   * so the views keep showing the old item.
   */
  @Bindable
  protected TeaserItemPlaylist mItem;

  @Bindable
  protected PlayableAudioItem mAudioItem;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The implementation passes
   * 3, one slot each for the playing-state flow, the item and the item's icon resource.
   */
  protected PartAudioControlsPlaylistitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable TeaserItemPlaylist item);

  @Nullable
  public TeaserItemPlaylist getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsPlaylistitemBinding>inflateInternal(inflater, R.layout.part_audio_controls_playlistitem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsPlaylistitemBinding>inflateInternal(inflater, R.layout.part_audio_controls_playlistitem, root, attachToRoot, component);
  }

  public static PartAudioControlsPlaylistitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsPlaylistitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartAudioControlsPlaylistitemBinding)bind(component, view, R.layout.part_audio_controls_playlistitem);
  }
}
