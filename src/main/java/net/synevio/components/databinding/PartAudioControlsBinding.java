/*
 * Declares the typed binding for the part_audio_controls layout. It exposes the animation
 * ImageView, stores the two bindable variables, a TeaserItemBase item and a PlayableAudioItem, and
 * offers static factories. Subclasses supply the setters and decide how each variable is observed,
 * and the getters return the stored fields. Every factory ends in inflateInternal or bind with
 * R.layout.part_audio_controls, using the default binding component unless one is passed.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControlsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView animationView;

    @Bindable
    protected PlayableAudioItem mAudioItem;
    @Bindable
    protected net.synevio.components.screens.models.TeaserItemBase mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected PartAudioControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase item);
    @Nullable
    public net.synevio.components.screens.models.TeaserItemBase getItem() {
        return mItem;
    }

    public PlayableAudioItem getAudioItem() {
        return mAudioItem;
    }

    public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

    @NonNull
    public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overloads below accept an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching it.
        return (PartAudioControlsBinding)ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.part_audio_controls, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartAudioControlsBinding)ViewDataBinding.inflateInternal(inflater, net.synevio.components.R.layout.part_audio_controls, root, attachToRoot, bindingComponent);
    }

    public static PartAudioControlsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartAudioControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PartAudioControlsBinding)bind(bindingComponent, view, net.synevio.components.R.layout.part_audio_controls);
    }

}
