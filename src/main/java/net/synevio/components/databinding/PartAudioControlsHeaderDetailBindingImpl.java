/*
 * Drives an audio header row from a DetailItemHeader. The row is visible, focusable and clickable
 * only for podcasts. A duration label shows the formatted podcast length while no audio plays, and
 * an equalizer image is shown and animated while audio plays. An article-type icon is visible only
 * when the item has a non-empty image URL and a nonzero icon resource. The item and three of its
 * observables are watched in local slots 0 to 3, and any change sets a bit in mDirtyFlags and
 * requests a rebind. A click hands the audio item's playlist id and the item's audio player
 * manager to the audio item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.audioplayer.AudioPlayerManager;
import net.synevio.components.util.databinding.ImageViewBindings;

public class PartAudioControlsHeaderDetailBindingImpl extends PartAudioControlsHeaderDetailBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    // orientation of bindings
    // 0: item.imageUrl
    // 1: item
    // 2: item.isAudioPlaying
    // 3: item.articleTypeIconRes
    // currentOrientation = [item.imageUrl, item, item.isAudioPlaying, item.articleTypeIconRes]
    private long mDirtyFlags = -1L;

    public PartAudioControlsHeaderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views by index for the private constructor: 0 the root container, 1 the type
        // icon, 2 the equalizer image, 3 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsHeaderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots: 0 image URL, 1 the item itself, 2 the playing flow, 3 the icon
        // resource, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so the next pass
                // recomputes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, item and audioItem; any other id changes nothing and
        // returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHeader) variable);
        }
        else if (BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHeader Item) {
        // Registering the item in slot 1 means changes reported on the item itself later set bit
        // 0x2 through onChangeItem, the same bit set here on replacement.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        // Bit 0x10 appears in none of the view masks, so replacing the audio item redraws nothing;
        // the value is read only when the row is clicked.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemHeader) object, fieldId);
            case 2 :
                return onChangeItemIsAudioPlaying((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemArticleTypeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableString ItemImageUrl, int fieldId) {
        // Only changes reported with fieldId BR._all set bit 0x1; other ids return false. The
        // item, playing-flow and icon handlers below use bits 0x2, 0x4 and 0x8 the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHeader Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(StateFlow<java.lang.Boolean> ItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeIconRes(androidx.databinding.ObservableInt ItemArticleTypeIconRes, int fieldId) {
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
            // Snapshot and clear happen in one synchronized step, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemArticleTypeIconResGet = 0;
        boolean itemIsPodcast = false;
        ObservableInt itemArticleTypeIconRes = null;
        java.lang.String dateHelperFormatMSforAudioplayerItemPodcastLengthItemPodcastLength1000 = null;
        boolean itemImageUrlIsEmptyItemArticleTypeIconResInt0 = false;
        StateFlow<java.lang.Boolean> itemIsAudioPlaying = null;
        java.lang.Boolean itemIsAudioPlayingGetValue = null;
        boolean itemImageUrlIsEmpty = false;
        ObservableString itemImageUrl = null;
        java.lang.String itemImageUrlGet = null;
        int itemImageUrlIsEmptyItemArticleTypeIconResInt0ViewGONEViewVISIBLE = 0;
        boolean itemArticleTypeIconResInt0 = false;
        int itemIsAudioPlayingViewVISIBLEViewGONE = 0;
        int itemIsAudioPlayingViewGONEViewVISIBLE = 0;
        int itemIsPodcastViewVISIBLEViewGONE = 0;
        // Read once, so every branch below works on the same item.
        DetailItemHeader item = mItem;
        DateHelper itemDateHelper = null;
        long itemPodcastLength = 0;
        boolean safeUnboxItemIsAudioPlaying = false;

        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2b covers the image URL, the item, the icon resource, or full invalidation; the
            // icon resource is included because the icon's visibility depends on both values.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Slot 0 follows the current item's URL observable, which is null when there
                    // is no item.
                    updateRegistration(0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.get()
                        itemImageUrlGet = itemImageUrl.get();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.get())
                    itemImageUrlIsEmpty = TextUtils.isEmpty(itemImageUrlGet);
                // An empty or null URL sets 0x80, otherwise 0x40 is set; only 0x40 leads to the
                // icon test below, so the second half of the OR is skipped when the URL is empty.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(itemImageUrlIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // The podcast flag, date helper and length are plain reads with no registration, so
            // they refresh only when the item is replaced, the item notifies a change, or
            // everything is invalidated.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.podcast
                        itemIsPodcast = item.isPodcast();
                        // read item.dateHelper
                        itemDateHelper = item.getDateHelper();
                        // read item.podcastLength
                        itemPodcastLength = item.getPodcastLength();
                    }
                if((dirtyFlags & 0x22L) != 0) {
                    if(itemIsPodcast) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.podcast ? View.VISIBLE : View.GONE
                    itemIsPodcastViewVISIBLEViewGONE = ((itemIsPodcast) ? (View.VISIBLE) : (View.GONE));
                    // The length is multiplied by 1000L in long arithmetic before formatting, so
                    // 90 becomes 90000; without a date helper, the label text stays null.
                    if (itemDateHelper != null) {
                        // read item.dateHelper.formatMSforAudioplayer(item.podcastLength * 1000)
                        dateHelperFormatMSforAudioplayerItemPodcastLengthItemPodcastLength1000 = itemDateHelper.formatMSforAudioplayer(itemPodcastLength * 1000L);
                    }
            }
            // Slot 2 follows the playing flow; a null item, flow or value unboxes to false, which
            // hides the equalizer and shows the duration label.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (item != null) {
                        // read item.isAudioPlaying
                        itemIsAudioPlaying = item.isAudioPlaying();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemIsAudioPlaying);


                    if (itemIsAudioPlaying != null) {
                        // read item.isAudioPlaying.getValue()
                        itemIsAudioPlayingGetValue = itemIsAudioPlaying.getValue();
                    }


                    // read safeUnbox(item.isAudioPlaying.getValue())
                    safeUnboxItemIsAudioPlaying = ViewDataBinding.safeUnbox(itemIsAudioPlayingGetValue);
                if((dirtyFlags & 0x26L) != 0) {
                    if(safeUnboxItemIsAudioPlaying) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read safeUnbox(item.isAudioPlaying.getValue()) ? View.VISIBLE : View.GONE
                    itemIsAudioPlayingViewVISIBLEViewGONE = ((safeUnboxItemIsAudioPlaying) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(item.isAudioPlaying.getValue()) ? View.GONE : View.VISIBLE
                    itemIsAudioPlayingViewGONEViewVISIBLE = ((safeUnboxItemIsAudioPlaying) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads the icon resource for setImageRes below; it stays 0 when the item or its
            // observable is null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    updateRegistration(3, itemArticleTypeIconRes);


                    if (itemArticleTypeIconRes != null) {
                        // read item.articleTypeIconRes.get()
                        itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // This block reads and registers the icon resource itself because the 0x2a block
                // does not run when only the URL changed (bit 0x1).
                if (item != null) {
                    // read item.articleTypeIconRes
                    itemArticleTypeIconRes = item.getArticleTypeIconRes();
                }
                updateRegistration(3, itemArticleTypeIconRes);


                if (itemArticleTypeIconRes != null) {
                    // read item.articleTypeIconRes.get()
                    itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                }


                // read item.articleTypeIconRes.get() == 0
                itemArticleTypeIconResInt0 = (itemArticleTypeIconResGet == 0);
        }
        // Worked cases: an empty URL gives true and GONE; a URL with icon 0 gives true and GONE; a
        // URL with icon 5 gives false and VISIBLE.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read TextUtils.isEmpty(item.imageUrl.get()) ? true : item.articleTypeIconRes.get() == 0
                itemImageUrlIsEmptyItemArticleTypeIconResInt0 = ((itemImageUrlIsEmpty) ? (true) : (itemArticleTypeIconResInt0));
            if((dirtyFlags & 0x2bL) != 0) {
                if(itemImageUrlIsEmptyItemArticleTypeIconResInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (TextUtils.isEmpty(item.imageUrl.get()) || item.articleTypeIconRes.get() == 0) ? View.GONE : View.VISIBLE
                itemImageUrlIsEmptyItemArticleTypeIconResInt0ViewGONEViewVISIBLE = ((itemImageUrlIsEmptyItemArticleTypeIconResInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.animationView.setVisibility(itemIsAudioPlayingViewVISIBLEViewGONE);
            // The equalizer's visibility and its animation both come from the same unboxed playing
            // value, and the duration label takes the opposite visibility.
            ImageViewBindings.animatePodcastEqualizer(this.animationView, safeUnboxItemIsAudioPlaying);
            this.mboundView3.setVisibility(itemIsAudioPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Focusable, visible and clickable all follow the podcast flag, so a non-podcast row
            // is GONE and not clickable, though the listener is still set.
            this.mboundView0.setFocusable(itemIsPodcast);
            this.mboundView0.setVisibility(itemIsPodcastViewVISIBLEViewGONE);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback87, itemIsPodcast);
            TextViewBindingAdapter.setText(this.mboundView3, dateHelperFormatMSforAudioplayerItemPodcastLengthItemPodcastLength1000);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.mboundView1.setVisibility(itemImageUrlIsEmptyItemArticleTypeIconResInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The image resource is written even when the icon ends up GONE; a resource of 0 is
            // passed on as it is.
            ImageViewBindings.setImageRes(this.mboundView1, itemArticleTypeIconResGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        DetailItemHeader item = mItem;
        // audioItem
        PlayableAudioItem audioItem = mAudioItem;

        // Both fields were read into locals once; the click does nothing unless the audio item and
        // the item are both present.
        if (audioItem != null) {
            // read audioItem.getPlaylistId()
            java.lang.String audioItemGetPlaylistId = audioItem.getPlaylistId();
            if (item != null) {
                // read item.getAudioPlayerManager()
                AudioPlayerManager itemAudioPlayerManager = item.getAudioPlayerManager();
                // sourceId is not consulted; each click calls this with the root view's Context.
                audioItem.onPodcastIconClicked(getRoot().getContext(), audioItemGetPlaylistId, itemAudioPlayerManager);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.isAudioPlaying
        flag 3 (0x8L): item.articleTypeIconRes
        flag 4 (0x10L): audioItem
        flag 5 (0x20L): null
    flag mapping end*/
}
