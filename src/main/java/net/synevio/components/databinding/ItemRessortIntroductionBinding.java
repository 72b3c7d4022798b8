/*
 * Declares the binding for the item_ressort_introduction layout. It exposes the layout's WebView
 * and holds the bound FeedItemRessortIntroduction, while setItem is left to
 * ItemRessortIntroductionBindingImpl. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.models.FeedItemRessortIntroduction;

public abstract class ItemRessortIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    /**
     * Holds the item that the subclass's setItem stores; getItem returns it and stays null until
     * an item is set.
     */
    @Bindable
    protected FeedItemRessortIntroduction mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemRessortIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setItem(@Nullable FeedItemRessortIntroduction item);

    @Nullable
    public FeedItemRessortIntroduction getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters, and the caller
        // adds the root view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRessortIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemRessortIntroductionBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_ressort_introduction, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view is inflated without layout parameters from any
        // container.
        return (ItemRessortIntroductionBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_ressort_introduction, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemRessortIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from this layout instead of
        // inflating a new one.
        return (ItemRessortIntroductionBinding)bind(component, view, net.synevio.components.R.layout.item_ressort_introduction);
    }
}
