/*
 * Declares the view references and the view-model slot for the activity_playlist_detail layout,
 * plus the static ways to obtain a binding for it. The inflate overloads create the layout, and
 * bind wraps a view that is already inflated. Both paths go through ViewDataBinding, using the
 * default component unless a component is passed in. A subclass supplies setViewModel and fills
 * the final view fields through the constructor.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final PartAudioControlsCircleDetailBinding containerAudioControls;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView textViewSubheader;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PlaylistDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references are
   * stored as given and are never reassigned.
   */
  protected ActivityPlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer, PartAudioControlsCircleDetailBinding containerAudioControls,
      ImageView imageViewTeaser, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView textViewSubheader, CustomTextView textViewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.containerAudioControls = containerAudioControls;
    this.imageViewTeaser = imageViewTeaser;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textViewSubheader = textViewSubheader;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlaylistDetailViewModel viewModel);

  @Nullable
  public PlaylistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root may be null when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_playlist_detail and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_playlist_detail, and binds it with the default
   * component.
   */
  public static ActivityPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaylistDetailBinding)bind(component, view, R.layout.activity_playlist_detail);
  }
}
