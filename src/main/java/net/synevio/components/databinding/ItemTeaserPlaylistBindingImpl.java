/*
 * Binds a playlist or podcast teaser to a layout with an image, a title, a date and an included
 * audio-controls layout, whose own binding receives the same item. The dirty bits in mDirtyFlags
 * decide which value groups executeBindings recomputes: 0x1 item, 0x2 dark-theme flag, 0x4 nested
 * binding, 0x8 full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to the nested binding, and executeBindings ends by running it. A tap on the
 * container forwards to the item's onClick with the root view's context.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.BR;

public class ItemTeaserPlaylistBindingImpl extends ItemTeaserPlaylistBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the container, includes the audio-controls layout, whose binding lands at index
        // 4 of the 5-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_audio_controls_playlistitem"},
            new int[] {4},
            new int[] {net.synevio.components.R.layout.part_audio_controls_playlistitem});
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    private long mDirtyFlags = -1L;

    public ItemTeaserPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are id 0 for the item, id 1 for its dark-theme
        // ObservableBoolean and id 2 for the nested binding.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Registers the nested binding as a child of this one so that changes inside it are
        // reported here as local field 2.
        this.setContainedBinding(this.containerAudioControls);
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation also invalidates the nested binding, so both redraw
                // completely.
                mDirtyFlags = 0x8L;
        }
        this.containerAudioControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the nested binding has work left.
        if (this.containerAudioControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPlaylist Item) {
        // Moves observation id 0 to the new item; null stops the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner so that any lifecycle-aware values
        // inside it stay active.
        this.containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.audio.TeaserItemPlaylist Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding ContainerAudioControls, int fieldId) {
        // Bit 0x4 is outside every mask that executeBindings tests (0xb, 0x9, 0x8), so a nested
        // change recomputes none of this binding's own values; the final executeBindingsOn call
        // handles it.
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
        // The flags are copied and zeroed under the lock, so changes made during the bind trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;
        int itemColorSpacerView = 0;
        java.lang.String playlistTeaserImage = null;
        boolean booleanPodcastItem = false;
        java.lang.String stringDate = null;
        int textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2 = 0;
        int itemVisibleViewVisibleInVisible = 0;
        java.lang.String stringName = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean booleanDarkTheme = false;

        // 0xb combines the item, dark-flag and full-invalidation bits. Example: a lone dark-flag
        // change (0x2) rebuilds the background and title colour but leaves the texts and image
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }


                // Re-registers id 1 on the current flag object each pass; null unregisters it and
                // leaves the dark flag false.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    booleanDarkTheme = itemDarkTheme.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanDarkTheme) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (item != null) {
                    // read item.getBackgroundColor(context,darkTheme)
                    itemColorSpacerView = item.getBackgroundColor(getRoot().getContext(), booleanDarkTheme);
                }
            // Dark theme colours the title color_fill_primary; light theme, including a null item,
            // colours it color_fill_permanent_dark_2.
            if(booleanDarkTheme) {
                    // read @color/color_fill_primary
                    textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_primary);
            }
            else {
                    // read @color/color_fill_permanent_dark_2
                    textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_permanent_dark_2);
            }
        }
        // With a null item, the date, name and image stay null and podcast is false.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.date
                    stringDate = item.getDate();
                    // read item.podcastItem
                    booleanPodcastItem = item.isPodcastItem();
                    // read item.name
                    stringName = item.getName();
                    // read item.playlistTeaserImage
                    playlistTeaserImage = item.getPlaylistTeaserImage();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanPodcastItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The date is shown only for podcast items. Otherwise it is INVISIBLE, which
                // unlike GONE still takes up its space in the layout.
                if(booleanPodcastItem) {
                    itemVisibleViewVisibleInVisible = View.VISIBLE;
                }
                else {
                    itemVisibleViewVisibleInVisible = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The nested binding receives the same item as both its audio item and its item
            // variable.
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, playlistTeaserImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, stringDate);
            this.textViewDate.setVisibility(itemVisibleViewVisibleInVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, stringName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, Converters.convertColorToDrawable(itemColorSpacerView));
            this.textViewTitle.setTextColor(textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2);
        }
        // Runs the nested binding at the end of every pass, so its own pending changes are applied
        // even when this binding had no dirty bits.
        executeBindingsOn(containerAudioControls);
    }

    /**
     * There is only one click source, so sourceId is not checked. A tap with no item set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick(getRoot().getContext());
        }
    }
}
