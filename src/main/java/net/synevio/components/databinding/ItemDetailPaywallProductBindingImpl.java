/*
 * Keeps the views of one paywall product row in step with a PaywallProductItem. setItem, or a
 * change in one of the item's observable fields, sets a bit in mDirtyFlags; executeBindings later
 * takes and clears those bits and reapplies only the view groups whose mask overlaps them. Bits
 * 0x1 to 0x10 stand for the item and its isContainerOpen, bulletPoints, animated and expanded
 * observables (local field ids 0 to 4), and 0x20 for a full refresh. Clicks on the header and on
 * the call-to-action button are forwarded to whatever item is held at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;

import net.synevio.components.R;

/**
 * Implements Listener so that the two click callbacks built in the constructor can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ItemDetailPaywallProductBindingImpl extends ItemDetailPaywallProductBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views located only by id, so
     * mapBindings finds every view by its binding tag.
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
    /**
     * Plain view at binding index 9 whose background is set to the theme's divider color on each
     * item or full rebind.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * mCallback95 is attached to the header with source id 1, and mCallback96 to ctaButton with
     * source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ItemDetailPaywallProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views indexed by binding tag, which
        // the private constructor casts to the expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDetailPaywallProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange;
        // each array index must match the tag number in the layout, or the wrong view is passed or
        // the cast fails.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // The binding tags were needed only to locate views, so each is cleared once the view has
        // been captured.
        this.arrow.setTag(null);
        this.badge.setTag(null);
        this.bulletPoints.setTag(null);
        this.content.setTag(null);
        this.ctaButton.setTag(null);
        this.header.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Links this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback95 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback96 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; it also overwrites the all-ones start value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone matches every mask tested in
                // executeBindings, including the one that attaches the click listeners.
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
        // Only the item variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallProductItem Item) {
        // Moves the observation for local field 0 to the new item, or drops it when Item is null,
        // so later whole-object changes of this item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings except the listener one, so a new
            // item refreshes all item-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; an id outside 0 to 4 returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallProductItem) object, fieldId);
            case 1 :
                return onChangeItemIsContainerOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBulletPoints((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem>) object, fieldId);
            case 3 :
                return onChangeItemAnimated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallProductItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a single named property change
        // returns false and triggers no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the arrow icon and content visibility group (mask 0x23).
     */
    private boolean onChangeItemIsContainerOpen(androidx.databinding.ObservableBoolean ItemIsContainerOpen, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the bullet list group (mask 0x25).
     */
    private boolean onChangeItemBulletPoints(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> ItemBulletPoints, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the animation group (mask 0x39), which re-reads both animated and expanded.
     */
    private boolean onChangeItemAnimated(androidx.databinding.ObservableBoolean ItemAnimated, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares mask 0x39 with animated, so either change restarts the content animation
     * with both current values.
     */
    private boolean onChangeItemExpanded(androidx.databinding.ObservableBoolean ItemExpanded, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one item. With a null item every value keeps its null,
        // false or 0 default: texts clear, name and badge hide, and the non-dark colors are
        // chosen.
        net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
        androidx.databinding.ObservableBoolean itemIsContainerOpen = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> itemBulletPoints = null;
        androidx.databinding.ObservableBoolean itemAnimated = null;
        androidx.databinding.ObservableBoolean itemExpanded = null;
        java.lang.String badgeLabel = null;
        java.lang.String itemButtonLabel = null;
        boolean hasBadgeLabel = false;
        boolean itemIsContainerOpenGet = false;
        boolean hasProductDataName = false;
        boolean itemArrowVisible = false;
        java.lang.String itemProductDataBadgeLabel = null;
        java.lang.String itemProductDataName = null;
        boolean itemDarkTheme = false;
        int itemDarkThemeArrowAndroidColorSColorFillPermanentWhiteArrowAndroidColorS06 = 0;
        int itemDarkThemeDividerAndroidColorDivider = 0;
        int itemDarkThemeColorS05InfoAndroidColorPaywallInfoText = 0;
        int itemDarkThemeColorS01AndroidColorS02 = 0;
        android.graphics.drawable.Drawable itemIsContainerOpen2ComAndroidIdsIc_paywall_arrow_upComAndroidIdsIc_paywall_arrow_downJavaLangObjectNull = null;
        java.lang.String itemDisclaimer = null;
        boolean itemAnimatedGet = false;
        boolean itemExpandedGet = false;
        boolean itemArrowVisibleOrHasName = false;
        boolean headerVisible = false;

        // 0x3f covers all six bits, so this reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // On an item change or a full refresh, a null productData leaves name and badge label
            // null, and TextUtils.isEmpty treats null as empty, so both views are then hidden.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.arrowVisible
                        itemArrowVisible = item.getArrowVisible();
                        // read item.disclaimer
                        itemDisclaimer = item.getDisclaimer();
                        // read item.buttonLabel
                        itemButtonLabel = item.getButtonLabel();
                        // read item.productData
                        net.synevio.components.logic.models.appconfig.PaywallConfig.Product itemProductData = item.getProductData();


                        // read item.productData != null ? item.productData.badgeLabel : null
                        itemProductDataBadgeLabel = (itemProductData) != (null) ? (itemProductData).getBadgeLabel() : null;
                        // read item.productData != null ? item.productData.name : null
                        itemProductDataName = (itemProductData) != (null) ? (itemProductData).getName() : null;
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x22880L;
                    }
                    else {
                            dirtyFlags |= 0x11440L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemArrowVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read itemDarkTheme ? @color/divider_on_dark : @color/divider
                    itemDarkThemeDividerAndroidColorDivider = ((itemDarkTheme) ? (getColorFromResource(mboundView9, R.color.divider_on_dark)) : (getColorFromResource(mboundView9, R.color.divider)));
                    // read itemDarkTheme ? @color/color_fill_permanent_white : @color/s06
                    itemDarkThemeArrowAndroidColorSColorFillPermanentWhiteArrowAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(arrow, R.color.color_fill_permanent_white)) : (getColorFromResource(arrow, R.color.s06)));
                    // read itemDarkTheme ? @color/s05 : @color/paywall_info_text
                    itemDarkThemeColorS05InfoAndroidColorPaywallInfoText = ((itemDarkTheme) ? (getColorFromResource(info, R.color.s05)) : (getColorFromResource(info, R.color.paywall_info_text)));
                    // read itemDarkTheme ? @color/s01 : @color/s02
                    itemDarkThemeColorS01AndroidColorS02 = ((itemDarkTheme) ? (getColorFromResource(name, R.color.s01)) : (getColorFromResource(name, R.color.s02)));
                    // read item.productData != null ? item.productData.badgeLabel : null
                    badgeLabel = itemProductDataBadgeLabel;
                    // read !android.text.TextUtils.isEmpty(item.productData.badgeLabel)
                    hasBadgeLabel = !android.text.TextUtils.isEmpty(itemProductDataBadgeLabel);
                    // read !android.text.TextUtils.isEmpty(item.productData.name)
                    hasProductDataName = !android.text.TextUtils.isEmpty(itemProductDataName);
            }
            // Example: with dirtyFlags 0x2 the block above is skipped and only this one runs,
            // swapping the arrow between up and down and setting the content visibility.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.isContainerOpen
                        itemIsContainerOpen = item.isContainerOpen();
                    }
                    // Re-registers field 1 on the item's current observable, so a replaced
                    // ObservableBoolean is followed; a null one just clears the slot.
                    updateRegistration(1, itemIsContainerOpen);


                    if (itemIsContainerOpen != null) {
                        // read item.isContainerOpen.get()
                        itemIsContainerOpenGet = itemIsContainerOpen.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemIsContainerOpenGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.isContainerOpen.get() ? @drawable/ic_paywall_arrow_up : @drawable/ic_paywall_arrow_down
                    itemIsContainerOpen2ComAndroidIdsIc_paywall_arrow_upComAndroidIdsIc_paywall_arrow_downJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), ((itemIsContainerOpenGet) ? (R.drawable.ic_paywall_arrow_up) : (R.drawable.ic_paywall_arrow_down)));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.bulletPoints
                        itemBulletPoints = item.getBulletPoints();
                    }
                    // Registering the list as field 2 lets its changes set bit 0x4 through
                    // onChangeItemBulletPoints.
                    updateRegistration(2, itemBulletPoints);
            }
            // Animated and expanded are read together because the animation call needs both values
            // whichever of them changed.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (item != null) {
                        // read item.animated
                        itemAnimated = item.getAnimated();
                        // read item.expanded
                        itemExpanded = item.getExpanded();
                    }
                    updateRegistration(3, itemAnimated);
                    updateRegistration(4, itemExpanded);


                    if (itemAnimated != null) {
                        // read item.animated.get()
                        itemAnimatedGet = itemAnimated.get();
                    }
                    if (itemExpanded != null) {
                        // read item.expanded.get()
                        itemExpandedGet = itemExpanded.get();
                    }
            }
