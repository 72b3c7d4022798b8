/*
 * Declares typed handles for the views of the related-articles layout, plus static factories that
 * inflate or bind that layout. The constructor receives views already located by the concrete
 * subclass, which also supplies setItem. mItem holds the bound DetailItemRelatedArticles and is
 * returned by getItem. Every inflate and bind path uses layout item_related_articles, and the
 * shorter overloads fill in the default binding component.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.synevio.components.R;

public abstract class ItemRelatedArticlesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout blurRootView;
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView sectionTitle;
    /**
     * Marked Bindable so replacing it can be announced through notifyPropertyChanged. Only the
     * subclass's setItem writes it.
     */
    @Bindable
    protected net.synevio.components.screens.models.DetailItemRelatedArticles mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, not the
     * number of views.
     */
    protected ItemRelatedArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout blurRootView
        , eightbitlab.com.blurview.BlurView blurView
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , net.synevio.components.util.views.CustomTextView sectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurRootView = blurRootView;
        this.blurView = blurView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.DetailItemRelatedArticles Item);
    @Nullable
    public net.synevio.components.screens.models.DetailItemRelatedArticles getItem() {
        return mItem;
    }
    @NonNull
    public static ItemRelatedArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRelatedArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRelatedArticlesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_related_articles, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRelatedArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied.
        return (ItemRelatedArticlesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_related_articles, null, false, component);
    }
    @NonNull
    public static ItemRelatedArticlesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRelatedArticlesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The layout id tells the base class which binding
        // to build for it.
        return (ItemRelatedArticlesBinding)bind(component, view, R.layout.item_related_articles);
    }
}
