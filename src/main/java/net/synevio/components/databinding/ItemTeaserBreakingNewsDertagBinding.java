/*
 * Declares the typed binding for the breaking-news teaser layout. It holds that layout's views,
 * including the nested action-icon binding, and the bound TeaserItemBreakingNews. Its static
 * inflate and bind factories create instances for R.layout.item_teaser_breaking_news_dertag. A
 * subclass implements setItem to store the item and schedule view updates, and getItem only reads
 * the stored field. Callers get an instance from inflate or bind, then pass it an item.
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
import net.synevio.components.screens.models.TeaserItemBreakingNews;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserBreakingNewsDertagBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final CustomTextView breakingNewsHeader;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemBreakingNews mItem;

  protected ItemTeaserBreakingNewsDertagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartActionIconBinding actionIcon, CustomTextView breakingNewsHeader,
      CustomTextView textViewTitle) {
    // _localFieldCount sizes the superclass's table of observed objects, one slot per local field
    // id the subclass dispatches in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.breakingNewsHeader = breakingNewsHeader;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemBreakingNews item);

  @Nullable
  public TeaserItemBreakingNews getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the variants
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the caller must add the view itself.
    return ViewDataBinding.<ItemTeaserBreakingNewsDertagBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news_dertag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemTeaserBreakingNewsDertagBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news_dertag, null, false, component);
  }

  public static ItemTeaserBreakingNewsDertagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserBreakingNewsDertagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of item_teaser_breaking_news_dertag, since the cast relies on
    // the library picking this binding type from that layout id.
    return (ItemTeaserBreakingNewsDertagBinding)bind(component, view, R.layout.item_teaser_breaking_news_dertag);
  }
}
