/*
 * Declares the typed view holder for the compact teaser layout, with public final references to
 * its views and four included part bindings plus a bindable item. Its static inflate and bind
 * helpers are all tied to item_teaser_compact. A concrete subclass supplies setItem and does the
 * binding; this class only stores what its constructor receives.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemCompact;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCompactBinding extends ViewDataBinding {

    @NonNull
    public final PartActionIconBinding actionIcon;

    @NonNull
    public final PartArticleTypeBinding containerArticleType;

    @NonNull
    public final PartAudioControlsBinding containerAudioControls;

    @NonNull
    public final PartTagLineBinding containerTag;

    /**
     * A ConstraintLayout guideline used for positioning; nothing is bound to it.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Typed as a plain View, so callers get no image-specific methods through this field.
     */
    @NonNull
    public final View imageViewTeaser;

    @NonNull
    public final ConstraintLayout teaserContainer;

    @NonNull
    public final CustomTextView textViewIntro;

    @NonNull
    public final CustomTextView textViewTitle;

    /**
     * Holds the value last passed to setItem; getItem returns it unchanged.
     */
    @Bindable
    protected TeaserItemCompact mItem;

    /**
     * The subclass must pass views in exactly this parameter order; swapping two of the same type
     * would still compile but would wire the wrong views.
     */
    protected ItemTeaserCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
            PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
            Guideline guideline, View imageViewTeaser, ConstraintLayout teaserContainer,
            CustomTextView textViewIntro, CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerArticleType = containerArticleType;
        this.containerAudioControls = containerAudioControls;
        this.containerTag = containerTag;
        this.guideline = guideline;
        this.imageViewTeaser = imageViewTeaser;
        this.teaserContainer = teaserContainer;
        this.textViewIntro = textViewIntro;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable TeaserItemCompact Item);

    @Nullable
    public TeaserItemCompact getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater) {
        // The shorter forms use DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; it attaches the layout only
        // when attachToRoot is true and a parent is given.
        return ViewDataBinding.<ItemTeaserCompactBinding>inflateInternal(inflater, R.layout.item_teaser_compact, root, attachToRoot, bindingComponent);
    }

    @Deprecated

    public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTeaserCompactBinding>inflateInternal(inflater, R.layout.item_teaser_compact, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTeaserCompactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ItemTeaserCompactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from item_teaser_compact, since bind picks the
        // binding registered for that layout id.
        return (ItemTeaserCompactBinding)bind(bindingComponent, view, R.layout.item_teaser_compact);
    }

}
