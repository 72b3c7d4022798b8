/*
 * Declares the binding for the item_audio_playlist_track layout. It exposes the title text, the
 * duration text and the imageViewFplus icon, and it holds the bound ItemAudioPlaylistTrack in
 * mItem. The static inflate and bind methods create instances tied to
 * R.layout.item_audio_playlist_track. setItem is abstract, so the subclass decides how the track
 * fills these views.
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
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAudioPlaylistTrackBinding extends ViewDataBinding {
  /**
   * Views are public and final so that callers can reach them directly after inflation without
   * looking them up again.
   */
  @NonNull
  public final ImageView imageViewFplus;

  @NonNull
  public final CustomTextView textViewDuration;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Only the subclass's setItem writes this. getItem returns whatever was last set, including
   * null.
   */
  @Bindable
  protected ItemAudioPlaylistTrack mItem;

  /**
   * The three views come from the inflated layout in this order: icon, duration and then title.
   */
  protected ItemAudioPlaylistTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewFplus, CustomTextView textViewDuration,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFplus = imageViewFplus;
    this.textViewDuration = textViewDuration;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable ItemAudioPlaylistTrack item);

  @Nullable
  public ItemAudioPlaylistTrack getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent. The caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only shapes the layout params.
    // Passing true adds the row to the parent at once.
    return ViewDataBinding.<ItemAudioPlaylistTrackBinding>inflateInternal(inflater, R.layout.item_audio_playlist_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioPlaylistTrackBinding>inflateInternal(inflater, R.layout.item_audio_playlist_track, null, false, component);
  }

  public static ItemAudioPlaylistTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioPlaylistTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating. The cast requires that the view came
    // from item_audio_playlist_track.
    return (ItemAudioPlaylistTrackBinding)bind(component, view, R.layout.item_audio_playlist_track);
  }
}
