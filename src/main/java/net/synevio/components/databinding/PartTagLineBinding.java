/*
 * Declares the binding type for the part_tag_line layout. It holds the plus icon, the tag
 * container and the tag text view, plus the bindable forceWhite flag and teaser item that a
 * subclass turns into view state. The static inflate and bind methods go through ViewDataBinding
 * with that layout id, so callers get a typed binding whose setters are implemented in the
 * subclass.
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
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartTagLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final CustomTextView tagTextView;

  /**
   * Read through getForceWhite and written only by subclasses, through setForceWhite.
   */
  @Bindable
  protected Boolean mForceWhite;

  @Bindable
  protected TeaserItemBase mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected PartTagLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView plusIcon, ConstraintLayout tagLayout, CustomTextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusIcon = plusIcon;
    this.tagLayout = tagLayout;
    this.tagTextView = tagTextView;
  }

  public abstract void setForceWhite(@Nullable Boolean forceWhite);

  @Nullable
  public Boolean getForceWhite() {
    return mForceWhite;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartTagLineBinding>inflateInternal(inflater, R.layout.part_tag_line, null, false, component);
  }

  @NonNull
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTagLineBinding>inflateInternal(inflater, R.layout.part_tag_line, root, attachToRoot, component);
  }

  @NonNull
  public static PartTagLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTagLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if that view came from
    // part_tag_line.
    return (PartTagLineBinding)bind(component, view, R.layout.part_tag_line);
  }
}
