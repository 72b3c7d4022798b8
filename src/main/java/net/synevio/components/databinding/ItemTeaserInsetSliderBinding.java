/*
 * Abstract binding for the item_teaser_inset_slider layout that holds the bindable
 * TeaserItemInsetSlider and leaves setItem to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the overloads without a component
 * pass DataBindingUtil's default component.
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
import net.synevio.components.screens.models.TeaserItemInsetSlider;

public abstract class ItemTeaserInsetSliderBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and returned as is by getItem.
     */
    @Bindable
    protected TeaserItemInsetSlider mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass uses.
     */
    protected ItemTeaserInsetSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemInsetSlider item);

    @Nullable
    public net.synevio.components.screens.models.TeaserItemInsetSlider getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserInsetSliderBinding>inflateInternal(inflater, R.layout.item_teaser_inset_slider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the view detached, without parent layout
        // parameters.
        return ViewDataBinding.<ItemTeaserInsetSliderBinding>inflateInternal(inflater, R.layout.item_teaser_inset_slider, null, false, component);
    }

    public static ItemTeaserInsetSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaserInsetSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the matching binding class; the cast relies on that layout
        // being item_teaser_inset_slider.
        return (ItemTeaserInsetSliderBinding)bind(component, view, R.layout.item_teaser_inset_slider);
    }
}
