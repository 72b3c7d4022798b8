/*
 * Typed handle for fragment_audio_player_podcast_episodes. It exposes the episode RecyclerView as
 * a final field and keeps the bindable AudioPlayerPodCastEpisodesPresenter. Static inflate and
 * bind factories pass this layout's id to ViewDataBinding helpers to create or attach the binding.
 * setPresenter is abstract, so how the presenter is stored and applied is left to the concrete
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerPodCastEpisodesPresenter;

/**
 * Binding for fragment_audio_player_podcast_episodes.
 */
public abstract class FragmentAudioPlayerPodcastEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned through the subclass setter and returned by getPresenter; null until a presenter is
   * given.
   */
  @Bindable
  protected AudioPlayerPodCastEpisodesPresenter mPresenter;

  protected FragmentAudioPlayerPodcastEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the presenter and mark the binding dirty so a rebind follows.
   */
  public abstract void setPresenter(@Nullable AudioPlayerPodCastEpisodesPresenter presenter);

  @Nullable
  public AudioPlayerPodCastEpisodesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, to the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAudioPlayerPodcastEpisodesBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentAudioPlayerPodcastEpisodesBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_episodes, null, false, component);
  }

  public static FragmentAudioPlayerPodcastEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of this layout, since the cast narrows the looked-up binding to
    // this type.
    return (FragmentAudioPlayerPodcastEpisodesBinding)bind(component, view, R.layout.fragment_audio_player_podcast_episodes);
  }
}
