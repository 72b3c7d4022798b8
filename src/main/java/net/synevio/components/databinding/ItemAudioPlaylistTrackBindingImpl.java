/*
 * Binds one audio playlist track row. An ItemAudioPlaylistTrack supplies the title and duration
 * text, the visibility of an image flag, and text colors and title boldness that depend on whether
 * the track is selected and whether the dark theme is on. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when the item is replaced or fully changed, 0x2 when its isSelected observable
 * changes, and 0x4 for a full rebind. They are applied later in one executeBindings pass, which
 * reads only the inputs that the set bits need. A click on the root row calls onItemClick on the
 * current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemAudioPlaylistTrackBindingImpl extends ItemAudioPlaylistTrackBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views that have only an
     * id.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAudioPlaylistTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views. The array is indexed 0 for the root, 1 for the
        // image, 2 for the title and 3 for the duration, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAudioPlaylistTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the item and slot 1 for its
        // isSelected ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.imageViewFplus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDuration.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only the 0x4 bit set. That bit still passes the 0x5, 0x7
        // and 0x4 tests in executeBindings, so every view is filled and the click listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing them, because 0x4 alone reaches every
                // branch in executeBindings.
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.item is accepted. Any other id returns false, so a caller setting variables by id
     * can tell that this layout ignores it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack Item) {
        // Registers the new item in slot 0 before storing it, so whole-object changes on it reach
        // onChangeItem. It then marks 0x1 under the lock and schedules a rebind. The item's
        // isSelected observable is registered later, during executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack Item, int fieldId) {
        // Only a change reported for BR._all marks the item dirty. A change reported for a single
        // property id returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // A flip of isSelected sets only 0x2, so the next pass recomputes colors and boldness
        // without re-reading the title, duration or flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives during binding therefore sets fresh bits for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDurationString = null;
        java.lang.String itemText = null;
        boolean itemIsSelectedGet = false;
        // mItem is read once into a local, so the whole pass works on one item reference.
        net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack item = mItem;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        boolean itemDarkTheme = false;
        boolean itemPlaylistItemFazPlusArticle = false;
        int itemPlaylistItemFazPlusArticleViewVISIBLEViewGONE = 0;
        int durationColorNotSelected = 0;
        int durationColorSelected = 0;
        int titleColorNotSelected = 0;
        int titleColorSelected = 0;
        int itemIsSelectedGetDurationColor = 0;
        int itemIsSelectedGetTitleColor = 0;

        // 0x7 means any input changed. With a null item every value keeps its default: null texts,
        // false flags, and View.GONE for the image.
        if ((dirtyFlags & 0x7L) != 0) {



                // Text, duration and the flag are read only when the item itself changed or a full
                // rebind is pending, not on a selection-only change.
                if ((dirtyFlags & 0x5L) != 0) {
                        net.synevio.components.network.model.audio.PlaylistItem itemPlaylistItem = null;

                        if (item != null) {
                            // read item.durationString
                            itemDurationString = item.getDurationString();
                            // read item.text
                            itemText = item.getText();
                            // read item.playlistItem
                            itemPlaylistItem = item.getPlaylistItem();
                        }


                        if (itemPlaylistItem != null) {
                            // read item.playlistItem.fazPlusArticle
                            itemPlaylistItemFazPlusArticle = itemPlaylistItem.isFazPlusArticle();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemPlaylistItemFazPlusArticle) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read item.playlistItem.fazPlusArticle ? View.VISIBLE : View.GONE
                        itemPlaylistItemFazPlusArticleViewVISIBLEViewGONE = ((itemPlaylistItemFazPlusArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }



                // The observable is read on every pass that reaches here, including a 0x2-only
                // pass, so slot 1 keeps following the current item's isSelected.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Ties whatever observable the current item returns to slot 1, so its later
                // changes arrive through onFieldChange case 1.
                updateRegistration(1, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
                // The branch taken here picks which colors get resolved later. Selected sets 0x10
                // for the duration and 0x4000 for the title; not selected sets 0x8 and 0x2000.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsSelectedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

        // 0x6018 is 0x4000 | 0x2000 | 0x10 | 0x8, so the dark theme is read only when one of the
        // four color branches was chosen above.
        if ((dirtyFlags & 0x6018L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                if((dirtyFlags & 0x8L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Each color is fetched from resources only when its bit was set. The opposite
                // pair stays 0 and is not picked at the final choice.
                if ((dirtyFlags & 0x8L) != 0) {
                    // read item.darkTheme ? @color/audio_text_not_selected_nightmode : @color/audio_text_not_selected
                    durationColorNotSelected = ((itemDarkTheme) ? (getColorFromResource(textViewDuration, R.color.audio_text_not_selected_nightmode)) : (getColorFromResource(textViewDuration, R.color.audio_text_not_selected)));
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read item.darkTheme ? @color/h01 : @color/h04
                    titleColorSelected = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.h01)) : (getColorFromResource(textViewTitle, R.color.h04)));
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read item.darkTheme ? @color/h01 : @color/h04
                    durationColorSelected = ((itemDarkTheme) ? (getColorFromResource(textViewDuration, R.color.h01)) : (getColorFromResource(textViewDuration, R.color.h04)));
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read item.darkTheme ? @color/audio_text_not_selected_nightmode : @color/audio_text_not_selected
                    titleColorNotSelected = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.audio_text_not_selected_nightmode)) : (getColorFromResource(textViewTitle, R.color.audio_text_not_selected)));
                }
            }

        // Example: with only 0x2 set and isSelected now true, 0x10 and 0x4000 were set above. So
        // durationColorSelected and titleColorSelected are resolved here, as h01 in the dark theme
        // or h04 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

                // read item.isSelected.get() ? selected duration color : not selected duration color
                itemIsSelectedGetDurationColor = ((itemIsSelectedGet) ? (durationColorSelected) : (durationColorNotSelected));
                // read item.isSelected.get() ? selected title color : not selected title color
                itemIsSelectedGetTitleColor = ((itemIsSelectedGet) ? (titleColorSelected) : (titleColorNotSelected));
            }
        // Text and flag visibility are pushed only when they were re-read. On a selection-only
        // pass these views keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageViewFplus.setVisibility(itemPlaylistItemFazPlusArticleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, itemDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemText);
        }
        // Attaches the click listener on full rebinds only, because mCallback34 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        // Colors and boldness are applied on every pass, as all three depend on isSelected.
        if ((dirtyFlags & 0x7L) != 0) {

            this.textViewDuration.setTextColor(itemIsSelectedGetDurationColor);
            this.textViewTitle.setTextColor(itemIsSelectedGetTitleColor);
            net.synevio.components.util.databinding.TextViewBindings.isBold(this.textViewTitle, itemIsSelectedGet);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback34;

    /**
     * sourceId is not checked, since mCallback34 with id 1 is the only callback. mItem is copied
     * to a local so the null check and the call use the same reference, and with no item set a
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClick(getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
