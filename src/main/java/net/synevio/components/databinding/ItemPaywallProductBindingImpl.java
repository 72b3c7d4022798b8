/*
 * Binds one paywall product item to a layout of ten mapped views: a header view with name, badge
 * and arrow, an expandable LinearLayout holding a bullet-point RecyclerView, a button and info
 * text, plus a plain view coloured like a divider. Setters and observable callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears
 * those bits, reads the item once and updates only the views whose bit groups are set. The item
 * and the three observables it exposes (container-open state, bullet list, expand-animation flag)
 * sit in four registration slots whose changes map to bits 0x1, 0x2, 0x4 and 0x8, while 0x10 means
 * full invalidation. Clicks on the header and the button come back through
 * _internalCallbackOnClick and are forwarded to the current item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.LinearLayoutBindings;

/**
 * Implements the click callback interface so both view listeners built in the constructor can
 * forward to one method, told apart by the source id each was created with: 1 for the header, 2
 * for the button.
 */
public class ItemPaywallProductBindingImpl extends ItemPaywallProductBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because this layout has no included layouts and no views that are
     * mapped only by id; every bound view is reached by its index in the bindings array.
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
     * The view at index 9 is bound only for its background, which switches between the divider and
     * divider-on-dark colours with the item's theme; the base class does not expose it.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * mCallback99 (source id 2) serves the call-to-action button and mCallback98 (source id 1) the
     * header; both are built once and attached only when the full-invalidation bit 0x10 is set.
     */
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Maps the ten tagged views under root into an array indexed by binding position; the casts in
     * the private constructor depend on that index order.
     */
    public ItemPaywallProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the eight views the base class exposes and 4 as the number of observable slots (item,
     * isContainerOpen, bulletPoints, expandAnimated), then clears the tags that mapBindings read.
     */
    private ItemPaywallProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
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
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback99 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback98 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must come after both callbacks are assigned, because the pass it requests attaches
        // mCallback98 and mCallback99.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone is enough, since every mask
                // tested in executeBindings (0x11, 0x13, 0x15, 0x19 and 0x10) includes that bit,
                // so every value is recomputed.
                mDirtyFlags = 0x10L;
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
        // Accepts only the item variable id; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed object in slot 0 before storing it, marks bit 0x1 and notifies BR.item
     * listeners. A null item is allowed and makes executeBindings fall back to false and null
     * values.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallProductItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a binding pass instead of touching views here, so the views change only when
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot 0 to 3 to the handler that sets that slot's bit; an
     * unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallProductItem) object, fieldId);
            case 1 :
                return onChangeItemIsContainerOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBulletPoints((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem>) object, fieldId);
            case 3 :
                return onChangeItemExpandAnimated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the item dirty; a notification for a single
     * property id returns false, so the views are not refreshed for it.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallProductItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0x13 group, which updates the arrow drawable and the content
     * visibility.
     */
    private boolean onChangeItemIsContainerOpen(androidx.databinding.ObservableBoolean ItemIsContainerOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x15 group, which hands the list to the bullet-point RecyclerView again.
     */
    private boolean onChangeItemBulletPoints(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> ItemBulletPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x19 group, which passes the current flag to the content animation call.
     */
    private boolean onChangeItemExpandAnimated(androidx.databinding.ObservableBoolean ItemExpandAnimated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and leads to another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the item or a nested value is null:
        // false flags and null texts, lists and drawables.
        java.lang.String itemProductDataBadgeLabel = null;
        boolean ItemDarkTheme = false;
        java.lang.String itemProductDataName = null;
        java.lang.String itemProductDataCtaLabel = null;
        java.lang.String itemProductDataInfo = null;
        boolean itemIsContainerOpenGet = false;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> ItemBulletPoints = null;
        boolean ItemArrowVisible = false;
        boolean itemExpandAnimatedGet = false;
        androidx.databinding.ObservableBoolean ItemExpandAnimated = null;
        int infoAndroidColorPaywallInfoTextInfoAndroidColorS05 = 0;
        androidx.databinding.ObservableBoolean ItemIsContainerOpen = null;
        int nameAndroidColorS01NameAndroidColorS02 = 0;
        int mboundView9AndroidColorDividerMboundView9AndroidColorDividerOnDar = 0;
        int arrowAndroidColorColorFillPermanentWhiteArrowAndroidColorS06 = 0;
        // Reads mItem once, so every value in this pass comes from the same item even if setItem
        // runs in between.
        net.synevio.components.screens.models.paywall.PaywallProductItem Item = mItem;
        android.graphics.drawable.Drawable ItemIsContainerOpenItemArrowComponentsArrowAndroidDrawableIcPaywallArrowUpItemIsContainerOpenGetComponentsArrowAndroidDrawableIcPaywallArrowDown = null;
        net.synevio.components.network.model.paywall.FAZProduct itemProductData = null;
        boolean itemProductDataBadgeLabelNotEmpty = false;
        boolean itemProductDataNameNotEmpty = false;
        boolean itemArrowVisibleOrNameNotEmpty = false;
        boolean headerVisible = false;

        // 0x1f covers all five input bits, so nothing is read when no input changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Item-level reads (theme, arrow flag, product data and the four colours) run only for
            // a new item or full invalidation; a change of a nested observable alone skips them.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read item.darkTheme
                    ItemDarkTheme = Item != null ? Item.getDarkTheme() : false;
                    // read item.arrowVisible
                    ItemArrowVisible = Item != null ? Item.getArrowVisible() : false;
                    // read item.productData
                    itemProductData = Item != null ? Item.getProductData() : null;
                if((dirtyFlags & 0x11L) != 0) {
                    if(ItemDarkTheme) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                        dirtyFlags |= ItemArrowVisible ? 0x4000L : 0x2000L;
                }
                    // read item.darkTheme ? @color/divider_on_dark : @color/divider
                    mboundView9AndroidColorDividerMboundView9AndroidColorDividerOnDar = ItemDarkTheme ? getColorFromResource(mboundView9, R.color.divider_on_dark) : getColorFromResource(mboundView9, R.color.divider);
                    // read item.darkTheme ? @color/color_fill_permanent_white : @color/s06
                    arrowAndroidColorColorFillPermanentWhiteArrowAndroidColorS06 = ItemDarkTheme ? getColorFromResource(arrow, R.color.color_fill_permanent_white) : getColorFromResource(arrow, R.color.s06);
                    // read item.darkTheme ? @color/s05 : @color/paywall_info_text
                    infoAndroidColorPaywallInfoTextInfoAndroidColorS05 = ItemDarkTheme ? getColorFromResource(info, R.color.s05) : getColorFromResource(info, R.color.paywall_info_text);
                    // read item.darkTheme ? @color/s01 : @color/s02
                    nameAndroidColorS01NameAndroidColorS02 = ItemDarkTheme ? getColorFromResource(name, R.color.s01) : getColorFromResource(name, R.color.s02);
                // Product data may be null; then all four texts stay null and the text views are
                // cleared.
                if (itemProductData != null) {
                    // read item.productData.badgeLabel
                    itemProductDataBadgeLabel = itemProductData.getBadgeLabel();
                    // read item.productData.ctaLabel
                    itemProductDataCtaLabel = itemProductData.getCtaLabel();
                    // read item.productData.info
                    itemProductDataInfo = itemProductData.getInfo();
                    // read item.productData.name
                    itemProductDataName = itemProductData.getName();
                }


                // read !TextUtils.isEmpty(item.productData.badgeLabel)
                itemProductDataBadgeLabelNotEmpty = !TextUtils.isEmpty(itemProductDataBadgeLabel);
                // read !TextUtils.isEmpty(item.productData.name)
                itemProductDataNameNotEmpty = !TextUtils.isEmpty(itemProductDataName);
                // read item.arrowVisible||!TextUtils.isEmpty(item.productData.name)
                itemArrowVisibleOrNameNotEmpty = ItemArrowVisible || itemProductDataNameNotEmpty;
                if((dirtyFlags & 0x11L) != 0) {
                        dirtyFlags |= itemArrowVisibleOrNameNotEmpty ? 0x40000L : 0x20000L;
                }
                // header is shown when the arrow, the name or the badge is shown
                headerVisible = itemArrowVisibleOrNameNotEmpty || itemProductDataBadgeLabelNotEmpty;
            }
            // 0x13: a new item, a toggled isContainerOpen or full invalidation re-reads the open
            // state.
            if ((dirtyFlags & 0x13L) != 0) {

                if((dirtyFlags & 0x13L) != 0) {
                    // read item.isContainerOpen
                    ItemIsContainerOpen = (Item != null) ? Item.isContainerOpen() : null;
                    // Registers slot 1 again on each pass of this group, so when a new item brings
                    // a different ObservableBoolean the binding listens to that one.
                    updateRegistration(1, ItemIsContainerOpen);
                    // read item.isContainerOpen.get()
                    itemIsContainerOpenGet = (ItemIsContainerOpen != null) ? ItemIsContainerOpen.get() : false;
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemIsContainerOpenGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read item.isContainerOpen.get() ? @drawable/ic_paywall_arrow_up : @drawable/ic_paywall_arrow_down
                    ItemIsContainerOpenItemArrowComponentsArrowAndroidDrawableIcPaywallArrowUpItemIsContainerOpenGetComponentsArrowAndroidDrawableIcPaywallArrowDown = itemIsContainerOpenGet ? AppCompatResources.getDrawable(arrow.getContext(), R.drawable.ic_paywall_arrow_up) : AppCompatResources.getDrawable(arrow.getContext(), R.drawable.ic_paywall_arrow_down);
            }
            // The bullet list is read again and registered in slot 2 when the item changes, when
            // the list reports a whole change, or on full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                if((dirtyFlags & 0x15L) != 0) {
                    // read item.bulletPoints
                    ItemBulletPoints = (Item != null) ? Item.getBulletPoints() : null;
                    updateRegistration(2, ItemBulletPoints);
                }
            }
            // The expand flag is read again and registered in slot 3 on a new item, on its own
            // change, or on full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if((dirtyFlags & 0x19L) != 0) {
                    // read item.expandAnimated
                    ItemExpandAnimated = (Item != null) ? Item.getExpandAnimated() : null;
                    updateRegistration(3, ItemExpandAnimated);
                    // read item.expandAnimated.get()
                    itemExpandAnimatedGet = (ItemExpandAnimated != null) ? ItemExpandAnimated.get() : false;
                }
            }
        }
        // Views in this block depend only on the item and its product data, so they are left alone
        // when only a nested observable changed.
        if ((dirtyFlags & 0x11L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the arrow keeps its
            // drawable's own colours.
            if(getBuildSdkInt() >= 21) {

                this.arrow.setImageTintList(Converters.convertColorToColorStateList(arrowAndroidColorColorFillPermanentWhiteArrowAndroidColorS06));
            }
            this.arrow.setVisibility(BindingConversions.convertBooleanToVisibility(ItemArrowVisible));
            TextViewBindingAdapter.setText(this.badge, itemProductDataBadgeLabel);
            this.badge.setVisibility(BindingConversions.convertBooleanToVisibility(itemProductDataBadgeLabelNotEmpty));
            TextViewBindingAdapter.setText(this.ctaButton, itemProductDataCtaLabel);
            this.header.setVisibility(BindingConversions.convertBooleanToVisibility(headerVisible));
            TextViewBindingAdapter.setText(this.info, itemProductDataInfo);
            this.info.setTextColor(infoAndroidColorPaywallInfoTextInfoAndroidColorS05);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9AndroidColorDividerMboundView9AndroidColorDividerOnDar));
            this.name.setTextColor(nameAndroidColorS01NameAndroidColorS02);
            TextViewBindingAdapter.setText(this.name, itemProductDataName);
            this.name.setVisibility(BindingConversions.convertBooleanToVisibility(itemProductDataNameNotEmpty));
        }
        // The open state drives both the arrow icon (up when open, down when closed) and the
        // content visibility, so the two change in the same pass.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrow, ItemIsContainerOpenItemArrowComponentsArrowAndroidDrawableIcPaywallArrowUpItemIsContainerOpenGetComponentsArrowAndroidDrawableIcPaywallArrowDown);
            this.content.setVisibility(BindingConversions.convertBooleanToVisibility(itemIsContainerOpenGet));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null list is passed on when the item or its bulletPoints is null.
            RecyclerViewBindings.setItems(this.bulletPoints, ItemBulletPoints);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on every pass of the 0x19 group, including a new item or full invalidation, not
            // only when expandAnimated itself changes.
            LinearLayoutBindings.startAnimation(this.content, itemExpandAnimatedGet);
        }
        // Listeners are attached only on full invalidation; because they read mItem at click time,
        // replacing the item needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ctaButton.setOnClickListener(mCallback99);
            this.header.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks a local copy of mItem, so the null check and the call see the same
        // object; a click with no item does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source 2 is the listener attached to the call-to-action button.
                    item.onButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source 1 is the listener attached to the header.
                    item.onExpandClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
