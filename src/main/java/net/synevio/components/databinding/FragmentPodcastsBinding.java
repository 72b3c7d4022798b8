/*
 * Typed handle for the fragment_podcasts layout, with a web view, a podcast RecyclerView and a
 * bindable view-model slot. The static inflate and bind methods create or wrap the view tree for
 * that layout id. The result is a subclass that implements setViewModel, and getViewModel returns
 * null until a view model is set.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.PodcastsViewModel;

/**
 * Binding for fragment_podcasts.
 */
public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final WebView adobeTargetWebView;

  @NonNull
  public final RecyclerView podcastsRecyclerView;

  /**
   * Assigned only through a subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected PodcastsViewModel mViewModel;

  /**
   * Both views are final fields, fixed once the subclass has found them.
   */
  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView adobeTargetWebView,
      RecyclerView podcastsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adobeTargetWebView = adobeTargetWebView;
    this.podcastsRecyclerView = podcastsRecyclerView;
  }

  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree joins root or only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is left detached, and the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_podcasts, or the cast to this binding type
    // will not hold.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
