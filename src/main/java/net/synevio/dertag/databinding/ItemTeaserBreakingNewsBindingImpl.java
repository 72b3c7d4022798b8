/*
 * Concrete binding for the breaking-news teaser: it maps the inflated views into fields, watches
 * the item and its darkTheme and displayTransparent observables, and reapplies only the view
 * properties whose inputs changed. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, derives the title,
 * colors and alpha from the item, and writes them to the views. The included action-icon binding
 * gets the same item and runs its own bindings at the end of each pass, and a click on the root
 * view forwards to the item's onItemClicked.
 */
package net.synevio.dertag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.R;

public class ItemTeaserBreakingNewsBindingImpl extends ItemTeaserBreakingNewsBinding implements net.synevio.dertag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0, the root, contains the part_action_icon include, whose
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_action_icon"},
            new int[] {2},
            new int[] {net.synevio.components.R.layout.part_action_icon});
        // breakingNewsHeader is found by id and stored in slot 3; the title in slot 1 is not in
        // this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.dertag.R.id.breakingNewsHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemTeaserBreakingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registers actionIcon as a child binding of this one.
        setContainedBinding(this.actionIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.synevio.dertag.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x10 set, so the first executeBindings also applies the one-time settings
        // such as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x10 alone; each mask tested in executeBindings
                // includes 0x10, so this forces every view property to be recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because its state is not covered by this
        // binding's flags.
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the item, the same id passed to notifyPropertyChanged in setItem; any
        // other id is reported as not set.
        if (10 == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        // Moves the slot 0 observer to the new item so its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 forces the title, colors, alpha and the action icon's item to be recomputed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the item, 2 darkTheme, 3
        // displayTransparent; slot 1 is the action-icon binding. Each handler reacts only to
        // fieldId 0, setting its own bit and returning true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBreakingNews) object, fieldId);
            case 1 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBreakingNews Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        java.lang.String titleString = null;
        boolean itemDarkThemeGet = false;
        androidx.databinding.ObservableBoolean itemDisplayTransparent = null;
        boolean itemDisplayTransparentGet = false;
        float itemDisplayTransparentFloat = 0f;
        android.graphics.drawable.Drawable itemDarkThemeGetMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01 = null;
        net.synevio.components.network.model.news.ABaseArticle article = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemDarkThemeTextViewTitleAndroidGetColorFromTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorHeadline_daymode = 0;
        int itemDarkThemeMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01 = 0;

        // 0x1d covers the item, darkTheme, displayTransparent or a full invalidation. Example:
        // only darkTheme flips, so dirtyFlags is 0x4; 0x4 & 0x15 is non-zero, but 0x4 & 0x19 and
        // 0x4 & 0x11 are zero, so only the background and title color are recomputed and applied.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Slot 2 is re-registered on each such pass, so a new item or a replaced
                    // observable is watched; a null item or observable leaves itemDarkThemeGet
                    // false and picks the day-mode colors.
                    updateRegistration(2, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read item.darkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
                    itemDarkThemeTextViewTitleAndroidGetColorFromTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorHeadline_daymode = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, R.color.headline_daymode)));
                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // convert the background color to a drawable
                    itemDarkThemeGetMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01 = Converters.convertColorToDrawable(itemDarkThemeMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.displayTransparent
                    itemDisplayTransparent = item.getDisplayTransparent();
                }
                // Same pattern for slot 3; a null item or observable leaves the flag false, which
                // gives an alpha of 1.
                updateRegistration(3, itemDisplayTransparent);


                if (itemDisplayTransparent != null) {
                    // read item.displayTransparent.get()
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemDisplayTransparentGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.displayTransparent.get() ? 0.6f : 1f
                itemDisplayTransparentFloat = ((itemDisplayTransparentGet) ? (0.6f) : (1f));
            }
            // The title depends only on the item, hence 0x11; a null item or article yields a null
            // title, which clears the text view.
            if ((dirtyFlags & 0x11L) != 0) {


                if (item != null) {
                    // read item.article
                    article = item.getArticle();
                }


                if (article != null) {
                    // read item.article.getTitle()
                    titleString = article.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The action icon receives the same item, null included, and is bound later by
            // executeBindingsOn.
            this.actionIcon.setItem(item);
            TextViewBindingAdapter.setText(this.textViewTitle, titleString);
        }
        // Only invalidateAll sets 0x10, so these fixed settings run on the first pass and after a
        // full invalidation, never on item changes alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionIcon.setBookmarkOnly(true);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Alpha is applied only when the build SDK is 11 or higher; the value is 0.6 when
        // displayTransparent is true, otherwise 1.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView0.setAlpha(itemDisplayTransparentFloat);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Background and title color are applied together because both derive from darkTheme.
            // True gives the night-mode window background and headline color; false gives h01 and
            // the day-mode headline color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemDarkThemeGetMboundView0AndroidGetColorFromMBoundView0AndroidColorWindow_background_nightmodeMboundView0AndroidColorH01);
            this.textViewTitle.setTextColor(itemDarkThemeTextViewTitleAndroidGetColorFromTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorHeadline_daymode);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local, so the null check and the call see the same item; with
        // no item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
