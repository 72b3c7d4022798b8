/*
 * Declares the binding for the bookmark layout. It holds the bookmark ImageView and ProgressBar,
 * the last forceWhite, item and hideBookmarking values, and static factories that inflate or bind
 * the layout. The setters are abstract, so the concrete binding can record dirty state and
 * schedule a rebind; the getters here just return the stored fields.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

public abstract class PartTeaserBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBookmark;
    @NonNull
    public final ProgressBar progressBarBookmark;
    @Bindable
    protected Boolean mForceWhite;
    @Bindable
    protected TeaserItemBase mItem;
    @Bindable
    protected Boolean mHideBookmarking;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected PartTeaserBookmarkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageViewBookmark, ProgressBar progressBarBookmark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBookmark = imageViewBookmark;
        this.progressBarBookmark = progressBarBookmark;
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

    public abstract void setHideBookmarking(@Nullable Boolean hideBookmarking);

    @Nullable
    public Boolean getHideBookmarking() {
        return mHideBookmarking;
    }

    @NonNull
    public static PartTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the application-wide default DataBindingComponent; the other convenience
        // overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<PartTeaserBookmarkBinding>inflateInternal(inflater, R.layout.part_teaser_bookmark, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PartTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartTeaserBookmarkBinding>inflateInternal(inflater, R.layout.part_teaser_bookmark, root, attachToRoot, component);
    }

    @NonNull
    public static PartTeaserBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartTeaserBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view was inflated from
        // part_teaser_bookmark.
        return (PartTeaserBookmarkBinding)bind(component, view, R.layout.part_teaser_bookmark);
    }
}
