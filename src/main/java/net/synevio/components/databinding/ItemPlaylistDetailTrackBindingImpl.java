/*
 * Keeps a playlist track row in step with its PlaylistDetailTrack item: title, tag, theme colours,
 * plus icon, bookmark icon, loading spinner and an included audio-controls binding. Changes are
 * tracked as bits in mDirtyFlags: 0x1 bookmark state, 0x2 included binding, 0x4 loading state, 0x8
 * new item, 0x10 full refresh. setItem and the observable callbacks only set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and recomputes only the
 * groups whose masks match. Clicks on the row and on the bookmark icon come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemPlaylistDetailTrackBindingImpl extends ItemPlaylistDetailTrackBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0, the root, includes part_audio_controls_track_item, whose
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"part_audio_controls_track_item"},
            new int[] {6},
            new int[] {net.synevio.components.R.layout.part_audio_controls_track_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ItemPlaylistDetailTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistDetailTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable ids are reserved: 0 isBookmarked, 1 the included binding, 2
        // isLoadingBookmark, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartAudioControlsTrackItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Registers the included binding as a child so its rebinds and lifecycle follow this one.
        setContainedBinding(this.containerAudioControls);
        // Clearing the layout tags marks the views as bound, so later binding lookups skip them.
        this.imageViewBookmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusIcon.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.tagTextView.setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding so bind() on the same view returns it instead of mapping
        // again.
        setRootTag(root);
        // listeners
        mCallback130 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback131 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh so the first executeBindings sets listeners and every view
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the flags, because bit 0x10 already falls within
                // every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since executeBindingsOn at the end of
        // executeBindings only runs what it has pending.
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
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        // False only when neither this binding nor the included one has dirty bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id is reported back as not set.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.PlaylistDetailTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.audio.PlaylistDetailTrack Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x19 and 0x1c, so a new item recomputes every view
            // group but leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        // Views change on the next rebind pass, not in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData or observables in the included layout follow the same lifecycle.
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed; an unknown id leaves the view
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsTrackItemBinding) object, fieldId);
            case 2 :
                return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so that is the only field id answered
        // here; bit 0x1 later redraws just the bookmark icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsTrackItemBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        // Bit 0x4 makes the next pass update only the progress bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        java.lang.String itemText = null;
        androidx.databinding.ObservableBoolean itemIsBookmarked = null;
        androidx.databinding.ObservableBoolean itemIsLoadingBookmark = null;
        boolean itemDarkTheme = false;
        net.synevio.components.network.model.audio.PlaylistItem itemPlaylistItem = null;
        boolean itemIsBookmarkedGet = false;
        android.graphics.drawable.Drawable imageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledJavaLangObjectNullImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder = null;
        boolean itemPlaylistItemIsFazPlusArticle = false;
        int colorArticleTag = 0;
        int colorArticleText = 0;
        int itemDarkTheme0xColorH01Color0xColorWindowBackgroundNightmode = 0;
        int imageViewBookmarkItemDarkTheme0xColorToolbarIconsNightmodeColorS05 = 0;
        int javaLangObjectItemPlaylistItemFazPlusArticleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int itemTagViewVISIBLEViewGONE = 0;
        boolean itemIsLoadingBookmarkGet = false;
        int itemIsLoadingBookmarkGetViewVISIBLEViewGONE = 0;

        // The item is read once so that the whole pass uses one snapshot even if setItem runs
        // meanwhile.
        net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;

        // 0x1d is the union of the three value groups below. A change flagged only by the included
        // binding (0x2) skips all of them.
        if ((dirtyFlags & 0x1dL) != 0) {


            // With a null item every value keeps its default: darkTheme false, so day colours; no
            // text or tag, so tag GONE; plus icon GONE.
            if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.text
                    itemText = item.getText();
                    // read item.playlistItem
                    itemPlaylistItem = item.getPlaylistItem();
                }


                // These extra bits only mark which branch was taken in this local copy;
                // mDirtyFlags is not changed by them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read itemDarkTheme ? @color/tag_nightmode : @color/tag_daymode
                    colorArticleTag = androidx.databinding.ViewDataBinding.getColorFromResource(tagTextView, itemDarkTheme ? R.color.tag_nightmode : R.color.tag_daymode);
                    // read itemDarkTheme ? @color/headline_nightmode : @color/headline_daymode
                    colorArticleText = androidx.databinding.ViewDataBinding.getColorFromResource(textViewTitle, itemDarkTheme ? R.color.headline_nightmode : R.color.headline_daymode);
                    // read itemDarkTheme ? @color/window_background_nightmode : @color/h01
                    itemDarkTheme0xColorH01Color0xColorWindowBackgroundNightmode = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemDarkTheme ? R.color.window_background_nightmode : R.color.h01);
                    // read itemDarkTheme ? @color/toolbar_icons_nightmode : @color/s05
                    imageViewBookmarkItemDarkTheme0xColorToolbarIconsNightmodeColorS05 = androidx.databinding.ViewDataBinding.getColorFromResource(imageViewBookmark, itemDarkTheme ? R.color.toolbar_icons_nightmode : R.color.s05);

                // Without a playlistItem the plus icon and tag stay hidden, because the flag stays
                // false and the tag stays null.
                if (itemPlaylistItem != null) {
                    // read item.playlistItem.fazPlusArticle
                    itemPlaylistItemIsFazPlusArticle = itemPlaylistItem.isFazPlusArticle();
                    // read item.playlistItem.tag
                    itemTag = itemPlaylistItem.getTag();
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if(itemPlaylistItemIsFazPlusArticle) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read itemPlaylistItem.fazPlusArticle ? View.VISIBLE : View.GONE
                    javaLangObjectItemPlaylistItemFazPlusArticleAndroidViewViewVISIBLEAndroidViewViewGONE = ((itemPlaylistItemIsFazPlusArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BindingConversions.convertBooleanToVisibility(!TextUtils.isEmpty(itemPlaylistItem.tag))
                    itemTagViewVISIBLEViewGONE = de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(!android.text.TextUtils.isEmpty(itemTag));
            }
            // Mask 0x19: bookmark state changed, a new item, or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.isBookmarked
                    itemIsBookmarked = item.isBookmarked();
                }
                // Observes the item's isBookmarked so a later set() fires onFieldChange id 0.
                // Passing null, when item or field is null, drops any earlier registration.
                updateRegistration(0, itemIsBookmarked);


                // A null observable counts as not bookmarked, so the border drawable is shown.
                if (itemIsBookmarked != null) {
                    // read item.isBookmarked.get()
                    itemIsBookmarkedGet = itemIsBookmarked.get();
                }


                if ((dirtyFlags & 0x19L) != 0) {
                    if(itemIsBookmarkedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read itemIsBookmarked.get() ? @drawable/ic_bookmark_teaser_filled : @drawable/ic_bookmark_teaser_border
                    imageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledJavaLangObjectNullImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), itemIsBookmarkedGet? R.drawable.ic_bookmark_teaser_filled:R.drawable.ic_bookmark_teaser_border);
            }
            // Mask 0x1c: loading state changed, a new item, or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (item != null) {
                    // read item.isLoadingBookmark
                    itemIsLoadingBookmark = item.isLoadingBookmark();
                }
                // Registration under id 2 makes isLoadingBookmark changes set bit 0x4 through
                // onChangeItemIsLoadingBookmark.
                updateRegistration(2, itemIsLoadingBookmark);


                if (itemIsLoadingBookmark != null) {
                    // read item.isLoadingBookmark.get()
                    itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                }


                if ((dirtyFlags & 0x1cL) != 0) {
                    if(itemIsLoadingBookmarkGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemIsLoadingBookmark.get() ? View.VISIBLE : View.GONE
                    itemIsLoadingBookmarkGetViewVISIBLEViewGONE = ((itemIsLoadingBookmarkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This block reuses values computed under the 0x18 test above; outside that test they
        // would still be defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            // The included audio controls get the same item, and executeBindingsOn at the end
            // applies it.
            this.containerAudioControls.setItem(item);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkTheme0xColorH01Color0xColorWindowBackgroundNightmode));
            this.plusIcon.setVisibility(javaLangObjectItemPlaylistItemFazPlusArticleAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTag);
            this.tagTextView.setTextColor(colorArticleTag);
            this.tagTextView.setVisibility(itemTagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemText);
            this.textViewTitle.setTextColor(colorArticleText);
            // setImageTintList needs API 21; on older builds the bookmark icon keeps its untinted
            // colours.
            if(getBuildSdkInt() >= 21) {

                this.imageViewBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageViewBookmarkItemDarkTheme0xColorToolbarIconsNightmodeColorS05));
            }
        }
        // Listeners are attached only on a full refresh, because the callback objects are fixed
        // and read mItem when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewBookmark.setOnClickListener(mCallback131);
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, imageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledJavaLangObjectNullImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBarBookmark.setVisibility(itemIsLoadingBookmarkGetViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's views are set.
        executeBindingsOn(containerAudioControls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click before any item is set, or after setItem(null), is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // item.onItemClick(getRoot().getContext())
                    item.onItemClick(getRoot().getContext());
                    break;
                }
                case 2: {
                    // item.onBookmarkClicked(getRoot().getContext())
                    item.onBookmarkClicked(getRoot().getContext());
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
