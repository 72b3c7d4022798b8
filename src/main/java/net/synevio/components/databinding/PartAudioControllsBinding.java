/*
 * Declares the binding type for the part_audio_controlls layout. It exposes the animationView
 * image and two bindable variables: a PlayableAudioItem and a TeaserItemBase. Their setters are
 * abstract, so a concrete subclass decides how each value reaches the views. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, which returns the concrete binding for
 * that layout. The overloads without a component pass DataBindingUtil's default component.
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
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControllsBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; read by the getters and by the subclass during binding.
     */
    @Bindable
    protected PlayableAudioItem mAudioItem;
    @Bindable
    protected TeaserItemBase mItem;
    @NonNull
    public final android.widget.ImageView animationView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PartAudioControllsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
    public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

    @Nullable
    public PlayableAudioItem getAudioItem() {
        return mAudioItem;
    }
    public abstract void setItem(@Nullable TeaserItemBase item);

    @Nullable
    public TeaserItemBase getItem() {
        return mItem;
    }

    @NonNull
    public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return (PartAudioControllsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.part_audio_controlls, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (PartAudioControllsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.part_audio_controlls, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static PartAudioControllsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from part_audio_controlls instead of inflating a new one.
        return (PartAudioControllsBinding)bind(_bindingComponent, view, R.layout.part_audio_controlls);
    }
}
