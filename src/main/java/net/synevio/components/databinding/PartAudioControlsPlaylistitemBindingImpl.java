/*
 * Keeps the playlist-item audio controls in step with a TeaserItemPlaylist and a PlayableAudioItem
 * through a bitmask of dirty flags. Setters and change callbacks set bits under a lock on this and
 * request a rebind. executeBindings later takes and clears the mask, then updates only the views
 * whose mask intersects it. Bit 0x1 is the playing-state flow, 0x2 the item, 0x4 the item's icon
 * resource, 0x8 the audio item and 0x10 a full invalidation. A click on the root layout is routed
 * through an OnClickListener wrapper back into _internalCallbackOnClick, which asks the item to
 * play.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartAudioControlsPlaylistitemBindingImpl extends PartAudioControlsPlaylistitemBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.view.View.OnClickListener mCallback129;

    public PartAudioControlsPlaylistitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array by binding index: 0 the
        // root LinearLayout, 1 the icon image, 2 the animation view and 3 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsPlaylistitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags drops the binding markers the inflated layout carried, which
        // mapBindings has already used to locate these views.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which every mask in executeBindings includes, so the first pass fills all
        // views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for item or audioItem fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) variable);
        }
        else if (BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 the isAudioPlaying flow, 1 the item,
        // 2 the item's audioIconRes. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioItemIsAudioPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) object, fieldId);
            case 2 :
                return onChangeItemAudioIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioItemIsAudioPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> AudioItemIsAudioPlaying, int fieldId) {
        // Only the whole-object change id marks the bit and returns true. A change reported for
        // any other property id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.audio.TeaserItemPlaylist Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAudioIconRes(androidx.databinding.ObservableInt ItemAudioIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPlaylist Item) {
        // Registering the item in slot 1 means a later whole-object change it notifies sets 0x2
        // through onChangeItem. Passing null drops the previous registration.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        // The audio item itself is not registered. Only its isAudioPlaying flow is, inside
        // executeBindings, so bit 0x8 is what makes that registration follow a new audio item.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change arriving while views are being
            // updated therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;
        java.lang.String itemPodcastLengthString = null;
        net.synevio.components.util.DateHelper itemDateHelper = null;
        long itemPodcastLength = 0;
        long itemPodcastLengthMillis = 0;
        androidx.databinding.ObservableInt itemAudioIconRes = null;
        int itemAudioIconResInt0 = 0;
        java.lang.Boolean audioItemIsAudioPlayingBooleanValue = null;
        boolean audioItemIsAudioPlayingBooleanValueBoolean = false;
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> audioItemIsAudioPlaying = null;
        int audioItemIsAudioPlayingBooleanValueBooleanViewGONEViewVISIBLE = 0;
        int audioItemIsAudioPlayingBooleanValueBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x12 is the item or a full invalidation, and only the duration text depends on it.
        if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.dateHelper
                    itemDateHelper = item.getDateHelper();
                    // read item.podcastLength
                    itemPodcastLength = item.getPodcastLength();
                }


                // read item.podcastLength * 1000L
                itemPodcastLengthMillis = (itemPodcastLength) * (1000L);

                // The length is multiplied by 1000 (95 becomes 95000), and that product is what
                // formatMSforAudioplayer receives. With a null item the helper stays null, so the
                // text ends up null.
                if (itemDateHelper != null) {
                    // read item.dateHelper.formatMSforAudioplayer(item.podcastLength * 1000L)
                    itemPodcastLengthString = itemDateHelper.formatMSforAudioplayer(itemPodcastLengthMillis);
                }
        }
        // Mask 0x16 adds the icon resource bit, so a new ObservableInt value refreshes only the
        // icon image.
        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.audioIconRes
                    itemAudioIconRes = item.getAudioIconRes();
                }
            // Re-pointing slot 2 at the current item's audioIconRes stops updates from the
            // previous item's observable. When the item or its field is null, the slot is cleared
            // and the icon resource stays 0.
            updateRegistration(2, itemAudioIconRes);


                if (itemAudioIconRes != null) {
                    // read item.audioIconRes.get()
                    itemAudioIconResInt0 = itemAudioIconRes.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (audioItem != null) {
                    // read audioItem.isAudioPlaying
                    audioItemIsAudioPlaying = audioItem.isAudioPlaying();
                }
            // Under mask 0x19 (playing flow, audio item or full invalidation), slot 0 follows
            // whatever flow the current audio item returns, so that flow's emissions report back
            // through onFieldChange with slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, audioItemIsAudioPlaying);


                // read audioItem.isAudioPlaying.getValue()
                audioItemIsAudioPlayingBooleanValue = audioItemIsAudioPlaying != null ? audioItemIsAudioPlaying.getValue() : null;
                // read audioItem.isAudioPlaying.getValue().booleanValue()
                audioItemIsAudioPlayingBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(audioItemIsAudioPlayingBooleanValue);
            // safeUnbox turns a null audio item, null flow or null value into false, so all of
            // those show the not-playing state.
            if((dirtyFlags & 0x19L) != 0) {
                if(audioItemIsAudioPlayingBooleanValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(audioItemIsAudioPlayingBooleanValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read audioItem.isAudioPlaying.getValue().booleanValue() ? View.GONE : View.VISIBLE
                audioItemIsAudioPlayingBooleanValueBooleanViewGONEViewVISIBLE = ((audioItemIsAudioPlayingBooleanValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read audioItem.isAudioPlaying.getValue().booleanValue() ? View.VISIBLE : View.GONE
                audioItemIsAudioPlayingBooleanValueBooleanViewVISIBLEViewGONE = ((audioItemIsAudioPlayingBooleanValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // While playing, the animation view is shown and animated and the duration text is hidden;
        // when not playing the two swap. For example, false gives animationView GONE and
        // mboundView3 VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.animationView.setVisibility(audioItemIsAudioPlayingBooleanValueBooleanViewVISIBLEViewGONE);
            net.synevio.components.util.databinding.ImageViewBindings.animatePodcastEqualizer(this.animationView, audioItemIsAudioPlayingBooleanValueBoolean);
            this.mboundView3.setVisibility(audioItemIsAudioPlayingBooleanValueBooleanViewGONEViewVISIBLE);
        }
        // The click listener is attached only on a full invalidation, since mCallback129 is final
        // and never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView1, itemAudioIconResInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPodcastLengthString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read once into a local, so a concurrent setItem cannot null it between the
        // check and the call. With no item, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onPlayClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
