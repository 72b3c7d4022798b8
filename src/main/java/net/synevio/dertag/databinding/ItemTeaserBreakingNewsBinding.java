/*
 * Abstract view binding for the breaking-news teaser layout. It holds the layout's title and
 * header text views, the included action-icon binding, and the bound TeaserItemBreakingNews. The
 * static inflate overloads build the view tree from R.layout.item_teaser_breaking_news, and bind
 * attaches to a view that is already inflated. Both return a concrete subclass whose setItem
 * pushes the item into the views.
 */
package net.synevio.dertag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.databinding.PartActionIconBinding;
import net.synevio.components.screens.models.TeaserItemBreakingNews;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.dertag.R;

public abstract class ItemTeaserBreakingNewsBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final CustomTextView breakingNewsHeader;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Backing field returned by getItem; it is written through the subclass's setItem and stays null
   * until an item is set.
   */
  @Bindable
  protected TeaserItemBreakingNews mItem;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ItemTeaserBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, CustomTextView breakingNewsHeader,
      CustomTextView textViewTitle) {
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

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only takes its layout params.
   */
  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component overloads end in inflateInternal with the same layout id, so every inflate
    // path yields the same view tree.
    return ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news, null, false, component);
  }

  public static ItemTeaserBreakingNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserBreakingNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_teaser_breaking_news layout for this cast to hold.
    return (ItemTeaserBreakingNewsBinding)bind(component, view, R.layout.item_teaser_breaking_news);
  }
}
