/*
 * Holds the view references and the bound FeedItemSubSection for the item_sub_section layout, plus
 * static factories that either inflate that layout or attach to an already inflated view. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sub_section, and cast the returned binding to this type.
 * Subclasses supply setItem and keep mItem current, because getItem only returns that field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemSubSection;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSubSectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView actionButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PartSubSectionTitleBigBinding titleBig;

  @NonNull
  public final PartSubSectionTitleSmallBinding titleSmall;

  /**
   * Null until setItem runs; the implementation in this document assigns it before scheduling a
   * rebind, so getItem returns the last item passed in.
   */
  @Bindable
  protected FeedItemSubSection mItem;

  protected ItemSubSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionButton, Barrier barrier, RecyclerView recyclerView,
      PartSubSectionTitleBigBinding titleBig, PartSubSectionTitleSmallBinding titleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.titleBig = titleBig;
    this.titleSmall = titleSmall;
  }

  /**
   * A null item is allowed; the bound views then fall back to their empty-state values.
   */
  public abstract void setItem(@Nullable FeedItemSubSection item);

  @Nullable
  public FeedItemSubSection getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and its own root view becomes the
    // binding root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // inflation and the caller must add the view itself.
    return ViewDataBinding.<ItemSubSectionBinding>inflateInternal(inflater, R.layout.item_sub_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubSectionBinding>inflateInternal(inflater, R.layout.item_sub_section, null, false, component);
  }

  @NonNull
  public static ItemSubSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_sub_section layout, because the lookup is
    // keyed on that layout id.
    return (ItemSubSectionBinding)bind(component, view, R.layout.item_sub_section);
  }
}
