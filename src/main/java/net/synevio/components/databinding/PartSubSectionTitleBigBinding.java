/*
 * Declares the views and bindable variables of the part_sub_section_title_big layout, plus the
 * static entry points that inflate or bind it, and leaves the setters to a concrete subclass. Each
 * inflate and bind overload ends in ViewDataBinding's generic inflate or bind call with this
 * layout's id. The overloads without a component pass DataBindingUtil's default component.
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
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartSubSectionTitleBigBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected Integer mIconRes;

  @Bindable
  protected FeedItemBase mItem;

  @Bindable
  protected Boolean mForceWhiteText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The three views
   * come from the subclass's mapped bindings array.
   */
  protected PartSubSectionTitleBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconImageView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Only the setters are abstract. The getters return the protected fields as they stand.
   */
  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
    return mIconRes;
  }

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
  public static PartSubSectionTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartSubSectionTitleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<PartSubSectionTitleBigBinding>inflateInternal(inflater, R.layout.part_sub_section_title_big, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated layout is not attached anywhere.
    return ViewDataBinding.<PartSubSectionTitleBigBinding>inflateInternal(inflater, R.layout.part_sub_section_title_big, null, false, component);
  }

  public static PartSubSectionTitleBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartSubSectionTitleBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding produced matches this class, which the cast
    // depends on.
    return (PartSubSectionTitleBigBinding)bind(component, view, R.layout.part_sub_section_title_big);
  }
}
