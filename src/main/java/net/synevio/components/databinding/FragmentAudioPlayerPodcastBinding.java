/*
 * Gives typed access to the podcast audio player layout: the controls section as a nested binding,
 * a TabLayout and a ViewPager. It also holds the AudioPlayerEnhancedPresenter, which a concrete
 * subclass stores through setPresenter and getPresenter reads back. The inflate methods build a
 * new view tree from the layout, and the bind methods wrap one that already exists. The shorter
 * overloads only add DataBindingUtil's default component before delegating.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter;

public abstract class FragmentAudioPlayerPodcastBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the controls' own views and presenter are reached
     * through this object.
     */
    @NonNull
    public final PartAudioPlayerControlsBinding audioPlayerControls;

    @NonNull
    public final TabLayout podcastTabLayout;

    @NonNull
    public final ViewPager podcastViewpager;

    @Bindable
    protected AudioPlayerEnhancedPresenter mPresenter;

    /**
     * The three view references are fixed here and never reassigned, which is why they are final
     * and public.
     */
    protected FragmentAudioPlayerPodcastBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PartAudioPlayerControlsBinding audioPlayerControls,
            TabLayout podcastTabLayout, ViewPager podcastViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerControls = audioPlayerControls;
        this.podcastTabLayout = podcastTabLayout;
        this.podcastViewpager = podcastViewpager;
    }

    /**
     * Left to the concrete binding, which decides how the presenter reaches this layout's views
     * and the nested controls binding.
     */
    public abstract void setPresenter(@Nullable AudioPlayerEnhancedPresenter presenter);

    @Nullable
    public AudioPlayerEnhancedPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
     * only supplies layout params.
     */
    @NonNull
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast, null, false, component);
    }

    /**
     * Wraps an already inflated view tree of this layout instead of inflating a new one.
     */
    public static FragmentAudioPlayerPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioPlayerPodcastBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for this view belongs to the podcast layout.
        return (FragmentAudioPlayerPodcastBinding) bind(component, view, R.layout.fragment_audio_player_podcast);
    }
}
