/*
 * Gives typed access to the views of the mini audio player layout and to the presenter bound to
 * it. The five view fields are filled once through the constructor, and the presenter is written
 * by a subclass through setPresenter and read back by getPresenter. The inflate methods build a
 * new view tree from the layout, while the bind methods wrap a tree that already exists. The
 * shorter overloads only add DataBindingUtil's default component and then delegate to the longer
 * ones, which do the work.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerMiniPresenter;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract because setPresenter has no body here; FragmentAudioPlayerMiniBindingImpl supplies it
 * together with the rebinding logic.
 */
public abstract class FragmentAudioPlayerMiniBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioPlayerMiniExpandIv;

    @NonNull
    public final CustomTextView audioPlayerTitle;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView playPauseIcon;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected AudioPlayerMiniPresenter mPresenter;

    protected FragmentAudioPlayerMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView audioPlayerMiniExpandIv, CustomTextView audioPlayerTitle, ImageView closeIcon,
            ImageView playPauseIcon, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerMiniExpandIv = audioPlayerMiniExpandIv;
        this.audioPlayerTitle = audioPlayerTitle;
        this.closeIcon = closeIcon;
        this.playPauseIcon = playPauseIcon;
        this.progressBar = progressBar;
    }

    /**
     * The implementation stores the value in mPresenter and schedules a rebind, so views show the
     * new presenter's values only after the next pass.
     */
    public abstract void setPresenter(@Nullable AudioPlayerMiniPresenter presenter);

    @Nullable
    public AudioPlayerMiniPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
     * only supplies layout params.
     */
    @NonNull
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it still does the actual inflation for the three-argument overload above.
     */
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerMiniBinding>inflateInternal(inflater, R.layout.fragment_audio_player_mini, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerMiniBinding>inflateInternal(inflater, R.layout.fragment_audio_player_mini, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAudioPlayerMiniBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioPlayerMiniBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for this view belongs to this layout.
        return (FragmentAudioPlayerMiniBinding) bind(component, view, R.layout.fragment_audio_player_mini);
    }
}
