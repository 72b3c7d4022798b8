/*
 * Declares the abstract binding for the theme-package teaser layout, holding typed references to
 * its views (two of them nested bindings for the action icon and tag line) and the bound
 * TeaserItemThemePackage, while a subclass supplies setItem. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind for R.layout.item_teaser_theme_package,
 * using the default DataBindingComponent unless one is passed.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemThemePackage;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserThemePackageBinding extends ViewDataBinding {
  @Bindable
  protected TeaserItemThemePackage mItem;

  /**
   * These two fields are bindings of included part layouts, so their inner views are reached
   * through them.
   */
  public final PartActionIconBinding actionIcon;

  public final PartTagLineBinding containerTag;

  public final ImageView imageViewTeaser;

  public final CustomTextView textViewIntro;

  public final CustomTextView textViewTitle;

  public final ConstraintLayout themePackageRoot;

  protected ItemTeaserThemePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, ImageView imageViewTeaser,
      CustomTextView textViewIntro, CustomTextView textViewTitle,
      ConstraintLayout themePackageRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
    this.themePackageRoot = themePackageRoot;
  }

  public abstract void setItem(TeaserItemThemePackage item);

  public TeaserItemThemePackage getItem() {
    return mItem;
  }

  public static ItemTeaserThemePackageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTeaserThemePackageBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the parent-dependent layout parameters of
   * the root are not applied at inflation.
   */
  public static ItemTeaserThemePackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTeaserThemePackageBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package, null, false, component);
  }

  public static ItemTeaserThemePackageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_teaser_theme_package.
    return (ItemTeaserThemePackageBinding)bind(component, view, R.layout.item_teaser_theme_package);
  }
}
