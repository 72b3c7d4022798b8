/*
 * Declares the parts of the small teaser layout and its static inflate and bind entry points. Two
 * fields are bindings of included layouts, a tag line and a bookmark bar, and the third is the
 * title text view. The bindable item is stored in mItem and read back through getItem. The
 * shortcut overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the item_teaser_small layout to ViewDataBinding.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class ItemTeaserSmallBinding extends ViewDataBinding {

    /**
     * These two are nested binding objects for the included parts, each with its own views, rather
     * than plain views.
     */
    public final net.synevio.components.databinding.PartTagLineBinding containerTag;
    public final net.synevio.components.databinding.PartTeaserBookmarkBinding teaserDetailBar;
    public final net.synevio.components.util.views.CustomTextView textViewTitle;
    /**
     * Holds the item that the subclass binds. setItem is abstract, so only the concrete binding
     * decides how the views react to it.
     */
    @Bindable
    protected net.synevio.components.screens.models.TeaserItemSmall mItem;

    protected ItemTeaserSmallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.synevio.components.databinding.PartTagLineBinding containerTag
        , net.synevio.components.databinding.PartTeaserBookmarkBinding teaserDetailBar
        , net.synevio.components.util.views.CustomTextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTag = containerTag;
        this.teaserDetailBar = teaserDetailBar;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemSmall Item);
    public net.synevio.components.screens.models.TeaserItemSmall getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This shortcut supplies the default component; the deprecated overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaserSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaserSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserSmallBinding>inflateInternal(inflater, R.layout.item_teaser_small, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaserSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserSmallBinding>inflateInternal(inflater, R.layout.item_teaser_small, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaserSmallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses the given component, and the cast expects a view inflated from item_teaser_small.
        return (ItemTeaserSmallBinding)bind(component, view, R.layout.item_teaser_small);
    }
}
