/*
 * Binds one rhomb-style teaser snack item to a card with seven rounded images, a title, a
 * subtitle, a divider and a click target. Setters and change callbacks only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the values into the views. The item and its darkTheme ObservableBoolean are
 * watched in two separate slots, so a theme flip recolours the card without pushing the images and
 * texts again. Clicks on the main layout go through mCallback27 to _internalCallbackOnClick, which
 * reads the current item at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage;

/**
 * Implements the click Listener interface so the OnClickListener wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class ItemTeaserSnackRhombPageBindingImpl extends ItemTeaserSnackRhombPageBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // settings_buttonRhomb is located through its id and placed at slot 11 of the 12-slot
        // array that mapBindings fills; the remaining slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.settings_buttonRhomb, 11);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback27;
    /**
     * Bit 0x1 marks the item, 0x2 its darkTheme observable and 0x4 a full invalidation. The
     * initial -1L is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserSnackRhombPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 bound views once, then hands the array to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnackRhombPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 for the item
        // and slot 1 for item.darkTheme. Slot 11 is passed as the settings button, ahead of the
        // root at slot 0 and the two text views.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Each tag held the marker mapBindings used to locate that view; once the view is found,
        // the tag is cleared.
        this.dividerRhomb.setTag(null);
        this.filterImageView0.setTag(null);
        this.filterImageView1.setTag(null);
        this.filterImageView2.setTag(null);
        this.filterImageView3.setTag(null);
        this.filterImageView4.setTag(null);
        this.filterImageView5.setTag(null);
        this.filterImageView6.setTag(null);
        this.teaserSnackRhombItemMainLayout.setTag(null);
        this.textLoginTitleSubTitle.setTag(null);
        this.textViewTitleRhomb.setTag(null);

        // Stores this binding on the root view, so a later bind call on the same view can retrieve
        // it.
        setRootTag(root);
        // listeners
        mCallback27 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. mCallback27 must already exist at this point, because the
        // 0x4 pass attaches it to the main layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The value 0x4 alone matches the 0x7, 0x5
                // and 0x4 masks in executeBindings, so every view is rebound and the click
                // listener is attached. For example, stale bits 0x3 become 0x4 and still trigger
                // all three blocks.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet handled counts as pending, including the 0x4 set at construction,
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (net.synevio.components.BR.item == variableId) {
            setItem((TeaserItemSnackRhombPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TeaserItemSnackRhombPage Item) {
        // Moves slot 0 onto the new item, dropping the listener on the previous one, so a change
        // notification from the item reaches onFieldChange case 0. Passing null just empties the
        // slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is raised. executeBindings still re-reads both the content fields
            // (mask 0x5) and the theme (mask 0x7) because both masks include 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match those given to updateRegistration. The casts depend on slot 0
                // only ever holding the item and slot 1 only the darkTheme observable.
                return onChangeItem((TeaserItemSnackRhombPage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemSnackRhombPage Item, int fieldId) {
        // Only a whole-object change is acted on. A notification for a single property returns
        // false and schedules nothing, so the card keeps its old values until the item notifies
        // all properties or is set again.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // The same rule applies to darkTheme: only a whole-object change, such as the one
        // ObservableBoolean.set raises, marks bit 0x2.
        if (fieldId == net.synevio.components.BR._all) {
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
            // The bits are read and cleared in one locked step. A change that arrives mid-pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is copied to a local once, so the whole pass works on one item even if setItem
        // runs meanwhile.
        net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String imageUrl5 = null;
        int colorTeaserDividerLine = 0;
        int intcornerRadius5 = 0;
        java.lang.String imageUrl1 = null;
        int intcornerRadius1 = 0;
        java.lang.String title = null;
        java.lang.String imageUrl4 = null;
        java.lang.String imageUrl6 = null;
        int intcornerRadius2 = 0;
        int intstartMargin = 0;
        int colorDarkGrey = 0;
        java.lang.String imageUrl3 = null;
        int colorFillPermanentWhite = 0;
        java.lang.String imageUrl0 = null;
        int intcornerRadius0 = 0;
        java.lang.String subTitle = null;
        int intcornerRadius6 = 0;
        android.graphics.drawable.Drawable themeBoxGreyBorderGrey = null;
        int intcornerRadius3 = 0;
        int intcornerRadius4 = 0;
        int intendMargin = 0;
        java.lang.String imageUrl2 = null;
        boolean itemDarkThemeGet = false;
        int layoutWidth = 0;

        // This block runs on any of the three bits. The darkTheme observable is fetched whenever
        // item is non-null, but the content fields are read only under mask 0x5. A theme-only
        // change (0x2) therefore leaves the content fields at their defaults, and the later 0x5
        // block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item every value keeps its default: null strings, zero radii,
                // margins and width, and the light theme.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read item.cornerRadius5
                        intcornerRadius5 = item.getCornerRadius5();
                        // read item.imageUrl5
                        imageUrl5 = item.getImageUrl5();
                        // read item.imageUrl1
                        imageUrl1 = item.getImageUrl1();
                        // read item.cornerRadius1
                        intcornerRadius1 = item.getCornerRadius1();
                        // read item.title
                        title = item.getTitle();
                        // read item.imageUrl4
                        imageUrl4 = item.getImageUrl4();
                        // read item.imageUrl6
                        imageUrl6 = item.getImageUrl6();
                        // read item.cornerRadius2
                        intcornerRadius2 = item.getCornerRadius2();
                        // read item.endMargin
                        intendMargin = item.getEndMargin(this.getRoot().getContext());
                        // read item.imageUrl3
                        imageUrl3 = item.getImageUrl3();
                        // read item.imageUrl0
                        imageUrl0 = item.getImageUrl0();
                        // read item.cornerRadius0
                        intcornerRadius0 = item.getCornerRadius0();
                        // read item.subTitle
                        subTitle = item.getSubTitle();
                        // read item.cornerRadius6
                        intcornerRadius6 = item.getCornerRadius6();
                        // read item.cornerRadius3
                        intcornerRadius3 = item.getCornerRadius3();
                        // read item.cornerRadius4
                        intcornerRadius4 = item.getCornerRadius4();
                        // read item.imageUrl2
                        imageUrl2 = item.getImageUrl2();
                        // read item.layoutWidth
                        layoutWidth = item.getLayoutWidth();
                        // read item.startMargin
                        intstartMargin = item.getStartMargin(this.getRoot().getContext());
                    }
                }
                // Slot 1 is re-registered on every pass, so it follows darkTheme if the item
                // returns a different observable; with null the slot is cleared.
                updateRegistration(1, itemDarkTheme);

                // read item.darkTheme.get()
                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }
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

                // read item.darkTheme ? @color/color_fill_permanent_white : @color/primary
                colorTeaserDividerLine = ((itemDarkThemeGet) ? (getColorFromResource(dividerRhomb, R.color.color_fill_permanent_white)) : (getColorFromResource(dividerRhomb, R.color.primary)));
                // read item.darkTheme ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                colorDarkGrey = ((itemDarkThemeGet) ? (getColorFromResource(textLoginTitleSubTitle, R.color.color_fill_primary)) : (getColorFromResource(textLoginTitleSubTitle, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                colorFillPermanentWhite = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitleRhomb, R.color.color_fill_primary)) : (getColorFromResource(textViewTitleRhomb, R.color.color_fill_permanent_dark_2)));

                    // read item.darkTheme ? @drawable/box_dark_grey_border_dark_grey_2 : @drawable/box_white_border_grey
                    themeBoxGreyBorderGrey = AppCompatResources.getDrawable(teaserSnackRhombItemMainLayout.getContext(), ((itemDarkThemeGet) ? (R.drawable.box_dark_grey_border_dark_grey_2) : (R.drawable.box_white_border_grey)));
        }

        // Example: darkTheme true gives a color_fill_permanent_white divider, color_fill_primary
        // text and the box_dark_grey_border_dark_grey_2 card. False gives the primary divider,
        // color_fill_permanent_dark_2 text and box_white_border_grey.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.dividerRhomb, (android.graphics.drawable.Drawable) androidx.databinding.adapters.Converters.convertColorToDrawable(colorTeaserDividerLine));
            ViewBindingAdapter.setBackground(this.teaserSnackRhombItemMainLayout, (android.graphics.drawable.Drawable) (themeBoxGreyBorderGrey));
            this.textLoginTitleSubTitle.setTextColor(colorDarkGrey);
            this.textViewTitleRhomb.setTextColor(colorFillPermanentWhite);
        }
        // Runs for 0x1 and 0x4 but not for 0x2, so after only a theme flip the images, margins,
        // width and texts are not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each image view pairs imageUrlN with cornerRadiusN of the same index. The null URLs
            // and zero radii left by a null item are passed on unchanged.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView0, imageUrl0, intcornerRadius0);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView1, imageUrl1, intcornerRadius1);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView2, imageUrl2, intcornerRadius2);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView3, imageUrl3, intcornerRadius3);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView4, imageUrl4, intcornerRadius4);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView5, imageUrl5, intcornerRadius5);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView6, imageUrl6, intcornerRadius6);
            // The margins were resolved against the root view's context when they were read; these
            // adapters receive the resulting int values.
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.teaserSnackRhombItemMainLayout, intstartMargin);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.teaserSnackRhombItemMainLayout, intendMargin);
            net.synevio.components.util.databinding.ViewBindings.setWidth(this.teaserSnackRhombItemMainLayout, layoutWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoginTitleSubTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleRhomb, title);
        }
        // The listener is attached only on a full invalidation, not on item changes, because it
        // reads mItem itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.teaserSnackRhombItemMainLayout.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage item = mItem;

        // mItem is read at click time, so the click acts on the current item. A click before any
        // item is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.navigateForFollowFilters(getRoot().getContext());
        }
    }
}
