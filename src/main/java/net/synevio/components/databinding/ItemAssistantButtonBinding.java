/*
 * Abstract binding for the item_assistant_button layout. It exposes the bound CustomTextView and
 * holds the AssistantButton variable. The static inflate and bind factories pass the default or a
 * given binding component to ViewDataBinding, which builds the concrete binding for this layout.
 * Concrete subclasses implement setItem to store the item and schedule a rebind.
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

public abstract class ItemAssistantButtonBinding extends ViewDataBinding {
    @NonNull
    public final net.synevio.components.util.views.CustomTextView contentItemText;
    @Bindable
    protected net.synevio.components.screens.myfaz.assistant.AssistantButton mItem;

    protected ItemAssistantButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.synevio.components.util.views.CustomTextView contentItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentItemText = contentItemText;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind rather than binding at
     * once.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantButton Item);
    @Nullable
    public net.synevio.components.screens.myfaz.assistant.AssistantButton getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot work as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAssistantButtonBinding>inflateInternal(inflater, R.layout.item_assistant_button, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated unattached.
        return ViewDataBinding.<ItemAssistantButtonBinding>inflateInternal(inflater, R.layout.item_assistant_button, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAssistantButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssistantButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from item_assistant_button.
        // The cast assumes the view came from that layout.
        return (ItemAssistantButtonBinding) bind(bindingComponent, view, R.layout.item_assistant_button);
    }
}
