/*
 * Binds an HTML paywall item to its WebView by passing the item's html string to
 * WebViewBindings.setContent whenever the item changes. setItem and onChangeItem set bit 0x1 and
 * ask for a rebind, while invalidateAll sets 0x2. executeBindings takes and clears both bits under
 * the lock and reloads the content when either was set.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemDetailPaywallHtmlBindingImpl extends ItemDetailPaywallHtmlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id; the single mapped view sits at slot 0.
        sViewsWithIds = null;
    }
    // local field id of item
    private static final int BR_ITEM_ITEM = 0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailPaywallHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailPaywallHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[0]
            );
        this.htmlPaywallWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation reloads the WebView even
                // if the item did not change.
                mDirtyFlags = 0x2L;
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
     * Only the item variable is accepted; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemPaywallHtml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemPaywallHtml Item) {
        // Registering under id 0 lets the item's own change notifications reach onChangeItem.
        updateRegistration(BR_ITEM_ITEM, Item);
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
            case BR_ITEM_ITEM :
                return onChangeItem((net.synevio.components.screens.models.DetailItemPaywallHtml) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemPaywallHtml Item, int fieldId) {
        // Only whole-object notifications mark the item dirty; a single-property id returns false.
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
        // Copying and clearing the bits in one locked step keeps a change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemPaywallHtml item = mItem;
        java.lang.String itemHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With no item, itemHtml stays null and null is passed on to setContent.
                    if ((item) != (null)) {
                        // read item.html
                        itemHtml = item.getHtml();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every argument but the html string is fixed, so only the html varies between passes.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.htmlPaywallWebView, itemHtml, null, null, null, true, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
