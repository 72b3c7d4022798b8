/*
 * Declares the views and the item variable of the widget filter row, plus static factories that
 * inflate item_snacks_widget_filter or bind an existing view and cast the result to this type.
 * setItem and the binding logic come from the concrete subclass; this constructor only stores the
 * add icon, title and rounded topic image it receives.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSnacksWidgetFilterBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView addIcon;
  @NonNull
  public final net.synevio.components.util.views.CustomTextView title;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView topicImage;
  // variables
  @Bindable
  protected net.synevio.components.screens.models.snacks.SnacksFilterAddItem mItem;

  protected ItemSnacksWidgetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView addIcon
      , net.synevio.components.util.views.CustomTextView title
      , com.makeramen.roundedimageview.RoundedImageView topicImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.title = title;
    this.topicImage = topicImage;

  }
  public abstract void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item);
  @Nullable
  public net.synevio.components.screens.models.snacks.SnacksFilterAddItem getItem() {
    return mItem;
  }

  public static ItemSnacksWidgetFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the cast relies on the layout
    // having been inflated with data binding into this type.
    return (ItemSnacksWidgetFilterBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_snacks_widget_filter, root, attachToRoot, component);
  }
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (ItemSnacksWidgetFilterBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_snacks_widget_filter, null, false, component);
  }
  public static ItemSnacksWidgetFilterBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from item_snacks_widget_filter rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksWidgetFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ItemSnacksWidgetFilterBinding)bind(component, view, net.synevio.components.R.layout.item_snacks_widget_filter);
  }
}
