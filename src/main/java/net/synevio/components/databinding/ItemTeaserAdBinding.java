/*
 * Abstract binding for an ad teaser row: it holds the close icon, the frame that hosts the ad, and
 * the bound TeaserItemAd. Static factories inflate R.layout.item_teaser_ad or attach to an
 * existing view; subclasses implement setItem and do the view updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemAd;

public abstract class ItemTeaserAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final FrameLayout teaserAdContainer;
    /**
     * Written only through the subclass's setItem; getItem returns it as is, so it is null until
     * an item is bound.
     */
    @Bindable
    protected TeaserItemAd mItem;

    protected ItemTeaserAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, FrameLayout teaserAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.teaserAdContainer = teaserAdContainer;
    }

    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemAd item);

    @Nullable
    public net.synevio.components.screens.models.TeaserItemAd getItem() {
        return mItem;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root comes back unattached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component is passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserAdBinding>inflateInternal(inflater, R.layout.item_teaser_ad, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserAdBinding>inflateInternal(inflater, R.layout.item_teaser_ad, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated item_teaser_ad view instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ItemTeaserAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTeaserAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaserAdBinding)bind(component, view, R.layout.item_teaser_ad);
    }
}
