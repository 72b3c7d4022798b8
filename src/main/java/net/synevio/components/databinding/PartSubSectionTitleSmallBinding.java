/*
 * Declares the divider and title views and the item, forceWhiteText and title variables of the
 * part_sub_section_title_small layout, and leaves the setters to a concrete subclass. The static
 * inflate and bind overloads all reach ViewDataBinding's generic inflate or bind call with this
 * layout's id. Those without a component use DataBindingUtil's default component.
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
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartSubSectionTitleSmallBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected FeedItemBase mItem;

  @Bindable
  protected Boolean mForceWhiteText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected PartSubSectionTitleSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Only the setters are abstract. The getters read the protected fields directly.
   */
  public abstract void setItem(@Nullable FeedItemBase item);

  @Nullable
  public FeedItemBase getItem() {
    return mItem;
  }

  public abstract void setForceWhiteText(@Nullable Boolean forceWhiteText);

  @Nullable
  public Boolean getForceWhiteText() {
    return mForceWhiteText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<PartSubSectionTitleSmallBinding>inflateInternal(inflater, R.layout.part_sub_section_title_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is not attached anywhere.
    return ViewDataBinding.<PartSubSectionTitleSmallBinding>inflateInternal(inflater, R.layout.part_sub_section_title_small, null, false, component);
  }

  public static PartSubSectionTitleSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartSubSectionTitleSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the returned binding matches this class, which the cast relies
    // on.
    return (PartSubSectionTitleSmallBinding)bind(component, view, R.layout.part_sub_section_title_small);
  }
}
