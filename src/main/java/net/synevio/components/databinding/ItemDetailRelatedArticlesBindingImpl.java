/*
 * Binds a DetailItemRelatedArticles model onto the related-articles views by recording what
 * changed in a bit mask and applying only the affected updates on the next rebind pass. setItem
 * and the observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears the mask, reads the model, and pushes colours, blur visibility and the
 * teaser list to the views. The item, its darkTheme ObservableBoolean and its teasers
 * ObservableArrayList occupy observation slots 0, 1 and 2, so a change to any of them returns
 * through onFieldChange.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailRelatedArticlesBindingImpl extends ItemDetailRelatedArticlesBinding {

    /**
     * Both stay null because this layout needs no included-layout or id-only lookup tables when
     * mapBindings collects its views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailRelatedArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills; the private constructor reads indices 0
        // to 4 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailRelatedArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observation slots used by updateRegistration: 0 for the item, 1 for
        // item.darkTheme, 2 for item.teasers. The array order differs from the field order, e.g.
        // blurView is index 4 while divider is 1.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clears the tags left on the views after lookup; setRootTag then ties this binding to
        // root so it can be retrieved from that view later.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit contained in every mask tested in executeBindings (0xf,
                // 0xb, 0xd, 0x9), so every block runs. Assigning rather than ORing drops other
                // pending bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemRelatedArticles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemRelatedArticles Item) {
        // Moves observation slot 0 to the new item before storing it, so change callbacks follow
        // the currently bound model.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in every update mask, so a new item refreshes colours, blur visibility and
            // teasers together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemRelatedArticles) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTeasers((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemRelatedArticles Item, int fieldId) {
        // Only whole-object notifications count; a change reported for one specific property of
        // the item returns false and causes no rebind.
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
                    // 0x2 lies only in mask 0xb, so toggling the theme recolours the views without
                    // touching the list or blur visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeasers(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> ItemTeasers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies only in mask 0xd, so a list change re-sets the RecyclerView items
                    // and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving while views are being updated sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDarkThemeGetColorColorFillPrimaryItemDarkThemeColorColorFillPermanentDark2 = 0;
        net.synevio.components.screens.models.DetailItemRelatedArticles item = mItem;
        int itemDarkThemeGetColorColorBlurOverlayColorNightmodeItemDarkThemeGetColorColorBlurOverlayColor = 0;
        int itemDarkThemeGetColorColorWindowBackgroundNightmodeItemDarkThemeGetColorColorH01 = 0;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> itemTeasers = null;
        int itemDarkThemeGetColorColorS01ItemDarkThemeGetColorColorS02 = 0;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        boolean itemElementBlurred = false;
        boolean itemArticleBlocked = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemElementBlurredItemArticleBlockedBooleanFalse = false;
        int itemElementBlurredItemArticleBlockedBooleanFalseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the all, item and darkTheme bits: darkTheme is re-read and re-registered in
            // slot 1, then four colours are resolved from it.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    updateRegistration(1, itemDarkTheme);
                    // A null item or null darkTheme leaves this false, which selects the light
                    // colour resources.
                    boolean itemDarkThemeGet = false;

                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0xa0a0L;
                    }
                    else {
                            dirtyFlags |= 0x5050L;
                    }
                }


                    // read ViewDataBinding.getColorFromResource(item.darkTheme.get() ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2)
                    itemDarkThemeGetColorColorFillPrimaryItemDarkThemeColorColorFillPermanentDark2 = getColorFromResource(sectionTitle, itemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                    // read ViewDataBinding.getColorFromResource(item.darkTheme.get() ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color)
                    itemDarkThemeGetColorColorBlurOverlayColorNightmodeItemDarkThemeGetColorColorBlurOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                    // read item.darkTheme.get() ? ViewDataBinding.getColorFromResource(blurRootView, R.color.window_background_nightmode) : ViewDataBinding.getColorFromResource(blurRootView, R.color.h01)
                    itemDarkThemeGetColorColorWindowBackgroundNightmodeItemDarkThemeGetColorColorH01 = itemDarkThemeGet ? getColorFromResource(blurRootView, R.color.window_background_nightmode) : getColorFromResource(blurRootView, R.color.h01);
                    // read ViewDataBinding.getColorFromResource(item.darkTheme.get() ? R.color.s01 : R.color.s02)
                    itemDarkThemeGetColorColorS01ItemDarkThemeGetColorColorS02 = getColorFromResource(divider, itemDarkThemeGet ? R.color.s01 : R.color.s02);
            }
            // 0xd is the all, item and teasers bits; a null item binds a null list to the
            // RecyclerView.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.teasers
                        itemTeasers = item.getTeasers();
                    }
                    updateRegistration(2, itemTeasers);
            }
            // 0x9 is the all and item bits only, so the element and its blurred flag are re-read
            // only when the item itself is replaced or fully invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.element
                        itemElement = item.getElement();
                    }


                    if (itemElement != null) {
                        // read item.element.blurred
                        itemElementBlurred = itemElement.isBlurred();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemElementBlurred) {
                            // 0x200 marks the blurred case and is the only route to reading
                            // item.articleBlocked below.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // articleBlocked is read only for a blurred element, matching the conditional below, where
        // an unblurred element yields false without consulting it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }

        // Example: blurred true and articleBlocked true gives VISIBLE; blurred true with
        // articleBlocked false, or a null element, gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurredItemArticleBlockedBooleanFalse = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementBlurredItemArticleBlockedBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.element.blurred ? item.articleBlocked : false ? View.VISIBLE : View.GONE
                itemElementBlurredItemArticleBlockedBooleanFalseViewVISIBLEViewGONE = ((itemElementBlurredItemArticleBlockedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the resolved colours as background drawables, blur overlay colour and text
        // colour; the locals are only meaningful because the same 0xb mask filled them above.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeGetColorColorWindowBackgroundNightmodeItemDarkThemeGetColorColorH01));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeGetColorColorBlurOverlayColorNightmodeItemDarkThemeGetColorColorBlurOverlayColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeGetColorColorS01ItemDarkThemeGetColorColorS02));
            this.sectionTitle.setTextColor(itemDarkThemeGetColorColorFillPrimaryItemDarkThemeColorColorFillPermanentDark2);
        }
        // GONE takes the blur layer out of layout entirely, not just out of sight.
        if ((dirtyFlags & 0x9L) != 0) {

            this.blurView.setVisibility(itemElementBlurredItemArticleBlockedBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the observable list itself to the adapter binding; later edits to that list
            // come back here through slot 2 and bit 0x4.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemTeasers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
