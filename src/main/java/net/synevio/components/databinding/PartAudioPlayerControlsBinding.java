/*
 * Ties the audio player controls layout to one bindable AudioPlayerEnhancedPresenter. It exposes
 * fifteen of the layout's views, among them the title, play/pause, skip, rewind and fast-forward
 * controls, the seek bar, the speed spinner and the current and total time texts. The inflate
 * overloads inflate that layout and bind it in one step, and bind attaches to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component. The
 * presenter is set through the abstract setPresenter, which a subclass must implement.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartAudioPlayerControlsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each refers to the same
   * view for the binding's lifetime. Each is annotated as never null.
   */
  @NonNull
  public final ImageView audioPlayerCloseIcon;

  @NonNull
  public final ImageView audioPlayerCollapseIcon;

  @NonNull
  public final CustomTextView audioPlayerTitle;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final View shadow;

  @NonNull
  public final Spinner speedSpinner;

  @NonNull
  public final CustomTextView tvCurrentTime;

  @NonNull
  public final TextView tvFastForward;

  @NonNull
  public final TextView tvRewind;

  @NonNull
  public final CustomTextView tvTotalTime;

  /**
   * Read by getPresenter. A direct assignment bypasses setPresenter and whatever rebind it
   * requests.
   */
  @Bindable
  protected AudioPlayerEnhancedPresenter mPresenter;

  /**
   * The constructor parameters arrive in the same order as the fields, and each is stored
   * unchanged. Swapped arguments would still compile wherever the types match, since most are
   * ImageView or CustomTextView, and would bind the wrong view to a field.
   */
  protected PartAudioPlayerControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioPlayerCloseIcon, ImageView audioPlayerCollapseIcon,
      CustomTextView audioPlayerTitle, ImageView ivFastForward, ImageView ivNext,
      ImageView ivPlayPause, ImageView ivPrevious, ImageView ivRewind, SeekBar seekbar, View shadow,
      Spinner speedSpinner, CustomTextView tvCurrentTime, TextView tvFastForward, TextView tvRewind,
      CustomTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerCloseIcon = audioPlayerCloseIcon;
    this.audioPlayerCollapseIcon = audioPlayerCollapseIcon;
    this.audioPlayerTitle = audioPlayerTitle;
    this.ivFastForward = ivFastForward;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivRewind = ivRewind;
    this.seekbar = seekbar;
    this.shadow = shadow;
    this.speedSpinner = speedSpinner;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFastForward = tvFastForward;
    this.tvRewind = tvRewind;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setPresenter(@Nullable AudioPlayerEnhancedPresenter presenter);

  @Nullable
  public AudioPlayerEnhancedPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached hierarchy, which the
    // caller must add to a parent itself.
    return ViewDataBinding.<PartAudioPlayerControlsBinding>inflateInternal(inflater, R.layout.part_audio_player_controls, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioPlayerControlsBinding>inflateInternal(inflater, R.layout.part_audio_player_controls, root, attachToRoot, component);
  }

  public static PartAudioPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioPlayerControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from part_audio_player_controls, the layout id
    // passed to the lookup.
    return (PartAudioPlayerControlsBinding)bind(component, view, R.layout.part_audio_player_controls);
  }
}
