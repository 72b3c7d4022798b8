/*
 * Binds a DetailItemArticleFooter to a footer made of two LinearLayouts and three CustomTextViews.
 * It sets the title, text and note strings, and it switches background and text colors on the
 * item's darkTheme flag. setItem, invalidateAll and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views their masks cover. The item is watched as local field 0 and its darkTheme
 * ObservableBoolean as local field 1, so a change on either re-runs the matching part of the bind.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailArticleFooterBindingImpl extends ItemDetailArticleFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;

    public ItemDetailArticleFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array by index. The private
        // constructor below keeps indices 0, 1 and 4 for itself and hands indices 3 and 2 to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailArticleFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the item (id 0) and its darkTheme flag
        // (id 1), matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is set back to null once the view has been picked out of the array.
        // setRootTag then tags the root so the binding can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textTextView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // This schedules the first full bind. It also replaces the all-ones start value of
        // mDirtyFlags, which the field initializer writes before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, one above the per-field bits 0x1 and 0x2. Both
                // masks in executeBindings (0x7 and 0x5) contain it, so every view is refreshed.
                // Plain assignment is enough because this bit already covers everything.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false so the caller knows nothing was
        // applied. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemArticleFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemArticleFooter Item) {
        // This moves the slot-0 listener onto the new item, so that item's notifications reach
        // onFieldChange case 0. Bit 0x1 then makes the next pass reread darkTheme and all three
        // strings.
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
        // Returning true reports that a dirty bit was set and a rebind is wanted. Ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemArticleFooter) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemArticleFooter Item, int fieldId) {
        // Only a notification covering every property marks the item dirty. A notification naming
        // one property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A darkTheme flip sets only 0x2, which the 0x7 mask sees but the 0x5 mask
                    // does not. So colors and the background change while the texts stay
                    // untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned itemArticleFooterTitle = null;
        java.lang.Boolean itemArticleFooterDarkTheme = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView1AndroidDrawableBoxBlackTransparentFillGreyBorderItemArticleFooterDarkThemeBoxWhiteFillLightgreyBorder = null;
        boolean itemDarkThemeGet = false;
        Spanned itemArticleFooterText = null;
        Spanned itemArticleFooterNote = null;
        net.synevio.components.screens.models.DetailItemArticleFooter item = mItem;
        int textTextViewAndroidColorItemArticleFooterDarkTheme2Nr01AndroidColorS02 = 0;
        int textViewTitleAndroidColorItemArticleFooterDarkThemeAndroidColorS01AndroidColorS02 = 0;
        int mboundView4AndroidColorItemArticleFooterDarkTheme5Ndr5ColorFillPermanentWhiteNdrAndroidColorPrimary = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Slot 1 is re-registered on each pass so it follows whatever darkTheme object the
                // current item holds. Null is passed when there is no item.
                updateRegistration(1, itemDarkTheme);


        // A null item or a null darkTheme leaves itemDarkThemeGet false, which picks the light
        // background and colors.
        if (itemDarkTheme != null) {
            // read item.darkTheme.get()
            itemArticleFooterDarkTheme = itemDarkTheme.get();
        }


                // read item.darkTheme.get()
                itemDarkThemeGet = itemArticleFooterDarkTheme == null ? false : itemArticleFooterDarkTheme;
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.darkTheme.get() ? @drawable/box_black_transparent_fill_grey_border : @drawable/box_white_fill_lightgrey_border
            androidxAppCompatResourcesGetDrawableMboundView1AndroidDrawableBoxBlackTransparentFillGreyBorderItemArticleFooterDarkThemeBoxWhiteFillLightgreyBorder = itemDarkThemeGet ? 
        AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.box_black_transparent_fill_grey_border) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.box_white_fill_lightgrey_border);
                // read item.darkTheme.get() ? @color/s01 : @color/s02
                textTextViewAndroidColorItemArticleFooterDarkTheme2Nr01AndroidColorS02 = itemDarkThemeGet ? getColorFromResource(textTextView, R.color.s01) : getColorFromResource(textTextView, R.color.s02);
                // read item.darkTheme.get() ? @color/s01 : @color/s02
                textViewTitleAndroidColorItemArticleFooterDarkThemeAndroidColorS01AndroidColorS02 = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.s01) : getColorFromResource(textViewTitle, R.color.s02);
                // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/primary
                mboundView4AndroidColorItemArticleFooterDarkTheme5Ndr5ColorFillPermanentWhiteNdrAndroidColorPrimary = itemDarkThemeGet ? getColorFromResource(mboundView4, R.color.color_fill_permanent_white) : getColorFromResource(mboundView4, R.color.primary);

                // Strings are read only for bits 0x1 or 0x4. For example, flags 0x2 from a theme
                // change give 0x2 & 0x5 = 0, so the strings are skipped. A null item leaves all
                // three strings null, which clears the texts below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemArticleFooterTitle = item.getTitle();
                        // read item.note
                        itemArticleFooterNote = item.getNote();
                        // read item.text
                        itemArticleFooterText = item.getText();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView1, androidxAppCompatResourcesGetDrawableMboundView1AndroidDrawableBoxBlackTransparentFillGreyBorderItemArticleFooterDarkThemeBoxWhiteFillLightgreyBorder);
            // Each color was resolved against its own view, and it is applied on any item, theme
            // or full refresh.
            this.mboundView4.setTextColor(mboundView4AndroidColorItemArticleFooterDarkTheme5Ndr5ColorFillPermanentWhiteNdrAndroidColorPrimary);
            this.textTextView.setTextColor(textTextViewAndroidColorItemArticleFooterDarkTheme2Nr01AndroidColorS02);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorItemArticleFooterDarkThemeAndroidColorS01AndroidColorS02);
        }
        // mboundView4 shows the note, textTextView the text and textViewTitle the title. These are
        // set only when the item changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemArticleFooterNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, itemArticleFooterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleFooterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
