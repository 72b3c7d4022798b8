/*
 * Declares the abstract binding for the item_profile_section_child layout. It holds final
 * references to nine views of that layout and a bindable ProfileSectionChildItem, and it offers
 * static factories. The inflate overloads create the layout through inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The short forms of each pass DataBindingUtil's
 * default component to the long forms. getItem returns whatever mItem the subclass stored in
 * setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ProfileSectionChildItem;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract because setItem, and so all rebinding, is left to a subclass; the view fields are final
 * and assigned once in the constructor.
 */
public abstract class ItemProfileSectionChildBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ImageView plusIconImageView;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ImageView teaserImageView;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Current item; it stays null until setItem stores one, and getItem hands it back unchanged.
   */
  @Bindable
  protected ProfileSectionChildItem mItem;

  /**
   * Receives the views in a fixed order from the subclass and stores them. _localFieldCount goes
   * to ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected ItemProfileSectionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTag, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imageViewBookmark, ImageView plusIconImageView, ProgressBar progressBarBookmark,
      CustomTextView tagTextView, ImageView teaserImageView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTag = barrierTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBookmark = imageViewBookmark;
    this.plusIconImageView = plusIconImageView;
    this.progressBarBookmark = progressBarBookmark;
    this.tagTextView = tagTextView;
    this.teaserImageView = teaserImageView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable ProfileSectionChildItem item);

  @Nullable
  public ProfileSectionChildItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_profile_section_child under root, attaching only when attachToRoot is
    // true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<ItemProfileSectionChildBinding>inflateInternal(inflater, R.layout.item_profile_section_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemProfileSectionChildBinding>inflateInternal(inflater, R.layout.item_profile_section_child, null, false, component);
  }

  public static ItemProfileSectionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSectionChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_profile_section_child without inflating again; the
    // cast relies on the view coming from that layout.
    return (ItemProfileSectionChildBinding)bind(component, view, R.layout.item_profile_section_child);
  }
}
