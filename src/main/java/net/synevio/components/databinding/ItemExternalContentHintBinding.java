/*
 * Declares the view fields and factory methods for the external-content hint layout and leaves
 * setItem to a subclass. Every inflate overload ends in inflateInternal with
 * R.layout.item_external_content_hint, with or without an explicit component. bind casts the
 * binding found for an existing view. The bound item is kept in mItem, and its @Bindable mark
 * gives it the BR.item id that the subclass notifies.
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
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemExternalContentHintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomTextView externalContentText;

  /**
   * Written only by the subclass's setItem; it is null until the first call.
   */
  @Bindable
  protected DetailItemExternalContentHint mItem;

  /**
   * _localFieldCount sets how many observed fields ViewDataBinding tracks. The three views are
   * assigned right after super and never change.
   */
  protected ItemExternalContentHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, CustomTextView externalContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.externalContentText = externalContentText;
  }

  public abstract void setItem(@Nullable DetailItemExternalContentHint item);

  @Nullable
  public DetailItemExternalContentHint getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExternalContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view and its binding together. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemExternalContentHintBinding>inflateInternal(inflater, R.layout.item_external_content_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExternalContentHintBinding>inflateInternal(inflater, R.layout.item_external_content_hint, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ItemExternalContentHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalContentHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_external_content_hint.
    return (ItemExternalContentHintBinding)bind(component, view, R.layout.item_external_content_hint);
  }
}
