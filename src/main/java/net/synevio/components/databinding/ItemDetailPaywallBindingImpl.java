/*
 * Binds a paywall detail item to its layout, pushing the item's login visibility, dark-theme
 * colours, paywall texts and product list onto the views whenever the item or one of its
 * observables changes. setItem and the onChange handlers only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, recomputes
 * only the groups whose mask they hit, and writes the results to the views. Each observable is
 * registered again during that pass, so if the item swaps a flow or list the listener moves with
 * it. Login clicks go through one callback that reads the current item at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * The binding is its own click target: the callback object built in the constructor forwards
 * clicks here with source id 1.
 */
public class ItemDetailPaywallBindingImpl extends ItemDetailPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only plusIcon is listed because it is handed to the base class but never written by
        // executeBindings, so mapBindings finds it by id and stores it in slot 8 of the nine
        // mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plusIcon, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // local field ids of the observed properties of item
    private static final int BR_ITEM_SHOW_LOGIN = 1;
    private static final int BR_ITEM_DARK_THEME = 2;
    private static final int BR_ITEM_PAYWALL_CONFIG = 3;
    private static final int BR_ITEM_PRODUCTS = 4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields cover ids 0 through 4 handled by onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clears the tag each bound view carried from the layout once the view has been located.
        this.description.setTag(null);
        this.login.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.paywallRoot.setTag(null);
        this.productsRecyclerView.setTag(null);
        this.subline.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback161 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that fills every view and attaches the login listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is part of every mask in executeBindings (0x23,
                // 0x25, 0x29, 0x31), so this bit alone makes every group recompute and re-apply.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and leaves the binding as
        // it was. A value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.DetailItemPaywall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.paywall.DetailItemPaywall Item) {
        // Registers the item under local id 0 so its own change notifications reach onChangeItem;
        // the dirty bit is set before the rebind request, so the scheduled pass sees both the new
        // mItem and bit 0x1.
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
        // Routes a change from a registered observable to its handler by local id; a true result
        // tells the base binding a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.DetailItemPaywall) object, fieldId);
            case BR_ITEM_SHOW_LOGIN :
                return onChangeItemShowLogin((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case BR_ITEM_DARK_THEME :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case BR_ITEM_PAYWALL_CONFIG :
                return onChangeItemPaywallConfig((kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig>) object, fieldId);
            case BR_ITEM_PRODUCTS :
                return onChangeItemProducts((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.DetailItemPaywall Item, int fieldId) {
        // Only a change reported for all properties marks the item dirty; a change to a single
        // named property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowLogin(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the login visibility group, whose mask is 0x23.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the colour group, mask 0x25.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaywallConfig(kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig> ItemPaywallConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns only the description and subline group, mask 0x29.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProducts(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem> ItemProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reruns only the product list group, mask 0x31.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step, so a change that lands
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so every group in this pass works on the same item even if setItem
        // runs meanwhile.
        net.synevio.components.screens.models.paywall.DetailItemPaywall item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowLogin = null;
        boolean itemShowLoginValue = false;
        int itemShowLoginViewVISIBLEViewGONE = 0;
        int itemDarkThemeLoginTextColorColorFillPermanentWhiteColorPrimary = 0;
        int itemDarkThemeDividerColorMboundView2AndroidAttrColorPrimaryMboundView7AndroidAttrColorPrimary = 0;
        int itemDarkThemeSublineTextColorColorFillPermanentWhiteColorPrimary = 0;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig> itemPaywallConfig = null;
        net.synevio.components.logic.models.appconfig.PaywallConfig itemPaywallConfigValue = null;
        java.lang.String itemPaywallConfigDescription = null;
        java.lang.String itemPaywallConfigSubline = null;
        int itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2AndroidAttrColorPrimary = 0;
        int itemDarkThemeDescriptionTextColorColorFillPermanentWhiteColorPrimary = 0;
        boolean itemPaywallConfigDescriptionJavaLangObjectNullBooleanTrueBooleanFalse = false;
        androidx.databinding.ObservableBoolean itemDarkThemeObservable = null;
        boolean itemDarkTheme = false;
        boolean itemPaywallConfigSublineJavaLangObjectNullBooleanTrueBooleanFalse = false;
        int itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2DividerColorAndroidAttrColorPrimary = 0;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem> itemProducts = null;

        // 0x3f covers the five field bits and the full-invalidate bit; with none set, nothing is
        // recomputed and each apply block below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the item, its showLogin flow or everything changed. Example: dirtyFlags
            // 0x4 from a dark-theme toggle gives 0x4 & 0x23 = 0, so this group is skipped.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.showLogin
                        itemShowLogin = item.getShowLogin();
                    }
                    // Registers again on each pass; a null item yields a null flow here, which
                    // drops the previous subscription.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, BR_ITEM_SHOW_LOGIN, itemShowLogin);

                    // With no flow the value stays false, and safeUnbox also turns a null Boolean
                    // into false, so either case makes the login view GONE.
                    if (itemShowLogin != null) {
                        // read item.showLogin.getValue()
                        itemShowLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowLogin.getValue());
                    }
                // The branch bits set here change only the local copy of the flags, not
                // mDirtyFlags, so they do not carry into the next pass.
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemShowLoginValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.showLogin ? View.VISIBLE : View.GONE
                    itemShowLoginViewVISIBLEViewGONE = ((itemShowLoginValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Colour group: true gives permanent-white text on description, login and subline and
            // divider_on_dark backgrounds on the three unnamed views; false or a missing
            // observable gives primary for all six.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkThemeObservable = item.getDarkTheme();
                    }
                    // Registered under local id 2; a null observable drops the listener.
                    updateRegistration(BR_ITEM_DARK_THEME, itemDarkThemeObservable);

                    if (itemDarkThemeObservable != null) {
                        // read item.darkTheme.get()
                        itemDarkTheme = itemDarkThemeObservable.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read itemDarkTheme ? @color/color_fill_permanent_white : @color/primary
                    itemDarkThemeLoginTextColorColorFillPermanentWhiteColorPrimary = ((itemDarkTheme) ? (getColorFromResource(login, R.color.color_fill_permanent_white)) : (getColorFromResource(login, R.color.primary)));
                    // read itemDarkTheme ? @color/divider_on_dark : @color/primary
                    itemDarkThemeDividerColorMboundView2AndroidAttrColorPrimaryMboundView7AndroidAttrColorPrimary = ((itemDarkTheme) ? (getColorFromResource(mboundView7, R.color.divider_on_dark)) : (getColorFromResource(mboundView7, R.color.primary)));
                    // read itemDarkTheme ? @color/color_fill_permanent_white : @color/primary
                    itemDarkThemeSublineTextColorColorFillPermanentWhiteColorPrimary = ((itemDarkTheme) ? (getColorFromResource(subline, R.color.color_fill_permanent_white)) : (getColorFromResource(subline, R.color.primary)));
                    // read itemDarkTheme ? @color/divider_on_dark : @color/primary
                    itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2AndroidAttrColorPrimary = ((itemDarkTheme) ? (getColorFromResource(mboundView1, R.color.divider_on_dark)) : (getColorFromResource(mboundView1, R.color.primary)));
                    // read itemDarkTheme ? @color/color_fill_permanent_white : @color/primary
                    itemDarkThemeDescriptionTextColorColorFillPermanentWhiteColorPrimary = ((itemDarkTheme) ? (getColorFromResource(description, R.color.color_fill_permanent_white)) : (getColorFromResource(description, R.color.primary)));
                    // read itemDarkTheme ? @color/divider_on_dark : @color/primary
                    itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2DividerColorAndroidAttrColorPrimary = ((itemDarkTheme) ? (getColorFromResource(mboundView2, R.color.divider_on_dark)) : (getColorFromResource(mboundView2, R.color.primary)));
            }

            // Text group. A null item, flow or config leaves both description and subline null.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (item != null) {
                        // read item.paywallConfig
                        itemPaywallConfig = item.getPaywallConfig();
                    }
                    // The config flow is registered again each pass, as showLogin is.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, BR_ITEM_PAYWALL_CONFIG, itemPaywallConfig);

                    if (itemPaywallConfig != null) {
                        // read item.paywallConfig.getValue()
                        itemPaywallConfigValue = itemPaywallConfig.getValue();
                    }


                    // TextUtils.isEmpty treats null and "" alike, and its result is negated below,
                    // so each of the two booleans ends up true only for non-empty text. Example:
                    // subline "" gives isEmpty true, then false.
                    if (itemPaywallConfigValue != null) {
                        // read (paywallConfig).description
                        itemPaywallConfigDescription = itemPaywallConfigValue.getDescription();
                        // read (paywallConfig).subline
                        itemPaywallConfigSubline = itemPaywallConfigValue.getSubline();
                    }


                    // read TextUtils.isEmpty((paywallConfig).description)
                    itemPaywallConfigDescriptionJavaLangObjectNullBooleanTrueBooleanFalse = android.text.TextUtils.isEmpty(itemPaywallConfigDescription);
                    // read !TextUtils.isEmpty((paywallConfig).description)
                    itemPaywallConfigDescriptionJavaLangObjectNullBooleanTrueBooleanFalse = !itemPaywallConfigDescriptionJavaLangObjectNullBooleanTrueBooleanFalse;
                    // read TextUtils.isEmpty((paywallConfig).subline)
                    itemPaywallConfigSublineJavaLangObjectNullBooleanTrueBooleanFalse = android.text.TextUtils.isEmpty(itemPaywallConfigSubline);
                    // read !TextUtils.isEmpty((paywallConfig).subline)
                    itemPaywallConfigSublineJavaLangObjectNullBooleanTrueBooleanFalse = !itemPaywallConfigSublineJavaLangObjectNullBooleanTrueBooleanFalse;
            }

            // Product list group; registering the list under id 4 lets changes to its contents
            // reach onChangeItemProducts.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.products
                            itemProducts = item.getProducts();
                        }
                        updateRegistration(BR_ITEM_PRODUCTS, itemProducts);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Text is written even when null or empty; visibility comes separately from the
            // non-empty flag computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemPaywallConfigDescription);
            this.description.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemPaywallConfigDescriptionJavaLangObjectNullBooleanTrueBooleanFalse));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subline, itemPaywallConfigSubline);
            this.subline.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemPaywallConfigSublineJavaLangObjectNullBooleanTrueBooleanFalse));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // This mask equals the one guarding the colour computation, which sits inside the 0x3f
            // block, so the colours are never applied from their zero defaults.
            this.description.setTextColor(itemDarkThemeDescriptionTextColorColorFillPermanentWhiteColorPrimary);
            this.login.setTextColor(itemDarkThemeLoginTextColorColorFillPermanentWhiteColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2AndroidAttrColorPrimary));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeMboundView1AndroidAttrColorPrimaryMboundView2DividerColorAndroidAttrColorPrimary));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerColorMboundView2AndroidAttrColorPrimaryMboundView7AndroidAttrColorPrimary));
            this.subline.setTextColor(itemDarkThemeSublineTextColorColorFillPermanentWhiteColorPrimary);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Same mask as the showLogin group, so the visibility written here is the one computed
            // in this pass.
            this.login.setVisibility(itemShowLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation; since the callback reads mItem at click time,
            // later setItem calls need no new listener.
            this.login.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list is passed on even when null, for example when the item is null.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.productsRecyclerView, itemProducts);
        }
    }

    /**
     * sourceId is not checked because this binding creates one callback. A null item makes the
     * click do nothing; otherwise the root view's context goes to onLoginClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.paywall.DetailItemPaywall item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            android.content.Context context = getRoot().getContext();

            item.onLoginClicked(context);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.showLogin
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.paywallConfig
        flag 4 (0x10L): item.products
        flag 5 (0x20L): all bindings invalidated
    flag mapping end*/
}
