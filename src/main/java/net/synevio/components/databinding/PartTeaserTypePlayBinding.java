/*
 * Declares the two bindable variables of part_teaser_type_play, a click listener and a hidden
 * flag, plus the static inflate and bind entry points for that layout. The setters are abstract,
 * while the getters return the protected fields, so before any set getOnClick gives null and
 * getIsHidden gives false. The entry points without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

/**
 * Binding for part_teaser_type_play.
 */
public abstract class PartTeaserTypePlayBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected boolean mIsHidden;

  protected PartTeaserTypePlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsHidden(@Nullable boolean isHidden);

  @Nullable
  public boolean getIsHidden() {
    return mIsHidden;
  }

  @NonNull
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<PartTeaserTypePlayBinding>inflateInternal(inflater, R.layout.part_teaser_type_play, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserTypePlayBinding>inflateInternal(inflater, R.layout.part_teaser_type_play, null, false, component);
  }

  public static PartTeaserTypePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTeaserTypePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_teaser_type_play layout for the result to be this
    // binding type.
    return (PartTeaserTypePlayBinding)bind(component, view, R.layout.part_teaser_type_play);
  }
}
