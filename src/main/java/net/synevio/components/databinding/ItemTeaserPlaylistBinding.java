/*
 * Declares the typed binding for the playlist teaser layout: final references to its bound views,
 * including a nested audio-controls binding, the bindable item field, and static factories that
 * either inflate R.layout.item_teaser_playlist or attach to a view that already holds it.
 * Subclasses supply setItem, and getItem returns whatever setItem stored in mItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class ItemTeaserPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding containerAudioControls;
    @NonNull
    public final ImageView imageViewTeaser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teaserContainer;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewDate;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewTitle;
    /**
     * Written by the subclass's setItem; getItem returns it and it stays null until the first set.
     */
    @Bindable
    protected net.synevio.components.screens.models.audio.TeaserItemPlaylist mItem;

    protected ItemTeaserPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding containerAudioControls
        , ImageView imageViewTeaser
        , androidx.constraintlayout.widget.ConstraintLayout teaserContainer
        , net.synevio.components.util.views.CustomTextView textViewDate
        , net.synevio.components.util.views.CustomTextView textViewTitle
    ) {
        // The base class reserves one observation slot for each local field that the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAudioControls = containerAudioControls;
        this.imageViewTeaser = imageViewTeaser;
        this.teaserContainer = teaserContainer;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPlaylist item);
    @Nullable
    public net.synevio.components.screens.models.audio.TeaserItemPlaylist getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the
        // explicit-component versions.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the parent's layout params are not
        // applied to the root.
        return ViewDataBinding.<ItemTeaserPlaylistBinding>inflateInternal(inflater, R.layout.item_teaser_playlist, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserPlaylistBinding>inflateInternal(inflater, R.layout.item_teaser_playlist, root, attachToRoot, component);
    }
    /**
     * Binds to a view already inflated from this layout, instead of inflating a new one.
     */
    public static ItemTeaserPlaylistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaserPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeaserPlaylistBinding)bind(component, view, R.layout.item_teaser_playlist);
    }
}
