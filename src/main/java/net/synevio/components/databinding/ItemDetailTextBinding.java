/*
 * Typed handle for the item_detail_text layout. It holds a FrameLayout root, a BlurView and a
 * CustomTextView, plus the DetailItemText bound to them. The static inflate and bind methods build
 * the binding from that layout or attach it to an existing view. The overloads without a component
 * use DataBindingUtil's default component. The concrete subclass supplies setItem and fills the
 * views.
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
import net.synevio.components.screens.models.DetailItemText;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailTextBinding extends ViewDataBinding {
  /**
   * Outer root of the layout; the shown subclass sets its background color.
   */
  @NonNull
  public final FrameLayout blurRootView;

  /**
   * Shown subclass toggles its visibility and its overlay color.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Shown subclass gives it the element's HTML span as text, plus text and link colors.
   */
  @NonNull
  public final CustomTextView contentItemText;

  /**
   * The last item passed to setItem, or null before any call.
   */
  @Bindable
  protected DetailItemText mItem;

  /**
   * The three views must arrive in this order. The shown subclass takes them from the mapped array
   * as indices 0, 2 and 1.
   */
  protected ItemDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, CustomTextView contentItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentItemText = contentItemText;
  }

  public abstract void setItem(@Nullable DetailItemText item);

  @Nullable
  public DetailItemText getItem() {
    return mItem;
  }

  /**
   * root may be null; the inflated view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_detail_text layout.
   */
  public static ItemDetailTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTextBinding>inflateInternal(inflater, R.layout.item_detail_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTextBinding>inflateInternal(inflater, R.layout.item_detail_text, null, false, component);
  }

  @Deprecated
  public static ItemDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailTextBinding)bind(component, view, R.layout.item_detail_text);
  }
}
