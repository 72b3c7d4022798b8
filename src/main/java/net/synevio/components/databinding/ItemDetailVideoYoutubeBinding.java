/*
 * Declares the binding type for the YouTube video detail layout. Fields expose a frame hosting a
 * blur view, tag and title text views and the player view, while mItem holds the bound
 * DetailItemYoutubeVideo. Static inflate and bind methods go through ViewDataBinding with
 * R.layout.item_detail_video_youtube and cast the result; a concrete subclass fills the fields
 * through the protected constructor and supplies setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class ItemDetailVideoYoutubeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout blurRootView;
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView tvTag;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView tvTitle;
    /**
     * The player view is exposed directly, so callers can reach it without going through the item.
     */
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;
    // variables
    @Bindable
    protected net.synevio.components.screens.models.DetailItemYoutubeVideo mItem;

    /**
     * _localFieldCount is passed unchanged to the base class; the view arguments are stored in the
     * same order they are given.
     */
    protected ItemDetailVideoYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout blurRootView
        , eightbitlab.com.blurview.BlurView blurView
        , net.synevio.components.util.views.CustomTextView tvTag
        , net.synevio.components.util.views.CustomTextView tvTitle
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurRootView = blurRootView;
        this.blurView = blurView;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.youtubePlayer = youtubePlayer;
    }
    /**
     * Implemented by the concrete binding; getItem is null until an item has been set.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.models.DetailItemYoutubeVideo Item);
    @Nullable
    public net.synevio.components.screens.models.DetailItemYoutubeVideo getItem() {
        return mItem;
    }
    /**
     * Resolves the default binding component and delegates to the deprecated overload that takes
     * it.
     */
    @NonNull
    public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both explicit-component overloads inflate R.layout.item_detail_video_youtube through
     * inflateInternal; the parentless one attaches to nothing.
     */
    @NonNull
    @Deprecated
    public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailVideoYoutubeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video_youtube, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDetailVideoYoutubeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video_youtube, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout by way of ViewDataBinding.bind, then casts the
     * result.
     */
    public static ItemDetailVideoYoutubeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailVideoYoutubeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDetailVideoYoutubeBinding)bind(bindingComponent, view, R.layout.item_detail_video_youtube);
    }
}
