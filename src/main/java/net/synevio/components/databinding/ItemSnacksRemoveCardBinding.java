/*
 * Declares the views and the item variable of the remove-card binding, plus static factories that
 * inflate item_snacks_remove_card or bind an existing view and cast the result to this type. The
 * concrete subclass supplies setItem and all binding logic; this constructor only stores the three
 * views it is handed.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSnacksRemoveCardBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView filterImageView;
  @NonNull
  public final android.widget.ImageView iconTypeImageView;
  @NonNull
  public final net.synevio.components.util.views.CustomTextView imageText;
  // variables
  @Bindable
  protected net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem mItem;

  protected ItemSnacksRemoveCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView filterImageView
      , android.widget.ImageView iconTypeImageView
      , net.synevio.components.util.views.CustomTextView imageText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImageView = filterImageView;
    this.iconTypeImageView = iconTypeImageView;
    this.imageText = imageText;

  }
  public abstract void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem Item);
  @Nullable
  public net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem getItem() {
    return mItem;
  }

  public static ItemSnacksRemoveCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksRemoveCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view. The cast
    // relies on the layout having been inflated with data binding into this type.
    return (ItemSnacksRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_snacks_remove_card, root, attachToRoot, component);
  }
  public static ItemSnacksRemoveCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksRemoveCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return (ItemSnacksRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_snacks_remove_card, null, false, component);
  }
  public static ItemSnacksRemoveCardBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSnacksRemoveCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds to a view already inflated from item_snacks_remove_card instead of inflating a new
    // one.
    return (ItemSnacksRemoveCardBinding)bind(component, view, net.synevio.components.R.layout.item_snacks_remove_card);
  }
}