// batch finished
        }
        // batch #2
        // the header is shown when the arrow, the name or the badge is visible
        if ((dirtyFlags & 0x21L) != 0) {

            // Kept as a separate value because the next step extends it with the badge.
            itemArrowVisibleOrHasName = itemArrowVisible ? true : hasProductDataName;
            if((dirtyFlags & 0x21L) != 0) {
                if(itemArrowVisibleOrHasName) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch #3
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: arrow hidden, product name null and badge label non-empty give false in the
            // previous step, and hasBadgeLabel then makes the header visible.
            headerVisible = itemArrowVisibleOrHasName ? true : hasBadgeLabel;
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Both depend only on isContainerOpen, and content visibility follows the same boolean
            // through BindingConversions.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, itemIsContainerOpen2ComAndroidIdsIc_paywall_arrow_upComAndroidIdsIc_paywall_arrow_downJavaLangObjectNull);
            this.content.setVisibility(BindingConversions.convertBooleanToVisibility(itemIsContainerOpenGet));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // setImageTintList exists only from API 21, so older builds keep the drawable's own
            // colors.
            if (getBuildSdkInt() >= 21) {
                this.arrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeArrowAndroidColorSColorFillPermanentWhiteArrowAndroidColorS06));
            }
            this.arrow.setVisibility(BindingConversions.convertBooleanToVisibility(itemArrowVisible));
            // Badge text and badge visibility both derive from the same label, so an empty label
            // hides the badge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, badgeLabel);
            this.badge.setVisibility(BindingConversions.convertBooleanToVisibility(hasBadgeLabel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, itemButtonLabel);
            this.header.setVisibility(BindingConversions.convertBooleanToVisibility(headerVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, itemDisclaimer);
            this.info.setTextColor(itemDarkThemeColorS05InfoAndroidColorPaywallInfoText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerAndroidColorDivider));
            this.name.setTextColor(itemDarkThemeColorS01AndroidColorS02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProductDataName);
            this.name.setVisibility(BindingConversions.convertBooleanToVisibility(hasProductDataName));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Hands the current list, possibly null, to RecyclerViewBindings.setItems on each
            // item, list or full rebind.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.bulletPoints, itemBulletPoints);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Argument order is expanded, then animated.
            net.synevio.components.util.databinding.LinearLayoutBindings.startAnimation(this.content, itemExpandedGet, itemAnimatedGet);
        }
        // Listeners are set only on a full refresh; they need no update on item change because the
        // callback reads mItem at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ctaButton.setOnClickListener(mCallback96);
            this.header.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
        // With no item set, a click on either view does nothing.
        switch(sourceId) {
            case 1: {
                // event binding
                if (item != null) {
                    item.onExpandClicked();
                }
                break;
            }
            case 2: {

                if (item != null) {
                    item.onButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
