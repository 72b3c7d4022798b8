/*
 * Binds a TeaserItemInsetSlider to a LinearLayout that holds an included small sub-section title
 * and a RecyclerView. The item, its childItems ObservableArrayList and its darkTheme
 * ObservableBoolean are observed in slots 0, 1 and 2, whose changes set dirty bits 0x1, 0x2 and
 * 0x4; invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock,
 * recomputes only the affected values, sets the background colour, title, layout manager and list
 * items, then runs the included binding.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.R;

public class ItemTeaserInsetSliderBindingImpl extends ItemTeaserInsetSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the title layout is included under slot 0 and its binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"part_sub_section_title_small"},
            new int[] {2},
            new int[] {net.synevio.components.R.layout.part_sub_section_title_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.databinding.PartSubSectionTitleSmallBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemTeaserInsetSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeaserInsetSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: item, childItems and darkTheme.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is linked so its rebinds run through this binding.
        this.mboundView01 = (net.synevio.components.databinding.PartSubSectionTitleSmallBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0xb, 0xd, 0x9) contains 0x8, so invalidation
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included title binding has unset work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemInsetSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemInsetSlider Item) {
        // Slot 0 observes the item; a new item replaces the old observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 item, 1 childItems, 2 darkTheme.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemInsetSlider) object, fieldId);
            case 1 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemInsetSlider Item, int fieldId) {
        // Only BR._all marks the item dirty; other property ids are ignored.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList ItemChildItems, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
        // The flags are taken and cleared atomically, so changes during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.network.model.news.FeedItem itemFeedItem = null;
        net.synevio.components.screens.models.TeaserItemInsetSlider item = mItem;
        androidx.databinding.ObservableArrayList itemChildItems = null;
        java.lang.String itemFeedItemDisplayName = null;
        boolean itemDarkThemeGetItemDarkThemeGetTrueTrue = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManager = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int colorStateListColorThemeDarkModeColorDarkmodeGrau2ColorDivider = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is item, childItems or invalidate; a change to the list alone rereads the list
            // without touching the colours or the title.
            if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.childItems
                itemChildItems = item.getChildItems();
            }
            // Registration follows the current list; a null item registers null.
            updateRegistration(1, itemChildItems);
        }
            // 0xd is item, darkTheme or invalidate.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    updateRegistration(2, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGetItemDarkThemeGetTrueTrue = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemDarkThemeGetItemDarkThemeGetTrueTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.darkTheme.get() ? @color/darkmode_grau_2 : @color/divider
                    colorStateListColorThemeDarkModeColorDarkmodeGrau2ColorDivider = ((itemDarkThemeGetItemDarkThemeGetTrueTrue) ? (getColorFromResource(mboundView0, R.color.darkmode_grau_2)) : (getColorFromResource(mboundView0, R.color.divider)));
        }
            // 0x9 is item or invalidate only, so the layout manager and feed item are fetched
            // again only when the item is replaced or on invalidation.
            if ((dirtyFlags & 0x9L) != 0) {


                    if (item != null) {
                        // read item.getLayoutManager(getRoot().getContext())
                        itemLayoutManager = item.getLayoutManager(getRoot().getContext());
                        // read item.feedItem
                        itemFeedItem = item.getFeedItem();
                    }


                    // A null feedItem leaves the title null.
                    if (itemFeedItem != null) {
                        // read item.feedItem.displayName
                        itemFeedItemDisplayName = itemFeedItem.getDisplayName();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorStateListColorThemeDarkModeColorDarkmodeGrau2ColorDivider));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The included binding gets both the item and the title text; its views are written by
            // executeBindingsOn at the end.
            this.mboundView01.setItem(item);
            this.mboundView01.setTitle(itemFeedItemDisplayName);
            // When both blocks run, the layout manager is set before the items below.
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.mboundView1, itemLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Reached when the item is replaced, on invalidation, or when onFieldChange marks the
            // list dirty (0x2).
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView1, itemChildItems);
        }
        // Runs after setItem and setTitle so the included binding binds the new values.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.childItems
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): null
        flag 4 (0x10L): item.darkTheme.get() ? @color/darkmode_grau_2 : @color/divider
        flag 5 (0x20L): item.darkTheme.get() ? @color/darkmode_grau_2 : @color/divider
    flag mapping end*/
}
