/*
 * Declares the binding for the item_audio_episode layout: it holds the episode title text view and
 * the imageViewFplus icon, and it keeps the bound ItemPodcastEpisode in mItem. The static inflate
 * and bind methods are the entry points that produce an instance. Each inflate overload ends in
 * inflateInternal with R.layout.item_audio_episode. The abstract setItem is implemented by
 * ItemAudioEpisodeBindingImpl, which stores the item and schedules a rebind that fills these
 * views.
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
import net.synevio.components.screens.models.audio.ItemPodcastEpisode;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAudioEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView audioLeftText;

  @NonNull
  public final ImageView imageViewFplus;

  /**
   * Only setItem writes this field, and getItem reads it. Reading it back does not re-evaluate any
   * view state.
   */
  @Bindable
  protected ItemPodcastEpisode mItem;

  /**
   * The views arrive already located from the inflated layout, so the final fields are set once
   * and never change for the life of the binding.
   */
  protected ItemAudioEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView audioLeftText, ImageView imageViewFplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLeftText = audioLeftText;
    this.imageViewFplus = imageViewFplus;
  }

  public abstract void setItem(@Nullable ItemPodcastEpisode item);

  @Nullable
  public ItemPodcastEpisode getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and then follows the same path as the two-argument
    // overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view to it.
    return ViewDataBinding.<ItemAudioEpisodeBinding>inflateInternal(inflater, R.layout.item_audio_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioEpisodeBinding>inflateInternal(inflater, R.layout.item_audio_episode, null, false, component);
  }

  public static ItemAudioEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view hierarchy that already exists instead of inflating a new one; the cast
    // assumes the view came from item_audio_episode.
    return (ItemAudioEpisodeBinding)bind(component, view, R.layout.item_audio_episode);
  }
}
