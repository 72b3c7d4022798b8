/*
 * Declares the view reference and the three bindable variables of the part_native_video layout,
 * plus the static entry points that inflate or bind that layout. Setting the variables and
 * rebinding are left to a subclass.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds mItem, mArticleId and mContentElement, which subclasses fill through the abstract setters.
 * The getters only return whatever was last stored.
 */
public abstract class PartNativeVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.synevio.components.util.views.AdVideoView videoView;
    // variables
    @Bindable
    protected net.synevio.components.screens.models.ItemNativeVideo mItem;
    @Nullable
    @Bindable
    protected String mArticleId;
    @Nullable
    @Bindable
    protected net.synevio.components.network.model.news.ContentElement mContentElement;


    /**
     * _localFieldCount is the number of observable slots the subclass will register. The video
     * view reference is fixed once here.
     */
    protected PartNativeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.synevio.components.util.views.AdVideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.ItemNativeVideo Item);
    @Nullable
    public net.synevio.components.screens.models.ItemNativeVideo getItem() {
        return mItem;
    }

    public abstract void setArticleId(@Nullable String ArticleId);
    @Nullable
    public String getArticleId() {
        return mArticleId;
    }

    public abstract void setContentElement(@Nullable net.synevio.components.network.model.news.ContentElement ContentElement);
    @Nullable
    public net.synevio.components.network.model.news.ContentElement getContentElement() {
        return mContentElement;
    }

    @NonNull
    public static PartNativeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartNativeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartNativeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the part_native_video layout and returns the binding created
        // for it, which is then cast to this type.
        return (PartNativeVideoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.part_native_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartNativeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PartNativeVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.part_native_video, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that is already inflated, using the default component; the view
     * is checked against the part_native_video layout.
     */
    public static PartNativeVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartNativeVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PartNativeVideoBinding)bind(bindingComponent, view, net.synevio.components.R.layout.part_native_video);
    }
}
