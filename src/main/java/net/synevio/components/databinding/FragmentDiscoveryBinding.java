/*
 * Declares the binding type for the fragment_discovery layout. It exposes the refresh container, a
 * nested login/register binding and the teaser list as public views, plus three bindable
 * variables: a login-wall view model, a discovery view model and a presenter. Subclasses must
 * implement the three setters, while the getters just return the protected fields. The static
 * inflate and bind methods resolve the layout by its resource id and use DataBindingUtil's default
 * component unless one is passed in.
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

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout discoveryRefreshLayout;
    /**
     * The included layout is exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final net.synevio.components.databinding.FragmentLoginRegisterDialogBinding profileLoginContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teaserRecyclerView;
    // variables
    @Bindable
    protected net.synevio.components.screens.personalization.LoginWallViewModel mLoginWallViewModel;
    @Bindable
    protected net.synevio.components.screens.personalization.DiscoveryViewModel mViewModel;
    @Bindable
    protected net.synevio.components.screens.personalization.DiscoveryPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; the three views
     * come from the subclass's view lookup.
     */
    protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout discoveryRefreshLayout
        , net.synevio.components.databinding.FragmentLoginRegisterDialogBinding profileLoginContainer
        , androidx.recyclerview.widget.RecyclerView teaserRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryRefreshLayout = discoveryRefreshLayout;
        this.profileLoginContainer = profileLoginContainer;
        this.teaserRecyclerView = teaserRecyclerView;
    }

    public abstract void setLoginWallViewModel(@Nullable net.synevio.components.screens.personalization.LoginWallViewModel LoginWallViewModel);
    @Nullable
    public net.synevio.components.screens.personalization.LoginWallViewModel getLoginWallViewModel() {
        return mLoginWallViewModel;
    }

    public abstract void setViewModel(@Nullable net.synevio.components.screens.personalization.DiscoveryViewModel ViewModel);
    @Nullable
    public net.synevio.components.screens.personalization.DiscoveryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable net.synevio.components.screens.personalization.DiscoveryPresenter Presenter);
    @Nullable
    public net.synevio.components.screens.personalization.DiscoveryPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; with false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached anywhere and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
    }
    /**
     * Binds to a view tree that is already inflated instead of inflating a new one.
     */
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from fragment_discovery.
        return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
    }
}
