/*
 * Declares the typed view handles and static entry points for the item_teaser_default_dertag
 * layout, with one TeaserItemDefault as its bound variable. Callers either inflate the layout or
 * bind an already inflated view, and both paths go through ViewDataBinding, which creates the
 * concrete subclass that implements setItem and fills these fields. The four Part*Binding fields
 * are nested bindings for included layouts, and the image and two text fields are direct child
 * views.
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
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserDefaultDertagBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControlsBinding containerAudioControls;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Assigned by setItem in the concrete subclass and returned as is by getItem, so it stays null
   * until an item is set.
   */
  @Bindable
  protected TeaserItemDefault mItem;

  /**
   * Receives views already resolved from the inflated tree; the local field count is passed on so
   * the base class can size its change listeners.
   */
  protected ItemTeaserDefaultDertagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, CustomTextView textViewAuthor, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable TeaserItemDefault item);

  @Nullable
  public TeaserItemDefault getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned views are not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; with attachToRoot true the inflated views are also added to
    // root.
    return ViewDataBinding.<ItemTeaserDefaultDertagBinding>inflateInternal(inflater, R.layout.item_teaser_default_dertag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserDefaultDertagBinding>inflateInternal(inflater, R.layout.item_teaser_default_dertag, null, false, component);
  }

  public static ItemTeaserDefaultDertagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserDefaultDertagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to be the root of an inflated item_teaser_default_dertag layout.
    return (ItemTeaserDefaultDertagBinding)bind(component, view, R.layout.item_teaser_default_dertag);
  }
}
