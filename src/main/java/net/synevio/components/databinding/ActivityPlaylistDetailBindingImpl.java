/*
 * Binds the playlist detail screen to a PlaylistDetailViewModel. The darkTheme flow colours the
 * root background and subheader, darkThemeToolbar colours the toolbar parts, and the title flow
 * sets the toolbar title. The playlist name, teaser image and podcast-dependent visibility come
 * from plain getters. Bits in mDirtyFlags record changes: 0x1 darkTheme, 0x2 darkThemeToolbar, 0x4
 * title, 0x8 the included audio-controls binding, 0x10 the viewModel variable, 0x20 a full
 * invalidation. Setters and listeners only set bits, and executeBindings later takes them under
 * the lock, refreshes only the views whose masks they hit, then runs the included binding.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivityPlaylistDetailBindingImpl extends ActivityPlaylistDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The audio-controls layout is included inside the view at slot 4,
        // and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"part_audio_controls_circle_detail"},
            new int[] {8},
            new int[] {R.layout.part_audio_controls_circle_detail});
        // Slots 9 to 11 hold views that have ids but no binding expressions, captured so that the
        // base constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.audioplayer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2. Its image tint follows darkThemeToolbar on API 21 and above.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3. Its text comes from the title flow and its text colour from darkThemeToolbar.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    /**
     * Slot 4. It contains the included audio-controls layout and has no binding expression of its
     * own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlaylistDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots once, and the private constructor casts them onto the
        // base fields in its own argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (net.synevio.components.databinding.PartAudioControlsCircleDetailBinding) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        setContainedBinding(this.containerAudioControls);
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewSubheader.setTag(null);
        this.textViewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so this single bit forces
                // a full refresh.
                mDirtyFlags = 0x20L;
        }
        containerAudioControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included audio-controls binding also counts as pending here.
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistDetailViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so the pass triggered by requestRebind
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the flow slots registered in executeBindings, and 3 is the included
        // binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsCircleDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a BR._all notification sets the bit. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsCircleDetailBinding ContainerAudioControls, int fieldId) {
        // Bit 0x8 is in none of executeBindings' masks, so an audio-controls change only leads to
        // executeBindingsOn running that binding's own pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel = mViewModel;
        int viewModelDarkTheme0 = 0;
        int viewModelDarkThemeInt0 = 0;
        int androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWarningViewModelDarkThemeR_colorH01 = 0;
        int isPodcastInt8 = 0;
        int isPodcastInt81 = 0;
        int isPodcastInt82 = 0;
        boolean viewModelDarkThemeToolbar = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar1 = null;
        int viewModelDarkThemeToolbarInt0 = 0;
        int viewModelDarkThemeToolbarInt1 = 0;
        boolean isPodcast = false;
        net.synevio.components.logic.models.PlaylistData viewModelPlaylist = null;
        java.lang.String viewModelPlaylistName = null;
        java.lang.String viewModelPlaylistPlaylistTeaserImageUrl = null;
        boolean viewModelDarkTheme1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitle1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme2 = null;
        int viewModelDarkThemeToolbarInt2 = 0;
        int viewModelDarkThemeToolbarInt3 = 0;
        int viewModelDarkThemeToolbarInt4 = 0;


        // 0x37 covers every bit except 0x8, so an audio-controls change alone skips all reads
        // below.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 is the darkTheme flow, a new view model or a full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {



                        // read viewModel.darkTheme
                        viewModelDarkTheme2 = (viewModel != null) ? viewModel.getDarkTheme() : null;
                        // Points listener slot 0 at the current darkTheme flow. A null view model
                        // gives a null flow and clears the slot.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme2);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
                        viewModelDarkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkTheme2 != null) ? viewModelDarkTheme2.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelDarkTheme1) {
                                dirtyFlags |= 0x20200L;
                        }
                        else {
                                dirtyFlags |= 0x10100L;
                        }
                    }
                    // Example: a darkTheme value of true gives a window_background_nightmode root
                    // and s01 subheader text. False, a null value or a null view model gives h01
                    // and s02.
                    androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWarningViewModelDarkThemeR_colorH01 = ((viewModelDarkTheme1) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));


                        // read viewModel.darkTheme.getValue() ? @color/s01 : @color/s02
                        viewModelDarkThemeInt0 = getColorFromResource(textViewSubheader, viewModelDarkTheme1 ? R.color.s01 : R.color.s02);
                        viewModelDarkTheme0 = viewModelDarkThemeInt0;
                }
                // Example: a darkThemeToolbar emission calls onFieldChange(1, …, BR._all) and sets
                // 0x2. In the next pass 0x2 hits 0x32 but not 0x31, 0x30 or 0x34, so only the
                // toolbar colours are recomputed.
                if ((dirtyFlags & 0x32L) != 0) {



                        // read viewModel.darkThemeToolbar
                        viewModelDarkThemeToolbar1 = (viewModel != null) ? viewModel.getDarkThemeToolbar() : null;
                        // Points listener slot 1 at the current darkThemeToolbar flow, clearing it
                        // when the view model is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkThemeToolbar1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkThemeToolbar.getValue())
                        viewModelDarkThemeToolbar = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkThemeToolbar1 != null) ? viewModelDarkThemeToolbar1.getValue() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelDarkThemeToolbar) {
                                dirtyFlags |= 0x2880L;
                        }
                        else {
                                dirtyFlags |= 0x1440L;
                        }
                    }


                        // read viewModel.darkThemeToolbar.getValue() ? @color/menu_back_arrow_color : @color/s02
                        viewModelDarkThemeToolbarInt2 = getColorFromResource(mboundView2, viewModelDarkThemeToolbar ? R.color.menu_back_arrow_color : R.color.s02);
                        // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                        viewModelDarkThemeToolbarInt3 = getColorFromResource(mboundView3, viewModelDarkThemeToolbar ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
                        // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_background_nightmode_menu : @color/h01
                        viewModelDarkThemeToolbarInt4 = (viewModelDarkThemeToolbar) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, R.color.h01));
                        // With true, slot 2 is tinted menu_back_arrow_color, slot 3's text is
                        // toolbar_title_nightmode and the toolbar background is
                        // toolbar_background_nightmode_menu. With false they are s02,
                        // toolbar_title_day_mode and h01.
                        viewModelDarkThemeToolbarInt0 = viewModelDarkThemeToolbarInt3;
                        viewModelDarkThemeToolbarInt1 = viewModelDarkThemeToolbarInt2;
                }
                // playlist and isPodcast are read through plain getters and are not observed. They
                // refresh only when the view model is set again or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {


                        // read viewModel.playlist
                        viewModelPlaylist = (viewModel != null) ? viewModel.getPlaylist() : null;
                        // read viewModel.isPodcast
                        isPodcast = (viewModel != null) ? viewModel.isPodcast() : false;
                    if((dirtyFlags & 0x30L) != 0) {
                        if(isPodcast) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // A null playlist leaves the name and teaser url null, so the title text is
                    // cleared and a null url is passed on.
                    if (viewModelPlaylist != null) {
                        // read viewModel.playlist.name
                        viewModelPlaylistName = viewModelPlaylist.getName();
                        // read viewModel.playlist.playlistTeaserImage
                        net.synevio.components.network.model.news.Image viewModelPlaylistPlaylistTeaserImage = viewModelPlaylist.getPlaylistTeaserImage();
                        // read viewModel.playlist.playlistTeaserImage.url
                        viewModelPlaylistPlaylistTeaserImageUrl = (viewModelPlaylistPlaylistTeaserImage != null) ? viewModelPlaylistPlaylistTeaserImage.getUrl() : null;
                    }


                    // read viewModel.isPodcast ? View.GONE : View.VISIBLE
                    isPodcastInt8 = ((isPodcast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // isPodcast true hides both the audio-controls root and the subheader (GONE).
                    // False, which includes a null view model, shows both.
                    isPodcastInt81 = isPodcastInt8;
                    isPodcastInt82 = isPodcastInt8;
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        // read viewModel.title
                        viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                        // Points listener slot 2 at the current title flow. A null flow or null
                        // value leaves the title text null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                        // read viewModel.title.getValue()
                        viewModelTitle1 = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
                }
        }

        // Pushes the view model into the included binding here, before executeBindingsOn at the
        // end of this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.containerAudioControls.getRoot().setVisibility(isPodcastInt82);
            this.containerAudioControls.setViewModel(viewModel);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, viewModelPlaylistPlaylistTeaserImageUrl, null);
            this.textViewSubheader.setVisibility(isPodcastInt81);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelPlaylistName);
        }
        // Root background and subheader colour both depend only on the darkTheme bits.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWarningViewModelDarkThemeR_colorH01));
            this.textViewSubheader.setTextColor(viewModelDarkTheme0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the tint stays as it
            // is, while the text colour and toolbar background still update.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDarkThemeToolbarInt1));
            }
            this.mboundView3.setTextColor(viewModelDarkThemeToolbarInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeToolbarInt4));
        }
        // Slot 3 gets its colour from the 0x32 block and its text here, so the two update
        // independently.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle1);
        }
        // Runs the included binding's pending work last, after it may have received the view model
        // above.
        executeBindingsOn(containerAudioControls);
    }
}
