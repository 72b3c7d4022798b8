/*
 * Abstract binding for the item_teaser_my_topics layout that exposes eight views as public final
 * fields and a bindable TeaserItemSnacks item. The constructor receives each view from a subclass
 * and stores it once. The static inflate and bind factories all pass that layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. setItem is left
 * to the subclass, while getItem returns the stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserMyTopicsBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned, so the references stay
   * valid for this binding's lifetime.
   */
  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView origin;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Set by the subclass's setItem; getItem returns it unchanged, or null if none was set.
   */
  @Bindable
  protected TeaserItemSnacks mItem;

  /**
   * The views must be passed in this parameter order, since each argument is stored in the field
   * of the same name.
   */
  protected ItemTeaserMyTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contextMenuIcon, RatioImageView imageViewTeaser, CustomTextView origin,
      ImageView plusIcon, CustomTextView tagTextView, ConstraintLayout teaserContainer,
      CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextMenuIcon = contextMenuIcon;
    this.imageViewTeaser = imageViewTeaser;
    this.origin = origin;
    this.plusIcon = plusIcon;
    this.tagTextView = tagTextView;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the item and schedules the views to be written.
   */
  public abstract void setItem(@Nullable TeaserItemSnacks item);

  @Nullable
  public TeaserItemSnacks getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, bindings use the adapters registered for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserMyTopicsBinding>inflateInternal(inflater, R.layout.item_teaser_my_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached.
    return ViewDataBinding.<ItemTeaserMyTopicsBinding>inflateInternal(inflater, R.layout.item_teaser_my_topics, null, false, component);
  }

  public static ItemTeaserMyTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserMyTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_teaser_my_topics.
    return (ItemTeaserMyTopicsBinding)bind(component, view, R.layout.item_teaser_my_topics);
  }
}
