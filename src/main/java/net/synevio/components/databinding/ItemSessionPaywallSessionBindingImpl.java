/*
 * Binds one selectable session row to a PaywallSessionItem: the item's texts, dark-theme colors
 * and platform icon, plus its checked state, are pushed into six views, and taps on the radio
 * button go back to the item. setItem and the item's observable fields set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The checked state flows both ways: the
 * ObservableBoolean from item.getChecked() drives the radio button, and the button's
 * checked-change listener writes back into it, while a click also calls item.onCheckBoxClicked().
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click Listener interface so that the wrapper held in mCallback27 routes radio
 * button clicks to _internalCallbackOnClick.
 */
public class ItemSessionPaywallSessionBindingImpl extends ItemSessionPaywallSessionBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemSessionPaywallSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views indexed by their binding tag: 0 is the root
        // ConstraintLayout, 1 the radio button, 2 the date-time text, 3 the description, 4 the
        // platform icon and 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSessionPaywallSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the item and slot 1 its checked
        // ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.divider.setTag(null);
        this.imageViewPlatform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonSession.setTag(null);
        this.textViewDateTime.setTag(null);
        this.textViewDescription.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind of the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets only bit 0x4, so the first executeBindings reads every value and
        // also attaches the click and checked-change listeners, which only a 0x4 pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 alone is enough, because every update block in
                // executeBindings tests a mask that contains it (0x7, 0x5 or 0x4) or a bit derived
                // inside one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that setItem, a field change or invalidateAll has happened since
            // the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists here, so any other id returns false to tell the caller
        // that nothing was applied; a value of another type for BR.item fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallSessionItem Item) {
        // Observes the item as slot 0 in place of any earlier item, so its BR._all notifications
        // reach onChangeItem; a null item just stops the observing.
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
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallSessionItem) object, fieldId);
            case 1 :
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallSessionItem Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row; a notification for a single
        // property id returns false, so the item must notify with BR._all for its text or theme
        // changes to show.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        // ObservableBoolean.set notifies with id 0, which is BR._all, so every real change of the
        // checked flag sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when item is null, so the texts are cleared, the colors
        // take the light branch, the icon becomes ic_notebook and the radio button is unchecked.
        java.lang.String itemDateTime = null;
        java.lang.String itemDescription = null;
        net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;
        boolean itemIsAppSession = false;
        int itemDarkThemeDividerAndroidColorS04DividerAndroidColorDivider = 0;
        boolean itemDarkTheme = false;
        boolean itemChecked = false;
        int itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = 0;
        int itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = 0;
        android.graphics.drawable.Drawable itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp = null;
        android.graphics.drawable.Drawable itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp = null;
        androidx.databinding.ObservableBoolean itemChecked1 = null;

        // 0x7 covers item, item.checked and invalidateAll; a change to item.checked alone (0x2)
        // skips the text, color and icon work and only refreshes the radio button.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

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
                // The bits added here (0x1410 for dark, 0xa08 for light) record which resource
                // branch was taken; none of them overlaps a mask tested later, so they don't
                // change which views are updated.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x1410L;
                    }
                    else {
                            dirtyFlags |= 0xa08L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x100 marks an app session and 0x80 anything else, a null item included.
                // Example: flags 0x1 with darkTheme and isAppSession both true become 0x1411 above
                // and 0x1511 here, so ic_mobile_app_dark is loaded below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsAppSession) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read item.darkTheme ? @android:color/color_fill_permanent_white : @android:color/s06
                    itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = getColorFromResource(textViewDateTime, ((itemDarkTheme) ? (R.color.color_fill_permanent_white) : (R.color.s06)));
                    // read item.darkTheme ? @android:color/s04 : @android:color/divider
                    itemDarkThemeDividerAndroidColorS04DividerAndroidColorDivider = ((itemDarkTheme) ? (getColorFromResource(divider, R.color.s04)) : (getColorFromResource(divider, R.color.divider)));
                    // read item.darkTheme ? @android:color/color_fill_permanent_white : @android:color/s06
                    itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewDescription, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDescription, R.color.s06)));
            }

                // item.checked is read on every pass, a checked-only change included, so the
                // registration below always follows the item's current ObservableBoolean.
                if (item != null) {
                    // read item.checked
                    itemChecked1 = item.getChecked();
                }
                // Observes the checked flag as slot 1; if the item now returns another
                // ObservableBoolean or null, the old one stops being watched and its later changes
                // no longer rebind this row.
                updateRegistration(1, itemChecked1);


                // A null checked object leaves itemChecked false, so the radio button is
                // unchecked.
                if (itemChecked1 != null) {
                    // read item.checked.get()
                    itemChecked = itemChecked1.get();
                }
        }
        // only needed when the item is an app session
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.darkTheme ? @android:drawable/ic_mobile_app_dark : @android:drawable/ic_mobile_app
                itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), ((itemDarkTheme) ? (R.drawable.ic_mobile_app_dark) : (R.drawable.ic_mobile_app)));
        }

        // An app session reuses the drawable loaded under bit 0x100; every other case loads
        // ic_notebook through AppCompatResources with the image view's context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isAppSession ? (item.darkTheme ? @android:drawable/ic_mobile_app_dark : @android:drawable/ic_mobile_app) : @android:drawable/ic_notebook
                itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp = ((itemIsAppSession) ? (itemDarkThemeImageViewPlatformAndroidDrawableIcMobileAppDarkImageViewPlatformAndroidDrawableIcMobileApp) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), R.drawable.ic_notebook)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The divider color is wrapped in a color drawable for its background; this whole
            // batch runs only when the item changed or on a full invalidate, never for a
            // checked-only change.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerAndroidColorS04DividerAndroidColorDivider));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPlatform, itemIsAppSessionImageViewPlatformAndroidDrawableIcNotebookImageViewPlatformAndroidDrawableIcMobileApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, itemDateTime);
            this.textViewDateTime.setTextColor(itemDarkThemeTextViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, itemDescription);
            this.textViewDescription.setTextColor(itemDarkThemeTextViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter calls setChecked only when the button's state differs, which
            // keeps the checked-change write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonSession, itemChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.radioButtonSession.setOnClickListener(mCallback27);
            // With a null plain listener, setListeners installs a checked-change listener that
            // only calls radioButtonSessionandroidCheckedAttrChanged, so each state change of the
            // button is written back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonSession, null, radioButtonSessionandroidCheckedAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // With no item bound the click is ignored; sourceId is not read, the only source being the
        // callback built with id 1.
        if (itemJavaLangObjectNull) {




            item.onCheckBoxClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioButtonSessionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for each checked-state change of the button, including those made during
        // executeBindings; a write of the same value is then a no-op, because
        // ObservableBoolean.set ignores an unchanged value.
        @Override
        public void onChange() {
            // Inverse of item.checked
            boolean itemChecked = radioButtonSession.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.checked != null
                    boolean itemCheckedJavaLangObjectNull = false;
                    // item.checked
                    androidx.databinding.ObservableBoolean itemChecked1 = null;



                    itemChecked1 = item.getChecked();
                    itemCheckedJavaLangObjectNull = (itemChecked1) != (null);
                    // With no item or no checked object the button's state is not stored, and the
                    // next rebind resets the button to unchecked.
                    if (itemCheckedJavaLangObjectNull) {




                        // Setting the flag notifies this binding through slot 1, which sets bit
                        // 0x2 and rebinds the radio button to the same value.
                        itemChecked1.set(itemChecked);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
        flag 7 (0x80L): item.isAppSession is false
        flag 8 (0x100L): item.isAppSession is true
    flag mapping end*/
}
