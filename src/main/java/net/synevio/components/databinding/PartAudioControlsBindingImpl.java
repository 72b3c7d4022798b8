/*
 * Drives an audio control row from a TeaserItemBase item and a PlayableAudioItem. The row shows
 * only for podcasts whose item has an image, one ImageView shows the article-type icon, and either
 * an equalizer animation or a duration text is visible depending on whether audio is playing.
 * Setters, item notifications and three StateFlows (image URL, playing flag, icon resource) only
 * set bits in mDirtyFlags and request a rebind. executeBindings recomputes the affected
 * expressions and writes only the views that depend on them. Input bits are 0x1 URL, 0x2 item, 0x4
 * playing, 0x8 icon, 0x10 audio item and 0x20 full invalidation.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.util.DateHelper;

public class PartAudioControlsBindingImpl extends PartAudioControlsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    @NonNull
    private final android.view.View.OnClickListener mCallback82;

    /**
     * Maps the tree into four slots: 0 the root LinearLayout, 1 the icon, 2 the animation view and
     * 3 the duration text.
     */
    public PartAudioControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots are 0 URL flow, 1 the item itself, 2 playing flow and 3 icon flow.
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
        mCallback82 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must follow the listener assignment, because the first pass attaches mCallback82 to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so one pass recomputes everything and attaches
                // the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else if (BR.audioItem == variableId) {
            setAudioItem((PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Registering the item in slot 1 routes its notifications to onFieldChange. Passing null
        // drops the previous item's registration.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setAudioItem(@Nullable PlayableAudioItem AudioItem) {
        // The audio item is not registered. Only its isAudioPlaying flow is observed, so other
        // changes inside it show only after setAudioItem or a full invalidation.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot, and ids outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 2 :
                return onChangeAudioItemIsAudioPlaying((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemArticleTypeIconRes((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        // Only all-fields notifications from the item set 0x2. A change reported under a single
        // property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemIsAudioPlaying(StateFlow<java.lang.Boolean> AudioItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeIconRes(StateFlow<java.lang.Integer> ItemArticleTypeIconRes, int fieldId) {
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
        // Taking and clearing the flags together lets changes made during this pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so all null checks and reads in this pass use the same
        // objects.
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        PlayableAudioItem audioItem = mAudioItem;
        StateFlow<java.lang.String> itemImageUrl = null;
        boolean itemImageUrlGetValueIsEmpty = false;
        DateHelper itemDateHelper = null;
        long itemPodcastLength = 0;
        java.lang.String ItemDateHelperFormatMSforAudioplayerItemPodcastLength = null;
        StateFlow<java.lang.Integer> itemArticleTypeIconRes = null;
        java.lang.Integer itemArticleTypeIconResGetValue = null;
        StateFlow<java.lang.Boolean> audioItemIsAudioPlaying = null;
        boolean audioItemIsAudioPlayingGetValue = false;
        int audioItemIsAudioPlayingViewVISIBLEViewGONE = 0;
        int audioItemIsAudioPlayingViewGONEViewVISIBLE = 0;
        boolean audioItemIsPodcast = false;
        boolean itemIsImageEmpty = false;
        boolean itemIsImageEmptyNot = false;
        boolean itemArticleTypeIconResGetValueInt0 = false;
        boolean itemImageUrlGetValueIsEmptyItemArticleTypeIconResGetValueInt0 = false;
        int itemImageUrlGetValueIsEmptyTRUEViewGONE = 0;
        boolean audioItemIsPodcastItemIsImageEmptyNot = false;
        int audioItemIsPodcastVISIBLEViewGONE = 0;

        // 0x2b means the URL (0x1), the item (0x2), the icon (0x8) or a full invalidation (0x20)
        // changed.
        if ((dirtyFlags & 0x2bL) != 0) {


                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // A null flow from a missing item clears slot 0, so an old item's URL flow
                    // stops triggering rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                // read TextUtils.isEmpty(item.imageUrl.getValue())
                itemImageUrlGetValueIsEmpty = android.text.TextUtils.isEmpty(itemImageUrl != null ? itemImageUrl.getValue() : null);
                // These branch bits pick which half of the later icon-visibility expression is
                // evaluated: 0x200 for an empty or missing URL, 0x100 for a non-empty one.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(itemImageUrlGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // The duration depends only on the item. For example, a podcastLength of 90 reaches
            // formatMSforAudioplayer as 90000, and with no item or no date helper the text stays
            // null.
            if ((dirtyFlags & 0x22L) != 0) {


                    if (item != null) {
                        // read item.getDateHelper()
                        itemDateHelper = item.getDateHelper();
                        // read item.podcastLength
                        itemPodcastLength = item.getPodcastLength();
                    }


                    // read item.getDateHelper().formatMSforAudioplayer(item.podcastLength * 1000L)
                    if (itemDateHelper != null) {
                        ItemDateHelperFormatMSforAudioplayerItemPodcastLength = itemDateHelper.formatMSforAudioplayer(itemPodcastLength * 1000L);
                    }
            }
            // The icon value is kept boxed here and may be null.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (item != null) {
                        // read item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemArticleTypeIconRes);


                    if (itemArticleTypeIconRes != null) {
                        // read item.articleTypeIconRes.getValue()
                        itemArticleTypeIconResGetValue = itemArticleTypeIconRes.getValue();
                    }
            }
        }
        // 0x36 gathers what depends on the audio item: the playing flag (0x34) and the podcast
        // check (0x32).
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {
                    if (audioItem != null) {
                        // read audioItem.isAudioPlaying
                        audioItemIsAudioPlaying = audioItem.isAudioPlaying();
                    }
                    // A missing audio item or a null value unboxes to false, so the duration text
                    // shows and the animation is hidden.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, audioItemIsAudioPlaying);


                // read androidx.databinding.ViewDataBinding.safeUnbox(audioItem.isAudioPlaying.getValue())
                audioItemIsAudioPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(audioItemIsAudioPlaying != null ? audioItemIsAudioPlaying.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(audioItemIsAudioPlayingGetValue) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }


                // read audioItem.isAudioPlaying.getValue() ? View.VISIBLE : View.GONE
                audioItemIsAudioPlayingViewVISIBLEViewGONE = ((audioItemIsAudioPlayingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read audioItem.isAudioPlaying.getValue() ? View.GONE : View.VISIBLE
                audioItemIsAudioPlayingViewGONEViewVISIBLE = ((audioItemIsAudioPlayingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Includes the item bit because the row visibility also needs item.isImageEmpty().
            if ((dirtyFlags & 0x32L) != 0) {
                    if (audioItem != null) {
                        // read audioItem.isPodcast()
                        audioItemIsPodcast = audioItem.isPodcast();
                    }
                // 0x800 marks a podcast and enables the isImageEmpty read below. 0x400 skips that
                // read, since the result is false anyway.
                if((dirtyFlags & 0x32L) != 0) {
                    if(audioItemIsPodcast) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Evaluates only the branches selected above: isImageEmpty for podcasts (0x800) and the
        // icon check for non-empty URLs (0x100).
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                    if (item != null) {
                        // read item.isImageEmpty()
                        itemIsImageEmpty = item.isImageEmpty();
                    }
                itemIsImageEmptyNot = !itemIsImageEmpty;
            }
            // A null icon value unboxes to 0, which counts as no icon.
            if ((dirtyFlags & 0x100L) != 0) {
                    if (item != null) {
                        // read item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemArticleTypeIconRes);


                    if (itemArticleTypeIconRes != null) {
                        // read item.articleTypeIconRes.getValue()
                        itemArticleTypeIconResGetValue = itemArticleTypeIconRes.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.articleTypeIconRes.getValue()) == 0
                itemArticleTypeIconResGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemArticleTypeIconResGetValue) == 0;
            }
        }
        // An empty URL gives GONE without checking the icon. A non-empty URL with icon 0 also
        // gives GONE, and a non-empty URL with a non-zero icon gives VISIBLE.
        if ((dirtyFlags & 0x2bL) != 0) {
                // hide the icon when there is no image url or no icon resource
                itemImageUrlGetValueIsEmptyItemArticleTypeIconResGetValueInt0 = ((itemImageUrlGetValueIsEmpty) ? (true) : (itemArticleTypeIconResGetValueInt0));
                if((dirtyFlags & 0x2bL) != 0) {
                    if(itemImageUrlGetValueIsEmptyItemArticleTypeIconResGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                itemImageUrlGetValueIsEmptyTRUEViewGONE = ((itemImageUrlGetValueIsEmptyItemArticleTypeIconResGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With no audio item isPodcast stays false, so the whole row is GONE.
        if ((dirtyFlags & 0x32L) != 0) {
                // show the controls only for podcasts that have an image
                audioItemIsPodcastItemIsImageEmptyNot = ((audioItemIsPodcast) ? (itemIsImageEmptyNot) : (false));
                if((dirtyFlags & 0x32L) != 0) {
                    if(audioItemIsPodcastItemIsImageEmptyNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                audioItemIsPodcastVISIBLEViewGONE = ((audioItemIsPodcastItemIsImageEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemDateHelperFormatMSforAudioplayerItemPodcastLength);
        }
        // While playing, the animation is visible and animated and the duration is GONE; when not
        // playing, the reverse holds.
        if ((dirtyFlags & 0x34L) != 0) {

            this.animationView.setVisibility(audioItemIsAudioPlayingViewVISIBLEViewGONE);
            net.synevio.components.util.databinding.ImageViewBindings.animatePodcastEqualizer(this.animationView, audioItemIsAudioPlayingGetValue);
            this.mboundView3.setVisibility(audioItemIsAudioPlayingViewGONEViewVISIBLE);
        }
        // 0x20 comes only from invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setVisibility(audioItemIsPodcastVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.mboundView1.setVisibility(itemImageUrlGetValueIsEmptyTRUEViewGONE);
        }
        // The icon resource is set whenever the item or its icon flow changes, independent of the
        // visibility worked out from the URL.
        if ((dirtyFlags & 0x2aL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView1, itemArticleTypeIconResGetValue);
        }
    }
    /**
     * Handles the single click source, the root row; sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        // audioItem != null
        boolean audioItemJavaLangObjectNull = false;
        // audioItem.getPlaylistId()
        java.lang.String audioItemGetPlaylistId = null;
        // audioItem
        PlayableAudioItem audioItem = mAudioItem;



        // The podcast action needs both an audio item and an item, because the item supplies the
        // AudioPlayerManager. If either is missing, the click does nothing.
        audioItemJavaLangObjectNull = (audioItem) != (null);
        if (audioItemJavaLangObjectNull) {


            // audioItem.getPlaylistId()
            audioItemGetPlaylistId = audioItem.getPlaylistId();


            net.synevio.components.util.audioplayer.AudioPlayerManager ItemAudioPlayerManager = null;

            if(item != null) {


                ItemAudioPlayerManager = item.getAudioPlayerManager();


                // Passes the root's context, the playlist id and the manager exactly as the item
                // returned it.
                audioItem.onPodcastIconClicked(getRoot().getContext(),audioItemGetPlaylistId,ItemAudioPlayerManager);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
