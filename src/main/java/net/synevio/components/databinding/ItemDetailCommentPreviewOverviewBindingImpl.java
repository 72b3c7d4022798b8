/*
 * Binds the comment preview block to a DetailItemCommentPreviewOverview. It sets theme colors for
 * the frame, blur overlay, divider, title and clickable text view, hands the comment list to the
 * RecyclerView, controls the blur's visibility, and routes a click on the text view to the item's
 * navigateToWebView. Three objects are observed in separate slots, each with its own dirty bit:
 * the item, its darkTheme ObservableBoolean and its overviewComments ObservableArrayList.
 * executeBindings snapshots the bits and recomputes only the groups whose mask they hit, so a
 * theme toggle repaints colors without touching the list. The click listener is attached only on
 * an invalidate-all pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailCommentPreviewOverviewBindingImpl extends ItemDetailCommentPreviewOverviewBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views lie outside binding expressions, so all six slots come from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public ItemDetailCommentPreviewOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5; slot 4 is the text view that has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentPreviewOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the item, 1 for item.darkTheme and 2 for
        // item.overviewComments.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        // The clickable text view is kept here from slot 4, because the base class exposes no
        // field for it.
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every group, since each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item) {
        // Re-points slot 0 to the new item. Slots 1 and 2 are re-pointed later in executeBindings,
        // when the item's observables are read.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 hits every mask (0xb, 0xd and 0x9), so a new item refreshes colors, list and
            // blur visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 is the item, 1 is darkTheme and 2 is overviewComments. Each handler
        // marks its bit only for BR._all and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemOverviewComments((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A darkTheme toggle sets 0x2, which hits only the 0xb mask, so only colors and drawables are
     * recomputed.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x4, which hits only 0xd, so the list is handed to the RecyclerView again
     * and nothing else runs.
     */
    private boolean onChangeItemOverviewComments(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview> ItemOverviewComments, int fieldId) {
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
        // Take and clear under the lock, so changes made during this pass queue a new one instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item = mItem;
        androidx.databinding.ObservableBoolean ItemDarkTheme = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview> ItemOverviewComments = null;
        boolean itemDarkTheme = false;
        android.graphics.drawable.Drawable MboundView4AndroidDrawableBoxLightgreyFillLightgreyBorderMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxLightgreyFillLightgreyBorderAndroidDrawableBoxSelectorGrayMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxSelectorGray = null;
        int itemDarkThemeS01MboundView4GetColorFromResourceMboundView4R_color_s01S06MboundView4GetColorFromResourceMboundView4R_color_s06 = 0;
        int itemDarkThemeH01DividerGetColorFromResourceDividerR_color_h01S02DividerGetColorFromResourceDividerR_color_s02 = 0;
        int itemDarkThemeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_window_background_nightmodeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_h01 = 0;
        int itemDarkThemeBlurOverlayColorNightModeBlurOverlayColorGetColorFromResourceBlurViewR_color_blur_overlay_color_nightmodeR_color_blur_overlay_color = 0;
        boolean itemArticleBlocked = false;
        boolean itemElementIsBlurred = false;
        boolean itemElementIsBlurredItemArticleBlocked = false;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        int itemDarkThemeTitleColorGetColorFromResourceTitleTextViewR_color_color_fill_permanent_white = 0;
        int itemElementIsBlurredItemArticleBlockedVISIBLEGONE = 0;

        // When none of the four observed bits is set, no value is read and no later block runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb means item, darkTheme or invalidate-all; every theme-dependent value is derived
            // inside this block.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Item != null) {
                    // read item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                }
                // Re-registers slot 1 on the current darkTheme observable, so toggles on it reach
                // onChangeItemDarkTheme. If the item or the flag is null, the slot is emptied and
                // darkTheme stays false, which gives light colors.
                updateRegistration(1, ItemDarkTheme);


                if (ItemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = ItemDarkTheme.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read item.darkTheme ? @color/h01 : @color/s02
                itemDarkThemeH01DividerGetColorFromResourceDividerR_color_h01S02DividerGetColorFromResourceDividerR_color_s02 = ((itemDarkTheme) ? (getColorFromResource(divider, R.color.h01)) : (getColorFromResource(divider, R.color.s02)));
                // read item.darkTheme ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeBlurOverlayColorNightModeBlurOverlayColorGetColorFromResourceBlurViewR_color_blur_overlay_color_nightmodeR_color_blur_overlay_color = ((itemDarkTheme) ? (getColorFromResource(blurView, R.color.blur_overlay_color_nightmode)) : (getColorFromResource(blurView, R.color.blur_overlay_color)));
                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                itemDarkThemeTitleColorGetColorFromResourceTitleTextViewR_color_color_fill_permanent_white = ((itemDarkTheme) ? (getColorFromResource(titleTextView, R.color.color_fill_permanent_white)) : (getColorFromResource(titleTextView, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme ? @color/window_background_nightmode : @color/h01
                itemDarkThemeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_window_background_nightmodeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_h01 = ((itemDarkTheme) ? (getColorFromResource(blurRootView, R.color.window_background_nightmode)) : (getColorFromResource(blurRootView, R.color.h01)));
                // read item.darkTheme ? @drawable/box_selector_gray : @drawable/box_lightgrey_fill_lightgrey_border
                MboundView4AndroidDrawableBoxLightgreyFillLightgreyBorderMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxLightgreyFillLightgreyBorderAndroidDrawableBoxSelectorGrayMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxSelectorGray = ((itemDarkTheme) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.box_selector_gray)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.box_lightgrey_fill_lightgrey_border)));
                // read item.darkTheme ? @color/s01 : @color/s06
                itemDarkThemeS01MboundView4GetColorFromResourceMboundView4R_color_s01S06MboundView4GetColorFromResourceMboundView4R_color_s06 = ((itemDarkTheme) ? (getColorFromResource(mboundView4, R.color.s01)) : (getColorFromResource(mboundView4, R.color.s06)));
            }
            // 0xd means item, overviewComments or invalidate-all. The list is fetched and observed
            // in slot 2, so changes to it trigger a list rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.overviewComments
                    ItemOverviewComments = Item.getOverviewComments();
                }
                updateRegistration(2, ItemOverviewComments);
            }
            // 0x9 means item or invalidate-all, so the element and its blur state are re-read only
            // when the item is replaced or everything is invalid, never on a darkTheme or list
            // change alone.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Item != null) {
                    // read item.element
                    itemElement = Item.getElement();
                }


                if (itemElement != null) {
                    // read item.element.isBlurred()
                    itemElementIsBlurred = itemElement.isBlurred();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // 0x200 records that the element is blurred, so articleBlocked is read only in
                // that case.
                if(itemElementIsBlurred) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
        }

        // Reached only when the element exists and isBlurred() is true; otherwise
        // itemArticleBlocked stays false and getArticleBlocked is never called.
        if ((dirtyFlags & 0x200L) != 0) {

                if (Item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = Item.getArticleBlocked();
                }
        }

        // Example: isBlurred true with articleBlocked true gives VISIBLE. isBlurred true with
        // articleBlocked false, isBlurred false, a null element and a null item each give GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.element.isBlurred() ? item.articleBlocked : false
                itemElementIsBlurredItemArticleBlocked = ((itemElementIsBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementIsBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read item.element.isBlurred() && item.articleBlocked ? VISIBLE : GONE
                itemElementIsBlurredItemArticleBlockedVISIBLEGONE = ((itemElementIsBlurredItemArticleBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the invalidate-all bit attaches the click listener. Since invalidateAll runs in the
        // constructor, the listener is attached on the first pass and stays attached afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback138);
        }
        // Writes all theme values as one group, matching the 0xb mask under which they were
        // computed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_window_background_nightmodeH01BlurBackgroundRootViewGetColorFromResourceBlurBackgroundRootViewR_color_h01));
            // The overlay color is passed to the BlurView through a project binding helper.
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurOverlayColorNightModeBlurOverlayColorGetColorFromResourceBlurViewR_color_blur_overlay_color_nightmodeR_color_blur_overlay_color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeH01DividerGetColorFromResourceDividerR_color_h01S02DividerGetColorFromResourceDividerR_color_s02));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, MboundView4AndroidDrawableBoxLightgreyFillLightgreyBorderMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxLightgreyFillLightgreyBorderAndroidDrawableBoxSelectorGrayMboundView4GetDrawableMboundView4ContextAndroidDrawableBoxSelectorGray);
            this.mboundView4.setTextColor(itemDarkThemeS01MboundView4GetColorFromResourceMboundView4R_color_s01S06MboundView4GetColorFromResourceMboundView4R_color_s06);
            this.titleTextView.setTextColor(itemDarkThemeTitleColorGetColorFromResourceTitleTextViewR_color_color_fill_permanent_white);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE removes the blur from layout entirely rather than only hiding it.
            this.blurView.setVisibility(itemElementIsBlurredItemArticleBlockedVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the observable list, which may be null, to a library binding helper for the
            // RecyclerView.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, ItemOverviewComments);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time, so a click after setItem(null) does nothing and a click after
        // a swap acts on the newest item.
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {




            Item.navigateToWebView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.overviewComments
        flag 3 (0x8L): invalidate all
        flag 8 (0x100L): item.element.isBlurred() false
        flag 9 (0x200L): item.element.isBlurred() true
    flag mapping end*/
}
