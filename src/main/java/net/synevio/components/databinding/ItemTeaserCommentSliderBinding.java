/*
 * Declares the typed view holder for the comment slider layout: one RecyclerView field and a
 * bindable item. All of its static inflate and bind helpers resolve to item_teaser_comment_slider.
 * The implementation supplies setItem, and getItem only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemCommentSlider;

public abstract class ItemTeaserCommentSliderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCommentSlider;

    @Bindable
    protected TeaserItemCommentSlider mItem;

    protected ItemTeaserCommentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvCommentSlider) {
        // _localFieldCount sizes the observer slots that the implementation registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommentSlider = rvCommentSlider;
    }

    public abstract void setItem(@Nullable TeaserItemCommentSlider Item);

    @Nullable
    public TeaserItemCommentSlider getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // The shorter forms pass DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTeaserCommentSliderBinding>inflateInternal(inflater, R.layout.item_teaser_comment_slider, root, attachToRoot, bindingComponent);
    }

    @Deprecated

    public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached, without parent
        // layout params.
        return ViewDataBinding.<ItemTeaserCommentSliderBinding>inflateInternal(inflater, R.layout.item_teaser_comment_slider, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTeaserCommentSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ItemTeaserCommentSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this layout, since bind looks up
        // the binding registered for that layout id.
        return (ItemTeaserCommentSliderBinding)bind(bindingComponent, view, R.layout.item_teaser_comment_slider);
    }

}
