/*
 * Declares the typed view holder for the related-articles detail layout: final fields give direct
 * access to its frame, blur view, divider, list and title, and mItem holds the bound
 * DetailItemRelatedArticles. All static inflate and bind overloads end in ViewDataBinding calls
 * for R.layout.item_detail_related_articles, using the default binding component unless one is
 * passed. setItem is abstract, so the subclass decides how assigning a model marks views for
 * rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemRelatedArticles;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailRelatedArticlesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView sectionTitle;

  /**
   * Stays null until a subclass's setItem assigns a model; getItem returns whatever was last
   * stored.
   */
  @Bindable
  protected DetailItemRelatedArticles mItem;

  /**
   * The views arrive already located by the caller, so these fields are fixed for the binding's
   * lifetime and never null.
   */
  protected ItemDetailRelatedArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView, View divider,
      RecyclerView recyclerView, CustomTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setItem(@Nullable DetailItemRelatedArticles Item);

  @Nullable
  public DetailItemRelatedArticles getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_detail_related_articles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ItemDetailRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_detail_related_articles, null, false, component);
  }

  public static ItemDetailRelatedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRelatedArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one; the
    // cast assumes the view really came from item_detail_related_articles.
    return (ItemDetailRelatedArticlesBinding)bind(component, view, R.layout.item_detail_related_articles);
  }
}
