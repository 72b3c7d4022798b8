/*
 * Gives typed access to the item_audio_chapter layout: two text views and a bindable
 * ItemAudioChapter held in mItem. Instances come from the static inflate and bind factories. These
 * resolve through ViewDataBinding's layout-id based inflation or binding and cast the result to
 * this type. The concrete subclass supplies setItem.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.ItemAudioChapter;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for item_audio_chapter.
 */
public abstract class ItemAudioChapterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView audioLeftText;

  @NonNull
  public final CustomTextView audioRightText;

  /**
   * Protected so the implementing subclass can store the value that setItem receives; getItem
   * reads it back and returns null until something is stored.
   */
  @Bindable
  protected ItemAudioChapter mItem;

  protected ItemAudioChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView audioLeftText,
      CustomTextView audioRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLeftText = audioLeftText;
    this.audioRightText = audioRightText;
  }

  public abstract void setItem(@Nullable ItemAudioChapter item);

  @Nullable
  public ItemAudioChapter getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent; the
   * default binding component is filled in for the caller.
   */
  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated item_audio_chapter layout, since the lookup
   * is done with that layout id.
   */
  public static ItemAudioChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioChapterBinding)bind(component, view, R.layout.item_audio_chapter);
  }
}
