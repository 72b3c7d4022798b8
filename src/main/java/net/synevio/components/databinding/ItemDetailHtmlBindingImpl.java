/*
 * Keeps one HTML detail row in step with its DetailItemHtml model: a frame whose background
 * follows the theme, a blur overlay shown only for blocked blurred content, and a web view fed the
 * item's HTML and element URL. Setters and observer callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits, reads the model and pushes values to the
 * views. Bit 0x1 marks the item, 0x2 its darkTheme observable, 0x4 its html StateFlow and 0x8 a
 * full refresh, and each group of views is written only when one of its source bits is set.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.R;

public class ItemDetailHtmlBindingImpl extends ItemDetailHtmlBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds just the three tagged views
     * of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings collects the tagged views of the inflated layout into an array of three, which
     * the private constructor unpacks.
     */
    public ItemDetailHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the observable slots used by onFieldChange: 0 for the item, 1
        // for darkTheme and 2 for html. Array index 0 is the root frame, 1 the web view and 2 the
        // blur view.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the first executeBindings finds
        // all views ready; it also replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is part of every source mask executeBindings
                // tests (0xf, 0xb, 0xd, 0x9), so on its own it forces every view write, including
                // the read of the blurred flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists in this layout; any other id returns false so the caller
        // knows the value was not taken.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHtml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHtml Item) {
        // Moves the slot-0 observer to the new item, or drops it for null, before storing it, so
        // the old item's notifications no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that item changed; requestRebind then schedules
        // executeBindings, which reads mItem afresh.
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 by setItem, and 1 and 2 inside
        // executeBindings. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemHtml) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemHtml((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHtml Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; notifications for single
        // properties return false and cause no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A darkTheme toggle sets 0x2, which lies only in masks 0xf and 0xb, so only the background
     * and overlay colours are redone.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new html emission sets 0x4, which lies in 0xd. The markup and URL are re-read and the web
     * view reloaded, while colours and overlay visibility stay as they are.
     */
    private boolean onChangeItemHtml(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemHtml, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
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
        // Copying and clearing under the lock means a change signalled during this pass lands in
        // the fresh mDirtyFlags and requests another rebind instead of being lost. The local copy
        // also collects the branch bits set below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingAdaptersViewBindingAdapterBackgroundColorValue = 0;
        boolean itemElementBlurred = false;
        net.synevio.components.screens.models.DetailItemHtml item = mItem;
        int itemDarkThemeEnabledItemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color = 0;
        java.lang.String itemElementUrl = null;
        int itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemHtml1 = null;
        boolean itemElementBlurred1 = false;
        boolean itemArticleBlocked = false;
        int blurViewVISIBLEBlurViewGONE = 0;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        boolean itemDarkTheme3 = false;
        java.lang.String itemHtmlGetValue = null;

        // Mask 0xf holds all four source bits, so a pass with nothing dirty reads nothing and
        // touches no view.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers item, darkTheme and full refresh. darkTheme is re-read on item
            // changes too, because a new item brings its own observable.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // This runs even when itemDarkTheme is null, so slot 1 stops observing the
                    // previous item's observable.
                    updateRegistration(1, itemDarkTheme);


                    // With no item or no darkTheme the flag stays false, and the light colours are
                    // chosen.
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.enabled
                        itemDarkTheme3 = itemDarkTheme.get();
                    }
                // Bits 0x10, 0x20, 0x400 and 0x800 only record the branch taken, and no later test
                // reads them. Example: enabled true with only 0x2 dirty: 0x2 & 0xb is non-zero, so
                // both nightmode colours are resolved and applied, while 0xd and 0x9 miss and the
                // web view and overlay keep their state.
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkTheme3) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.darkTheme.enabled ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeEnabledItemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color = getColorFromResource(blurView, itemDarkTheme3 ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                // read item.darkTheme.enabled ? @color/window_background_nightmode : @color/h01
                itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01 = getColorFromResource(blurRootView, itemDarkTheme3 ? R.color.window_background_nightmode : R.color.h01);
            }
            // Mask 0xd covers item, html and full refresh. html and element are read together
            // because setContent needs both the markup and the element URL.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.html
                        itemHtml1 = item.getHtml();
                        // read item.element
                        itemElement = item.getElement();
                    }
                    // Re-points slot 2 at the current StateFlow; later emissions arrive through
                    // onChangeItemHtml.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemHtml1);


                    // A null flow or null element leaves the html or the URL null, and those nulls
                    // are still passed to setContent.
                    if (itemHtml1 != null) {
                        // read item.html.value
                        itemHtmlGetValue = itemHtml1.getValue();
                    }


                    if (itemElement != null) {
                        // read item.element.url
                        itemElementUrl = itemElement.getUrl();
                    }
                // Mask 0x9: the blurred flag is re-read only on an item change or full refresh,
                // never on an html emission alone.
                if((dirtyFlags & 0x9L) != 0) {

                        if (itemElement != null) {
                            // read item.element.blurred
                            itemElementBlurred = itemElement.isBlurred();
                        }
                        itemElementBlurred1 = itemElementBlurred;
                    // Bit 0x80 marks a blurred element. It is the one branch bit tested later, to
                    // decide whether articleBlocked must be read.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemElementBlurred1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
        }

        // articleBlocked is read only for a blurred element, since the overlay condition ignores
        // it otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // The overlay needs both flags. Blurred true with articleBlocked true gives VISIBLE;
        // blurred false gives GONE without reading articleBlocked; blurred true with
        // articleBlocked false also gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurred1 = ((itemElementBlurred1) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemElementBlurred1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read item.element.blurred ? item.articleBlocked : false ? View.VISIBLE : View.GONE
            blurViewVISIBLEBlurViewGONE = ((itemElementBlurred1) ? (View.VISIBLE) : (View.GONE));
        }
        // The background colour comes from the theme branch resolved above; when 0xb is clear the
        // background is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {


                // read item.darkTheme.enabled ? @color/window_background_nightmode : @color/h01
                androidxDatabindingAdaptersViewBindingAdapterBackgroundColorValue = ((itemDarkTheme3) ? (itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01) : (itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // blurRootView.background = item.darkTheme.enabled ? @color/window_background_nightmode : @color/h01
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBackgroundColorValue));
            // blurView.blurOverlayColor = item.darkTheme.enabled ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeEnabledItemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color);
        }
        // Visibility is written only under 0x9, the same mask under which it was computed, so a
        // 0x2 or 0x4 pass alone keeps the last value.
        if ((dirtyFlags & 0x9L) != 0) {

            // blurView.setVisibility(blurViewVISIBLEBlurViewGONE)
            this.blurView.setVisibility(blurViewVISIBLEBlurViewGONE);
        }
        // The web view is reloaded on every item change, html emission or full refresh; the
        // trailing arguments are fixed for this layout.
        if ((dirtyFlags & 0xdL) != 0) {

            // webView.content = item.html.value
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtmlGetValue, itemElementUrl, null, null, true, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
