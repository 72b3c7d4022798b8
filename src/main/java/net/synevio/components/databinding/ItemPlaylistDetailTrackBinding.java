/*
 * Gives typed access to the views of the item_playlist_detail_track layout and to the
 * PlaylistDetailTrack they show. Callers get an instance from one of the static inflate or bind
 * methods. All of them end in ViewDataBinding with R.layout.item_playlist_detail_track, using
 * DataBindingUtil's default component when none is given. The concrete subclass that comes back
 * implements setItem, and that call is what pushes item values into the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.PlaylistDetailTrack;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemPlaylistDetailTrackBinding extends ViewDataBinding {
  /**
   * Binding of the included audio-controls layout; the concrete binding hands it the same item, so
   * it must be non-null once constructed.
   */
  @NonNull
  public final PartAudioControlsTrackItemBinding containerAudioControls;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected PlaylistDetailTrack mItem;

  /**
   * Only subclasses call this, with views already looked up from the inflated layout;
   * _localFieldCount is how many observables the subclass may register.
   */
  protected ItemPlaylistDetailTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartAudioControlsTrackItemBinding containerAudioControls,
      ImageView imageViewBookmark, ImageView plusIcon, ProgressBar progressBarBookmark,
      CustomTextView tagTextView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAudioControls = containerAudioControls;
    this.imageViewBookmark = imageViewBookmark;
    this.plusIcon = plusIcon;
    this.progressBarBookmark = progressBarBookmark;
    this.tagTextView = tagTextView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind rather than updating views on
   * the spot; null is allowed and yields the default look.
   */
  public abstract void setItem(@Nullable PlaylistDetailTrack item);

  @Nullable
  public PlaylistDetailTrack getItem() {
    // Returns the last value passed to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; either way the result is this binding, not
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, which
    // creates the matching concrete binding.
    return ViewDataBinding.<ItemPlaylistDetailTrackBinding>inflateInternal(inflater, R.layout.item_playlist_detail_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistDetailTrackBinding>inflateInternal(inflater, R.layout.item_playlist_detail_track, null, false, component);
  }

  public static ItemPlaylistDetailTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistDetailTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_playlist_detail_track; the cast assumes the view
    // really comes from that layout.
    return (ItemPlaylistDetailTrackBinding)bind(component, view, R.layout.item_playlist_detail_track);
  }
}
