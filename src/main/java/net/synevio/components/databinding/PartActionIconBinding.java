/*
 * Declares the views and bindable variables of the part_action_icon layout: a bookmark icon, a
 * context menu icon, a progress bar and a tag layout. The setters are left to a subclass that
 * updates the views. The static inflate and bind methods go through ViewDataBinding with the
 * default DataBindingComponent unless a component is passed, and the layout id decides which
 * concrete binding is built.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

public abstract class PartActionIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * Read back by the getters below, which return whatever is stored here, or null if nothing has
   * been stored.
   */
  @Bindable
  protected Boolean mBookmarkOnly;

  @Bindable
  protected Boolean mForceWhite;

  @Bindable
  protected TeaserItemBase mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected PartActionIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkIcon, ImageView contextMenuIcon, ProgressBar progressBarBookmark,
      ConstraintLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIcon = bookmarkIcon;
    this.contextMenuIcon = contextMenuIcon;
    this.progressBarBookmark = progressBarBookmark;
    this.tagLayout = tagLayout;
  }

  /**
   * Implemented by the concrete binding for this layout; null is allowed.
   */
  public abstract void setBookmarkOnly(@Nullable Boolean bookmarkOnly);

  @Nullable
  public Boolean getBookmarkOnly() {
    return mBookmarkOnly;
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
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates part_action_icon and returns the binding created for that layout,
    // typed as this class.
    return ViewDataBinding.<PartActionIconBinding>inflateInternal(inflater, R.layout.part_action_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartActionIconBinding>inflateInternal(inflater, R.layout.part_action_icon, null, false, component);
  }

  public static PartActionIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartActionIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from part_action_icon.
    return (PartActionIconBinding)bind(component, view, R.layout.part_action_icon);
  }
}
