/*
 * Declares the typed binding for the placeholder item layout: it exposes the placeholder text view
 * and the logo image as fields, holds the DetailItemPlaceHolder as the bindable item, and offers
 * static factories for R.layout.item_placeholder. The plain inflate and bind overloads delegate to
 * the deprecated ones with DataBindingUtil's default component, and those call into
 * ViewDataBinding to inflate or bind the layout and return the concrete binding.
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
import net.synevio.components.screens.models.DetailItemPlaceHolder;

/**
 * Subclasses supply setItem and the binding logic; the view fields are set once in the
 * constructor.
 */
public abstract class ItemPlaceholderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.synevio.components.util.views.CustomTextView contentItemText;
  @NonNull
  public final android.widget.ImageView imageViewLogoFracture;
  /**
   * Kept here so getItem works without the subclass; the subclass writes it in setItem.
   */
  @Bindable
  protected DetailItemPlaceHolder mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected ItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.synevio.components.util.views.CustomTextView contentItemText,
      android.widget.ImageView imageViewLogoFracture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemText = contentItemText;
    this.imageViewLogoFracture = imageViewLogoFracture;
  }

  public abstract void setItem(@Nullable DetailItemPlaceHolder Item);

  @Nullable
  public DetailItemPlaceHolder getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot are forwarded unchanged to the layout inflation.
   */
  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.item_placeholder, root, attachToRoot, component);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.item_placeholder, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of the item_placeholder layout.
   */
  public static ItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaceholderBinding)bind(component, view, R.layout.item_placeholder);
  }
}
