/*
 * Binds a FeedItemSubSection to the item_sub_section views. Setters and change callbacks record
 * what changed as bits in mDirtyFlags. executeBindings later reads those bits, pulls only the
 * matching values from the item, and pushes them to the action button, the root background, the
 * recycler view and the two included title bindings. Six local field slots (iconRes, item,
 * darkTheme, the two title bindings and childItems) are observed, and onFieldChange maps each slot
 * back to its bit. Clicks on both title roots and on the action button all go through
 * _internalCallbackOnClick, which forwards to the item that is current at that moment.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.FeedItemSubSection;

public class ItemSubSectionBindingImpl extends ItemSubSectionBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. The root is slot 0, the two included title layouts
        // inside it fill slots 3 and 4, and the barrier has an id but no expressions, so
        // sViewsWithIds gives it slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_sub_section_title_big", "part_sub_section_title_small"},
            new int[] {3, 4},
            new int[] {net.synevio.components.R.layout.part_sub_section_title_big,
                net.synevio.components.R.layout.part_sub_section_title_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 is the big
     * title root, 2 the small title root and 3 the action button.
     */
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    public ItemSubSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the six slots described by sIncludes and
        // sViewsWithIds, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (net.synevio.components.databinding.PartSubSectionTitleBigBinding) bindings[3]
            , (net.synevio.components.databinding.PartSubSectionTitleSmallBinding) bindings[4]
            );
        // mapBindings located these views by their tags, so the tags are cleared once the
        // references are stored.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included bindings as children of this one, so their pending work is
        // handled through this binding.
        setContainedBinding(this.titleBig);
        setContainedBinding(this.titleSmall);
        // Stores this binding on the root view so a later bind(root) finds it instead of mapping
        // again.
        setRootTag(root);
        // listeners
        mCallback102 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback103 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback101 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callbacks exist, because the first pass under the 0x40 bit installs
        // them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means rebind everything; every mask tested in executeBindings includes it,
                // so each section runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        titleBig.invalidateAll();
        titleSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is shared with the setters and with executeBindings, so it is read under the
        // same lock they use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBig.hasPendingBindings()) {
            return true;
        }
        if (titleSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable this layout declares; any other id returns false so the
        // caller knows nothing was set.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemSubSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemSubSection Item) {
        // Slot 1 now observes the new item, and its earlier registration is replaced, so
        // notifications from a previous item no longer mark this binding dirty.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of the 0x42, 0x43, 0x46 and 0x62 masks, so a new item makes every
            // item-derived value be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBig.setLifecycleOwner(lifecycleOwner);
        titleSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0→0x1 iconRes, 1→0x2 item, 2→0x4 darkTheme, 3→0x8 titleBig, 4→0x10
        // titleSmall, 5→0x20 childItems. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemSubSection) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleBig((net.synevio.components.databinding.PartSubSectionTitleBigBinding) object, fieldId);
            case 4 :
                return onChangeTitleSmall((net.synevio.components.databinding.PartSubSectionTitleSmallBinding) object, fieldId);
            case 5 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIconRes(androidx.databinding.ObservableInt ItemIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty. A notification for one
     * named property returns false and sets no bit, so the views do not refresh from it.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemSubSection Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * These bits are recorded, but the included bindings are executed at the end of every pass
     * anyway through executeBindingsOn.
     */
    private boolean onChangeTitleBig(net.synevio.components.databinding.PartSubSectionTitleBigBinding TitleBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSmall(net.synevio.components.databinding.PartSubSectionTitleSmallBinding TitleSmall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the pass
        // therefore sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt itemIconRes = null;
        FeedItemSubSection item = mItem;
        int itemBackgroundColor = 0;
        int itemDarkThemeActionButtonTextColor = 0;
        String itemTitle = null;
        String itemButtonLabel = null;
        ObservableBoolean itemDarkTheme = null;
        ObservableArrayList<FeedItemBase> itemChildItems = null;
        Drawable itemDarkThemeActionButtonBackground = null;
        int itemIconResGet = 0;
        boolean itemDarkThemeGet = false;
        boolean itemChildItemsSizeGtZero = false;
        boolean textUtilsIsEmptyItemButtonLabel = false;
        boolean itemUseSmallTitle = false;
        int itemUseSmallTitleViewGONEViewVISIBLE = 0;
        int itemUseSmallTitleViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyItemButtonLabelViewGONEViewVISIBLE = 0;
        int itemChildItemsSizeGtZeroViewVISIBLEViewGONE = 0;

        // 0x67 covers iconRes, item, darkTheme, childItems and the all bit. A change limited to a
        // title binding skips every read below.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x43 means iconRes, item or all changed. With a null item the icon value stays 0 and
            // that 0 is what titleBig receives.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.iconRes
                        itemIconRes = item.getIconRes();
                    }
                    // Keeps slot 0 observing the current item's iconRes, so a change to it sets
                    // bit 0x1 without a full setItem.
                    updateRegistration(0, itemIconRes);


                    if (itemIconRes != null) {
                        // read item.iconRes.get()
                        itemIconResGet = itemIconRes.get();
                    }
            }

                if ((dirtyFlags & 0x46L) != 0) {

                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme = item.getDarkTheme();
                        }
                        // Slot 2 follows the current darkTheme flag the same way, setting bit 0x4
                        // when it changes.
                        updateRegistration(2, itemDarkTheme);


                        if (itemDarkTheme != null) {
                            // read item.darkTheme.get()
                            itemDarkThemeGet = itemDarkTheme.get();
                        }
                    if((dirtyFlags & 0x46L) != 0) {
                        if(itemDarkThemeGet) {
                                dirtyFlags |= 0x44000L;
                        }
                        else {
                                dirtyFlags |= 0x22000L;
                        }
                    }
                    // read item != null ? item.getBackgroundColor(context, item.darkTheme.get()) : 0
                    itemBackgroundColor = ((item != null) ? (item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet)) : (0));
                    // read item.darkTheme.get() ? @color/s01 : @color/s02
                    itemDarkThemeActionButtonTextColor = ((itemDarkThemeGet) ? (getColorFromResource(actionButton, R.color.s01)) : (getColorFromResource(actionButton, R.color.s02)));
                    // read item.darkTheme.get() ? @drawable/box_selector_dark : @drawable/box_border_selector_dark
                    itemDarkThemeActionButtonBackground = ((itemDarkThemeGet) ? (AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.box_selector_dark)) : (AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.box_border_selector_dark)));
                }

                // Title, button label and useSmallTitle are read only under 0x42 (item or all).
                // They are not observed individually, so changes to them appear only after setItem
                // or a BR._all notification on the item.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle(getRoot().getContext());
                            // read item.buttonLabel
                            itemButtonLabel = item.getButtonLabel(getRoot().getContext());
                            // read item.useSmallTitle
                            itemUseSmallTitle = item.getUseSmallTitle();
                        }


                        // read android.text.TextUtils.isEmpty(item.buttonLabel)
                        textUtilsIsEmptyItemButtonLabel = TextUtils.isEmpty(itemButtonLabel);

                    if((dirtyFlags & 0x42L) != 0) {
                        if(itemUseSmallTitle) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }
                    if((dirtyFlags & 0x42L) != 0) {
                        if(textUtilsIsEmptyItemButtonLabel) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read item.useSmallTitle ? android.view.View.GONE : android.view.View.VISIBLE
                    itemUseSmallTitleViewGONEViewVISIBLE = ((itemUseSmallTitle) ? (View.GONE) : (View.VISIBLE));
                    // read item.useSmallTitle ? android.view.View.VISIBLE : android.view.View.GONE
                    itemUseSmallTitleViewVISIBLEViewGONE = ((itemUseSmallTitle) ? (View.VISIBLE) : (View.GONE));
                    // read android.text.TextUtils.isEmpty(item.buttonLabel) ? android.view.View.GONE : android.view.View.VISIBLE
                    textUtilsIsEmptyItemButtonLabelViewGONEViewVISIBLE = ((textUtilsIsEmptyItemButtonLabel) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x62L) != 0) {


                        if (item != null) {
                            // read item.childItems
                            itemChildItems = item.getChildItems();
                        }

                        // Slot 5 observes the child list so its changes reach
                        // onChangeItemChildItems and set bit 0x20.
                        updateRegistration(5, itemChildItems);

                        if((itemChildItems) != (null)) {
                            // read item.childItems.size() > 0
                            itemChildItemsSizeGtZero = itemChildItems.size() > 0;
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(itemChildItemsSizeGtZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read item.childItems.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                    itemChildItemsSizeGtZeroViewVISIBLEViewGONE = ((itemChildItemsSizeGtZero) ? (View.VISIBLE) : (View.GONE));
                }
        }

            // Dark-theme values are written together so button background, button text color and
            // root background always come from the same darkTheme reading.
            if ((dirtyFlags & 0x46L) != 0) {

                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(actionButton, itemDarkThemeActionButtonBackground);
                    this.actionButton.setTextColor(itemDarkThemeActionButtonTextColor);

                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            }
            // Listeners and the item decoration depend on the all bit alone. They are installed on
            // invalidateAll, not on each item change, and the decoration class is passed by name.
            if ((dirtyFlags & 0x40L) != 0) {

                this.actionButton.setOnClickListener(mCallback103);
                net.synevio.components.util.databinding.RecyclerViewBindings.setItemDecoration(this.recyclerView, "net.synevio.components.util.views.FeedItemDecoration");
                this.titleBig.getRoot().setOnClickListener(mCallback101);
                this.titleSmall.getRoot().setOnClickListener(mCallback102);
            }
            // Both title bindings receive the item and the title even when hidden, so switching
            // useSmallTitle only changes visibility.
            if ((dirtyFlags & 0x42L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemButtonLabel);
                    this.actionButton.setVisibility(textUtilsIsEmptyItemButtonLabelViewGONEViewVISIBLE);
                    this.titleBig.getRoot().setVisibility(itemUseSmallTitleViewGONEViewVISIBLE);
                this.titleBig.setItem(item);
                    this.titleBig.setTitle(itemTitle);
                    this.titleSmall.getRoot().setVisibility(itemUseSmallTitleViewVISIBLEViewGONE);
                this.titleSmall.setItem(item);
                    this.titleSmall.setTitle(itemTitle);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    this.recyclerView.setVisibility(itemChildItemsSizeGtZeroViewVISIBLEViewGONE);
                    // The list passed here is null when the item or its childItems is null.
                    de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemChildItems);
            }
            // The icon goes only to the big title binding; the small title binding is never given
            // an icon.
            if ((dirtyFlags & 0x43L) != 0) {

                    this.titleBig.setIconRes(itemIconResGet);
            }
        // The included bindings run after their variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(titleBig);
        executeBindingsOn(titleSmall);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.FeedItemSubSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is read once into a local, so a concurrent setItem cannot change the item
                // between the null check and the call. A null item makes the click a no-op.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // The big and small title roots share this handler, so either title triggers
                    // the same item call.
                    item.onRessortClicked(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.FeedItemSubSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onRessortClicked(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.FeedItemSubSection item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Unlike the title roots, the action button forwards to the item's
                    // action-button handler.
                    item.onActionButtonClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
