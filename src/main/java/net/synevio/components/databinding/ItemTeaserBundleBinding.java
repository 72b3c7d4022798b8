/*
 * Declares the typed binding for the teaser-bundle layout. It holds references to that layout's
 * views: a teaser image, title, intro and accompanying texts, a divider, a RecyclerView, and
 * included action-icon, tag-line and article-type bindings. It also holds the bound
 * FeedItemTeaserBundle. Its static inflate and bind factories create instances for
 * R.layout.item_teaser_bundle. A subclass implements setItem to store the item and schedule view
 * updates, and getItem only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemTeaserBundle;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserBundleBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartActionIconBinding actionIcon2;

  @NonNull
  public final PartActionIconBinding actionIcon3;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final PartTagLineBinding containerTag2;

  @NonNull
  public final PartTagLineBinding containerTag3;

  @NonNull
  public final View divider;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView textViewAccompanyingIntro;

  @NonNull
  public final CustomTextView textViewAccompanyingTitle;

  @NonNull
  public final CustomTextView textViewAccompanyingTitle2;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected FeedItemTeaserBundle mItem;

  /**
   * Takes the views in declaration order and only stores them; it does no lookup of its own.
   */
  protected ItemTeaserBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartActionIconBinding actionIcon2,
      PartActionIconBinding actionIcon3, PartArticleTypeBinding containerArticleType,
      PartTagLineBinding containerTag, PartTagLineBinding containerTag2,
      PartTagLineBinding containerTag3, View divider, RatioImageView imageViewTeaser,
      RecyclerView recyclerView, CustomTextView textViewAccompanyingIntro,
      CustomTextView textViewAccompanyingTitle, CustomTextView textViewAccompanyingTitle2,
      CustomTextView textViewIntro, CustomTextView textViewTitle) {
    // _localFieldCount tells the superclass how many observed-object slots to allocate, one per
    // local id the subclass dispatches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.containerArticleType = containerArticleType;
    this.containerTag = containerTag;
    this.containerTag2 = containerTag2;
    this.containerTag3 = containerTag3;
    this.divider = divider;
    this.imageViewTeaser = imageViewTeaser;
    this.recyclerView = recyclerView;
    this.textViewAccompanyingIntro = textViewAccompanyingIntro;
    this.textViewAccompanyingTitle = textViewAccompanyingTitle;
    this.textViewAccompanyingTitle2 = textViewAccompanyingTitle2;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable FeedItemTeaserBundle item);

  @Nullable
  public FeedItemTeaserBundle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teaser_bundle and returns the binding the library matches to
    // that layout id; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, null, false, component);
  }

  public static ItemTeaserBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_teaser_bundle, since the cast relies on the library
    // choosing this binding type for that layout id.
    return (ItemTeaserBundleBinding)bind(component, view, R.layout.item_teaser_bundle);
  }
}
