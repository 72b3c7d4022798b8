/*
 * Base type for the fullscreen video layout binding. It exposes the YouTubePlayerView, holds the
 * view model variable, and offers static factories that inflate activity_fullscreen_youtube or
 * attach to an existing view. Factories without a binding component argument forward to their
 * overload with DataBindingUtil's default component, and the subclass implements setViewModel and
 * the rebinding.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.synevio.components.R;
import net.synevio.components.screens.video.FullscreenYoutubeViewModel;

public abstract class ActivityFullscreenYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @Bindable
  protected FullscreenYoutubeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; youtubePlayer is the
   * view it found in the layout.
   */
  protected ActivityFullscreenYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayer = youtubePlayer;
  }

  public abstract void setViewModel(@Nullable FullscreenYoutubeViewModel viewModel);

  @Nullable
  public FullscreenYoutubeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return (ActivityFullscreenYoutubeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullscreen_youtube, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return (ActivityFullscreenYoutubeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullscreen_youtube, null, false, _bindingComponent);
  }

  public static ActivityFullscreenYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenYoutubeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds activity_fullscreen_youtube instead of inflating a new one.
    return (ActivityFullscreenYoutubeBinding)bind(bindingComponent, view, R.layout.activity_fullscreen_youtube);
  }
}
