/*
 * Declares the bound views and item of the small snacks filter layout, along with the static entry
 * points that inflate or bind it. Each shortcut overload passes DataBindingUtil's default
 * component to the deprecated overload that takes a component. That overload hands the
 * item_snacks_small_filter layout to ViewDataBinding, and the concrete subclass it returns
 * supplies setItem.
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

public abstract class ItemSnacksSmallFilterBinding extends ViewDataBinding {

    /**
     * Views from the layout are set once in the constructor and exposed to callers directly.
     */
    public final android.widget.ImageView filterImageView;
    public final net.synevio.components.util.views.CustomTextView imageText;
    /**
     * Read by getItem and by the subclass's binding pass; written only through setItem.
     */
    @Bindable
    protected net.synevio.components.screens.models.snacks.SnacksFilterSmallItem mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass needs, passed straight to
     * ViewDataBinding.
     */
    protected ItemSnacksSmallFilterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView filterImageView
        , net.synevio.components.util.views.CustomTextView imageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImageView = filterImageView;
        this.imageText = imageText;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterSmallItem Item);
    public net.synevio.components.screens.models.snacks.SnacksFilterSmallItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSnacksSmallFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSnacksSmallFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSnacksSmallFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSnacksSmallFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemSnacksSmallFilterBinding>inflateInternal(inflater, R.layout.item_snacks_small_filter, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemSnacksSmallFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSnacksSmallFilterBinding>inflateInternal(inflater, R.layout.item_snacks_small_filter, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemSnacksSmallFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ItemSnacksSmallFilterBinding)bind(component, view, R.layout.item_snacks_small_filter);
    }
}
