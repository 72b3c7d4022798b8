/*
 * Exposes the video frame, the AdVideoView and the presenter variable of
 * activity_fullscreen_video, and creates bindings for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_fullscreen_video, and bind wraps a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setPresenter is left to the subclass, which also wires
 * the presenter's observables to the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.video.FullScreenVideoPresenter;
import net.synevio.components.util.views.AdVideoView;

/**
 * Binding for activity_fullscreen_video.
 */
public abstract class ActivityFullscreenVideoBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass fills it from mapBindings slot 0.
   */
  @NonNull
  public final FrameLayout videoScreen;

  @NonNull
  public final AdVideoView videoView;

  /**
   * Only the subclass writes this field, so getPresenter returns null until setPresenter is
   * called.
   */
  @Bindable
  protected FullScreenVideoPresenter mPresenter;

  protected ActivityFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoScreen,
      AdVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoScreen = videoScreen;
    this.videoView = videoView;
  }

  public abstract void setPresenter(@Nullable FullScreenVideoPresenter presenter);

  @Nullable
  public FullScreenVideoPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenVideoBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller still has to place the returned root.
    return ViewDataBinding.<ActivityFullscreenVideoBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video, null, false, component);
  }

  public static ActivityFullscreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped binding returned by ViewDataBinding.bind is cast to this type, so view should
    // have been inflated from this layout.
    return (ActivityFullscreenVideoBinding)bind(component, view, R.layout.activity_fullscreen_video);
  }
}
