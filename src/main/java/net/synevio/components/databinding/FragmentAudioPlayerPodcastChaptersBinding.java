/*
 * Typed handle for fragment_audio_player_podcast_chapters. It holds a final reference to the
 * chapter RecyclerView and the bindable AudioPlayerPodCastChaptersPresenter, and offers static
 * inflate and bind factories built on ViewDataBinding helpers with that layout id. setPresenter is
 * abstract, so the concrete subclass stores the presenter and chooses which views it updates.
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
import net.synevio.components.screens.audioplayer.AudioPlayerPodCastChaptersPresenter;

/**
 * Binding for fragment_audio_player_podcast_chapters.
 */
public abstract class FragmentAudioPlayerPodcastChaptersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored through the subclass setter and read back by getPresenter; null until a presenter is
   * set.
   */
  @Bindable
  protected AudioPlayerPodCastChaptersPresenter mPresenter;

  protected FragmentAudioPlayerPodcastChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable AudioPlayerPodCastChaptersPresenter presenter);

  @Nullable
  public AudioPlayerPodCastChaptersPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, so all inflation goes through
    // one helper call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this class because inflateInternal returns the binding created for
    // this layout id.
    return ViewDataBinding.<FragmentAudioPlayerPodcastChaptersBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentAudioPlayerPodcastChaptersBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_chapters, null, false, component);
  }

  public static FragmentAudioPlayerPodcastChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of this layout.
    return (FragmentAudioPlayerPodcastChaptersBinding)bind(component, view, R.layout.fragment_audio_player_podcast_chapters);
  }
}
