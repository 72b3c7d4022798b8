/*
 * Typed handle for the fragment_playlists layout, holding a web view, a playlist RecyclerView and
 * two bindable slots, a presenter and a view model. The static inflate and bind methods create or
 * wrap the view tree for that layout id. A subclass implements both setters, and each slot can be
 * set independently and in either order. The getters return whatever was last set, or null.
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
import net.synevio.components.screens.audiotab.PlayListsPresenter;
import net.synevio.components.screens.audiotab.PlaylistsViewModel;

/**
 * Binding for fragment_playlists.
 */
public abstract class FragmentPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final WebView adobeTargetWebView;

  @NonNull
  public final RecyclerView playliststRecyclerView;

  /**
   * Set only through a subclass's setPresenter; it is independent of mViewModel.
   */
  @Bindable
  protected PlayListsPresenter mPresenter;

  /**
   * Set only through a subclass's setViewModel, and null until then.
   */
  @Bindable
  protected PlaylistsViewModel mViewModel;

  /**
   * The two views are stored in final fields once the subclass has looked them up.
   */
  protected FragmentPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView adobeTargetWebView,
      RecyclerView playliststRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adobeTargetWebView = adobeTargetWebView;
    this.playliststRecyclerView = playliststRecyclerView;
  }

  public abstract void setPresenter(@Nullable PlayListsPresenter presenter);

  @Nullable
  public PlayListsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable PlaylistsViewModel viewModel);

  @Nullable
  public PlaylistsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the new tree or only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, null, false, component);
  }

  public static FragmentPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_playlists for the cast to this type to hold.
    return (FragmentPlaylistsBinding)bind(component, view, R.layout.fragment_playlists);
  }
}
