/*
 * Declares the data-binding contract for the view_ressort_name layout: a tabText view and a
 * bindable presenter whose setter is left to a concrete subclass. Each inflate and bind factory
 * goes to the same layout resource. Overloads without a component pass DataBindingUtil's default
 * component, while the deprecated overloads take an explicit one. Whatever binding the framework
 * returns is cast to this type.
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
import net.synevio.components.base.BasePresenter;
import net.synevio.components.util.views.CustomTextView;

public abstract class ViewRessortNameBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tabText;

    @Bindable
    protected BasePresenter mPresenter;

    /**
     * The local field count is passed through to ViewDataTBinding unchanged; tabText is the view
     * already mapped by the subclass and is fixed here for the life of the binding.
     */
    protected ViewRessortNameBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
    }

    public abstract void setPresenter(@Nullable BasePresenter presenter);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ViewRessortNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRessortNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root is returned detached and the
        // caller adds it to a hierarchy.
        return (ViewRessortNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ressort_name, null, false, component);
    }

    @NonNull
    public static ViewRessortNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRessortNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root during inflation; root may still be
        // null when attachToRoot is false.
        return (ViewRessortNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ressort_name, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRessortNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRessortNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from view_ressort_name instead of inflating a new one.
        return (ViewRessortNameBinding)bind(component, view, R.layout.view_ressort_name);
    }
}
