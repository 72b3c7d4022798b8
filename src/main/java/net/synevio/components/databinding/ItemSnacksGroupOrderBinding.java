/*
 * Declares the binding for the item_snacks_group_order layout: references to its sort icon and two
 * text views, a bindable GroupOrderItem, and static factories. The factories either inflate the
 * layout or wrap a view already inflated from it. Subclasses supply setItem to move the item into
 * the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.GroupOrderItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSnacksGroupOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final CustomTextView textViewSubTitle;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Holds the last item stored by an implementation of setItem. It is null until one is given.
   */
  @Bindable
  protected GroupOrderItem mItem;

  /**
   * The view references are fixed at construction. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected ItemSnacksGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sortIcon, CustomTextView textViewSubTitle, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortIcon = sortIcon;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable GroupOrderItem item);

  @Nullable
  public GroupOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnacksGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnacksGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSnacksGroupOrderBinding>inflateInternal(inflater, R.layout.item_snacks_group_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSnacksGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ItemSnacksGroupOrderBinding>inflateInternal(inflater, R.layout.item_snacks_group_order, null, false, component);
  }

  public static ItemSnacksGroupOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnacksGroupOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_snacks_group_order.
    return (ItemSnacksGroupOrderBinding)bind(component, view, R.layout.item_snacks_group_order);
  }
}
