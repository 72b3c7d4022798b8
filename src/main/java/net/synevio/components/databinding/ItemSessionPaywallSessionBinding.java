/*
 * Declares the binding for the item_session_paywall_session layout. It exposes the divider, the
 * platform image, the session radio button, and the date-time and description text views, and
 * holds the bound PaywallSessionItem. setItem is abstract and must be supplied by a concrete
 * subclass. Every static factory resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the shorter overloads use DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.models.paywall.PaywallSessionItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSessionPaywallSessionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageViewPlatform;
    @NonNull
    public final RadioButton radioButtonSession;
    @NonNull
    public final CustomTextView textViewDateTime;
    @NonNull
    public final CustomTextView textViewDescription;
    @Bindable
    protected PaywallSessionItem mItem;

    /**
     * Receives the views already located by the subclass and keeps them in public final fields, so
     * callers can reach them without findViewById.
     */
    protected ItemSessionPaywallSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView imageViewPlatform, RadioButton radioButtonSession, CustomTextView textViewDateTime, CustomTextView textViewDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageViewPlatform = imageViewPlatform;
        this.radioButtonSession = radioButtonSession;
        this.textViewDateTime = textViewDateTime;
        this.textViewDescription = textViewDescription;
    }

    /**
     * A subclass stores the item in mItem and schedules a rebind.
     */
    public abstract void setItem(@Nullable PaywallSessionItem item);

    /**
     * Returns the last item given to setItem, or null if none has been set.
     */
    @Nullable
    public PaywallSessionItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component; with attachToParent false, the parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSessionPaywallSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (ItemSessionPaywallSessionBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_session_paywall_session, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ItemSessionPaywallSessionBinding) ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.item_session_paywall_session, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemSessionPaywallSessionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_session_paywall_session instead of inflating a
        // new one.
        return (ItemSessionPaywallSessionBinding)bind(component, view, net.synevio.components.R.layout.item_session_paywall_session);
    }
}
