/*
 * Declares the typed handle for an equalizer image and two bindable slots, a header item and a
 * playable audio item, for the audio header layout. It also provides static factories that inflate
 * that layout or bind an existing view. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. So inflate paths
 * end in ViewDataBinding.inflateInternal and bind paths end in ViewDataBinding.bind, both with the
 * same layout id. The subclass implements both setters, each of which stores the value and
 * requests a rebind.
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
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControlsHeaderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @Bindable
  protected DetailItemHeader mItem;

  /**
   * Kept apart from mItem: the subclass reads it only when the header is clicked, while all view
   * state comes from mItem.
   */
  @Bindable
  protected PlayableAudioItem mAudioItem;

  protected PartAudioControlsHeaderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable DetailItemHeader item);

  @Nullable
  public DetailItemHeader getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControlsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartAudioControlsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsHeaderDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_header_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no layout parameters
    // from one; the caller attaches it.
    return ViewDataBinding.<PartAudioControlsHeaderDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_header_detail, null, false, component);
  }

  public static PartAudioControlsHeaderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsHeaderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartAudioControlsHeaderDetailBinding)bind(component, view, R.layout.part_audio_controls_header_detail);
  }
}
