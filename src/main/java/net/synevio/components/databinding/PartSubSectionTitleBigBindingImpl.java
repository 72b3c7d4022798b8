/*
 * Implements the title-big binding with one dirty bit per input: item 0x1, item.darkTheme 0x2,
 * iconRes 0x4, forceWhiteText 0x8, title 0x10 and full rebind 0x20. executeBindings recomputes
 * only what those bits reach. The item is observed as local field 0 from setItem, and its
 * darkTheme flag as local field 1 from executeBindings, so changes to either return through
 * onFieldChange. The color_fill_permanent_white_2 title and s01 divider are chosen when the item
 * is in dark theme or forceWhiteText is true. The icon shows only when the item asks for it and
 * iconRes is positive.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartSubSectionTitleBigBindingImpl extends PartSubSectionTitleBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartSubSectionTitleBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the divider, 2 the icon and 3 the title. No view
        // needs an id lookup, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartSubSectionTitleBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two local observable fields: the item and its darkTheme flag.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (net.synevio.components.util.views.CustomTextView) bindings[3]
        );
        this.divider.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so this alone forces every view to
            // refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        } else if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemBase) variable);
        } else if (BR.forceWhiteText == variableId) {
            setForceWhiteText((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemBase Item) {
        // Re-points local field 0 at the new item before storing it, so later changes of that item
        // return as field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in masks 0x2b and 0x25, so both the colors and the icon visibility are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setForceWhiteText(@Nullable java.lang.Boolean forceWhiteText) {
        this.mForceWhiteText = forceWhiteText;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x2b, so it changes the colors but not the icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.forceWhiteText);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((net.synevio.components.screens.models.FeedItemBase) object, fieldId);
            case 1:
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Both change handlers mark their bit only for a whole-object change (BR._all) and ignore
     * other field ids.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemForceWhiteText = false;
        boolean iconResGt0 = false;
        boolean itemDarkThemeGetFlag1 = false;
        boolean whiteText = false;
        boolean iconVisible = false;
        int dividerAndroidColorS01DividerAndroidColorS02 = 0;
        int itemShowFazPlusIconVISIBLEGONE = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersViewBindingAdapterCreateColorDrawableDividerAndroidColorS01DividerAndroidColorS02 = null;
        // These locals snapshot the fields, so one pass uses one consistent set of inputs.
        java.lang.Integer iconRes = mIconRes;
        net.synevio.components.screens.models.FeedItemBase item = mItem;
        java.lang.Boolean forceWhiteText = mForceWhiteText;
        java.lang.String title = mTitle;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemShowFazPlusIcon = false;
        int textViewTitleAndroidColorColorFillPermanentWhite2TextViewTitleAndroidColorColorFillPermanentDark2 = 0;

        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x2bL) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registered on each pass so local field 1 follows the current item's flag.
                // With no item the flag stays null and reads as false.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGetFlag1 = itemDarkTheme.get();
                }
                // 0x100 records a light theme. It is what later decides whether forceWhiteText
                // needs to be unboxed.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (itemDarkThemeGetFlag1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {


                if (item != null) {
                    // read item.showFazPlusIcon
                    itemShowFazPlusIcon = item.getShowFazPlusIcon();
                }
                // 0x8000 records that the item shows the icon. Only then is iconRes compared with
                // zero.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemShowFazPlusIcon) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // iconRes is looked at only when the icon could show. safeUnbox maps null to 0, so a null
        // iconRes counts as not positive.
        if ((dirtyFlags & 0x8000L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(iconRes) > 0
            iconResGt0 = androidx.databinding.ViewDataBinding.safeUnbox(iconRes) > 0;
        }

        // forceWhiteText matters only when the item is not in dark theme, since dark theme already
        // selects the white-2 color. A null value unboxes to false.
        if ((dirtyFlags & 0x100L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(forceWhiteText)
            androidxDatabindingViewDataBindingSafeUnboxItemForceWhiteText = androidx.databinding.ViewDataBinding.safeUnbox(forceWhiteText);
        }

        // Example: darkTheme false with forceWhiteText null gives whiteText false, so the title
        // takes color_fill_permanent_dark_2 and the divider s02. darkTheme true gives white_2 and
        // s01 whatever forceWhiteText holds.
        if ((dirtyFlags & 0x2bL) != 0) {


            // read itemDarkThemeGetFlag1 ? true : forceWhiteText
            whiteText = itemDarkThemeGetFlag1 ? true : androidxDatabindingViewDataBindingSafeUnboxItemForceWhiteText;

            if ((dirtyFlags & 0x2bL) != 0) {
                if (whiteText) {
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }

            textViewTitleAndroidColorColorFillPermanentWhite2TextViewTitleAndroidColorColorFillPermanentDark2 = getColorFromResource(this.textViewTitle, whiteText ? R.color.color_fill_permanent_white_2 : R.color.color_fill_permanent_dark_2);
            dividerAndroidColorS01DividerAndroidColorS02 = getColorFromResource(this.divider, whiteText ? R.color.s01 : R.color.s02);
            androidxDatabindingAdaptersViewBindingAdapterCreateColorDrawableDividerAndroidColorS01DividerAndroidColorS02 = androidx.databinding.adapters.Converters.convertColorToDrawable(dividerAndroidColorS01DividerAndroidColorS02);
        }

        // Example: showFazPlusIcon true with iconRes 0 leaves iconVisible false and the icon GONE.
        // With a positive iconRes it becomes VISIBLE.
        if ((dirtyFlags & 0x25L) != 0) {


            // the icon is shown only for items with the FAZ plus icon and a positive iconRes
            iconVisible = itemShowFazPlusIcon ? iconResGt0 : false;

            if ((dirtyFlags & 0x25L) != 0) {
                if (iconVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            itemShowFazPlusIconVISIBLEGONE = (iconVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Mask 0x25 covers the item, iconRes or a full rebind, so a new iconRes can show or
            // hide the icon.
            this.iconImageView.setVisibility(itemShowFazPlusIconVISIBLEGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image is set whenever iconRes changes, even while the icon is hidden.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.iconImageView, iconRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The divider color is wrapped in a drawable because it is applied as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidxDatabindingAdaptersViewBindingAdapterCreateColorDrawableDividerAndroidColorS01DividerAndroidColorS02);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorColorFillPermanentWhite2TextViewTitleAndroidColorColorFillPermanentDark2);
        }
    }
}
