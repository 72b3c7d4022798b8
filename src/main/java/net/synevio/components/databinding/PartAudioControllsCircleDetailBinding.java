/*
 * Declares the binding type for the part_audio_controlls_circle_detail layout. It exposes the
 * audioControllImage view and one bindable PlayListDetailPresenter variable, whose setter is
 * abstract so a concrete subclass decides how it reaches the views. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which returns the concrete binding for that
 * layout. The overloads without a component use DataBindingUtil's default component.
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
import net.synevio.components.screens.audiotab.PlayListDetailPresenter;

public abstract class PartAudioControllsCircleDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter; getPresenter returns it as is, null until a presenter is
     * set.
     */
    @Bindable
    protected PlayListDetailPresenter mPresenter;
    @NonNull
    public final android.widget.ImageView audioControllImage;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PartAudioControllsCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioControllImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControllImage = audioControllImage;
    }
    public abstract void setPresenter(@Nullable PlayListDetailPresenter presenter);

    @Nullable
    public PlayListDetailPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, no container layout parameters are applied and the view is left
        // unattached.
        return (PartAudioControllsCircleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.part_audio_controlls_circle_detail, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (PartAudioControllsCircleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.part_audio_controlls_circle_detail, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static PartAudioControllsCircleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartAudioControllsCircleDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view inflated from part_audio_controls_circle_detail instead of
        // inflating a new one.
        return (PartAudioControllsCircleDetailBinding)bind(_bindingComponent, view, R.layout.part_audio_controlls_circle_detail);
    }
}
