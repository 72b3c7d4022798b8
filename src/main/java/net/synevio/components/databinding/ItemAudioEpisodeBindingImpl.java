/*
 * Fills one podcast-episode row: title text, title colour and weight, the visibility of
 * imageViewFplus, and a click handler on the root LinearLayout. Each setItem call or change to the
 * item's isSelected observable sets bits in mDirtyFlags. executeBindings takes and clears those
 * bits, then updates only the views the changed inputs affect. The second range of bits (0x8 to
 * 0x1000) exists only in the local copy inside executeBindings and records which colour branch was
 * chosen. A click goes through mCallback97 to _internalCallbackOnClick, which forwards it to the
 * current item.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.audio.EpisodeSummary;
import net.synevio.components.screens.models.audio.ItemPodcastEpisode;
import net.synevio.components.util.databinding.TextViewBindings;

public class ItemAudioEpisodeBindingImpl extends ItemAudioEpisodeBinding implements OnClickListener.Listener {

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
    /**
     * Created once in the constructor with source id 1. The same instance is reused on every bind,
     * so the root view never receives a new listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ItemAudioEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three views read below: bindings[0] is the root LinearLayout,
        // bindings[1] the ImageView and bindings[2] the CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // item.isSelected.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to locate these views, so they no longer point at binding
        // data.
        this.audioLeftText.setTag(null);
        this.imageViewFplus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        // Sets the initial full rebind (flag 0x4), so the first executeBindings fills every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any flags already pending. 0x4 is covered
                // by both the 0x7 and 0x6 masks, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.ItemPodcastEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemPodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 makes executeBindings re-read everything from the item: selection state,
            // title, the icon flag and the dark-theme colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's isSelected observable registered in executeBindings. Other
                // slots do not exist, so any other id reports no change.
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and clears them under the lock. Flags set while the views
            // are updated cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEpisodeTitle = null;
        boolean itemIsSelectedGet = false;
        java.lang.Boolean itemEpisodeFazPlusArticleBoxed = null;
        ItemPodcastEpisode item = mItem;
        boolean itemDarkTheme = false;
        boolean itemEpisodeFazPlusArticle = false;
        int audioLeftTextSelectedColor = 0;
        ObservableBoolean itemIsSelected = null;
        int itemEpisodeFazPlusArticleViewVISIBLEViewGONE = 0;
        int audioLeftTextNotSelectedColor = 0;
        int audioLeftTextColor = 0;
        EpisodeSummary itemEpisode = null;

        // Runs for any of the three flags. When isSelected alone changed (0x1), the title and icon
        // below are not recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // Moves the listener to the current item's observable, or clears slot 0 when the item
            // or its observable is null. Later set() calls then arrive at onFieldChange.
            updateRegistration(0, itemIsSelected);

                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Each run of this block sets either 0x40 or 0x20. The following 0x60 block
                // therefore always runs after it and computes only the colour for the chosen
                // state.
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Title and icon depend only on the item itself, so a selection-only change (0x1)
            // skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.episode
                    itemEpisode = item.getEpisode();
                }

                if (itemEpisode != null) {
                    // read item.episode.title
                    itemEpisodeTitle = itemEpisode.getTitle();
                    // read item.episode.fazPlusArticle
                    itemEpisodeFazPlusArticleBoxed = itemEpisode.getFazPlusArticle();
                }

                // read item.episode.fazPlusArticle ?? false
                itemEpisodeFazPlusArticle = ViewDataBinding.safeUnbox(itemEpisodeFazPlusArticleBoxed);
                // Flags 0x100 and 0x80 are only recorded here; the visibility is taken straight
                // from the boolean below. A null episode or null value unboxes to false, which
                // gives View.GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemEpisodeFazPlusArticle) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read item.episode.fazPlusArticle ? View.VISIBLE : View.GONE
                itemEpisodeFazPlusArticleViewVISIBLEViewGONE = ((itemEpisodeFazPlusArticle) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Reads darkTheme for either selection state. With a null item it stays false, so the
        // light colours are used.
        if ((dirtyFlags & 0x60L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // Sets flags 0x10/0x8 and 0x400/0x200 the same way as above. They record the
            // dark-theme branch but are not tested again in this method.
            if((dirtyFlags & 0x40L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Runs only when the row is selected, so only one colour resource is resolved per
            // pass.
            if ((dirtyFlags & 0x40L) != 0) {
                // read (darkTheme) ? @color/h01 : @color/h04
                audioLeftTextSelectedColor = ((itemDarkTheme) ? (getColorFromResource(audioLeftText, R.color.h01)) : (getColorFromResource(audioLeftText, R.color.h04)));
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read (darkTheme) ? @color/audio_text_not_selected_nightmode : @color/audio_text_not_selected
                audioLeftTextNotSelectedColor = ((itemDarkTheme) ? (getColorFromResource(audioLeftText, R.color.audio_text_not_selected_nightmode)) : (getColorFromResource(audioLeftText, R.color.audio_text_not_selected)));
            }
        }

        // Example: selected with darkTheme false gives flags 0x40, then audioLeftTextSelectedColor
        // from R.color.h04, and that becomes the text colour. Unselected in dark theme resolves
        // R.color.audio_text_not_selected_nightmode instead.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.isSelected.get() ? selected color : not selected color
            audioLeftTextColor = ((itemIsSelectedGet) ? (audioLeftTextSelectedColor) : (audioLeftTextNotSelectedColor));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null episode leaves the title null and hides the icon.
            TextViewBindingAdapter.setText(this.audioLeftText, itemEpisodeTitle);
            this.imageViewFplus.setVisibility(itemEpisodeFazPlusArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.audioLeftText.setTextColor(audioLeftTextColor);
            // A selected row is shown in bold. A null item or observable leaves itemIsSelectedGet
            // false, so the row shows unselected and not bold.
            TextViewBindings.isBold(this.audioLeftText, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Flag 0x4 is set only by invalidateAll, so the listener is attached on the first bind
            // and not on every item change.
            this.mboundView0.setOnClickListener(mCallback97);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.audio.ItemPodcastEpisode item = mItem;



        // A click before any item is bound, or after the item was set to null, is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.isSelected
        0x2L: item
        0x4L: null
        0x8L, 0x10L: (darkTheme) ? @color/h01 : @color/h04
        0x20L, 0x40L: item.isSelected.get() ? selected color : not selected color
        0x80L, 0x100L: item.episode.fazPlusArticle ? View.VISIBLE : View.GONE
        0x200L, 0x400L: (darkTheme) ? @color/audio_text_not_selected_nightmode : @color/audio_text_not_selected
        0x800L, 0x1000L: set together with 0x20L and 0x40L
    flag mapping end*/
}
