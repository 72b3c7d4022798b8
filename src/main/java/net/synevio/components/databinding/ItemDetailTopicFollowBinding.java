/*
 * Typed handle for the item_detail_topic_follow layout. It holds a divider view, a FlexboxLayout,
 * three CustomTextViews and the DetailItemTopicFollow bound to them. As with the other bindings
 * here, the static inflate and bind methods build the binding from that one layout or attach it to
 * an existing view. The overloads without a component use DataBindingUtil's default component. The
 * abstract setItem is left to a concrete subclass, which decides how the item fills these views.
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

import com.google.android.flexbox.FlexboxLayout;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemTopicFollow;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailTopicFollowBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, from the matching constructor argument.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexBoyLayoutFollow;

  @NonNull
  public final CustomTextView followTextView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView topicNameTextView;

  /**
   * The last item passed to setItem, which getItem returns; it is null until one is set.
   */
  @Bindable
  protected DetailItemTopicFollow mItem;

  /**
   * The five views must be passed in this parameter order, because each one is stored in the field
   * of the same position. _localFieldCount goes straight to the base class.
   */
  protected ItemDetailTopicFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FlexboxLayout flexBoyLayoutFollow,
      CustomTextView followTextView, CustomTextView nameTextView, CustomTextView topicNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flexBoyLayoutFollow = flexBoyLayoutFollow;
    this.followTextView = followTextView;
    this.nameTextView = nameTextView;
    this.topicNameTextView = topicNameTextView;
  }

  public abstract void setItem(@Nullable DetailItemTopicFollow item);

  @Nullable
  public DetailItemTopicFollow getItem() {
    return mItem;
  }

  /**
   * root may be null; the inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_detail_topic_follow layout.
   */
  public static ItemDetailTopicFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTopicFollowBinding>inflateInternal(inflater, R.layout.item_detail_topic_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTopicFollowBinding>inflateInternal(inflater, R.layout.item_detail_topic_follow, null, false, component);
  }

  @Deprecated
  public static ItemDetailTopicFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so it must be a binding for this layout.
    return (ItemDetailTopicFollowBinding)bind(component, view, R.layout.item_detail_topic_follow);
  }
}
