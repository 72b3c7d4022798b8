/*
 * Declares the binding for the cookie log layout: a text view, a share button and a
 * CookieLogViewModel variable. Static factories either inflate the layout or attach to an existing
 * view, and return the concrete binding, which supplies setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.synevio.components.R;
import net.synevio.components.screens.logs.CookieLogViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCookieLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cookieLogTextView;
    @NonNull
    public final FloatingActionButton fabShare;
    // variables
    @Bindable
    protected CookieLogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up.
     */
    protected FragmentCookieLogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cookieLogTextView, FloatingActionButton fabShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cookieLogTextView = cookieLogTextView;
        this.fabShare = fabShare;
    }

    @NonNull
    public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal creates the views and their binding; the cast matches the layout id
        // fragment_cookie_log passed to it.
        return (FragmentCookieLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cookie_log, root, attachToRoot, component);
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentCookieLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cookie_log, null, false, component);
    }

    @NonNull
    public static FragmentCookieLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static FragmentCookieLogBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds to views already inflated from fragment_cookie_log instead of inflating new ones.
        return (FragmentCookieLogBinding) bind(component, view, R.layout.fragment_cookie_log);
    }

    public abstract void setViewModel(@Nullable CookieLogViewModel viewModel);

    @Nullable
    public CookieLogViewModel getViewModel() {
        // Returns the last view model passed to setViewModel, or null if none has been set.
        return mViewModel;
    }
}
