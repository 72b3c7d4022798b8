/*
 * Declares the binding for the item_teaser_theme_package_html layout. It holds an included
 * external-content hint binding, a LinearLayout root and a WebView, plus a bindable TeaserItemWeb
 * that a subclass assigns through setItem. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, and those build the
 * binding from the layout id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemWeb;

public abstract class ItemTeaserThemePackageHtmlBinding extends ViewDataBinding {
    @NonNull
    public final ItemExternalContentHintFeedBinding externalContentHint;
    @NonNull
    public final LinearLayout themePackageRoot;
    @NonNull
    public final WebView webView;
    /**
     * Backing field for getItem. Only a subclass writes it, through setItem.
     */
    @Bindable
    protected TeaserItemWeb mItem;

    protected ItemTeaserThemePackageHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemExternalContentHintFeedBinding externalContentHint, LinearLayout themePackageRoot,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalContentHint = externalContentHint;
        this.themePackageRoot = themePackageRoot;
        this.webView = webView;
    }

    public abstract void setItem(@Nullable TeaserItemWeb item);

    @Nullable
    public TeaserItemWeb getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaserThemePackageHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and optionally attaches it to root, which also supplies the layout
        // params when it is non-null.
        return ViewDataBinding.<ItemTeaserThemePackageHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_html, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemTeaserThemePackageHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_html, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the layout id, and casts the result to this
        // type.
        return (ItemTeaserThemePackageHtmlBinding)bind(component, view, R.layout.item_teaser_theme_package_html);
    }
}
