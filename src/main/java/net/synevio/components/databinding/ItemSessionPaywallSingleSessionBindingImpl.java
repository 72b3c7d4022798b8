/*
 * Binds a PaywallSingleSessionItem to a read-only session row: date-time and description texts,
 * dark-theme text colors for those and the title, and a platform icon. setItem and whole-item
 * change notifications set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. Each rebind request
 * ends in executeBindings, which takes and clears the flags under the lock and, when either bit is
 * set, rereads every item property and rewrites the four child views in one batch. The row has no
 * click handling, and the title gets only its color here, never its text.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSessionPaywallSingleSessionBindingImpl extends ItemSessionPaywallSingleSessionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSessionPaywallSingleSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views by binding tag: 0 the root ConstraintLayout, 1 the platform
        // icon, 2 the title, 3 the date-time and 4 the description; the arguments to super follow
        // the constructor's parameter order, not the index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSessionPaywallSingleSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the item is observed, so there is one local field, slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.imageViewPlatform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDateTime.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies state even before setItem; with no item the texts
        // are null, the colors light and the icon ic_notebook.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 alone suffices, because every update block tests
                // 0x3 or bit 0x80, which is derived inside the 0x3 block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means setItem, an item change or invalidateAll has happened since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.item returns false; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallSingleSessionItem Item) {
        // Observes the new item as slot 0 in place of any earlier one, so its BR._all
        // notifications reach onChangeItem.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallSingleSessionItem Item, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; notifications for single property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so changes arriving during the
        // view updates schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.paywall.PaywallSingleSessionItem item = mItem;
        java.lang.String itemDateTime = null;
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp1 = null;
        android.graphics.drawable.Drawable itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp = null;
        boolean itemIsAppSession = false;
        int itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = 0;
        int itemDarkThemeTextViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06 = 0;
        int itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = 0;
        boolean itemDarkTheme = false;

        // 0x3 covers both the item bit and the full-invalidate bit, so either one rebuilds every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.isAppSession
                    itemIsAppSession = item.isAppSession();
                }
            // The bits added here (0xa08 for dark, 0x504 for light) only record the branch taken;
            // neither overlaps 0x3 or 0x80, so they don't change which views are updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0xa08L;
                }
                else {
                        dirtyFlags |= 0x504L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x80 marks an app session and 0x40 anything else. Example: flags 0x1 with a
            // light, non-app item become 0x505 above and 0x545 here; 0x80 stays clear, so no
            // mobile-app drawable is loaded and ic_notebook is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAppSession) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                        // read item.darkTheme ? @android:color/color_fill_permanent_white : @android:color/s06
                        itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = getColorFromResource(textViewDateTime, ((itemDarkTheme) ? (R.color.color_fill_permanent_white) : (R.color.s06)));
                        // read item.darkTheme ? @android:color/color_fill_permanent_white : @android:color/s06
                        itemDarkThemeTextViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewTitle, R.color.s06)));
                        // read item.darkTheme ? @android:color/color_fill_permanent_white : @android:color/s06
                        itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewDescription, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDescription, R.color.s06)));
        }
        // only needed when the item is an app session
        if ((dirtyFlags & 0x80L) != 0) {

                // read item.darkTheme ? @android:drawable/ic_mobile_app_dark : @android:drawable/ic_mobile_app
                itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), ((itemDarkTheme) ? (R.drawable.ic_mobile_app_dark) : (R.drawable.ic_mobile_app)));
        }

        // An app session takes the drawable loaded under bit 0x80; every other case, a null item
        // included, loads ic_notebook through AppCompatResources with the image view's context.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.isAppSession ? (item.darkTheme ? @android:drawable/ic_mobile_app_dark : @android:drawable/ic_mobile_app) : @android:drawable/ic_notebook
                itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp1 = ((itemIsAppSession) ? (itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), R.drawable.ic_notebook)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPlatform, itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, itemDateTime);
            this.textViewDateTime.setTextColor(itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, itemDescription);
            this.textViewDescription.setTextColor(itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06);
            // The title's color follows the theme, but its text is left as the layout sets it.
            this.textViewTitle.setTextColor(itemDarkThemeTextViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 6 (0x40L): item.isAppSession is false
        flag 7 (0x80L): item.isAppSession is true
    flag mapping end*/
}
