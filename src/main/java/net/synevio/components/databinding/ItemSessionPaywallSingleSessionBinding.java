/*
 * Declares the view handles and the item holder of a single-session paywall row, plus static
 * factories that either inflate item_session_paywall_single_session or wrap a view already
 * inflated from it. Subclasses implement setItem and fill these fields from the layout's tagged
 * views. The short factory forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component.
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
import net.synevio.components.screens.models.paywall.PaywallSingleSessionItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSessionPaywallSingleSessionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewPlatform;
    @NonNull
    public final CustomTextView textViewDateTime;
    @NonNull
    public final CustomTextView textViewDescription;
    @NonNull
    public final CustomTextView textViewTitle;
    @Bindable
    protected PaywallSingleSessionItem mItem;

    /**
     * _localFieldCount tells the base class how many observable objects a subclass may register.
     */
    protected ItemSessionPaywallSingleSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewPlatform, CustomTextView textViewDateTime, CustomTextView textViewDescription,
        CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPlatform = imageViewPlatform;
        this.textViewDateTime = textViewDateTime;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable PaywallSingleSessionItem Item);

    @Nullable
    public PaywallSingleSessionItem getItem() {
        return mItem;
    }

    /**
     * root supplies layout parameters; with attachToRoot false the new view is returned without
     * being added to it.
     */
    @NonNull
    public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSessionPaywallSingleSessionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_session_paywall_single_session, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters take effect only once
        // the view is added to a parent.
        return (ItemSessionPaywallSingleSessionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_session_paywall_single_session, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemSessionPaywallSingleSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSessionPaywallSingleSessionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSessionPaywallSingleSessionBinding) bind(component, view, R.layout.item_session_paywall_single_session);
    }
}
