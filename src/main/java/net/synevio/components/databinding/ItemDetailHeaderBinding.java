/*
 * Declares the view references and item field for the item_detail_header layout, together with
 * static entry points that inflate or bind it. The fields cover the author, caption, tag, title,
 * intro and time views, two web views, a YouTube player view, an image container, and two nested
 * bindings for audio controls and an external-content hint. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A subclass supplies setItem, and getItem returns whatever it
 * stored in mItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioWebView;

public abstract class ItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorDetailsLayout;

  @NonNull
  public final CustomTextView authorLabelTextView;

  @NonNull
  public final ImageView captionImageView;

  @NonNull
  public final CustomTextView captionTextView;

  /**
   * A nested binding rather than a view, so the audio controls' own views are reached through this
   * object.
   */
  @NonNull
  public final PartAudioControlsHeaderDetailBinding containerAudioControls;

  /**
   * Also a nested binding; the hint's views are reached through it, not as direct fields here.
   */
  @NonNull
  public final ItemDetailExternalContentHintBinding externalContentHint;

  @NonNull
  public final WebView headerWebView;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final LinearLayout tagTextView;

  @NonNull
  public final CustomTextView teaserTitle;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView timeTextView;

  @NonNull
  public final RatioWebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @Nullable
  @Bindable
  protected DetailItemHeader mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored unchanged in the matching final fields.
   */
  protected ItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorDetailsLayout, CustomTextView authorLabelTextView,
      ImageView captionImageView, CustomTextView captionTextView,
      PartAudioControlsHeaderDetailBinding containerAudioControls,
      ItemDetailExternalContentHintBinding externalContentHint, WebView headerWebView,
      FrameLayout imageView, LinearLayout tagTextView, CustomTextView teaserTitle,
      CustomTextView textViewAuthor, CustomTextView textViewIntro, CustomTextView timeTextView,
      RatioWebView webView, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorDetailsLayout = authorDetailsLayout;
    this.authorLabelTextView = authorLabelTextView;
    this.captionImageView = captionImageView;
    this.captionTextView = captionTextView;
    this.containerAudioControls = containerAudioControls;
    this.externalContentHint = externalContentHint;
    this.headerWebView = headerWebView;
    this.imageView = imageView;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.timeTextView = timeTextView;
    this.webView = webView;
    this.youtubePlayer = youtubePlayer;
  }

  public abstract void setItem(@Nullable DetailItemHeader item);

  @Nullable
  public DetailItemHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_header and returns its binding. With attachToRoot false, root is used
    // only for layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_detail_header.
    return (ItemDetailHeaderBinding)bind(component, view, R.layout.item_detail_header);
  }
}
