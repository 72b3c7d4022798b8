/*
 * Declares the binding for the detail placeholder layout: the two views reachable from code, the
 * bindable item, and static factories that inflate or attach to item_detail_placeholder. Behaviour
 * such as setItem is supplied by ItemDetailPlaceholderBindingImpl.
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

public abstract class ItemDetailPlaceholderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final net.synevio.components.util.views.CustomTextView contentItemText;
  @NonNull
  public final android.widget.ImageView imageViewLogoFracture;
  // variables
  @Bindable
  protected net.synevio.components.screens.models.DetailItemPlaceHolder mItem;

  protected ItemDetailPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, net.synevio.components.util.views.CustomTextView contentItemText, android.widget.ImageView imageViewLogoFracture) {
    // _localFieldCount tells ViewDataBinding how many observable slots to keep; the two views
    // arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemText = contentItemText;
    this.imageViewLogoFracture = imageViewLogoFracture;
  }

  /**
   * The subclass stores the item, observes it and schedules a rebind.
   */
  public abstract void setItem(@Nullable net.synevio.components.screens.models.DetailItemPlaceHolder Item);

  @Nullable
  public net.synevio.components.screens.models.DetailItemPlaceHolder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and uses no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_placeholder into root if attachToRoot is set and
    // returns the binding for the new view.
    return ViewDataBinding.<ItemDetailPlaceholderBinding>inflateInternal(inflater, R.layout.item_detail_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPlaceholderBinding>inflateInternal(inflater, R.layout.item_detail_placeholder, null, false, component);
  }

  public static ItemDetailPlaceholderBinding bind(@NonNull View view) {
    // Attaches to an existing view using DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_detail_placeholder layout.
    return (ItemDetailPlaceholderBinding)bind(component, view, R.layout.item_detail_placeholder);
  }
}
