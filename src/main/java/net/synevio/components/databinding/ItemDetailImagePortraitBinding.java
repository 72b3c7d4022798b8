/*
 * Holds the views of the portrait image detail layout and the DetailItemImage bound to them.
 * Unlike the landscape variant, contentImage is a plain ImageView. The static inflate and bind
 * methods resolve R.layout.item_detail_image_portrait through ViewDataBinding; the overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailImagePortraitBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout blurRootView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final CustomTextView contentImageCaption;
    @Bindable
    protected net.synevio.components.screens.models.DetailItemImage mItem;

    /**
     * The subclass passes its observable slot count and the four views it found in the inflated
     * layout; they are stored in final fields.
     */
    protected ItemDetailImagePortraitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout blurRootView, BlurView blurView,
            ImageView contentImage, CustomTextView contentImageCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurRootView = blurRootView;
        this.blurView = blurView;
        this.contentImage = contentImage;
        this.contentImageCaption = contentImageCaption;
    }

    /**
     * The concrete binding stores the item, flags it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.models.DetailItemImage item);

    @Nullable
    public net.synevio.components.screens.models.DetailItemImage getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailImagePortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailImagePortraitBinding>inflateInternal(inflater, R.layout.item_detail_image_portrait, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached; the caller places the returned root view.
        return ViewDataBinding.<ItemDetailImagePortraitBinding>inflateInternal(inflater, R.layout.item_detail_image_portrait, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailImagePortraitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from item_detail_image_portrait; the cast narrows the
        // ViewDataBinding result to this type.
        return (ItemDetailImagePortraitBinding)bind(component, view, R.layout.item_detail_image_portrait);
    }
}
