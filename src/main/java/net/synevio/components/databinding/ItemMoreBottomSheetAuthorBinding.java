/*
 * Declares the typed binding for the author row of a bottom sheet. It exposes the follow button
 * view and an AuthorItem variable. Its static factories either inflate
 * item_more_bottom_sheet_author or attach to a view that is already inflated, and both routes go
 * through the ViewDataBinding base class. A subclass implements setItem and the view updates, so
 * callers get instances through inflate or bind and then hand over an AuthorItem.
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
import net.synevio.components.screens.myfaz.mytopics.AuthorItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemMoreBottomSheetAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView followAuthorButton;

  /**
   * Holds the last AuthorItem given to setItem. getItem returns it as is, and it stays null until
   * setItem runs.
   */
  @Bindable
  protected AuthorItem mItem;

  protected ItemMoreBottomSheetAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView followAuthorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followAuthorButton = followAuthorButton;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The button changes only
   * when that binding pass runs.
   */
  public abstract void setItem(@Nullable AuthorItem item);

  @Nullable
  public AuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemMoreBottomSheetAuthorBinding>inflateInternal(inflater, R.layout.item_more_bottom_sheet_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ItemMoreBottomSheetAuthorBinding>inflateInternal(inflater, R.layout.item_more_bottom_sheet_author, null, false, component);
  }

  public static ItemMoreBottomSheetAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreBottomSheetAuthorBinding)bind(component, view, R.layout.item_more_bottom_sheet_author);
  }
}
