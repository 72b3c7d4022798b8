/*
 * Drives the bookmark control of a teaser. An ImageView's icon, tint and visibility follow the
 * item's bookmarked state, a forceWhite flag and hideBookmarking. A ProgressBar is shown while a
 * bookmark request is loading and is tinted by forceWhite or the item's dark theme. Setters and
 * observers only raise bits in mDirtyFlags (0x1 item, 0x2 dark theme, 0x4 bookmarked, 0x8 loading,
 * 0x10 forceWhite, 0x20 hideBookmarking, 0x40 full invalidation) and request a rebind;
 * executeBindings then takes those bits, adds local bits that record each branch taken, and
 * updates only the affected view properties. A tap on the icon is forwarded to the item through
 * _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.TeaserItemBase;

public class PartTeaserBookmarkBindingImpl extends PartTeaserBookmarkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout, kept here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    public PartTeaserBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the icon and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartTeaserBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 item, 1 dark theme, 2 bookmarked, 3 loading.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.imageViewBookmark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarBookmark.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created up front and attached on the first full
        // pass; its clicks route to _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of each input mask (0x53, 0x45, 0x69, 0x60, 0x50), and on its
                // own it also attaches the click listener.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException.
        if (BR.forceWhite == variableId) {
            setForceWhite((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((TeaserItemBase) variable);
        }
        else if (BR.hideBookmarking == variableId) {
            setHideBookmarking((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForceWhite(@Nullable Boolean ForceWhite) {
        // forceWhite (0x10) affects both the icon tint and the progress-bar tint.
        this.mForceWhite = ForceWhite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forceWhite);
        super.requestRebind();
    }
    public void setItem(@Nullable TeaserItemBase Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls the icon visibility and whether the loading state is read at all.
     */
    public void setHideBookmarking(@Nullable Boolean HideBookmarking) {
        this.mHideBookmarking = HideBookmarking;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideBookmarking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsBookmarked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsLoadingBookmark((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Fires when the item's isBookmarked ObservableBoolean changes; bit 0x4 swaps between the
     * filled and the outlined icon.
     */
    private boolean onChangeItemIsBookmarked(ObservableBoolean ItemIsBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the progress-bar visibility through mask 0x69.
     */
    private boolean onChangeItemIsLoadingBookmark(ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TeaserItemBase item = mItem;
        if (item != null) {
            item.onBookmarkClicked(getRoot().getContext());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so concurrent setters are not lost between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean forceWhite = mForceWhite;
        TeaserItemBase item = mItem;
        Boolean hideBookmarking = mHideBookmarking;
        boolean forceWhiteUnboxed = false;
        int forceWhiteColorFillPermanentWhiteColorFillGrey1 = 0;
        ObservableBoolean itemIsBookmarked = null;
        boolean itemIsBookmarkedGet = false;
        Drawable itemIsBookmarkedGetIcBookmarkTeaserFilledIcBookmarkTeaserBorder = null;
        boolean hideBookmarkingInvHideBookmarking = false;
        int hideBookmarkingInvHideBookmarkingViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeGetColorFillAccentOnDarkColorFillAccentOnLight = 0;
        ObservableBoolean itemIsLoadingBookmark = null;
        boolean itemIsLoadingBookmarkGet = false;
        boolean itemIsLoadingBookmarkGetInvHideBookmarkingItemIsLoadingBookmarkGetFalse = false;
        int itemIsLoadingBookmarkGetViewVISIBLEViewGONE = 0;
        int forceWhiteColorFillBackground2ItemDarkThemeColor = 0;

        // Mask 0x53 is needed for the progress tint, which can fall back to the dark theme, and
        // 0x50 for the icon tint; a null forceWhite unboxes to false.
        if ((dirtyFlags & 0x53L) != 0) {

                // read forceWhite
                forceWhiteUnboxed = ViewDataBinding.safeUnbox(forceWhite);

            if((dirtyFlags & 0x50L) != 0) {
                if(forceWhiteUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x8000 (forceWhite false) later enables the dark-theme read; 0x10000 means the
            // fixed background color is used instead.
            if((dirtyFlags & 0x53L) != 0) {
                if(forceWhiteUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                // read forceWhite ? @color/color_fill_permanent_white : @color/color_fill_grey_1
                forceWhiteColorFillPermanentWhiteColorFillGrey1 = ((forceWhiteUnboxed) ? (getColorFromResource(imageViewBookmark, R.color.color_fill_permanent_white)) : (getColorFromResource(imageViewBookmark, R.color.color_fill_grey_1)));
            }
        }

        // Example: isBookmarked true gives ic_bookmark_teaser_filled, while false, a null flag or
        // a null item gives ic_bookmark_teaser_border.
        if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.isBookmarked
                        itemIsBookmarked = item.isBookmarked();
                    }
                    updateRegistration(2, itemIsBookmarked);


                    if (itemIsBookmarked != null) {
                        // read item.isBookmarked.get()
                        itemIsBookmarkedGet = itemIsBookmarked.get();
                    }
            if((dirtyFlags & 0x45L) != 0) {
                if(itemIsBookmarkedGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read itemIsBookmarkedGet ? @drawable/ic_bookmark_teaser_filled : @drawable/ic_bookmark_teaser_border
                itemIsBookmarkedGetIcBookmarkTeaserFilledIcBookmarkTeaserBorder = ((itemIsBookmarkedGet) ? (AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_filled)) : (AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_border)));
        }
        // Mask 0x60 feeds the icon visibility; the wider 0x69 also covers item and loading changes
        // because the progress bar depends on them.
        if ((dirtyFlags & 0x69L) != 0) {

                // read !hideBookmarking
                hideBookmarkingInvHideBookmarking = !ViewDataBinding.safeUnbox(hideBookmarking);
            // INVISIBLE keeps the icon's space in the layout when bookmarking is hidden.
            if((dirtyFlags & 0x60L) != 0) {
                if(hideBookmarkingInvHideBookmarking) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x1000 (bookmarking shown) enables reading the loading state below.
            if((dirtyFlags & 0x69L) != 0) {
                if(hideBookmarkingInvHideBookmarking) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // read !hideBookmarking ? View.VISIBLE : View.INVISIBLE
                hideBookmarkingInvHideBookmarkingViewVISIBLEViewINVISIBLE = ((hideBookmarkingInvHideBookmarking) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // 0x9000 combines 0x8000 (forceWhite false) and 0x1000 (bookmarking shown); nothing is
        // read from the item here unless one of them is set.
        if ((dirtyFlags & 0x9000L) != 0) {

            // the dark theme color is only needed when the bookmark is not forced to white
            if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // The dark-theme observer is re-pointed only on passes where forceWhite is false,
                // the only case that uses this color.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read itemDarkThemeGet ? @color/color_fill_accent_on_dark : @color/color_fill_accent_on_light
                itemDarkThemeGetColorFillAccentOnDarkColorFillAccentOnLight = ((itemDarkThemeGet) ? (getColorFromResource(progressBarBookmark, R.color.color_fill_accent_on_dark)) : (getColorFromResource(progressBarBookmark, R.color.color_fill_accent_on_light)));
            }

            // the loading state is only needed when bookmarking is not hidden
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (item != null) {
                        // read item.isLoadingBookmark
                        itemIsLoadingBookmark = item.isLoadingBookmark();
                    }
                    // Observing the loading flag in slot 3 lets a change to it raise bit 0x8 and
                    // trigger a rebind.
                    updateRegistration(3, itemIsLoadingBookmark);


                    if (itemIsLoadingBookmark != null) {
                        // read item.isLoadingBookmark.get()
                        itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                    }
            }
        }
        // Example: hideBookmarking false and loading true gives VISIBLE; hideBookmarking true
        // gives GONE, because loading was never read and stays false.
        if ((dirtyFlags & 0x69L) != 0) {
                    // read !hideBookmarking ? itemIsLoadingBookmark.get() : false
                    itemIsLoadingBookmarkGetInvHideBookmarkingItemIsLoadingBookmarkGetFalse = hideBookmarkingInvHideBookmarking ? itemIsLoadingBookmarkGet : false;
                if((dirtyFlags & 0x69L) != 0) {
                    if(itemIsLoadingBookmarkGetInvHideBookmarkingItemIsLoadingBookmarkGetFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (!hideBookmarking ? itemIsLoadingBookmark.get() : false) ? View.VISIBLE : View.GONE
                    itemIsLoadingBookmarkGetViewVISIBLEViewGONE = ((itemIsLoadingBookmarkGetInvHideBookmarkingItemIsLoadingBookmarkGetFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: forceWhite true uses color_fill_background_2; otherwise the dark-theme accent
        // applies, the light variant when the item or its flag is null.
        if ((dirtyFlags & 0x53L) != 0) {
                    // read forceWhite ? @color/color_fill_background_2 : item.darkTheme color
                    forceWhiteColorFillBackground2ItemDarkThemeColor = ((forceWhiteUnboxed) ? (getColorFromResource(progressBarBookmark, R.color.color_fill_background_2)) : (itemDarkThemeGetColorFillAccentOnDarkColorFillAccentOnLight));
        }
        // Only a full invalidation sets the listener, because the same instance is used for the
        // whole lifetime of the binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageViewBookmark.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, itemIsBookmarkedGetIcBookmarkTeaserFilledIcBookmarkTeaserBorder);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Tint lists exist only from API 21, so on older devices no tint is applied.
            if (getBuildSdkInt() >= 21) {

                this.imageViewBookmark.setImageTintList(Converters.convertColorToColorStateList(forceWhiteColorFillPermanentWhiteColorFillGrey1));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.imageViewBookmark.setVisibility(hideBookmarkingInvHideBookmarkingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            if (getBuildSdkInt() >= 21) {

                this.progressBarBookmark.setIndeterminateTintList(Converters.convertColorToColorStateList(forceWhiteColorFillBackground2ItemDarkThemeColor));
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // GONE removes the progress bar from layout while nothing is loading or bookmarking is
            // hidden.
            this.progressBarBookmark.setVisibility(itemIsLoadingBookmarkGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
