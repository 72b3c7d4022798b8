/*
 * Renders a FeedItemPlaceholder card and recolours it for dark or light theme. It observes two
 * things: the item itself, in slot 0 with bit 0x1, and its darkTheme ObservableBoolean, in slot 1
 * with bit 0x2. Bit 0x4 is a full refresh. executeBindings recomputes colours and backgrounds
 * whenever any of these bits is pending, but reloads the placeholder text only for item changes or
 * a refresh. A click on the third text view goes through mCallback139 to _internalCallbackOnClick,
 * which asks the current item to allow external content.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemPlaceholderFeedBindingImpl extends ItemPlaceholderFeedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    /**
     * Created once in the constructor with source id 1. It is attached to the clickable text view
     * only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPlaceholderFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps four views: the root ConstraintLayout at index 0, the logo at 1, the content text
        // at 2 and the clickable text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceholderFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observation slot to the item and one to its darkTheme
        // flag.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentItemText.setTag(null);
        this.imageViewLogoFracture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener forwards clicks with id 1 to this binding's _internalCallbackOnClick.
        mCallback139 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Queues a full pass, which applies the theme, the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemPlaceholder Item) {
        // Registers the item itself in slot 0 before storing it, so the item's own notifications
        // also mark 0x1. Unlike rows whose item is not observed, a new item here uses 0x1, not
        // 0x2.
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
                return onChangeItem((net.synevio.components.screens.models.FeedItemPlaceholder) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemPlaceholder Item, int fieldId) {
        // Only whole-object notifications from the item cause a rebind. Notifications for a single
        // property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Flipping darkTheme marks 0x2, which triggers the colour work but not a reload of the
        // placeholder text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.FeedItemPlaceholder item = mItem;
        int colorLogo = 0;
        int colorBackground = 0;
        android.graphics.drawable.Drawable viewBackgroundAndroidDrawableButtonGreyGreyTransparentBorderItemDarkTheme = null;
        int contentItemTextAndroidColorBlackItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorWhiteItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorBlack = 0;
        boolean itemDarkTheme = false;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        int placeholderTextColor = 0;
        android.text.Spanned placeholderText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme1 = item.getDarkTheme();
                }
                // Moves slot 1 to the current item's darkTheme, or to nothing when the item or its
                // flag is null. In that case the card falls back to the light variant, because
                // itemDarkTheme stays false.
                updateRegistration(1, itemDarkTheme1);


                if (itemDarkTheme1 != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkTheme1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // one flag per theme-dependent value, dark or light variant
                if(itemDarkTheme) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.darkTheme ? @color/darkmode_grau_2 : @color/h01
                colorLogo = androidx.databinding.ViewDataBinding.getColorFromResource(imageViewLogoFracture, itemDarkTheme ? R.color.darkmode_grau_2 : R.color.h01);
                // read item.darkTheme ? @color/color_fill_grey_3 : @color/h16
                colorBackground = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemDarkTheme ? R.color.color_fill_grey_3 : R.color.h16);
                // read item.darkTheme ? @android:color/white : @android:color/black
                contentItemTextAndroidColorBlackItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorWhiteItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorBlack = ((itemDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(contentItemText, android.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(contentItemText, android.R.color.black)));
                // read item.darkTheme ? @android:color/white : @android:color/black
                placeholderTextColor = (itemDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, android.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, android.R.color.black));
                // read item.darkTheme ? @drawable/box_darkgrey_fill_grey_border_2 : @drawable/box_white_transparent_fill_no_border
                viewBackgroundAndroidDrawableButtonGreyGreyTransparentBorderItemDarkTheme = ((itemDarkTheme) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.box_darkgrey_fill_grey_border_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.box_white_transparent_fill_no_border)));
        }
        // The 0x5 mask covers a new or changed item and a full refresh. Example: a darkTheme
        // toggle leaves only 0x2 pending, so the colours change while the existing text stays.
        if ((dirtyFlags & 0x5L) != 0) {

                // Passes the root view's context so the Spanned text is built with this card's
                // current resources.
                if (item != null) {
                    // read item.getPlaceholderText(getRoot().getContext())
                    placeholderText = item.getPlaceholderText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, placeholderText);
        }
        // Example: with darkTheme true, the logo is tinted darkmode_grau_2, the root is filled
        // with color_fill_grey_3, both texts turn white, and the clickable text gets
        // box_darkgrey_fill_grey_border_2. With darkTheme false, these are h01, h16, black and
        // box_white_transparent_fill_no_border.
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentItemText.setTextColor(contentItemTextAndroidColorBlackItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorWhiteItemDarkThemeGetColorFromResourceItemContentItemTextContextAndroidColorBlack);
            // The resolved colour int is wrapped into a ColorDrawable, because background takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewBackgroundAndroidDrawableButtonGreyGreyTransparentBorderItemDarkTheme);
            this.mboundView3.setTextColor(placeholderTextColor);
            // Image tint lists exist only from API 21. On older builds the logo keeps whatever
            // tint it already had.
            if (getBuildSdkInt() >= 21) {
                this.imageViewLogoFracture.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorLogo));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since the listener object never changes.
            this.mboundView3.setOnClickListener(mCallback139);
        }
    }

    /**
     * The source id is not examined, because only one click callback exists. mItem is read at
     * click time, so the click reaches the item bound at that moment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        net.synevio.components.screens.models.FeedItemPlaceholder item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing.
        if (itemJavaLangObjectNull) {


            item.allowExternalContent();
        }
    }
}
