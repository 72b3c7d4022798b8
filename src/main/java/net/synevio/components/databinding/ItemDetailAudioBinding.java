/*
 * Declares the typed view fields and static factories for the item_detail_audio layout binding,
 * whose concrete setItem comes from a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads end in the inherited
 * bind lookup. Overloads without a component use DataBindingUtil's default component.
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

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.DetailItemAudio;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RatioImageView contentImage;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected DetailItemAudio mItem;

  /**
   * Stores the views handed over by the subclass after the base class has taken the component, the
   * root and the count of observed fields.
   */
  protected ItemDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, RatioImageView contentImage,
      CustomTextView tagTextView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.tagTextView = tagTextView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable DetailItemAudio item);

  @Nullable
  public DetailItemAudio getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemDetailAudioBinding>inflateInternal(inflater, R.layout.item_detail_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDetailAudioBinding>inflateInternal(inflater, R.layout.item_detail_audio, null, false, component);
  }

  public static ItemDetailAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail_audio.
    return (ItemDetailAudioBinding)bind(component, view, R.layout.item_detail_audio);
  }
}
