/*
 * Drives an audio-controls row from a TeaserItemBase and a PlayableAudioItem. The root
 * LinearLayout is shown only for a podcast whose image is not empty, and is clickable only for a
 * podcast. An icon view shows the article-type icon unless the image URL is empty or the icon
 * resource is 0. The animation view and a duration text swap visibility on the playing flag. Dirty
 * bits are 0x1 imageUrl, 0x2 item, 0x4 isAudioPlaying, 0x8 articleTypeIconRes, 0x10 audioItem and
 * 0x20 full invalidation. executeBindings recomputes only expressions whose mask overlaps them,
 * adding branch bits to evaluate conditional operands lazily.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Clicks on the root arrive through mCallback1 at _internalCallbackOnClick.
 */
public class PartAudioControllsBindingImpl extends PartAudioControllsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PartAudioControllsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: indices 0, 1 and 3 go to the fields here, and index 2 goes to
        // animationView in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControllsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 imageUrl, 1 item, 2 isAudioPlaying, 3 articleTypeIconRes.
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
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit makes
                // every block run.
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
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else if (net.synevio.components.BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only audioItem.isAudioPlaying is observed, through slot 2. Other changes inside the same
     * audio item reach the views only through another setAudioItem or invalidateAll.
     */
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(net.synevio.components.BR.audioItem);
        super.requestRebind();
    }
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Observes the item itself in slot 1, so a whole-object change notification sets bit 0x2.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot index maps to the matching handler. Each handler marks its bit only when the
        // event uses BR._all. A change reported under a specific property id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 2 :
                return onChangeAudioItemIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemArticleTypeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemIsAudioPlaying(androidx.databinding.ObservableBoolean AudioItemIsAudioPlaying, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemBase item = mItem;
        PlayableAudioItem audioItem = mAudioItem;
        ObservableString itemImageUrl = null;
        boolean itemImageUrlEmpty = false;
        DateHelper itemDateHelper = null;
        long itemPodCastLength = 0;
        java.lang.String itemDateHelperFormatMSforAudioplayerPodCastLength = null;
        ObservableInt itemArticleTypeIconRes = null;
        int itemArticleTypeIconResGet = 0;
        ObservableBoolean audioItemIsAudioPlaying = null;
        boolean audioItemIsAudioPlayingGet = false;
        int audioItemIsAudioPlayingGetViewVISIBLEViewGONE = 0;
        int audioItemIsAudioPlayingGetViewGONEViewVISIBLE = 0;
        boolean audioItemIsPodcast = false;
        boolean itemImageNotEmpty = false;
        boolean itemArticleTypeIconResGetZero = false;
        boolean itemImageUrlEmptyOrArticleTypeIconResGetZero = false;
        int itemImageUrlEmptyOrArticleTypeIconResGetZeroViewGONEViewVISIBLE = 0;
        boolean audioItemIsPodcastAndItemImageNotEmpty = false;
        int audioItemIsPodcastAndItemImageNotEmptyViewVISIBLEViewGONE = 0;

        // 0x2b covers imageUrl, item, articleTypeIconRes and full invalidation; these inputs feed
        // the icon view's image and visibility.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Points slot 0 at the current imageUrl observable, so a later change to its value
                // sets bit 0x1.
                updateRegistration(0, itemImageUrl);

                // read TextUtils.isEmpty(item.imageUrl.get())
                itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrl != null ? itemImageUrl.get() : null);
            if((dirtyFlags & 0x2bL) != 0) {
                // Bit 0x100 (URL not empty) later allows the icon-res zero test; bit 0x200 skips
                // it, because an empty URL already hides the icon.
                if(itemImageUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Duration depends only on the item, so 0x22 skips this work when just the playing
            // flag changes.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.dateHelper
                        itemDateHelper = item.getDateHelper();
                        // read item.podCastLength
                        itemPodCastLength = item.getPodCastLength();
                    }

                        if(itemDateHelper != null) {
                            // read item.dateHelper.formatMSforAudioplayer(item.podCastLength * 1000)
                            itemDateHelperFormatMSforAudioplayerPodCastLength = itemDateHelper.formatMSforAudioplayer(itemPodCastLength * 1000L);
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    // Registers slot 3 so a change to the icon resource sets bit 0x8 and reruns
                    // the icon blocks.
                    updateRegistration(3, itemArticleTypeIconRes);

                        if (itemArticleTypeIconRes != null) {
                            // read item.articleTypeIconRes.get()
                            itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                        }
            }
        }
        // 0x36 gathers the inputs that depend on the audio item: its playing flag (0x34) and its
        // podcast flag (0x32).
        if ((dirtyFlags & 0x36L) != 0) {
            if((dirtyFlags & 0x34L) != 0) {

                    if (audioItem != null) {
                        // read audioItem.isAudioPlaying
                        audioItemIsAudioPlaying = audioItem.isAudioPlaying();
                    }
                    // Watching isAudioPlaying in slot 2 lets playback changes toggle the views
                    // without a new setAudioItem.
                    updateRegistration(2, audioItemIsAudioPlaying);

                        if (audioItemIsAudioPlaying != null) {
                            // read audioItem.isAudioPlaying.get()
                            audioItemIsAudioPlayingGet = audioItemIsAudioPlaying.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        // These branch bits only record the outcome; nothing later in this method
                        // tests them.
                        if(audioItemIsAudioPlayingGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read audioItem.isAudioPlaying.get() ? View.VISIBLE : View.GONE
                    audioItemIsAudioPlayingGetViewVISIBLEViewGONE = ((audioItemIsAudioPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read audioItem.isAudioPlaying.get() ? View.GONE : View.VISIBLE
                    audioItemIsAudioPlayingGetViewGONEViewVISIBLE = ((audioItemIsAudioPlayingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (audioItem != null) {
                        // read audioItem.isPodcast
                        audioItemIsPodcast = audioItem.isPodcast();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        // Bit 0x800 (podcast) allows the !item.imageEmpty read at the next step;
                        // without it that read is skipped and itemImageNotEmpty stays false.
                        if(audioItemIsPodcast) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
        }
        // 0x900 is 0x800 or 0x100. Only the operands that the earlier results actually need are
        // evaluated.
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {

                    // read !item.imageEmpty
                    itemImageNotEmpty = !((item != null) ? item.isImageEmpty() : false);
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (item != null) {
                        // read item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    // Reached only when the image URL is not empty, to test whether the icon
                    // resource is 0.
                    updateRegistration(3, itemArticleTypeIconRes);

                        if (itemArticleTypeIconRes != null) {
                            // read item.articleTypeIconRes.get()
                            itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                        }

                    // read item.articleTypeIconRes.get() == 0
                    itemArticleTypeIconResGetZero = itemArticleTypeIconResGet == 0;
            }
        }
        // Example: URL "a.jpg" and icon res 0 give true, so the icon view is GONE. An empty URL
        // gives true without reading the icon.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read TextUtils.isEmpty(item.imageUrl.get()) ? true : item.articleTypeIconRes.get() == 0
                itemImageUrlEmptyOrArticleTypeIconResGetZero = ((itemImageUrlEmpty) ? (true) : (itemArticleTypeIconResGetZero));
            if((dirtyFlags & 0x2bL) != 0) {
                if(itemImageUrlEmptyOrArticleTypeIconResGetZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (TextUtils.isEmpty(item.imageUrl.get()) ? true : item.articleTypeIconRes.get() == 0) ? View.GONE : View.VISIBLE
                itemImageUrlEmptyOrArticleTypeIconResGetZeroViewGONEViewVISIBLE = ((itemImageUrlEmptyOrArticleTypeIconResGetZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read audioItem.isPodcast ? !item.imageEmpty : false
                audioItemIsPodcastAndItemImageNotEmpty = ((audioItemIsPodcast) ? (itemImageNotEmpty) : (false));
            if((dirtyFlags & 0x32L) != 0) {
                if(audioItemIsPodcastAndItemImageNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (audioItem.isPodcast ? !item.imageEmpty : false) ? View.VISIBLE : View.GONE
                audioItemIsPodcastAndItemImageNotEmptyViewVISIBLEViewGONE = ((audioItemIsPodcastAndItemImageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Playing shows and animates animationView and hides the duration text; not playing does
        // the reverse. A null audio item counts as not playing.
        if ((dirtyFlags & 0x34L) != 0) {

            this.animationView.setVisibility(audioItemIsAudioPlayingGetViewVISIBLEViewGONE);
            ImageViewBindings.animatePodcastEqualizer(this.animationView, audioItemIsAudioPlayingGet);
            this.mboundView3.setVisibility(audioItemIsAudioPlayingGetViewGONEViewVISIBLE);
        }
        // isPodcast depends only on the audio item, so only 0x10 or 0x20 reapply it. The adapter
        // attaches mCallback1 and sets clickable to the podcast flag.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setFocusable(audioItemIsPodcast);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, audioItemIsPodcast);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setVisibility(audioItemIsPodcastAndItemImageNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Recomputed under the same mask that built the value, so imageUrl, icon or item
            // changes all refresh it.
            this.mboundView1.setVisibility(itemImageUrlEmptyOrArticleTypeIconResGetZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With a null item or icon observable, the resource passed is 0.
            ImageViewBindings.setImageRes(this.mboundView1, itemArticleTypeIconResGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemDateHelperFormatMSforAudioplayerPodCastLength);
        }
    }
    /**
     * Mirrors the fields into locals so one click works on a single pair of values. The click does
     * nothing unless both the audio item and the item are bound; then it passes the root's
     * context, the playlist id and the item's audio player manager to onPodcastIconClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        // audioItem
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        // audioItem != null
        boolean audioItemJavaLangObjectNull = false;
        // audioItem.playlistId
        java.lang.String audioItemPlaylistId = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        audioItemJavaLangObjectNull = (audioItem) != (null);
        if (audioItemJavaLangObjectNull) {


            audioItemPlaylistId = audioItem.getPlaylistId();

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                net.synevio.components.util.audioplayer.AudioPlayerManager audioPlayerManager = item.getAudioPlayerManager();


                audioItem.onPodcastIconClicked(getRoot().getContext(), audioItemPlaylistId, audioPlayerManager);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
