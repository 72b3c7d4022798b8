/*
 * Declares the binding for the teaser type-icon layout. It exposes no view fields, only four
 * bindable values: an icon drawable, a click listener, a text and a hidden flag. The concrete
 * binding implements the setters, the getters return the stored fields, and the static factories
 * inflate or bind part_teaser_type_icon.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class PartTeaserTypeIconBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mText;
    /**
     * A primitive boolean, so it starts false and getIsHidden never returns null, unlike the boxed
     * flags of the other teaser bindings.
     */
    @Bindable
    protected boolean mIsHidden;

    /**
     * No view arguments are passed because the class declares no view fields.
     */
    protected PartTeaserTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setText(@Nullable String text);

    public String getText() {
        return mText;
    }

    public abstract void setIsHidden(boolean isHidden);

    public boolean getIsHidden() {
        return mIsHidden;
    }

    @NonNull
    public static PartTeaserTypeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartTeaserTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartTeaserTypeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return ViewDataBinding.<PartTeaserTypeIconBinding>inflateInternal(inflater, R.layout.part_teaser_type_icon, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PartTeaserTypeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartTeaserTypeIconBinding>inflateInternal(inflater, R.layout.part_teaser_type_icon, root, attachToRoot, component);
    }

    @NonNull
    public static PartTeaserTypeIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartTeaserTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view; the cast holds only if the view was inflated from
        // part_teaser_type_icon.
        return (PartTeaserTypeIconBinding)bind(component, view, R.layout.part_teaser_type_icon);
    }
}
