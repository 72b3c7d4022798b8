/*
 * Declares the typed view handles and static entry points for the item_teaser_fullscreen layout,
 * with one TeaserItemFullscreen as its bound variable. Inflating the layout or binding an existing
 * view both go through ViewDataBinding, which creates the concrete subclass that implements
 * setItem and supplies the view fields to the constructor. Besides four nested bindings for
 * included layouts, it exposes an image, two text views, a spacer, an inner ConstraintLayout and a
 * plain View.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemFullscreen;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserFullscreenBinding extends ViewDataBinding {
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
  public final Space space;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final View viewTransparent;

  /**
   * Assigned by setItem in the concrete subclass and returned as is by getItem; null until an item
   * is set.
   */
  @Bindable
  protected TeaserItemFullscreen mItem;

  /**
   * Takes every view already resolved from the inflated tree, in a fixed order the subclass must
   * follow; the local field count goes to the base class, which uses it to size its change
   * listeners.
   */
  protected ItemTeaserFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, Space space, ConstraintLayout teaserContainer,
      CustomTextView textViewAuthor, CustomTextView textViewTitle, View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.space = space;
    this.teaserContainer = teaserContainer;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable TeaserItemFullscreen item);

  @Nullable
  public TeaserItemFullscreen getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the returned views are not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root may still be
    // passed but nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id, so this class only ever wraps item_teaser_fullscreen.
    return ViewDataBinding.<ItemTeaserFullscreenBinding>inflateInternal(inflater, R.layout.item_teaser_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserFullscreenBinding>inflateInternal(inflater, R.layout.item_teaser_fullscreen, null, false, component);
  }

  public static ItemTeaserFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of an inflated item_teaser_fullscreen layout.
    return (ItemTeaserFullscreenBinding)bind(component, view, R.layout.item_teaser_fullscreen);
  }
}
