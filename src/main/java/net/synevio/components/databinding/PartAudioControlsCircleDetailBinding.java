/*
 * Declares the typed view handles and the single bindable view-model slot for the circular audio
 * control layout, along with static entry points that create a binding by inflating that layout or
 * by attaching to an existing view. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. So
 * every creation path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The concrete subclass supplies setViewModel, which stores mViewModel and
 * schedules a view refresh.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel;

public abstract class PartAudioControlsCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioControllImage;

  @NonNull
  public final LinearLayout playIconContainer;

  @Bindable
  protected PlaylistDetailViewModel mViewModel;

  protected PartAudioControlsCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioControllImage, LinearLayout playIconContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
    // slot per watched flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControllImage = audioControllImage;
    this.playIconContainer = playIconContainer;
  }

  public abstract void setViewModel(@Nullable PlaylistDetailViewModel viewModel);

  @Nullable
  public PlaylistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_circle_detail, null, false, component);
  }

  public static PartAudioControlsCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsCircleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartAudioControlsCircleDetailBinding)bind(component, view, R.layout.part_audio_controls_circle_detail);
  }
}
