/*
 * Declares the binding type for the item_author layout: four views (a circular image, the author's
 * name, a topic name and a follow label) plus the bound DetailItemAuthor. Subclasses get the views
 * through the constructor and must implement setItem, while getItem returns the mItem field. Each
 * static factory inflates or binds R.layout.item_author and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemAuthor;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAuthorBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final CustomTextView nameTextView;
    @NonNull
    public final CustomTextView topicNameTextView;
    @NonNull
    public final CustomTextView followTextView;
    @Bindable
    protected DetailItemAuthor mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and the views
     * are passed in the order followTextView, imageView, nameTextView, topicNameTextView.
     */
    protected ItemAuthorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                CustomTextView followTextView, CircleImageView imageView, CustomTextView nameTextView,
                                CustomTextView topicNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followTextView = followTextView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.topicNameTextView = topicNameTextView;
    }
    public abstract void setItem(@Nullable DetailItemAuthor Item);

    public DetailItemAuthor getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; either way the returned binding
        // holds the inflated item_author views.
        return (ItemAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_author, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to
        // a container itself.
        return (ItemAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_author, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_author layout; the binding is looked up for that
        // layout id and cast to this type.
        return (ItemAuthorBinding)bind(bindingComponent, view, net.synevio.components.R.layout.item_author);
    }
}
