/*
 * Binds a TeaserItemSnackGridPage model onto a grid teaser layout. It sets the title, subtitle,
 * margins and width, the colors and backgrounds that depend on the theme, a RecyclerView of small
 * snack filter items and a click handler. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks match. Five observables are tracked under
 * local field ids 0 to 4: the item, its darkTheme flag, its snackFilterItems list, the helper's
 * empty list and whichever list was finally chosen.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.snacks.SnacksFilterSmallItem;
import net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage;
import net.synevio.components.util.SnacksHelper;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemTeaserSnackGridPageBindingImpl extends ItemTeaserSnackGridPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts with their own bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 5, which becomes the ImageView constructor argument.
        sViewsWithIds.put(R.id.settings_buttonGrid, 5);
    }
    /**
     * Created once in the constructor with source id 1 and attached to the main layout during a
     * full rebind.
     */
    private final View.OnClickListener mCallback1;

    public ItemTeaserSnackGridPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array; slots 0 to 4 come from the
        // layout's binding tags and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnackGridPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            );
        this.dividerGrid.setTag(null);
        this.snacksSmallFilterRecyclerView.setTag(null);
        this.teaserSnackGridItemMainLayout.setTag(null);
        this.textLoginTitleSubTitleGrid.setTag(null);
        this.textViewTitleGrid.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every block in executeBindings includes it in
                // its mask. So this redraws every view, and it is the only path that attaches the
                // click listener. Called from the constructor, it also replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included child bindings, pending work is just a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(TeaserItemSnackGridPage Item, int fieldId) {
        // Only a BR._all notification marks the item dirty; a change reported for a single
        // property id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside mask 0x23, so a theme toggle reruns the color and background work but
     * not the text or margin work.
     */
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside mask 0x35, so the item's list is read again and passed to the
     * RecyclerView.
     */
    private boolean onChangeItemSnackFilterItems(ObservableArrayList<SnacksFilterSmallItem> ItemSnackFilterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnacksHelperGetEmptyList(ObservableArrayList<SnacksFilterSmallItem> SnacksHelperGetEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 also falls inside mask 0x35, which resets the RecyclerView items.
     */
    private boolean onChangeItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList(ObservableArrayList<SnacksFilterSmallItem> ItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each cast assumes the slot
        // holds the type registered there; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TeaserItemSnackGridPage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemSnackFilterItems((ObservableArrayList<SnacksFilterSmallItem>) object, fieldId);
            case 3 :
                return onChangeSnacksHelperGetEmptyList((ObservableArrayList<SnacksFilterSmallItem>) object, fieldId);
            case 4 :
                return onChangeItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList((ObservableArrayList<SnacksFilterSmallItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TeaserItemSnackGridPage Item) {
        // Moves the slot 0 observer from the previous item to the new one, so later notifications
        // come from the current item only.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable here; any other id returns false so callers can tell it was
        // not applied.
        if (BR.item == variableId) {
            setItem((TeaserItemSnackGridPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemSubTitle = null;
        int colorFillPrimaryTextViewTitleGrid = 0;
        Drawable ItemDarkThemeDrawableXmlBoxWhiteBorderGreyTeaserSnackGridItemMainLayoutAndroidDrawableBoxDarkGreyBorderDarkGrey2 = null;
        TeaserItemSnackGridPage Item = mItem;
        int colorPrimaryColorFillPermanentWhiteDividerGrid = 0;
        boolean ItemDarkThemeGet = false;
        int ItemEndMargin = 0;
        int ItemLayoutWidth = 0;
        int ItemStartMargin = 0;
        String ItemTitle = null;
        ObservableBoolean ItemDarkTheme = null;
        boolean ItemJavaLangObjectNull = false;
        ObservableArrayList<SnacksFilterSmallItem> ItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList = null;
        ObservableArrayList<SnacksFilterSmallItem> ItemSnackFilterItems = null;

        // 0x37 combines the item, theme, item-list and chosen-list bits with the full-refresh bit;
        // the helper list bit 0x8 is not part of it.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // Example: setItem on an item whose darkTheme holds true gives dirtyFlags 0x1.
                    // This block picks the dark resources, the 0x21 block reads texts and margins,
                    // and the 0x35 block sets 0x200 so the item's own list is used.
                    if (Item != null) {
                        // read Item.darkTheme
                        ItemDarkTheme = Item.getDarkTheme();
                    }
                    // Registered even when null, so any earlier darkTheme observable is released
                    // and toggles of the current one set bit 0x2.
                    updateRegistration(1, ItemDarkTheme);


                    // A null item or a null darkTheme leaves ItemDarkThemeGet false, which selects
                    // the light colors and box_white_border_grey.
                    if (ItemDarkTheme != null) {
                        // read Item.darkTheme.get()
                        ItemDarkThemeGet = ItemDarkTheme.get();
                    }
                    // Bits 0x40 to 0x2000 record which branch each of the three theme ternaries
                    // took.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(ItemDarkThemeGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }


                    // read Item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    colorFillPrimaryTextViewTitleGrid = getColorFromResource(textViewTitleGrid, ItemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                    // read Item.darkTheme.get() ? @drawable/box_dark_grey_border_dark_grey_2 : @drawable/box_white_border_grey
                    ItemDarkThemeDrawableXmlBoxWhiteBorderGreyTeaserSnackGridItemMainLayoutAndroidDrawableBoxDarkGreyBorderDarkGrey2 = ItemDarkThemeGet ? AppCompatResources.getDrawable(teaserSnackGridItemMainLayout.getContext(), R.drawable.box_dark_grey_border_dark_grey_2) : AppCompatResources.getDrawable(teaserSnackGridItemMainLayout.getContext(), R.drawable.box_white_border_grey);
                    // read Item.darkTheme.get() ? @color/color_fill_permanent_white : @color/primary
                    colorPrimaryColorFillPermanentWhiteDividerGrid = getColorFromResource(dividerGrid, ItemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.primary);
            }
            // Runs only for an item change or a full refresh; a theme toggle leaves texts, margins
            // and width untouched.
            if ((dirtyFlags & 0x21L) != 0) {
                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.getEndMargin(item.root.context)
                    ItemEndMargin = Item.getEndMargin(getRoot().getContext());
                    // read Item.layoutWidth
                    ItemLayoutWidth = Item.getLayoutWidth();
                    // read Item.getStartMargin(item.root.context)
                    ItemStartMargin = Item.getStartMargin(getRoot().getContext());
                    // read Item.subTitle
                    ItemSubTitle = Item.getSubTitle();
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                // read Item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if((dirtyFlags & 0x35L) != 0) {
                    if(ItemJavaLangObjectNull) {
                            // 0x200 means the item's own list must be read below, and 0x100 marks
                            // the fallback to SnacksHelper.getEmptyList().
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Example: a null item sets 0x100 instead, so this block is skipped, ItemSnackFilterItems
        // stays null and the ternary below picks the helper list.
        if ((dirtyFlags & 0x200L) != 0) {
                if (Item != null) {
                    // read Item.snackFilterItems
                    ItemSnackFilterItems = Item.getSnackFilterItems();
                }
                // Slot 2 observes the item's list, so its BR._all notifications set bit 0x4.
                updateRegistration(2, ItemSnackFilterItems);
        }

        if ((dirtyFlags & 0x35L) != 0) {
                // read Item != null ? Item.snackFilterItems : SnacksHelper.getEmptyList()
                ItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList = ItemJavaLangObjectNull ? ItemSnackFilterItems : SnacksHelper.getEmptyList();
                // The chosen list is also observed in slot 4, so when it is the item's list it is
                // watched under both slots 2 and 4.
                updateRegistration(4, ItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The divider color is wrapped in a ColorDrawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.dividerGrid, Converters.convertColorToDrawable(colorPrimaryColorFillPermanentWhiteDividerGrid));
            ViewBindingAdapter.setBackground(this.teaserSnackGridItemMainLayout, ItemDarkThemeDrawableXmlBoxWhiteBorderGreyTeaserSnackGridItemMainLayoutAndroidDrawableBoxDarkGreyBorderDarkGrey2);
            this.textViewTitleGrid.setTextColor(colorFillPrimaryTextViewTitleGrid);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            RecyclerViewBindings.setItems(this.snacksSmallFilterRecyclerView, ItemJavaLangObjectNullItemSnackFilterItemsSnacksHelperGetEmptyList);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Margins and width go on the main layout, so a grid cell's spacing comes entirely
            // from the item.
            ViewBindings.setMarginStart(this.teaserSnackGridItemMainLayout, ItemStartMargin);
            ViewBindings.setMarginEnd(this.teaserSnackGridItemMainLayout, ItemEndMargin);
            ViewBindings.setWidth(this.teaserSnackGridItemMainLayout, ItemLayoutWidth);
            TextViewBindingAdapter.setText(this.textLoginTitleSubTitleGrid, ItemSubTitle);
            TextViewBindingAdapter.setText(this.textViewTitleGrid, ItemTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; the handler reads mItem when the click happens, so
            // swapping items needs no new listener.
            this.teaserSnackGridItemMainLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback.
        TeaserItemSnackGridPage item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is set does nothing.
        if (itemJavaLangObjectNull) {



            item.navigateForFollowFilters(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
