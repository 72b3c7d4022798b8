/*
 * Declares the four views and the DetailItemAuthor variable of the item_detail_author layout, and
 * offers static ways to inflate that layout or bind an already inflated view. Subclasses supply
 * setItem and the code that pushes item values into the views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemAuthor;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView followTextView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView topicNameTextView;

  /**
   * Holds the item last given to setItem. getItem returns it, so it is null until an item is set.
   */
  @Bindable
  protected DetailItemAuthor mItem;

  /**
   * _localFieldCount is how many observables the subclass may register. The views arrive already
   * found in the inflated layout and are never reassigned.
   */
  protected ItemDetailAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView followTextView, CircleImageView imageView, CustomTextView nameTextView,
      CustomTextView topicNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTextView = followTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.topicNameTextView = topicNameTextView;
  }

  public abstract void setItem(@Nullable DetailItemAuthor item);

  @Nullable
  public DetailItemAuthor getItem() {
    return mItem;
  }

  /**
   * Every overload inflates the item_detail_author layout. Those without a component argument pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAuthorBinding>inflateInternal(inflater, R.layout.item_detail_author, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent.
    return ViewDataBinding.<ItemDetailAuthorBinding>inflateInternal(inflater, R.layout.item_detail_author, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_detail_author layout. The result of the
   * three-argument bind is cast to this type.
   */
  public static ItemDetailAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailAuthorBinding)bind(component, view, R.layout.item_detail_author);
  }
}
