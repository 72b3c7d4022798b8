/*
 * Declares the binding type for the item_detail_source layout: a single DetailItemSource variable
 * held in mItem, plus static ways to inflate that layout or bind an existing view to it. Every
 * inflate and bind overload ends in the base class and uses the default component when none is
 * given. Subclasses supply setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemSource;

public abstract class ItemDetailSourceBinding extends ViewDataBinding {

    @Bindable
    protected DetailItemSource mItem;

    protected ItemDetailSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailSourceBinding>inflateInternal(inflater, R.layout.item_detail_source, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDetailSourceBinding>inflateInternal(inflater, R.layout.item_detail_source, null, false, component);
    }

    public static ItemDetailSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is item_detail_source.
        return (ItemDetailSourceBinding)bind(component, view, R.layout.item_detail_source);
    }

    public abstract void setItem(@Nullable DetailItemSource item);

    @Nullable
    public DetailItemSource getItem() {
        return mItem;
    }
}
