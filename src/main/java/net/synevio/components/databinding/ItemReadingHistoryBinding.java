/*
 * Gives typed access to the views of the item_reading_history layout and to the ReadingHistoryItem
 * they display. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.item_reading_history, using the default component when none is passed. A concrete
 * subclass implements setItem to move item values into the views. The barrier and guidelines are
 * held here so callers can reach these layout constraints, but no item data goes into them.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ReadingHistoryItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemReadingHistoryBinding extends ViewDataBinding {
  /**
   * Barrier from the layout, exposed so code can adjust how the tag row is positioned.
   */
  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ImageView plusIconImageView;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ImageView teaserImageView;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * The item currently shown; it is set by the concrete setItem and read back by getItem.
   */
  @Bindable
  protected ReadingHistoryItem mItem;

  /**
   * Called by the concrete binding with views already resolved from the inflated layout;
   * _localFieldCount is how many observables the subclass may register.
   */
  protected ItemReadingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTag, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imageViewBookmark, ImageView plusIconImageView, ProgressBar progressBarBookmark,
      CustomTextView tagTextView, ImageView teaserImageView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTag = barrierTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBookmark = imageViewBookmark;
    this.plusIconImageView = plusIconImageView;
    this.progressBarBookmark = progressBarBookmark;
    this.tagTextView = tagTextView;
    this.teaserImageView = teaserImageView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations record the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable ReadingHistoryItem item);

  @Nullable
  public ReadingHistoryItem getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned detached, which list adapters require when the
    // parent adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout id is fixed to
    // item_reading_history.
    return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from XML are not applied.
    return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, null, false, component);
  }

  public static ItemReadingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_reading_history.
    return (ItemReadingHistoryBinding)bind(component, view, R.layout.item_reading_history);
  }
}
