/*
 * Abstract binding for a bookmarked-article teaser row. It exposes the views of
 * R.layout.item_teaser_bookmark as final fields, including four bindings of included part layouts,
 * and keeps the bound TeaserItemBookmark for getItem. Static inflate and bind factories create or
 * attach an instance; subclasses implement setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBookmark;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserBookmarkBinding extends ViewDataBinding {

    /**
     * Bindings of included layouts rather than plain views; their own fields give access to the
     * inner views.
     */
    @NonNull
    public final PartActionIconBinding actionIcon;
    @NonNull
    public final PartArticleTypeBinding containerArticleType;
    @NonNull
    public final PartAudioControlsBinding containerAudioControls;
    @NonNull
    public final PartTagLineBinding containerTag;
    /**
     * Guidelines draw nothing; they are exposed for code that reads or moves the constraint
     * positions.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView imageViewTeaser;
    @NonNull
    public final ConstraintLayout teaserContainer;
    @NonNull
    public final CustomTextView textViewTitle;
    /**
     * Written by the subclass's setItem; getItem returns it unchanged, and it is null until an
     * item is set.
     */
    @Bindable
    protected TeaserItemBookmark mItem;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected ItemTeaserBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType, PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag, Guideline guidelineEnd, Guideline guidelineStart, ImageView imageViewTeaser, ConstraintLayout teaserContainer, CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerArticleType = containerArticleType;
        this.containerAudioControls = containerAudioControls;
        this.containerTag = containerTag;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewTeaser = imageViewTeaser;
        this.teaserContainer = teaserContainer;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Implementations choose which observables of the item to watch and when to rebind.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBookmark item);

    @Nullable
    public net.synevio.components.screens.models.TeaserItemBookmark getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new root is added to
     * the given parent.
     */
    @NonNull
    public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root is returned unattached.
     */
    @NonNull
    public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component is passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserBookmarkBinding>inflateInternal(inflater, R.layout.item_teaser_bookmark, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserBookmarkBinding>inflateInternal(inflater, R.layout.item_teaser_bookmark, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated item_teaser_bookmark view, using the default component.
     */
    @NonNull
    public static ItemTeaserBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base class result to this type; the layout id ties the view to this binding class.
     */
    @Deprecated
    @NonNull
    public static ItemTeaserBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaserBookmarkBinding)bind(component, view, R.layout.item_teaser_bookmark);
    }
}
