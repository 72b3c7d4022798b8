/*
 * Declares the typed view handles and the bound DetailItemExternalContentHint for a layout made of
 * a frame holding a BlurView and a text view. The static inflate and bind methods produce an
 * instance through ViewDataBinding with that layout id. A subclass supplies setItem and writes the
 * item into the views.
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

public abstract class ItemDetailExternalContentHintBinding extends ViewDataBinding {
  @NonNull public final FrameLayout blurRootView;

  @NonNull public final BlurView blurView;

  @NonNull public final CustomTextView externalContentText;

  /**
   * Held for the subclass to fill; getItem returns it as is, which is null until it is set.
   */
  @Bindable
  protected DetailItemExternalContentHint mItem;

  protected ItemDetailExternalContentHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView,
      CustomTextView externalContentText) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks.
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
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; when attachToRoot is false,
    // attaching the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailExternalContentHintBinding>inflateInternal(inflater, R.layout.item_detail_external_content_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, but with no parent and no attach, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemDetailExternalContentHintBinding>inflateInternal(inflater, R.layout.item_detail_external_content_hint, null, false, component);
  }

  public static ItemDetailExternalContentHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailExternalContentHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view inflated from this layout; the cast to
    // this type relies on the layout id matching.
    return (ItemDetailExternalContentHintBinding)bind(component, view, R.layout.item_detail_external_content_hint);
  }
}
