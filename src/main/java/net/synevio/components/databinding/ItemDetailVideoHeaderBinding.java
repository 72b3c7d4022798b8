/*
 * Declares the binding type for the video header layout. Public final fields expose the layout's
 * views, among them a web view, a video player view with an overlay image, and a nested binding
 * for an included external-content hint, while mItem holds the bound DetailItemVideoHeader.
 * Instances are obtained through the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.item_detail_video_header and cast the result to this type. A
 * concrete subclass fills the fields through the protected constructor and supplies setItem.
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

public abstract class ItemDetailVideoHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group authorGroup;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView authorLabelTextView;
    @NonNull
    public final android.widget.ImageView captionImageView;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView captionTextView;
    /**
     * A binding of an included layout, not a View; the views inside the hint are reached through
     * its own fields and root.
     */
    @NonNull
    public final net.synevio.components.databinding.ItemDetailExternalContentHintBinding externalContentHint;
    @NonNull
    public final android.widget.ImageView plusIcon;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView tagTextView;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView teaserTitle;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewAuthor;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewIntro;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView timeTextView;
    @NonNull
    public final android.widget.FrameLayout videoSection;
    @NonNull
    public final net.synevio.components.util.views.RatioWebView webView;
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;
    @NonNull
    public final android.widget.ImageView youtubePlayerOverlay;
    // variables
    @Bindable
    protected net.synevio.components.screens.models.DetailItemVideoHeader mItem;

    /**
     * Stores the views in the order the subclass resolved them. _localFieldCount is the number of
     * observables the subclass watches and goes unchanged to the base class.
     */
    protected ItemDetailVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group authorGroup
        , net.synevio.components.util.views.CustomTextView authorLabelTextView
        , android.widget.ImageView captionImageView
        , net.synevio.components.util.views.CustomTextView captionTextView
        , net.synevio.components.databinding.ItemDetailExternalContentHintBinding externalContentHint
        , android.widget.ImageView plusIcon
        , net.synevio.components.util.views.CustomTextView tagTextView
        , net.synevio.components.util.views.CustomTextView teaserTitle
        , net.synevio.components.util.views.CustomTextView textViewAuthor
        , net.synevio.components.util.views.CustomTextView textViewIntro
        , net.synevio.components.util.views.CustomTextView timeTextView
        , android.widget.FrameLayout videoSection
        , net.synevio.components.util.views.RatioWebView webView
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer
        , android.widget.ImageView youtubePlayerOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorGroup = authorGroup;
        this.authorLabelTextView = authorLabelTextView;
        this.captionImageView = captionImageView;
        this.captionTextView = captionTextView;
        this.externalContentHint = externalContentHint;
        this.plusIcon = plusIcon;
        this.tagTextView = tagTextView;
        this.teaserTitle = teaserTitle;
        this.textViewAuthor = textViewAuthor;
        this.textViewIntro = textViewIntro;
        this.timeTextView = timeTextView;
        this.videoSection = videoSection;
        this.webView = webView;
        this.youtubePlayer = youtubePlayer;
        this.youtubePlayerOverlay = youtubePlayerOverlay;
    }
    /**
     * Left to the concrete binding; getItem returns whatever that implementation stores in mItem.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.models.DetailItemVideoHeader Item);
    /**
     * Null before any setItem call, or after setItem(null).
     */
    @Nullable
    public net.synevio.components.screens.models.DetailItemVideoHeader getItem() {
        return mItem;
    }
    /**
     * Uses the process-wide default binding component. With attachToRoot false, the parent only
     * supplies layout params and the view is not added to it.
     */
    @NonNull
    public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is detached and the parent-dependent layout params from
     * the layout file are not applied.
     */
    @NonNull
    public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both explicit-component overloads inflate R.layout.item_detail_video_header through
     * inflateInternal and cast the result, and the non-deprecated overloads delegate here.
     */
    @NonNull
    @Deprecated
    public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDetailVideoHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDetailVideoHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_video_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout, instead of inflating a new one.
     */
    public static ItemDetailVideoHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result.
     */
    @Deprecated
    public static ItemDetailVideoHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDetailVideoHeaderBinding)bind(bindingComponent, view, R.layout.item_detail_video_header);
    }
}
