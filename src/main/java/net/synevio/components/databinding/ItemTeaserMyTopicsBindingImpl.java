/*
 * Binds a topic teaser item to an eight-view layout: image, title, tag, origin, intro text and a
 * premium icon, with colours that follow a dark-theme flag. setItem and change notifications from
 * the item or its ObservableBoolean dark-theme flag set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the value
 * groups that are dirty, and writes them to the views. Bit 0x1 means the item changed, 0x2 means
 * the dark-theme flag changed, and 0x4 means a full invalidation. Taps on the container and the
 * context-menu icon reach _internalCallbackOnClick and are forwarded to the current item.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.snacks.MyTopicsTeaser;
import net.synevio.components.util.TeaserHelper;

public class ItemTeaserMyTopicsBindingImpl extends ItemTeaserMyTopicsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The two click wrappers call back into _internalCallbackOnClick with their own ids: this one
     * with 2, which leads to onMoreClick, and mCallback78 with 1, which leads to onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserMyTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array whose order the private constructor relies on: 0
        // container, 1 teaser image, 2 plus icon, 3 tag, 4 context-menu icon, 5 title, 6 intro, 7
        // origin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserMyTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the item and id 1 is its
        // dark-theme ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            );
        // The tags on the mapped views are cleared, and setRootTag then ties the root view to this
        // binding.
        this.contextMenuIcon.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.origin.setTag(null);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback78 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the full-invalidation bit, which is the only bit that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed here, because 0x4 alone is enough: it
                // falls inside both the 0x5 and 0x7 masks, so every group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending while any dirty bit is left, including the initial
            // -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemSnacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemSnacks Item) {
        // Moves observation id 0 to the new item so that its notifications reach onFieldChange;
        // passing null stops the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then asks for a rebind that will see
        // bit 0x1.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both handlers react only to BR._all; a notification naming a single property
                // returns false and leaves the views unchanged.
                return onChangeItem((net.synevio.components.screens.models.TeaserItemSnacks) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemSnacks Item, int fieldId) {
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
                    // Bit 0x2 falls only inside the 0x7 mask, so a theme flip recomputes colours,
                    // background and intro text but not visibility or titles.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemSnacks item = mItem;
        int itemColorSpacerView = 0;
        boolean booleanPlusArticleItemTeaserIsPl = false;
        int textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2 = 0;
        int textViewIntroAndroidColorColorFillPermanentDark2 = 0;
        java.lang.String itemTeaserImageUrl = null;
        boolean booleanEmptyItemTeaserImageUrl = false;
        int itemMarginForTitleContextItemTeaserGetContext = 0;
        boolean booleanDarkTheme = false;
        MyTopicsTeaser teaser = null;
        java.lang.String teaserTeaser = null;
        boolean booleanEmptyTeaserTeaser = false;
        java.lang.String teaserTitle = null;
        java.lang.Boolean teaserPlusArticle = null;
        net.synevio.components.network.model.snacks.MyTopicsTeaser.Origin teaserOrigin = null;
        java.lang.String teaserTag = null;
        boolean booleanEmptyTeaserTag = false;
        float itemImageRatio = 0;
        int itemBackgroundColorContextItemTeaserGetConte = 0;
        java.lang.String teaserOriginShortText = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean originShortTextIsEmpty = false;
        SpannableStringBuilder itemIntroWithAuthor = null;
        int imageViewTeaserVisibleViewVisible = 0;
        int textViewIntroVisibleViewVisible = 0;
        int plusIconVisibleViewVisi = 0;
        int tagTextViewVisibleViewVisible = 0;
        int originVisibleViewVisible = 0;

        // Example: flipping the dark flag gives dirtyFlags 0x2, so 0x7 matches and 0x5 does not;
        // theme values are rebuilt while image, tag, origin and title stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            // Runs when the item changed or on full invalidation. With a null item, the url stays
            // null, the ratio and margin stay 0, and a null url counts as empty, so the image
            // becomes GONE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemTeaserImageUrl = item.getImageUrl();
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.getEndMarginForTitle(context)
                    itemMarginForTitleContextItemTeaserGetContext = item.getEndMarginForTitle(getRoot().getContext());
                }


                // read TextUtils.isEmpty(itemTeaserImageUrl)
                booleanEmptyItemTeaserImageUrl = android.text.TextUtils.isEmpty(itemTeaserImageUrl);
                if((dirtyFlags & 0x5L) != 0) {
                    if(booleanEmptyItemTeaserImageUrl) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(!booleanEmptyItemTeaserImageUrl) {
                    imageViewTeaserVisibleViewVisible = View.VISIBLE;
                }
                else {
                    imageViewTeaserVisibleViewVisible = View.GONE;
                }
            }
                // The dark flag and the teaser are read whenever any bit is set, because the
                // colours and the intro text depend on them.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.teaser
                    teaser = item.getTeaser();
                }


                // Re-registers observation id 1 on the current flag object on every pass, so
                // replacing the item or its flag moves the listener. A null flag unregisters it
                // and leaves booleanDarkTheme false.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    booleanDarkTheme = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanDarkTheme) {
                        dirtyFlags |= 0x5400L;
                }
                else {
                        dirtyFlags |= 0x2a00L;
                }
            }


                if (item != null) {
                    // read item.getBackgroundColor(context,darkTheme)
                    itemBackgroundColorContextItemTeaserGetConte = item.getBackgroundColor(getRoot().getContext(), booleanDarkTheme);
                }


                // read TeaserHelper.getIntroWithAuthor(context,teaser,darkTheme)
                itemIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), teaser, booleanDarkTheme);
            // Dark theme gives color_fill_primary for the intro and title and color_fill_grey_1
            // for the tag text (held in itemColorSpacerView). Light theme gives
            // color_fill_permanent_dark_2 and color_fill_grey_2.
            if(booleanDarkTheme) {
                textViewIntroAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewIntro, R.color.color_fill_primary);
            }
            else {
                textViewIntroAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2);
            }
                // read @color/color_fill_grey_1 or @color/color_fill_grey_2
                itemColorSpacerView = getColorFromResource(tagTextView, booleanDarkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                // read @color/color_fill_primary or @color/color_fill_permanent_dark_2
                textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewTitle, booleanDarkTheme ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
            // The teaser fields are read only on an item change or full invalidation; a null
            // teaser leaves every one of them null.
            if((dirtyFlags & 0x5L) != 0) {
                if (teaser != null) {
                    // read teaser.teaser
                    teaserTeaser = teaser.getTeaser();
                    // read teaser.title
                    teaserTitle = teaser.getTitle();
                    // read teaser.plusArticle
                    teaserPlusArticle = teaser.isPlusArticle();
                    // read teaser.origin
                    teaserOrigin = teaser.getOrigin();
                    // read teaser.tag
                    teaserTag = teaser.getTag();
                }


                // read TextUtils.isEmpty(teaserTeaser)
                booleanEmptyTeaserTeaser = android.text.TextUtils.isEmpty(teaserTeaser);
                // read safeUnbox(teaser.plusArticle)
                booleanPlusArticleItemTeaserIsPl = ViewDataBinding.safeUnbox(teaserPlusArticle);
                // read TextUtils.isEmpty(teaser.tag)
                booleanEmptyTeaserTag = android.text.TextUtils.isEmpty(teaserTag);
                // A null origin leaves the short text null, which counts as empty, so the origin
                // view becomes GONE.
                if (teaserOrigin != null) {
                    // read teaser.origin.shortText
                    teaserOriginShortText = teaserOrigin.getShortText();
                }


                // read TextUtils.isEmpty(teaser.origin.shortText)
                originShortTextIsEmpty = android.text.TextUtils.isEmpty(teaserOriginShortText);
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanEmptyTeaserTeaser) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanPlusArticleItemTeaserIsPl) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanEmptyTeaserTag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(originShortTextIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Each optional view is VISIBLE only when its text is non-empty and GONE
                // otherwise, so it takes no space. The plus icon is VISIBLE only when plusArticle
                // is true.
                if(!booleanEmptyTeaserTeaser) {
                    textViewIntroVisibleViewVisible = View.VISIBLE;
                }
                else {
                    textViewIntroVisibleViewVisible = View.GONE;
                }
                if(booleanPlusArticleItemTeaserIsPl) {
                    plusIconVisibleViewVisi = View.VISIBLE;
                }
                else {
                    plusIconVisibleViewVisi = View.GONE;
                }
                if(!booleanEmptyTeaserTag) {
                    tagTextViewVisibleViewVisible = View.VISIBLE;
                }
                else {
                    tagTextViewVisibleViewVisible = View.GONE;
                }
                if(!originShortTextIsEmpty) {
                    originVisibleViewVisible = View.VISIBLE;
                }
                else {
                    originVisibleViewVisible = View.GONE;
                }
            }
        }
        // The listener objects never change, so they are attached only on full invalidation, which
        // the constructor's invalidateAll ensures.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contextMenuIcon.setOnClickListener(mCallback79);
            this.teaserContainer.setOnClickListener(mCallback78);
        }
        // The content and visibility group is applied only with bits 0x1 or 0x4. Null strings are
        // passed straight to setText.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageViewTeaser.setVisibility(imageViewTeaserVisibleViewVisible);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemTeaserImageUrl);
            this.imageViewTeaser.setRatio(itemImageRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, teaserOriginShortText);
            this.origin.setVisibility(originVisibleViewVisible);
            this.plusIcon.setVisibility(plusIconVisibleViewVisi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, teaserTag);
            this.tagTextView.setVisibility(tagTextViewVisibleViewVisible);
            this.textViewIntro.setVisibility(textViewIntroVisibleViewVisible);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.textViewTitle, itemMarginForTitleContextItemTeaserGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, teaserTitle);
        }
        // The theme group is applied whenever any bit is set, including a lone dark-flag change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tagTextView.setTextColor(itemColorSpacerView);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, Converters.convertColorToDrawable(itemBackgroundColorContextItemTeaserGetConte));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemIntroWithAuthor);
            this.textViewIntro.setTextColor(textViewIntroAndroidColorColorFillPermanentDark2);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorColorFillPrimaryTextViewTitleAndroidColorColorFillPermanentDark2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from the context-menu icon's wrapper and 1 from the container's
        // wrapper.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.TeaserItemSnacks item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A tap made while no item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onMoreClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.TeaserItemSnacks item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onClick();
                }
                break;
            }
        }
    }
}
