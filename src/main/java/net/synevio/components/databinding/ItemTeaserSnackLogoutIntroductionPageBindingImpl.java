/*
 * Binds a TeaserItemSnackLogoutIntroduction model to a layout of seven views. From the item's
 * dark-theme flag it sets text colors, backgrounds and the divider color. It loads the current
 * image URL into the image switcher, applies the title, margins and width, and sends clicks on
 * mboundView6 to the item's onLoginClicked. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and recomputes only the groups of view properties whose inputs changed, with every access
 * to mDirtyFlags synchronized on this.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click Listener interface so that the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ItemTeaserSnackLogoutIntroductionPageBindingImpl extends ItemTeaserSnackLogoutIntroductionPageBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null because the layout has no included layouts and no extra
        // id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public ItemTeaserSnackLogoutIntroductionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapBindings collects into the array, indexed 0 to 6, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnackLogoutIntroductionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching registration slots 0 (item), 1
        // (item.darkTheme) and 2 (item.currentImageUrl) that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageSwitcher) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.divider.setTag(null);
        this.imageChangerBackground.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.teaserSnackItemMainLayout.setTag(null);
        this.textLoginTitleSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback26 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view property, including the click listener, is set
        // before anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones starting value becomes 0x8. That
                // bit overlaps every mask in executeBindings (0xb, 0x9, 0xd, 0x8), so each block
                // runs.
                mDirtyFlags = 0x8L;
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
        // Only BR.item is accepted; any other id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction Item) {
        // Registers the new item in slot 0 before storing it, so that later whole-object changes
        // reach onChangeItem and set bit 0x1.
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
        // localFieldId is the slot given to updateRegistration. Returning true reports that the
        // change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemCurrentImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction Item, int fieldId) {
        // Only a whole-object change (BR._all) sets a flag. A notification for a single named
        // property returns false and triggers nothing.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentImageUrl(de.renvivex.mvplib.util.ObservableString ItemCurrentImageUrl, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change arriving while views are being
        // updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction item = mItem;
        java.lang.String itemCurrentImageUrlGet = null;
        int backgroundColor = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemTitle = null;
        boolean itemDarkThemeGet = false;
        android.graphics.drawable.Drawable mboundView6Background = null;
        int mboundView6TextColor = 0;
        int textLoginTitleSubTitleTextColor = 0;
        int textViewTitleTextColor = 0;
        int dividerColor = 0;
        android.graphics.drawable.Drawable teaserSnackItemMainLayoutBackground = null;
        de.renvivex.mvplib.util.ObservableString itemCurrentImageUrl = null;
        int startMargin = 0;
        int marginEnd = 0;
        int layoutWidth = 0;

        // 0xf means any of the four input bits is set. The sub-masks choose each group's inputs:
        // 0xb (item, darkTheme, full refresh) for colors, 0x9 (item, full refresh) for title and
        // layout, and 0xd (item, imageUrl, full refresh) for the image. Example: toggling
        // darkTheme sets only 0x2, so 0x2 & 0xb runs the color group, while 0x2 & 0x9 and 0x2 &
        // 0xd are 0, leaving title, margins and image untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registering slot 1 on each pass keeps the listener on whichever
                // ObservableBoolean the item returns now. With no item or no observable,
                // itemDarkThemeGet stays false and the light-theme resources below are chosen.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkThemeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                    // read (item.darkTheme.get()) ? (@color/color_fill_primary) : (@color/color_fill_permanent_dark_2)
                    mboundView6TextColor = getColorFromResource(mboundView6, itemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                    // read (item.darkTheme.get()) ? (@color/color_fill_primary) : (@color/color_fill_permanent_dark_2)
                    textLoginTitleSubTitleTextColor = getColorFromResource(textLoginTitleSubTitle, itemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                    // read (item.darkTheme.get()) ? (@drawable/box_dark_grey_border_dark_grey_2) : (@drawable/box_white_border_grey)
                    teaserSnackItemMainLayoutBackground = itemDarkThemeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(teaserSnackItemMainLayout.getContext(), R.drawable.box_dark_grey_border_dark_grey_2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(teaserSnackItemMainLayout.getContext(), R.drawable.box_white_border_grey);
                    // read (item.darkTheme.get()) ? (@drawable/box_border_selector_light) : (@drawable/box_border_selector_dark)
                    mboundView6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), itemDarkThemeGet ? R.drawable.box_border_selector_light : R.drawable.box_border_selector_dark);
                    // read (item.darkTheme.get()) ? (@color/color_fill_primary) : (@color/color_fill_permanent_dark_2)
                    textViewTitleTextColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.color_fill_primary) : getColorFromResource(textViewTitle, R.color.color_fill_permanent_dark_2);
                    // read (item.darkTheme.get()) ? (@color/color_fill_permanent_white) : (@color/primary)
                    dividerColor = getColorFromResource(divider, itemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.primary);
                // With a null item, backgroundColor stays 0, which as an ARGB value is fully
                // transparent when converted to a drawable below.
                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext(), item.darkTheme.get())
                    backgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, the title stays null and the margins and width stay 0; these
                // values are still applied in the layout block below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.getEndMargin(getRoot().getContext())
                    marginEnd = item.getEndMargin(getRoot().getContext());
                    // read item.getLayoutWidth()
                    layoutWidth = item.getLayoutWidth();
                    // read item.getStartMargin(getRoot().getContext())
                    startMargin = item.getStartMargin(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.currentImageUrl
                    itemCurrentImageUrl = item.getCurrentImageUrl();
                }
                // Slot 2 follows the item's current ObservableString the same way. If it or the
                // item is null, setImageUrl below still runs, with a null URL.
                updateRegistration(2, itemCurrentImageUrl);


                if (itemCurrentImageUrl != null) {
                    // read item.currentImageUrl.get()
                    itemCurrentImageUrlGet = itemCurrentImageUrl.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            // imageChangerBackground and mboundView4 get the same backgroundColor, so both always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageChangerBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserSnackItemMainLayout, teaserSnackItemMainLayoutBackground);
            this.textLoginTitleSubTitle.setTextColor(textLoginTitleSubTitleTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageChangerBackground, itemCurrentImageUrlGet);
        }
        // Only the full-refresh bit attaches the listener, so it is set once rather than on each
        // item change. The callback reads mItem at click time, so it still follows later setItem
        // calls.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Margins and width come from the item and are applied to the main layout, not to the
            // root view.
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.teaserSnackItemMainLayout, startMargin);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.teaserSnackItemMainLayout, marginEnd);
            net.synevio.components.util.databinding.ViewBindings.setWidth(this.teaserSnackItemMainLayout, layoutWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction item = mItem;



        // mItem is read once into a local, so the null check and the call use the same reference
        // even if setItem runs in between; with no item, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onLoginClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.currentImageUrl
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): branches of item.darkTheme.get()
    flag mapping end*/
}
