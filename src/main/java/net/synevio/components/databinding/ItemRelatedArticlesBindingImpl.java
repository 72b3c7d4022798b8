/*
 * Binds the related-articles section to a DetailItemRelatedArticles. It covers dark-theme colors
 * for the background, blur overlay, divider and title, the teaser list for the recycler, and the
 * visibility of the blur view. Five observables are tracked as slots: item (0), darkTheme (1),
 * teasers (2), articleBlocked (3) and element (4). Each change handler sets one dirty bit, and
 * executeBindings re-reads only the properties behind set bits. The blur view is shown only when
 * the current element is blurred and the article is blocked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemRelatedArticlesBindingImpl extends ItemRelatedArticlesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, and every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRelatedArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per tagged view: 0 root frame, 1 divider, 2 title, 3 recycler, 4 blur
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRelatedArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the observable slot count (0-4); the view count passed above happens to be the
        // same.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask (0x23, 0x25, 0x39), so
                // all views are rewritten.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemRelatedArticles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemRelatedArticles Item) {
        // Observes the item itself as slot 0 before storing it.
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
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemRelatedArticles) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTeasers((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle>) object, fieldId);
            case 3 :
                return onChangeItemArticleBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemElement((androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemRelatedArticles Item, int fieldId) {
        // Only whole-object changes (BR._all) mark anything dirty; a single-property notification
        // returns false.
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
    private boolean onChangeItemTeasers(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> ItemTeasers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleBlocked(androidx.databinding.ObservableBoolean ItemArticleBlocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // articleBlocked changes set 0x8. Because 0x8 is in mask 0x39, the element is
                    // re-read and the blur visibility recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemElement(androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> ItemElement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // element changes set 0x10, also part of mask 0x39.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDarkThemeSectionTitleColorFillPrimaryItemDarkThemeSectionTitleColorFillPermanentDark2 = 0;
        int itemDarkThemeBlurViewColorBlurOverlayColorNightmodeItemDarkThemeBlurViewColorBlurOverlayColor = 0;
        net.synevio.components.screens.models.DetailItemRelatedArticles item = mItem;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> itemTeasers = null;
        net.synevio.components.network.model.news.ContentElement itemElementGet = null;
        int itemDarkThemeBlurRootViewColorWindowBackgroundNightmodeItemDarkThemeBlurRootViewColorH01 = 0;
        androidx.databinding.ObservableBoolean itemArticleBlocked = null;
        int itemDarkThemeDividerColorS01ItemDarkThemeDividerColorS02 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        boolean itemElementGetBlurred = false;
        boolean itemArticleBlockedGet = false;
        androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> itemElement = null;
        int itemArticleBlockedBlurViewVisibilityVISIBLEBlurViewVisibilityGONE1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 is item (0x1) plus darkTheme (0x2) plus full refresh (0x20).
                if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registered on each pass, so a new item's darkTheme is observed. A null
                    // item or null observable selects the non-dark colors.
                    updateRegistration(1, itemDarkTheme);

                    if(itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    itemDarkThemeSectionTitleColorFillPrimaryItemDarkThemeSectionTitleColorFillPermanentDark2 = ((itemDarkThemeGet) ? (getColorFromResource(sectionTitle, R.color.color_fill_primary)) : (getColorFromResource(sectionTitle, R.color.color_fill_permanent_dark_2)));
                    // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                    itemDarkThemeBlurViewColorBlurOverlayColorNightmodeItemDarkThemeBlurViewColorBlurOverlayColor = ((itemDarkThemeGet) ? (getColorFromResource(blurView, R.color.blur_overlay_color_nightmode)) : (getColorFromResource(blurView, R.color.blur_overlay_color)));
                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeBlurRootViewColorWindowBackgroundNightmodeItemDarkThemeBlurRootViewColorH01 = ((itemDarkThemeGet) ? (getColorFromResource(blurRootView, R.color.window_background_nightmode)) : (getColorFromResource(blurRootView, R.color.h01)));
                    // read item.darkTheme.get() ? @color/s01 : @color/s02
                    itemDarkThemeDividerColorS01ItemDarkThemeDividerColorS02 = ((itemDarkThemeGet) ? (getColorFromResource(divider, R.color.s01)) : (getColorFromResource(divider, R.color.s02)));
                }
                // 0x25 is item plus teasers (0x4) plus full refresh.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.teasers
                        itemTeasers = item.getTeasers();
                    }
                    updateRegistration(2, itemTeasers);
                }
                // 0x39 is item, articleBlocked (0x8), element (0x10) and full refresh. A change in
                // either input of the visibility re-reads element.get().isBlurred().
                if ((dirtyFlags & 0x39L) != 0) {
                    if (item != null) {
                        // read item.element
                        itemElement = item.getElement();
                    }
                    // Observes the element field as slot 4, so setting a new element value sets
                    // 0x10.
                    updateRegistration(4, itemElement);

                    if(itemElement != null) {
                            // read item.element.get()
                            itemElementGet = itemElement.get();
                    }
                    // A null item, a null element field or a null element value leaves isBlurred
                    // false, which hides the blur view.
                    if(itemElementGet != null) {
                            // read item.element.get().isBlurred()
                            itemElementGetBlurred = itemElementGet.isBlurred();
                    }
                    if(itemElementGetBlurred) {
                            // The blurred branch sets 0x800, which is the bit that gates the
                            // articleBlocked read below.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // the article-blocked state is only read while the element is blurred
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
                // Registered as slot 3, so later toggles of articleBlocked set 0x8 and rerun this
                // path.
                updateRegistration(3, itemArticleBlocked);

                if (itemArticleBlocked != null) {
                    // read item.articleBlocked.get()
                    itemArticleBlockedGet = itemArticleBlocked.get();
                }
        }

        if ((dirtyFlags & 0x39L) != 0) {

                // Clears the blocked flag when the element is not blurred, so the result is
                // blurred AND blocked. Blurred true with blocked true gives VISIBLE; blurred false
                // gives GONE whatever blocked holds.
                if (!itemElementGetBlurred) {
                    itemArticleBlockedGet = false;
                }
                if(itemArticleBlockedGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read item.element.get().isBlurred() && item.articleBlocked.get() ? View.VISIBLE : View.GONE
                itemArticleBlockedBlurViewVisibilityVISIBLEBlurViewVisibilityGONE1 = ((itemArticleBlockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Root and divider colors are applied as ColorDrawable backgrounds. The overlay color
            // is set through BlurViewBindings.setBlurOverlayColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeBlurRootViewColorWindowBackgroundNightmodeItemDarkThemeBlurRootViewColorH01));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewColorBlurOverlayColorNightmodeItemDarkThemeBlurViewColorBlurOverlayColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerColorS01ItemDarkThemeDividerColorS02));
            this.sectionTitle.setTextColor(itemDarkThemeSectionTitleColorFillPrimaryItemDarkThemeSectionTitleColorFillPermanentDark2);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Written whenever element, articleBlocked, the item or the full-refresh bit changed.
            this.blurView.setVisibility(itemArticleBlockedBlurViewVisibilityVISIBLEBlurViewVisibilityGONE1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // With no item, a null teaser list is passed to the recycler binding.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemTeasers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
