/*
 * Binds a TeaserItemSmall model to a small teaser layout made of a ConstraintLayout root, a title
 * text view and two included sub-layouts, a tag line and a bookmark bar. Each input has a bit in
 * mDirtyFlags: 0x1 item, 0x2 containerTag, 0x4 item.darkTheme, 0x8 teaserDetailBar, 0x10
 * item.displayTransparent, and 0x20 for a full refresh. setItem and observer callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, updates only the
 * views whose inputs changed, then runs the two included bindings. A click on the root goes
 * through the generated callback to item.onItemClicked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserSmallBindingImpl extends ItemTeaserSmallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the title view, 2 the tag line include and 3 the
        // bookmark include; setIncludes on slot 0 declares that the root contains the two included
        // layouts at slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_teaser_bookmark"},
            new int[] {2, 3},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark});
        // No views are looked up by id; every view in this binding is found through its tag or its
        // include slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemTeaserSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a four-entry array in the slot order
        // set up in the static block, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable slots, matching local field ids 0 to 4 handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[2]
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registers the included tag line binding as a child of this binding.
        setContainedBinding(this.containerTag);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed so mapBindings could find this view, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        setContainedBinding(this.teaserDetailBar);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first executeBindings pass sets every
        // view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings (0x35, 0x25,
                // 0x31, 0x21, 0x20) contains 0x20, so the next pass recomputes everything.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        containerTag.invalidateAll();
        teaserDetailBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding has unflushed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (teaserDetailBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id leaves state untouched and returns
        // false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemSmall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemSmall Item) {
        // Moves the observer in slot 0 onto the new item, so its later change events reach
        // onFieldChange with id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        teaserDetailBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its change handler, which sets the matching dirty bit; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemSmall) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTeaserDetailBar((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
            case 4 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemSmall Item, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the item dirty; a notification for
        // one named property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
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
    private boolean onChangeTeaserDetailBar(net.synevio.components.databinding.PartTeaserBookmarkBinding TeaserDetailBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemArticleTitle = null;
        net.synevio.components.screens.models.TeaserItemSmall item = mItem;
        int itemBackgroundColor = 0;
        int itemTitleTextColor = 0;
        boolean itemDarkThemeBoolean = false;
        float itemDisplayTransparentBooleanTrue1Float0 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        boolean itemDisplayTransparentBoolean = false;
        androidx.databinding.ObservableBoolean itemDisplayTransparent = null;

        // 0x35 groups every input that is read from the item, so the item's getters are skipped
        // entirely when only an included binding changed.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registers slot 2 on the item's current darkTheme observable each time the
                    // item or that flag changes, so a replaced ObservableBoolean is still
                    // observed; a null item registers null.
                    updateRegistration(2, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeBoolean = itemDarkTheme.get();
                    }
                // Sets working-copy bits only: 0x40 means not dark and makes the title colour be
                // read from the item below, while 0x80 marks the dark case.
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemDarkThemeBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (item != null) {
                            // read item.getBackgroundColor(getRoot().getContext(), item.darkTheme.get())
                            itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeBoolean);
                        }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.displayTransparent
                        itemDisplayTransparent = item.getDisplayTransparent();
                    }
                    // Slot 4 is re-registered in the same way for displayTransparent.
                    updateRegistration(4, itemDisplayTransparent);


                    if (itemDisplayTransparent != null) {
                        // read item.displayTransparent.get()
                        itemDisplayTransparentBoolean = itemDisplayTransparent.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemDisplayTransparentBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read item.displayTransparent.get() ? 0.6f : 1.0f
                    itemDisplayTransparentBooleanTrue1Float0 = ((itemDisplayTransparentBoolean) ? (0.6f) : (1.0f));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // read item.article
                    if (item != null) {

                        // With a null item or a null article the title stays null, and the text
                        // view is cleared.
                        itemArticle = item.getArticle();
                    }


                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only when the 0x40 bit was set above, meaning not dark; in the dark case the
            // item's title colour is never read.
            if (item != null) {
                // read item.getTitleTextColor(getRoot().getContext())
                itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
            }
        }
        // batch finished
        int textViewTitleAndroidColorTextViewColorPermanentWhiteItemTitleTextColor = 0;
        // Example: when darkTheme is true, the title is drawn in the permanent white colour
        // resource; when it is false, it uses item.getTitleTextColor, or 0 if the item is null.
        if ((dirtyFlags & 0x25L) != 0) {
            if(itemDarkThemeBoolean) {
                    // read @color/color_fill_permanent_white
                    textViewTitleAndroidColorTextViewColorPermanentWhiteItemTitleTextColor = getColorFromResource(textViewTitle, R.color.color_fill_permanent_white);
            }
            else {
                    // read item.titleTextColor
                    textViewTitleAndroidColorTextViewColorPermanentWhiteItemTitleTextColor = itemTitleTextColor;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.containerTag.setItem(item);
            // Both included layouts receive the same item; their views are refreshed later by
            // executeBindingsOn.
            this.teaserDetailBar.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // Alpha is applied only when the build SDK is 11 or higher.
                this.mboundView0.setAlpha(itemDisplayTransparentBooleanTrue1Float0);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            this.textViewTitle.setTextColor(textViewTitleAndroidColorTextViewColorPermanentWhiteItemTitleTextColor);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback24);
        }
        // The children run after the item has been passed to them, so they bind the new item in
        // the same pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(teaserDetailBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemSmall item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // When no item is set, a click does nothing.
            item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
