/*
 * Abstract binding for the item_menu_search layout. It exposes the layout's search button
 * ImageView and search text view as final fields and holds a MenuItem.Search. Static inflate and
 * bind overloads either fill in DataBindingUtil's default component or take one explicitly. They
 * inflate through inflateInternal with the layout id, or bind an already inflated view by that id
 * and cast the result. Subclasses implement setItem to store the item and refresh the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.menu.MenuItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemMenuSearchBinding extends ViewDataBinding {
    @Bindable
    protected MenuItem.Search mItem;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final CustomTextView searchTextView;

    protected ItemMenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView searchButton, CustomTextView searchTextView) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchTextView = searchTextView;
    }

    public abstract void setItem(@Nullable MenuItem.Search item);

    @Nullable
    public MenuItem.Search getItem() {
        // Holds the last item given to the implementation's setItem, or null before any call.
        return mItem;
    }

    @NonNull
    public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so the inflated root gets its layout params; it is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMenuSearchBinding>inflateInternal(inflater, R.layout.item_menu_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attachToRoot create the view without any parent layout params.
        return ViewDataBinding.<ItemMenuSearchBinding>inflateInternal(inflater, R.layout.item_menu_search, null, false, component);
    }

    public static ItemMenuSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, identified by this layout's id, instead of inflating a new one.
        return (ItemMenuSearchBinding)bind(component, view, R.layout.item_menu_search);
    }
}
