/*
 * Binds a TeaserItemSnacks to a teaser card (image, title, intro, tag, origin, plus badge, colours
 * and background) and sends taps on the card and the action icon back to the item. Setters and
 * observer callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes only the values
 * the set bits cover. Bit 0x1 marks a new item, 0x2 a change of its darkTheme flag, and 0x4 a full
 * invalidation, so a change of theme alone skips the text and visibility work.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.snacks.MyTopicsTeaser;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

public class ItemTeaserSnacksWidgetBindingImpl extends ItemTeaserSnacksWidgetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings; the id table gives the barrier, a view
        // without a binding expression, slot 8 of the nine-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    /**
     * Built once in the constructor and attached in the first full pass: source id 2 (mCallback4)
     * goes to the action icon and id 1 (mCallback3) to the card container, matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending-change bits, touched only under synchronized(this); starting at -1 makes
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserSnacksWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views from the root into an array whose slots the private
        // constructor casts and hands to the superclass, together with a local field count of 2
        // for the item and its darkTheme.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnacksWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            );
        // Clears the tags that located these views during mapBindings; setRootTag then ties the
        // root view to this binding.
        this.actionIcon.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.origin.setTag(null);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with 0x4 set, so the click listeners are attached and every
        // value is computed even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because both masks 0x7 and 0x5 already include 0x4, so the item
        // and theme bits would add nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is known here; any other id changes nothing and returns false.
        boolean variableSet = true;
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
        // Registering the item as local field 0 routes its change notifications to onFieldChange;
        // setting a different item moves that listener to the new object.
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
        // Local field ids match the updateRegistration calls (0 is the item, 1 is its darkTheme);
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemSnacks) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemSnacks Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the item; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling the theme sets 0x2 and
        // refreshes only the theme-dependent values.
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
            // Taking the snapshot and clearing the field under the lock means a change made while
            // this pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemSnacks item = mItem;
        int textViewIntroVisibility = 0;
        int imageViewTeaserVisibility = 0;
        boolean itemImageUrlNotEmpty = false;
        MyTopicsTeaser itemTeaser = null;
        SpannableStringBuilder itemTeaserIntroWithAuthor = null;
        Drawable teaserContainerBackground = null;
        int textViewIntroTextColor = 0;
        int tagTextViewTextColor = 0;
        int textViewTitleTextColor = 0;
        String itemTeaserTitle = null;
        String itemTeaserOriginShortText = null;
        String itemImageUrl = null;
        int plusIconVisibility = 0;
        int tagTextViewVisibility = 0;
        String itemTeaserTag = null;
        int originVisibility = 0;

        // The inner 0x5 blocks run only for a new item or a full invalidation; with only 0x2 set,
        // the image, title, tag, origin and visibilities keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // read item.imageUrl.empty
                boolean itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrl);
                // The bits ORed here and below record which branch was taken; they live only in
                // the local snapshot and never reach mDirtyFlags.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemImageUrlEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // TextUtils.isEmpty treats null as empty, so a missing item or a null URL makes
                // the image GONE.
                imageViewTeaserVisibility = itemImageUrlEmpty ? View.GONE : View.VISIBLE;
                itemImageUrlNotEmpty = !itemImageUrlEmpty;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemImageUrlNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            ObservableBoolean itemDarkTheme = null;
            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
                // read item.teaser
                itemTeaser = item.getTeaser();
            }
            // Registration is redone on each pass, so field 1 follows the current item's darkTheme
            // object.
            updateRegistration(1, itemDarkTheme);

            boolean itemDarkThemeGet = false;
            if (itemDarkTheme != null) {
                // read item.darkTheme.get()
                itemDarkThemeGet = itemDarkTheme.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x55000L;
                }
                else {
                        dirtyFlags |= 0x2a800L;
                }
            }
            // This is rebuilt on theme changes too, because it takes the theme flag; itemTeaser is
            // read above in the 0x7 part, so it is set even when 0x5 is clear.
            itemTeaserIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemTeaser, itemDarkThemeGet);
            // Dark uses the dark-grey bordered box and color_fill_primary for title and intro;
            // light uses the light-grey box and color_fill_permanent_dark_2; the tag uses grey_1
            // in dark and grey_2 in light.
            teaserContainerBackground = itemDarkThemeGet ? AppCompatResources.getDrawable(this.teaserContainer.getContext(), R.drawable.box_transparent_fill_darkgrey_border) : AppCompatResources.getDrawable(this.teaserContainer.getContext(), R.drawable.box_transparent_fill_lightgrey_border);
            textViewIntroTextColor = getColorFromResource(this.textViewIntro, itemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
            tagTextViewTextColor = itemDarkThemeGet ? getColorFromResource(this.tagTextView, R.color.color_fill_grey_1) : getColorFromResource(this.tagTextView, R.color.color_fill_grey_2);
            textViewTitleTextColor = getColorFromResource(this.textViewTitle, itemDarkThemeGet ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);

            if ((dirtyFlags & 0x5L) != 0) {
                Boolean itemTeaserPlusArticle = null;
                MyTopicsTeaser.Origin itemTeaserOrigin = null;
                if (itemTeaser != null) {
                    // read item.teaser.title
                    itemTeaserTitle = itemTeaser.getTitle();
                    // read item.teaser.plusArticle
                    itemTeaserPlusArticle = itemTeaser.isPlusArticle();
                    // read item.teaser.origin
                    itemTeaserOrigin = itemTeaser.getOrigin();
                    // read item.teaser.tag
                    itemTeaserTag = itemTeaser.getTag();
                }

                // read item.teaser.plusArticle.safeUnbox
                boolean itemTeaserPlusArticleSafeUnbox = ViewDataBinding.safeUnbox(itemTeaserPlusArticle);
                // read item.teaser.tag.empty
                boolean itemTeaserTagEmpty = TextUtils.isEmpty(itemTeaserTag);

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTeaserPlusArticleSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTeaserTagEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null origin leaves the short text null, which the isEmpty check below turns
                // into a GONE origin view.
                if (itemTeaserOrigin != null) {
                    // read item.teaser.origin.shortText
                    itemTeaserOriginShortText = itemTeaserOrigin.getShortText();
                }

                // safeUnbox above turns a null plusArticle into false, so the plus icon shows only
                // for an explicit true.
                plusIconVisibility = itemTeaserPlusArticleSafeUnbox ? View.VISIBLE : View.GONE;
                tagTextViewVisibility = itemTeaserTagEmpty ? View.GONE : View.VISIBLE;
                // read item.teaser.origin.shortText.empty
                boolean itemTeaserOriginShortTextEmpty = TextUtils.isEmpty(itemTeaserOriginShortText);

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTeaserOriginShortTextEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                originVisibility = itemTeaserOriginShortTextEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // the intro is hidden when an image is shown or the teaser text is empty
        boolean textViewIntroGone = false;
        // 0x200000 is set only when the image URL was empty in this pass. Example: an empty URL
        // with teaser text "abc" gives false, so the intro stays VISIBLE; a URL of "x" skips this
        // read, and the next block forces GONE.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read item.teaser.teaser.empty
            textViewIntroGone = TextUtils.isEmpty(itemTeaser != null ? itemTeaser.getTeaser() : null);
        }
        // A theme toggle alone (0x2) skips this block, so the intro keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemImageUrlNotEmpty) {
                textViewIntroGone = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textViewIntroGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            textViewIntroVisibility = textViewIntroGone ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation; the listeners read mItem at click time, so a
            // later setItem needs no re-attachment.
            this.actionIcon.setOnClickListener(mCallback4);
            this.teaserContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
            TextViewBindingAdapter.setText(this.origin, itemTeaserOriginShortText);
            this.origin.setVisibility(originVisibility);
            this.plusIcon.setVisibility(plusIconVisibility);
            TextViewBindingAdapter.setText(this.tagTextView, itemTeaserTag);
            this.tagTextView.setVisibility(tagTextViewVisibility);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTeaserTitle);
        }
        // Theme-dependent styling is pushed for any input bit, including the intro text, which the
        // helper builds with the theme flag.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tagTextView.setTextColor(tagTextViewTextColor);
            ViewBindingAdapter.setBackground(this.teaserContainer, teaserContainerBackground);
            TextViewBindingAdapter.setText(this.textViewIntro, itemTeaserIntroWithAuthor);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Id 1 comes from the card container and calls item.onClick; id 2 comes from the action
        // icon and calls item.onMoreClick; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemSnacks item = mItem;
                // A tap while no item is bound does nothing.
                if (item != null) {
                    item.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemSnacks item = mItem;
                if (item != null) {
                    item.onMoreClick();
                }
                break;
            }
        }
    }
}
