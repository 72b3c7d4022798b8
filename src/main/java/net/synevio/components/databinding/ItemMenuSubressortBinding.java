/*
 * Abstract binding for the item_menu_subressort layout. It exposes the layout's title
 * CustomTextView as a final field and holds a MenuItem.SubRessort. Static inflate and bind
 * overloads either supply DataBindingUtil's default component or take one. They inflate through
 * inflateInternal with the layout id, or bind an already inflated view of that layout and cast the
 * result. Subclasses implement setItem to store the item and update the title.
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
import net.synevio.components.screens.menu.MenuItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemMenuSubressortBinding extends ViewDataBinding {
    @Bindable
    protected MenuItem.SubRessort mItem;

    @NonNull
    public final CustomTextView title;

    protected ItemMenuSubressortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView title) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setItem(@Nullable MenuItem.SubRessort item);

    @Nullable
    public MenuItem.SubRessort getItem() {
        // Returns the item the implementation last stored, or null before setItem is called.
        return mItem;
    }

    @NonNull
    public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates without a parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent lets the inflated root get layout params; it is only attached when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSubressortBinding>inflateInternal(inflater, R.layout.item_menu_subressort, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a root and with attachToRoot false, no parent layout params are applied.
        return ViewDataBinding.<ItemMenuSubressortBinding>inflateInternal(inflater, R.layout.item_menu_subressort, null, false, component);
    }

    public static ItemMenuSubressortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuSubressortBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view of this layout, looked up by layout id, rather than inflating.
        return (ItemMenuSubressortBinding)bind(component, view, R.layout.item_menu_subressort);
    }
}
