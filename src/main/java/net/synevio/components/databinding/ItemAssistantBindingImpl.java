/*
 * Connects an AssistantItem to one assistant row: the title text and color, the text resource and
 * color, the background box, the button list's layout manager and its items. Besides the item
 * itself it observes three of the item's properties (darkTheme, title, buttons) under local ids 1
 * to 3, matching the cases of onFieldChange and dirty bits 1 to 3. The constructor maps the views
 * and then calls invalidateAll, so the first executeBindings writes every view. After that,
 * setItem or an observed property change marks its bit, and executeBindings reads and writes only
 * what that bit covers.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binds an AssistantItem to the assistant layout. Each change sets a bit in mDirtyFlags,
 * and executeBindings redraws only the views that depend on the set bits.
 */
public class ItemAssistantBindingImpl extends ItemAssistantBinding {


    /**
     * No included layouts, so sIncludes stays null; sViewsWithIds puts the three guidelines, which
     * have no binding expressions, into slots 5 to 7 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineCenter, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }

    // views
    private final View mboundView1;

    public ItemAssistantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 slots from the root's tree: the bound views in 0 to 4
        // and the guidelines at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding can register at once, one per local id 0 to
        // 3.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[5], (RecyclerView) bindings[4]
                );
        // Once the bound views are mapped, their tags are cleared; setRootTag then stores this
        // binding on the root, where DataBindingUtil.bind in MVPViewHolder.bind finds it again on
        // later binds.
        this.assistantButtonRoot.setTag(null);
        this.assistantText.setTag(null);
        this.assistantTitle.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, and every mask in executeBindings includes 0x10, so the next
                // pass recomputes and writes all views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other variable id is reported back as not set; MVPViewHolder.bind sets the
            // adapter's item through this method with BR.item.
            if (BR.item == variableId) {
                setItem((net.synevio.components.screens.myfaz.assistant.AssistantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantItem Item) {
        // Observes the new item as local id 0, replacing the observation of the previous item.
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
        // The case numbers are the local ids given to updateRegistration; each handler reports a
        // change only for BR._all and otherwise leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.myfaz.assistant.AssistantItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemButtons((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.myfaz.assistant.AssistantItem item, int fieldId) {
        // A notification for a single property id of the item sets nothing and returns false; only
        // a whole-object change marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean itemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(de.renvivex.mvplib.util.ObservableString itemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemButtons(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> itemButtons, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.assistant.AssistantItem item = mItem;
        java.lang.String itemTitleGet = null;
        int itemTextResource = 0;
        int itemTextColorId = 0;
        int targetItemTextAndroidColor = 0;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> itemButtons = null;
        RecyclerView.LayoutManager targetItemLayoutManager = null;
        Drawable targetItemBackground = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        de.renvivex.mvplib.util.ObservableString itemTitle = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeColorId = 0;
        int targetItemDarkThemeAndroidColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is item, darkTheme or rebind-all; a change of only the title (0x4) gives 0x4 &
            // 0x13 == 0, so colors and background are not recomputed.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme = item.getDarkTheme();
                        }
                        // Registered even when darkTheme is null, so an item that swaps its
                        // ObservableBoolean is observed again on its new object.
                        updateRegistration(1, itemDarkTheme);


                        if (itemDarkTheme != null) {
                            // read item.darkTheme.get()
                            itemDarkThemeGet = itemDarkTheme.get();
                        }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x540L;
                    }
                    else {
                            dirtyFlags |= 0x2a0L;
                    }
                }


                        // title color depends on the theme
                        itemDarkThemeColorId = (itemDarkThemeGet) ? (R.color.color_fill_permanent_white) : (R.color.color_fill_permanent_dark_2);
                        // With darkTheme true the title becomes color_fill_permanent_white and the
                        // text color_fill_primary; with false, or with no item, both become
                        // color_fill_permanent_dark_2.
                        targetItemDarkThemeAndroidColor = getColorFromResource(assistantTitle, itemDarkThemeColorId);


                        // text color depends on the theme
                        itemTextColorId = (itemDarkThemeGet) ? (R.color.color_fill_primary) : (R.color.color_fill_permanent_dark_2);
                        targetItemTextAndroidColor = getColorFromResource(assistantText, itemTextColorId);



                        // read itemDarkThemeGet ? @drawable/box_transparent_fill_very_darkgrey_border : @drawable/box_transparent_fill_grey_border
                        targetItemBackground = (itemDarkThemeGet) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.box_transparent_fill_very_darkgrey_border)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.box_transparent_fill_grey_border));
            }

            // 0x15 is item, title or rebind-all; a null item or null title leaves itemTitleGet
            // null, which is what the title is set to.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                        updateRegistration(2, itemTitle);


                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
            }

            // 0x11 is item or rebind-all only: textResource and the layout manager are not
            // observed, so they change only when a new item is set, and each such pass asks the
            // item for a layout manager again.
            if ((dirtyFlags & 0x11L) != 0) {

                        if (item != null) {
                            // read item.textResource
                            itemTextResource = item.getTextResource();
                            // read item.getLayoutManager(getRoot().getContext())
                            targetItemLayoutManager = item.getLayoutManager(getRoot().getContext());
                        }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.buttons
                            itemButtons = item.getButtons();
                        }
                        updateRegistration(3, itemButtons);
            }
        }
        // The writes use the same masks as the reads above, so a view is only written with a value
        // computed in this pass; with dirtyFlags 0x4 only the title text is set.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With no item, itemTextResource is still 0 when it is passed here.
            this.assistantText.setText(itemTextResource);
            // When both blocks run, the layout manager is set before setItems hands the button
            // list to the same RecyclerView further below.
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.recyclerView, targetItemLayoutManager);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.assistantText.setTextColor(targetItemTextAndroidColor);
            this.assistantTitle.setTextColor(targetItemDarkThemeAndroidColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, targetItemBackground);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 is item, buttons or rebind-all; the list registered as local id 3 is the one
            // handed over here, so its changes mark bit 3 again.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemButtons);
        }
    }
    // dirty flag
    // bit 0: item, bit 1: item.darkTheme, bit 2: item.title, bit 3: item.buttons, bit 4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
