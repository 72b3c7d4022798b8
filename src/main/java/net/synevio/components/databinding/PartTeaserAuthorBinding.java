/*
 * Declares the binding type for the part_teaser_author layout, exposing its author text view and
 * three bindable values: hideAuthor, hideBookmarking and a teaser item. The setters are abstract
 * and the fields are readable only through getters, so the subclass decides how each value reaches
 * the view. The static inflate and bind methods build that subclass through ViewDataBinding using
 * the layout id.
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
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartTeaserAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textViewAuthor;

  /**
   * These start as null, and the getters return them as they are.
   */
  @Bindable
  protected Boolean mHideAuthor;

  @Bindable
  protected Boolean mHideBookmarking;

  @Bindable
  protected TeaserItemBase mItem;

  /**
   * _localFieldCount is passed to the base class as the number of observables the subclass may
   * register.
   */
  protected PartTeaserAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textViewAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAuthor = textViewAuthor;
  }

  public abstract void setHideAuthor(@Nullable Boolean hideAuthor);

  @Nullable
  public Boolean getHideAuthor() {
    return mHideAuthor;
  }

  public abstract void setHideBookmarking(@Nullable Boolean hideBookmarking);

  @Nullable
  public Boolean getHideBookmarking() {
    return mHideBookmarking;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartTeaserAuthorBinding>inflateInternal(inflater, R.layout.part_teaser_author, null, false, component);
  }

  @NonNull
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserAuthorBinding>inflateInternal(inflater, R.layout.part_teaser_author, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from part_teaser_author for this cast to hold.
    return (PartTeaserAuthorBinding)bind(component, view, R.layout.part_teaser_author);
  }
}
