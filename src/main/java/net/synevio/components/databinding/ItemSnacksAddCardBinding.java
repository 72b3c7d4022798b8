/*
 * Declares the view handles and the item holder of a snacks add card, plus static factories that
 * either inflate item_snacks_add_card or wrap a view already inflated from it. Subclasses
 * implement setItem and fill the two image views and the text view from the layout. The short
 * factory forms pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component.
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
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSnacksAddCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filterImageView;
    @NonNull
    public final ImageView iconTypeImageView;
    @NonNull
    public final CustomTextView imageText;
    /**
     * Holds the last value passed to setItem; getItem returns null until an item is set.
     */
    @Bindable
    protected SnacksFilterAddItem mItem;

    /**
     * _localFieldCount tells the base class how many observable objects a subclass may register.
     */
    protected ItemSnacksAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView filterImageView, ImageView iconTypeImageView, CustomTextView imageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImageView = filterImageView;
        this.iconTypeImageView = iconTypeImageView;
        this.imageText = imageText;
    }

    public abstract void setItem(@Nullable SnacksFilterAddItem Item);

    @Nullable
    public SnacksFilterAddItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSnacksAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters; with attachToRoot false the new view is returned
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSnacksAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemSnacksAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_snacks_add_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSnacksAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSnacksAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters take effect only once
        // the view is added to a parent.
        return (ItemSnacksAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_snacks_add_card, null, false, component);
    }
    public static ItemSnacksAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSnacksAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view by passing this layout's id to the base bind instead of inflating
        // anew.
        return (ItemSnacksAddCardBinding) bind(component, view, R.layout.item_snacks_add_card);
    }
}
