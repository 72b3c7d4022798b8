/*
 * Binds a profile section row to a ProfileItemBase. The item's title, description, navigation-icon
 * flag, dark-theme flag and child list go into the row's views, and the same item is handed to an
 * included empty-state layout. setItem and the change handlers record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * only the item properties behind the set bits, and applies the results. A click on the row's
 * RelativeLayout is routed to the item's executeNavigation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemProfileSectionBindingImpl extends ItemProfileSectionBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indices 0-6 are views of this layout, and index 7 holds the binding
        // of the included empty-state layout, attached under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_profile_bookmarks_empty_state"},
            new int[] {7},
            new int[] {R.layout.part_profile_bookmarks_empty_state});
        // No view is bound by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included layout. It is invalidated, checked for pending work, given
     * the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final net.synevio.components.databinding.PartProfileBookmarksEmptyStateBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;

    /**
     * mapBindings walks the inflated root and fills an 8-slot array in which index i holds the
     * view or included binding tagged with i. The private constructor then casts each slot into
     * its field.
     */
    public ItemProfileSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the observable slot count, matching the three registrations made later: item (0),
     * item.darkTheme (1) and item.items (2).
     */
    private ItemProfileSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (net.synevio.components.databinding.PartProfileBookmarksEmptyStateBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileBarImageView.setTag(null);
        this.profileSectionRecyclerView.setTag(null);
        this.textViewProfile.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback172 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh state, so the first executeBindings reads every property
        // and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xb, 0x9,
                // 0xd, 0x8) includes it, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included binding has its own dirty state, which this binding's flags do not cover,
        // so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting on this method
        // also waits for the empty-state part.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.profile.ProfileItemBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    public void setItem(@Nullable net.synevio.components.screens.models.profile.ProfileItemBase Item) {
        // Registers the new item as observable slot 0 before storing it, so the item's own
        // whole-object notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item reference as changed. It is part of every item-dependent mask
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the item, 1 its darkTheme, 2
        // its items list. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.profile.ProfileItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.profile.ProfileSectionChildItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.profile.ProfileItemBase Item, int fieldId) {
        // Only a whole-object change (BR._all) is handled. A notification for a single property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // darkTheme changes set 0x2, which only the color masks (0xb) test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.profile.ProfileSectionChildItem> ItemItems, int fieldId) {
        // Changes to the child list set 0x4, which only the list mask (0xd) tests.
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
        // Takes and clears the bits under the lock. Changes that arrive while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemDarkThemeGet = false;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.profile.ProfileSectionChildItem> itemItems = null;
        int itemDarkThemeTextViewProfileColorS01TextViewProfileColorS06 = 0;
        boolean itemShowNavigationIcon = false;
        java.lang.String itemDescription = null;
        net.synevio.components.screens.models.profile.ProfileItemBase item = mItem;
        int itemDarkThemeProfileBarImageViewColorS01ProfileBarImageViewColorS02 = 0;
        int itemDarkThemeMboundView4ColorS01MboundView4ColorS02 = 0;
        int itemDarkThemeMboundView5ColorBodyNightmodeMboundView5ColorS04 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemShowNavigationIconViewVISIBLEViewGONE = 0;
        boolean itemDescriptionIsEmpty = false;
        int itemDescriptionIsEmptyMboundView5ViewGONEMboundView5ViewVISIBLE = 0;

        // 0xf covers every bit a change handler or invalidateAll can set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is item (0x1) plus darkTheme (0x2) plus full refresh (0x8). For example, a
                // darkTheme toggle sets only 0x2, so only this block and the color writes run.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registered on each pass, so replacing the item moves observation to the
                    // new item's darkTheme. A null item or null observable leaves the flag false,
                    // which selects the non-dark colors.
                    updateRegistration(1, itemDarkTheme);

                    if(itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    // read item.darkTheme.get() ? @color/s01 : @color/s02
                    itemDarkThemeProfileBarImageViewColorS01ProfileBarImageViewColorS02 = ((itemDarkThemeGet) ? (getColorFromResource(profileBarImageView, R.color.s01)) : (getColorFromResource(profileBarImageView, R.color.s02)));
                    // read item.darkTheme.get() ? @color/s01 : @color/s02
                    itemDarkThemeMboundView4ColorS01MboundView4ColorS02 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView4, R.color.s01)) : (getColorFromResource(mboundView4, R.color.s02)));
                    // read item.darkTheme.get() ? @color/s01 : @color/s06
                    itemDarkThemeTextViewProfileColorS01TextViewProfileColorS06 = ((itemDarkThemeGet) ? (getColorFromResource(textViewProfile, R.color.s01)) : (getColorFromResource(textViewProfile, R.color.s06)));
                    // read item.darkTheme.get() ? @color/body_nightmode : @color/s04
                    itemDarkThemeMboundView5ColorBodyNightmodeMboundView5ColorS04 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView5, R.color.body_nightmode)) : (getColorFromResource(mboundView5, R.color.s04)));
                }
                // 0x9 is item plus full refresh. Title, description and the icon flag are plain
                // getters with no registration, so they are re-read only when the item itself
                // changes.
                if ((dirtyFlags & 0x9L) != 0) {
                    // With a null item, title and description stay null and the icon flag stays
                    // false. The icon is then GONE, and TextUtils.isEmpty(null) is true, so the
                    // description view is GONE too.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.showNavigationIcon
                        itemShowNavigationIcon = item.getShowNavigationIcon();
                        // read item.description
                        itemDescription = item.getDescription();
                    }
                    if(itemShowNavigationIcon) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read item.showNavigationIcon ? View.VISIBLE : View.GONE
                    itemShowNavigationIconViewVISIBLEViewGONE = ((itemShowNavigationIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(item.description)
                    itemDescriptionIsEmpty = android.text.TextUtils.isEmpty(itemDescription);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemDescriptionIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
                    itemDescriptionIsEmptyMboundView5ViewGONEMboundView5ViewVISIBLE = ((itemDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xd is item plus child list (0x4) plus full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.items
                        itemItems = item.getItems();
                    }
                    // Observes the child list as slot 2, so list changes set 0x4 and rebind the
                    // recycler.
                    updateRegistration(2, itemItems);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The included empty-state binding receives the same item each time the item reference
            // changes.
            this.mboundView01.setItem(item);
            this.mboundView4.setVisibility(itemShowNavigationIconViewVISIBLEViewGONE);
            // The description text is set even when it is empty; in that case the view is hidden
            // by the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDescription);
            this.mboundView5.setVisibility(itemDescriptionIsEmptyMboundView5ViewGONEMboundView5ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfile, itemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh, so the listener is installed once rather than on
            // every item change. The click handler reads mItem at click time.
            this.mboundView1.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setImageTintList exists from API 21 on, so older devices keep the icon untinted.
            if(getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeMboundView4ColorS01MboundView4ColorS02));
            }
            this.mboundView5.setTextColor(itemDarkThemeMboundView5ColorBodyNightmodeMboundView5ColorS04);
            // The bar's color is applied as a ColorDrawable background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileBarImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeProfileBarImageViewColorS01ProfileBarImageViewColorS02));
            this.textViewProfile.setTextColor(itemDarkThemeTextViewProfileColorS01TextViewProfileColorS06);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item, a null list is passed to the recycler binding.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.profileSectionRecyclerView, itemItems);
        }
        // Runs the included binding's pending work after this one, so it already sees the item set
        // above.
        executeBindingsOn(mboundView01);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.profile.ProfileItemBase item = mItem;



        // With no item bound, the click is ignored. Otherwise the clicked view is passed to
        // executeNavigation.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.executeNavigation(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
