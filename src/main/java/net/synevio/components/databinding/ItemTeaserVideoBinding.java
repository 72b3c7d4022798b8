/*
 * Holds typed references to the views and three included sub-layout bindings of the full video
 * teaser layout, plus the two bindable values that drive them: an item and a force-white-text
 * flag. Static bind and inflate methods create instances for R.layout.item_teaser_video through
 * the data binding base class and cast the result to this type. The setters are abstract, so the
 * concrete subclass decides how a change becomes view updates, while the getters only return the
 * last stored value.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemVideo;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserVideoBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewVideoTitle;

  /**
   * This is a boxed Boolean, so it can be null; the implementing binding unboxes null as false
   * when it picks the title colour.
   */
  @Bindable
  protected Boolean mForceWhiteText;

  @Bindable
  protected TeaserItemVideo mItem;

  /**
   * The views arrive already located by the caller. _localFieldCount sizes the base class's table
   * of observed fields and must match the local field ids the subclass uses; the implementation
   * passes 7 for ids 0 to 6.
   */
  protected ItemTeaserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartTagLineBinding containerTag, RatioImageView imageViewTeaser,
      ConstraintLayout teaserContainer, CustomTextView textViewVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @NonNull
  public static ItemTeaserVideoBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, using the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserVideoBinding bind(@NonNull View view, Object component) {
    // The view tree must have been inflated from R.layout.item_teaser_video, or the cast to this
    // type does not hold.
    return (ItemTeaserVideoBinding)bind(component, view, R.layout.item_teaser_video);
  }

  @NonNull
  public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Even with attachToParent false, LayoutInflater still uses the parent to build the root's
    // layout parameters.
    return (ItemTeaserVideoBinding)inflateInternal(inflater, R.layout.item_teaser_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return (ItemTeaserVideoBinding)inflateInternal(inflater, R.layout.item_teaser_video, null, false, component);
  }

  public abstract void setForceWhiteText(@Nullable Boolean forceWhiteText);

  @Nullable
  public Boolean getForceWhiteText() {
    return mForceWhiteText;
  }

  public abstract void setItem(@Nullable TeaserItemVideo item);

  @Nullable
  public TeaserItemVideo getItem() {
    return mItem;
  }
}
