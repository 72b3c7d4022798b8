/*
 * Binds a TeaserItemWeb model to a teaser layout made of a ConstraintLayout, a WebView and two
 * included layouts: one for an external content hint and one for a placeholder. Setting the item,
 * or a change in any observed child value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, reads only the item properties whose bits are set, and
 * writes background color, WebView content and visibilities into the views. The two included
 * bindings share this binding's lifecycle owner, invalidation and pending-binding checks, and
 * their own bindings run at the end of each pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserHtmlBindingImpl extends ItemTeaserHtmlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 slots match the bindings array that mapBindings fills: slot 0 is the root
        // container, 1 the WebView, and 2 and 3 the two included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both layouts are included directly under slot 0; the first name pairs with slot 2 and
        // the hint layout, the second with slot 3 and the placeholder layout.
        sIncludes.setIncludes(0, 
            new String[] {"item_external_content_hint_feed", "item_placeholder_feed"},
            new int[] {2, 3},
            new int[] {net.synevio.components.R.layout.item_external_content_hint_feed,
                net.synevio.components.R.layout.item_placeholder_feed});
        sViewsWithIds = null;
    }
    /**
     * The placeholder binding is held only here, since the base constructor takes the hint
     * binding, container and WebView but not this include.
     */
    @NonNull
    private final net.synevio.components.databinding.ItemPlaceholderFeedBinding mboundView01;

    public ItemTeaserHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 4-slot array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching ids 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.ItemExternalContentHintFeedBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Registering each include as contained lets its rebind requests be routed through this
        // binding.
        this.setContainedBinding(this.externalContentHint);
        this.mboundView01 = (net.synevio.components.databinding.ItemPlaceholderFeedBinding) bindings[3];
        this.setContainedBinding(this.mboundView01);
        // The tags used to locate these views during mapBindings are cleared once the views are
        // captured.
        this.teaserContainer.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with bit 9 set, so every branch in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with bit 9 alone,
                // and every mask in executeBindings includes bit 9.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are invalidated too, so they rebuild from their own items.
        externalContentHint.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then asks each include, so pending
        // work in either child also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and leaves state
        // unchanged, while a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemWeb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemWeb Item) {
        // Moves the observer on local field 0 to the new item; passing null removes the old
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new item recomputes every property on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, and the StateFlow registrations made in
        // executeBindings are tied to it.
        externalContentHint.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the one used in an updateRegistration or StateFlow registration call: id 3
        // belongs to the hint include, and ids 4 and 5 to the two StateFlows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemWeb) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemExternalContentHintFeedBinding) object, fieldId);
            case 4 :
                return onChangeItemShowExternalContentPlaceHolder((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemShowExternalContentHint((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.FeedItemPlaceholder) object, fieldId);
            case 8 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.FeedItemExternalContentHint) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemWeb Item, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0; a notification for a single
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling dark theme sets bit 1 and
        // reaches the background block guarded by mask 0x203.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        // Bit 2 selects the WebView content block, mask 0x245.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemExternalContentHintFeedBinding ExternalContentHint, int fieldId) {
        // Bit 3 is left out of the 0x3f7 guard and of every view mask, so a change reported by the
        // hint include only returns true here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowExternalContentPlaceHolder(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowExternalContentPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 drives the placeholder and WebView visibility, mask 0x211.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowExternalContentHint(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 drives the hint visibility, mask 0x221.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUrl(de.renvivex.mvplib.util.ObservableString ItemUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 shares the content block with bit 2, so a new URL also resends the
                    // HTML.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.FeedItemPlaceholder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 resends the placeholder model to its include, mask 0x281.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.FeedItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 resends the hint model to its include, mask 0x301.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemWeb item = mItem;
        de.renvivex.mvplib.util.ObservableString itemHtml = null;
        int itemBackgroundColorGetRootGetContextItemDarkThemeGet = 0;
        de.renvivex.mvplib.util.ObservableString itemUrl = null;
        boolean ItemDarkThemeGet = false;
        int itemShowExternalContentPlaceHolderValueViewVISIBLEViewGONE = 0;
        int itemShowExternalContentHintValueViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.models.FeedItemPlaceholder itemPlaceHolderItem = null;
        int itemShowExternalContentPlaceHolderValueViewGONEViewVISIBLE = 0;
        boolean itemShowExternalContentPlaceHolderValueInt0 = false;
        boolean itemShowExternalContentHintValueInt0 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowExternalContentPlaceHolder = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowExternalContentHint = null;
        java.lang.Boolean ItemShowExternalContentPlaceHolderGet = null;
        java.lang.Boolean ItemShowExternalContentHintGet = null;
        net.synevio.components.screens.models.FeedItemExternalContentHint itemExternalHintItem = null;
        java.lang.String itemHtmlGet = null;
        java.lang.String itemUrlGet = null;
        net.synevio.components.screens.TeaserEvents itemTeaserEvents = null;

        // 0x3f7 covers every bit from 0 to 9 except bit 3, so the item is not read when only the
        // hint include changed.
        if ((dirtyFlags & 0x3f7L) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    androidx.databinding.ObservableBoolean itemDarkTheme = null;
                    // read item.getDarkTheme()
                    if (item != null) {
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registers local field 1 on the current dark-theme observable, dropping
                    // the old one if the item changed.
                    updateRegistration(1, itemDarkTheme);


                    // A null dark-theme holder reads as false, and a null item gives color 0,
                    // which is still applied to both views below.
                    if (itemDarkTheme != null) {
                        // read itemDarkTheme.get()
                        ItemDarkThemeGet = itemDarkTheme.get();
                    }


                    // read item.getBackgroundColor(context, darkTheme)
                    itemBackgroundColorGetRootGetContextItemDarkThemeGet = item != null ? item.getBackgroundColor(getRoot().getContext(), ItemDarkThemeGet) : 0;
            }
            // Mask 0x245 covers item, HTML, URL or a full rebind; a null holder yields a null
            // string that is still passed to the WebView.
            if ((dirtyFlags & 0x245L) != 0) {

                    // read item.getHtml()
                    itemHtml = item != null ? item.getHtml() : null;
                    // read item.getUrl()
                    itemUrl = item != null ? item.getUrl() : null;
                    // read item.getTeaserEvents()
                    itemTeaserEvents = item != null ? item.getTeaserEvents() : null;
                    // Ids 2 and 6 match the HTML and URL handlers, so a later set on either
                    // observable string triggers this block again.
                    updateRegistration(2, itemHtml);
                    updateRegistration(6, itemUrl);


                    if (itemHtml != null) {
                        // read itemHtml.get()
                        itemHtmlGet = itemHtml.get();
                    }
                    if (itemUrl != null) {
                        // read itemUrl.get()
                        itemUrlGet = itemUrl.get();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    // read item.getShowExternalContentPlaceHolder()
                    itemShowExternalContentPlaceHolder = item != null ? item.getShowExternalContentPlaceHolder() : null;
                    // StateFlow values are observed through a separate registration helper under
                    // local field 4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemShowExternalContentPlaceHolder);


                    if (itemShowExternalContentPlaceHolder != null) {
                        // read itemShowExternalContentPlaceHolder.getValue()
                        ItemShowExternalContentPlaceHolderGet = itemShowExternalContentPlaceHolder.getValue();
                    }


                    // safeUnbox turns a null Boolean, from a missing item or flow, into false.
                    itemShowExternalContentPlaceHolderValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ItemShowExternalContentPlaceHolderGet);
                if((dirtyFlags & 0x211L) != 0) {
                    dirtyFlags |= itemShowExternalContentPlaceHolderValueInt0
                        ? 0xa000L
                        : 0x5000L;
                }
                    // Example: a flow value of true gives placeholder VISIBLE and WebView GONE;
                    // null or false gives placeholder GONE and WebView VISIBLE.
                    itemShowExternalContentPlaceHolderValueViewVISIBLEViewGONE = ((itemShowExternalContentPlaceHolderValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemShowExternalContentPlaceHolderValueViewGONEViewVISIBLE = ((itemShowExternalContentPlaceHolderValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // read item.getShowExternalContentHint()
                    itemShowExternalContentHint = item != null ? item.getShowExternalContentHint() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemShowExternalContentHint);


                    if (itemShowExternalContentHint != null) {
                        // read itemShowExternalContentHint.getValue()
                        ItemShowExternalContentHintGet = itemShowExternalContentHint.getValue();
                    }


                    // As above, a missing hint flow or value counts as false, which hides the
                    // hint.
                    itemShowExternalContentHintValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ItemShowExternalContentHintGet);
                if((dirtyFlags & 0x221L) != 0) {
                    dirtyFlags |= itemShowExternalContentHintValueInt0
                        ? 0x800L
                        : 0x400L;
                }
                    itemShowExternalContentHintValueViewVISIBLEViewGONE = ((itemShowExternalContentHintValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    // read item.getPlaceHolderItem()
                    itemPlaceHolderItem = item != null ? item.getPlaceHolderItem() : null;
                    // Registering the placeholder model lets its whole-object changes set bit 7.
                    updateRegistration(7, itemPlaceHolderItem);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read item.getExternalHintItem()
                    itemExternalHintItem = item != null ? item.getExternalHintItem() : null;
                    // Registering the hint model lets its whole-object changes set bit 8.
                    updateRegistration(8, itemExternalHintItem);
            }
        }
        // View writes come after all reads and use the same masks, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x221L) != 0) {

            // The hint include's whole root is shown or hidden, while its contents come from
            // setItem below.
            this.externalContentHint.getRoot().setVisibility(itemShowExternalContentHintValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.externalContentHint.setItem(itemExternalHintItem);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The placeholder and the WebView get opposite visibilities, so exactly one of them is
            // shown.
            this.mboundView01.getRoot().setVisibility(itemShowExternalContentPlaceHolderValueViewVISIBLEViewGONE);
            this.webView.setVisibility(itemShowExternalContentPlaceHolderValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView01.setItem(itemPlaceHolderItem);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The same color goes to the container and the WebView, each wrapped as a drawable by
            // convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorGetRootGetContextItemDarkThemeGet));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.webView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorGetRootGetContextItemDarkThemeGet));
        }
        if ((dirtyFlags & 0x245L) != 0) {

                // Runs for item, HTML or URL changes; the HTML and URL strings are passed together
                // with the item and its teaser events, and the remaining arguments are fixed.
                net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtmlGet, itemUrlGet, null, item, false, false, itemTeaserEvents);
        }
        // The includes apply their own pending changes last, after this pass has given them new
        // items and visibilities.
        androidx.databinding.ViewDataBinding.executeBindingsOn(externalContentHint);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // bits 0-8 mark the observed fields as changed, bit 9 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
