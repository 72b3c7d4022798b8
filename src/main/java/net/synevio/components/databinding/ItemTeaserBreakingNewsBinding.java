/*
 * Base type for the breaking news teaser binding. It holds the views and the included action icon
 * binding from the layout, stores the bound item, and offers static inflate and bind factories
 * that return an instance for that layout. setItem is left to the implementing binding, which
 * fills these fields through the protected constructor.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.synevio.components.R;

public abstract class ItemTeaserBreakingNewsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final net.synevio.components.databinding.PartActionIconBinding actionIcon;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView breakingNewsHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teaserContainer;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewTitle;
    /**
     * Holds the last item passed to setItem and is what getItem returns; it stays null until an
     * item is set.
     */
    @Bindable
    protected net.synevio.components.screens.models.TeaserItemBreakingNews mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass uses to track changes.
     */
    protected ItemTeaserBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.synevio.components.databinding.PartActionIconBinding actionIcon
        , net.synevio.components.util.views.CustomTextView breakingNewsHeader
        , androidx.constraintlayout.widget.ConstraintLayout teaserContainer
        , net.synevio.components.util.views.CustomTextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.breakingNewsHeader = breakingNewsHeader;
        this.teaserContainer = teaserContainer;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item);
    @Nullable
    public net.synevio.components.screens.models.TeaserItemBreakingNews getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component; the deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_teaser_breaking_news and builds the binding. With
        // attachToRoot false, the view is not added to root, which only supplies layout
        // parameters.
        return (ItemTeaserBreakingNewsBinding)androidx.databinding.ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTeaserBreakingNewsBinding)androidx.databinding.ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news, null, false, component);
    }
    @NonNull
    public static ItemTeaserBreakingNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from item_teaser_breaking_news instead of
        // inflating a new one.
        return (ItemTeaserBreakingNewsBinding)bind(component, view, R.layout.item_teaser_breaking_news);
    }
}
