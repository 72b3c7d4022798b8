/*
 * Declares the typed binding for a feed placeholder card. It exposes the content text view and the
 * logo image, and holds a FeedItemPlaceholder variable. Its static factories inflate
 * item_placeholder_feed or attach to an existing view, both through ViewDataBinding. A subclass
 * implements setItem and applies theme colours and text, so views change only after setItem and
 * the following binding pass.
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
import net.synevio.components.screens.models.FeedItemPlaceholder;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemPlaceholderFeedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView contentItemText;

  @NonNull
  public final ImageView imageViewLogoFracture;

  /**
   * Holds the last FeedItemPlaceholder given to setItem. getItem returns it unchanged, and it
   * stays null until setItem runs.
   */
  @Bindable
  protected FeedItemPlaceholder mItem;

  protected ItemPlaceholderFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView contentItemText, ImageView imageViewLogoFracture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemText = contentItemText;
    this.imageViewLogoFracture = imageViewLogoFracture;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The card changes only when
   * that pass executes.
   */
  public abstract void setItem(@Nullable FeedItemPlaceholder item);

  @Nullable
  public FeedItemPlaceholder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemPlaceholderFeedBinding>inflateInternal(inflater, R.layout.item_placeholder_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated view no parent layout parameters and attaches it nowhere.
    return ViewDataBinding.<ItemPlaceholderFeedBinding>inflateInternal(inflater, R.layout.item_placeholder_feed, null, false, component);
  }

  public static ItemPlaceholderFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceholderFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaceholderFeedBinding)bind(component, view, R.layout.item_placeholder_feed);
  }
}
