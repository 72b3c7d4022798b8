/*
 * Abstract binding for the item_menu_non_expandable_ressort layout. It holds a
 * MenuItem.NonExpandableRessort and offers static inflate and bind factories. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the ones that
 * take it. Those either inflate through inflateInternal with the layout id or attach to an already
 * inflated view by that id and cast the result. Subclasses implement setItem to store the item and
 * refresh the view.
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

public abstract class ItemMenuNonExpandableRessortBinding extends ViewDataBinding {
    @Bindable
    protected MenuItem.NonExpandableRessort mItem;

    protected ItemMenuNonExpandableRessortBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MenuItem.NonExpandableRessort item);

    @Nullable
    public MenuItem.NonExpandableRessort getItem() {
        // In the implementation this is whatever setItem last stored, and null before any call.
        return mItem;
    }

    @NonNull
    public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent along so the inflated root can take its layout params, attaching only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMenuNonExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_non_expandable_ressort, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout params are applied to the
        // inflated view.
        return ViewDataBinding.<ItemMenuNonExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_non_expandable_ressort, null, false, component);
    }

    public static ItemMenuNonExpandableRessortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuNonExpandableRessortBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works on a view that already exists, matched by this layout's id rather than by
        // inflating a new one.
        return (ItemMenuNonExpandableRessortBinding)bind(component, view, R.layout.item_menu_non_expandable_ressort);
    }
}
