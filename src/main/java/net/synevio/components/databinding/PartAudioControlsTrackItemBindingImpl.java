/*
 * Keeps the track-item controls in step with a PlaylistDetailTrack using a dirty-flag bitmask: 0x1
 * the track's icon resource, 0x2 its selection state, 0x4 the track itself and 0x8 a full
 * invalidation. setItem and the two observable callbacks set bits and request a rebind.
 * executeBindings then takes the mask and refreshes only the icon, the duration text or the text's
 * visibility, as their masks require. A new track sets 0x4, which lies in both registration masks,
 * so the observables are re-pointed at that track's fields.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartAudioControlsTrackItemBindingImpl extends PartAudioControlsTrackItemBinding  {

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
    private final android.widget.TextView mboundView2;

    public PartAudioControlsTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 3 bound views: 0 the root LinearLayout, 1 the icon image and 2 the
        // duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x8 is part of every mask in executeBindings, so the first pass fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only the item variable is known; any other id returns false. A value that is not a
        // PlaylistDetailTrack fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.PlaylistDetailTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the iconResource ObservableInt and slot 1 the isSelected ObservableBoolean,
        // matching the updateRegistration calls. In both, only the whole-object change id sets a
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIconResource(androidx.databinding.ObservableInt ItemIconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.PlaylistDetailTrack Item) {
        // The track itself is not registered for changes, so only its two observables and a new
        // setItem call refresh the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
        androidx.databinding.ObservableInt itemIconResource = null;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        java.lang.String itemDurationString = null;
        int itemIconResourceInt0 = 0;
        boolean getItemIsSelectedBoolean = false;
        int getItemIsSelectedBooleanViewGONEViewVISIBLE = 0;

        // Mask 0xc is the track or a full invalidation. durationString is read once per new track
        // and is not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.durationString
                    itemDurationString = item.getDurationString();
                }
        }
        // Mask 0xd adds the icon bit. A new iconResource value sets 0x1 and refreshes only the
        // icon, leaving the text and its visibility alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.iconResource
                    itemIconResource = item.getIconResource();
                }
            // Re-pointing slot 0 drops the previous track's observable. With a null track or
            // field, the icon resource stays 0.
            updateRegistration(0, itemIconResource);


                if (itemIconResource != null) {
                    // read item.iconResource.get()
                    itemIconResourceInt0 = itemIconResource.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // Slot 1 is re-pointed the same way. A null track or field leaves the selection false.
            updateRegistration(1, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    getItemIsSelectedBoolean = itemIsSelected.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(getItemIsSelectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected.get() ? View.GONE : View.VISIBLE
                getItemIsSelectedBooleanViewGONEViewVISIBLE = ((getItemIsSelectedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView1, itemIconResourceInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDurationString);
        }
        // A selected track hides its duration text, while an unselected or missing one shows it.
        // For example, true gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(getItemIsSelectedBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
