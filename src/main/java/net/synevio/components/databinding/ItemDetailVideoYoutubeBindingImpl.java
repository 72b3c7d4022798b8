/*
 * Binds a DetailItemYoutubeVideo to a layout holding a YouTube player, a preview image, tag and
 * title texts, a blur overlay and an included play teaser. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and re-applies only the view groups whose mask matches. Bit 0x1 marks
 * the item, 0x2 its darkTheme flag, 0x4 its showVideoOverlay flag and 0x8 a full rebind from
 * invalidateAll. A click on the teaser comes back through _internalCallbackOnClick, which starts
 * playback in the player view.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;

/**
 * Implements OnClickListener.Listener so the shared click callback object can route a click, with
 * its source id, back to _internalCallbackOnClick here.
 */
public class ItemDetailVideoYoutubeBindingImpl extends ItemDetailVideoYoutubeBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 6 are the views handed to the super constructor or kept as fields, and
        // 7 is the included teaser binding, placed inside the FrameLayout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"part_teaser_type_play"},
            new int[] {7},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the included play teaser; its lifecycle owner, invalidation, pending state
     * and execution are all forwarded from this binding.
     */
    @NonNull
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView11;
    /**
     * Preview image whose visibility always matches the teaser's; both are driven by
     * showVideoOverlay.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    /**
     * Maps the inflated root into the 8-slot array, and the private constructor casts each slot to
     * its view type.
     */
    public ItemDetailVideoYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailVideoYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: id 0 is the item, 1 its darkTheme and 2 its
        // showVideoOverlay, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[7];
        // Links the included teaser binding to this one as its parent binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.youtubePlayer.setTag(null);
        // The listener built next reports clicks with source id 1; it is created once here and
        // reused on every rebind.
        setRootTag(root);
        // listeners
        mCallback128 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings applies every view group,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone meets every mask tested in executeBindings
                // (0x9, 0xb, 0xd and 0x8), so any earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // The teaser is invalidated too, since its state is not tracked by this binding's flags.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included teaser also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the item id; any other id leaves the binding untouched and returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemYoutubeVideo Item) {
        // Moves observer slot 0 to the new item, so later notifications from it set bit 0x1
        // through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a rebind; the views change when executeBindings runs, not when this
        // method returns.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by the slot it was registered under. Returning true lets the base
     * class schedule a rebind; false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemYoutubeVideo Item, int fieldId) {
        // Only fieldId BR._all marks bit 0x1; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Bit 0x2 takes part only in mask 0xb, so a theme toggle recolors views without re-reading
        // the title, tag or video id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        // Bit 0x4 takes part only in mask 0xd, so toggling the overlay re-applies just the teaser
        // and image visibility.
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
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero, null or false, and each is written to a view only under the same
        // mask that computed it.
        int itemShowVideoOverlayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemElementTitle = null;
        boolean itemElementIsBlurred = false;
        boolean itemArticleBlocked = false;
        java.lang.String itemElementImageUrlDefault = null;
        boolean itemDarkThemeGet = false;
        // Every read in this pass goes through this single reference to mItem.
        net.synevio.components.screens.models.DetailItemYoutubeVideo item = mItem;
        androidx.databinding.ObservableBoolean itemShowVideoOverlay = null;
        int itemElementTitleEmptyViewGONEViewVISIBLE = 0;
        boolean itemShowVideoOverlayGet = false;
        boolean itemElementTitleEmpty = false;
        boolean itemElementTagEmpty = false;
        int itemElementTagEmptyViewGONEViewVISIBLE = 0;
        int tvTitleTextColor = 0;
        int tvTagTextColor = 0;
        int blurOverlayColor = 0;
        int blurRootViewBackgroundColor = 0;
        java.lang.String itemElementTag = null;
        net.synevio.components.network.model.news.ContentElement item_element = null;
        java.lang.String itemElementVideoId = null;
        boolean itemElementVideoIdEmpty = false;
        net.synevio.components.network.model.news.Image item_element_image = null;
        int itemElementVideoIdEmptyViewGONEViewVISIBLE = 0;
        boolean itemElementIsBlurredItemArticleBlocked = false;
        int itemElementIsBlurredItemArticleBlockedViewVISIBLEViewGONE = 0;

        // Item or full rebind. With a null item or a null element, every string stays null and
        // isBlurred stays false.
        if (((dirtyFlags & 0x9L) != 0)) {


                if (item != null) {
                    // read item.element
                    item_element = item.getElement();
                }


                if (item_element != null) {
                    // read item.element.isBlurred
                    itemElementIsBlurred = item_element.isBlurred();
                    // read item.element.title
                    itemElementTitle = item_element.getTitle();
                    // read item.element.tag
                    itemElementTag = item_element.getTag();
                    // read item.element.videoId
                    itemElementVideoId = item_element.getVideoId();
                    // read item.element.image
                    item_element_image = item_element.getImage();
                }
            // Bit 0x800 records that isBlurred is true, and it gates the articleBlocked read
            // further down.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemElementIsBlurred) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read android.text.TextUtils.isEmpty(item.element.title)
                itemElementTitleEmpty = android.text.TextUtils.isEmpty(itemElementTitle);
                // read android.text.TextUtils.isEmpty(item.element.tag)
                itemElementTagEmpty = android.text.TextUtils.isEmpty(itemElementTag);
                // read android.text.TextUtils.isEmpty(item.element.videoId)
                itemElementVideoIdEmpty = android.text.TextUtils.isEmpty(itemElementVideoId);
            // isEmpty is true for both null and "", so an element with title "" gives GONE for
            // tvTitle, the same as a missing element; tag and video id behave the same way.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementTitleEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementTagEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementVideoIdEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null image leaves the URL null, and that null is still passed on to the image
                // setter.
                if (item_element_image != null) {
                    // read item.element.image.urlDefault
                    itemElementImageUrlDefault = item_element_image.getUrlDefault();
                }
                // read android.text.TextUtils.isEmpty(item.element.title) ? View.GONE : View.VISIBLE
                itemElementTitleEmptyViewGONEViewVISIBLE = ((itemElementTitleEmpty) ? (View.GONE) : (View.VISIBLE));
                // read android.text.TextUtils.isEmpty(item.element.tag) ? View.GONE : View.VISIBLE
                itemElementTagEmptyViewGONEViewVISIBLE = ((itemElementTagEmpty) ? (View.GONE) : (View.VISIBLE));
                // read android.text.TextUtils.isEmpty(item.element.videoId) ? View.GONE : View.VISIBLE
                itemElementVideoIdEmptyViewGONEViewVISIBLE = ((itemElementVideoIdEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // articleBlocked is read only when bit 0x800 is set; otherwise it stays false.
        if (((dirtyFlags & 0x800L) != 0)) {



                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }

        // blurView becomes VISIBLE only when isBlurred and articleBlocked are both true. For
        // example, isBlurred true with articleBlocked false gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.element.isBlurred ? item.articleBlocked : false
                itemElementIsBlurredItemArticleBlocked = ((itemElementIsBlurred) ? (itemArticleBlocked) : (false));
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemElementIsBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read item.element.isBlurred && item.articleBlocked ? View.VISIBLE : View.GONE
                itemElementIsBlurredItemArticleBlockedViewVISIBLEViewGONE = ((itemElementIsBlurredItemArticleBlocked) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0xb covers the item, darkTheme and a full rebind. updateRegistration re-points
        // observer slot 1 at the item's current darkTheme, so later toggles of that
        // ObservableBoolean set bit 0x2.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                updateRegistration(1, itemDarkTheme);


                // A null item or a null darkTheme leaves the flag false, which selects the
                // light-theme colors.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x882200L;
                }
                else {
                        dirtyFlags |= 0x441100L;
                }
            }


                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                blurOverlayColor = ((itemDarkThemeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.blurView, net.synevio.components.R.color.blur_overlay_color_nightmode)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.blurView, net.synevio.components.R.color.blur_overlay_color)));
                // read item.darkTheme.get() ? @color/s03 : @color/primary
                blurRootViewBackgroundColor = ((itemDarkThemeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.blurRootView, net.synevio.components.R.color.s03)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.blurRootView, net.synevio.components.R.color.primary)));
                // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_2
                tvTagTextColor = ((itemDarkThemeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTag, net.synevio.components.R.color.color_fill_grey_1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTag, net.synevio.components.R.color.color_fill_grey_2)));
                // the title is white in both themes
                tvTitleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTitle, net.synevio.components.R.color.color_fill_permanent_white);
        }

        // Mask 0xd covers the item, showVideoOverlay and a full rebind. Slot 2 is re-pointed at
        // the current flag object, and null leaves the flag false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.showVideoOverlay
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                }
                updateRegistration(2, itemShowVideoOverlay);


                if (itemShowVideoOverlay != null) {
                    // read item.showVideoOverlay.get()
                    itemShowVideoOverlayGet = itemShowVideoOverlay.get();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemShowVideoOverlayGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read item.showVideoOverlay.get() ? View.VISIBLE : View.GONE
                itemShowVideoOverlayViewVISIBLEViewGONE = ((itemShowVideoOverlayGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the four colors from the 0xb block; the background color is wrapped into a
        // drawable first.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootViewBackgroundColor));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurOverlayColor);
            this.tvTag.setTextColor(tvTagTextColor);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // Content from the 0x9 block. Each text is set together with its visibility, and the video
        // id is passed on even when empty, after the player has already been hidden.
        if ((dirtyFlags & 0x9L) != 0) {

            this.blurView.setVisibility(itemElementIsBlurredItemArticleBlockedViewVISIBLEViewGONE);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView3, itemElementImageUrlDefault, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemElementTag);
            this.tvTag.setVisibility(itemElementTagEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemElementTitle);
            this.tvTitle.setVisibility(itemElementTitleEmptyViewGONEViewVISIBLE);
            this.youtubePlayer.setVisibility(itemElementVideoIdEmptyViewGONEViewVISIBLE);
            net.synevio.components.util.databinding.YoutubeViewBindings.setVideoId(this.youtubePlayer, itemElementVideoId, null);
        }
        // The callback object never changes, so it is attached only on a full rebind: the first
        // pass or a pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setOnClick(mCallback128);
        }
        // The teaser root and the preview image are shown together when showVideoOverlay is true,
        // and hidden (GONE) otherwise, including when the item or the flag is null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.getRoot().setVisibility(itemShowVideoOverlayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemShowVideoOverlayViewVISIBLEViewGONE);
        }
        // Runs the included teaser's own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // A click with no item bound is ignored; otherwise the item is asked to play its video in
        // this binding's youtubePlayer view.
        net.synevio.components.screens.models.DetailItemYoutubeVideo item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.playVideo(youtubePlayer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
