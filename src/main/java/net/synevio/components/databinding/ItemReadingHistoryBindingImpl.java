/*
 * Binds a ReadingHistoryItem to a list row showing a title, a tag, a teaser image, a plus icon,
 * and a bookmark icon with a loading spinner, each coloured for day or night mode. setItem and the
 * change callbacks do not touch views. They only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the lock, and updates
 * only the views whose bits are set. Bit 0x1 tracks the item, 0x2 its darkTheme observable, 0x4
 * isBookmarked, 0x8 isLoadingBookmark, and 0x10 a full invalidation, which also attaches the two
 * click listeners that route back through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the callback Listener so that each OnClickListener created with a source id calls
 * back into _internalCallbackOnClick on this object.
 */
public class ItemReadingHistoryBindingImpl extends ItemReadingHistoryBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two guidelines and the barrier, which carry ids but bind no data, at indexes
        // 7, 8 and 9 of the bindings array, where the private constructor reads them back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.barrierTag, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the bookmark icon, created with source id 2, so a click ends in
     * item.onBookmarkClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Click listener for the whole row, created with source id 1, so a click ends in
     * item.onItemClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ItemReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sets the size of the bindings array: index 0 is the root ConstraintLayout, 1 to 6
        // are the bound views, and 7 to 9 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, and it matches local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.imageViewBookmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusIconImageView.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserImageView.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback64 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback63 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x11, 0x13, 0x15, 0x19, 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any dirty bit is set, including bits set by observable
            // changes that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.item, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.profile.ReadingHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.profile.ReadingHistoryItem Item) {
        // Moves observable slot 0 from the previous item to the new one, so later notifications
        // from the new item reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is the item, 1
        // darkTheme, 2 isBookmarked, 3 isLoadingBookmark. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.profile.ReadingHistoryItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.profile.ReadingHistoryItem Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; a notification for a
        // single property id returns false and triggers no rebind.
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
    private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears the flags in one locked step. A change that arrives during
        // binding then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        net.synevio.components.screens.models.profile.ReadingHistoryItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTag = null;
        int itemImageUrlViewVISIBLEViewGONE = 0;
        boolean itemIsFazPlus = false;
        android.graphics.drawable.Drawable itemIsBookmarkedImageViewBookmarkAndroidGetDrawableImageViewBookmarkContextRDrawableIcBookmarkTeaserFilledImageViewBookmarkContextRDrawableIcBookmarkTeaserBorder = null;
        int itemDarkThemeImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05 = 0;
        androidx.databinding.ObservableBoolean itemIsBookmarkedObservable = null;
        boolean itemIsBookmarked = false;
        int tagTextViewAndroidColorR0ColorTag_daymodeInt0TagTextViewAndroidColorR0ColorTag_nightmode = 0;
        androidx.databinding.ObservableBoolean itemIsLoadingBookmarkObservable = null;
        boolean itemIsLoadingBookmark = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemIsFazPlusViewVISIBLEViewGONE = 0;
        boolean itemImageUrlEmpty = false;
        int textViewTitleAndroidColorR0ColorHeadline_daymodeInt0TextViewTitleAndroidColorR0ColorHeadline_nightmode = 0;
        int itemIsLoadingBookmarkViewVISIBLEViewGONE = 0;

        // 0x1f covers all five dirty bits; with none set, no value is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 means the item was replaced or everything was invalidated, so the item's plain
            // properties are read again.
            if ((dirtyFlags & 0x11L) != 0) {
        
                    // With a null item the defaults stay: the strings are null and isFazPlus is
                    // false, so the plus icon is GONE, and because TextUtils.isEmpty(null) is true
                    // the teaser image is GONE as well.
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.isFazPlus
                        itemIsFazPlus = item.isFazPlus();
                        // read item.tag
                        itemTag = item.getTag();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsFazPlus) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read TextUtils.isEmpty(item.imageUrl)
                        itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrl);
                    // read item.isFazPlus ? View.VISIBLE : View.GONE
                    itemIsFazPlusViewVISIBLEViewGONE = ((itemIsFazPlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !itemImageUrlEmpty ? View.VISIBLE : View.GONE
                    itemImageUrlViewVISIBLEViewGONE = ((!itemImageUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x13 re-reads darkTheme when the item changes as well as when the observable fires,
            // because a new item brings a different ObservableBoolean.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }

                    // Points slot 1 at the current item's darkTheme observable, or at null when
                    // there is no item, so a later set() on that observable sets bit 0x2.
                    updateRegistration(1, itemDarkTheme);


                    // A null observable leaves the flag false, which selects the day-mode colours
                    // for the tag, the title and the bookmark tint.
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x40500L;
                    }
                    else {
                            dirtyFlags |= 0x20280L;
                    }
                }


                    // read item.darkTheme.get() ? @color/tag_nightmode : @color/tag_daymode
                    tagTextViewAndroidColorR0ColorTag_daymodeInt0TagTextViewAndroidColorR0ColorTag_nightmode = ((itemDarkThemeGet) ? (getColorFromResource(tagTextView, R.color.tag_nightmode)) : (getColorFromResource(tagTextView, R.color.tag_daymode)));
                    // read item.darkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
                    textViewTitleAndroidColorR0ColorHeadline_daymodeInt0TextViewTitleAndroidColorR0ColorHeadline_nightmode = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, R.color.headline_daymode)));
                    // read item.darkTheme.get() ? @color/toolbar_icons_nightmode : @color/s05
                    itemDarkThemeImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05 = ((itemDarkThemeGet) ? (getColorFromResource(imageViewBookmark, R.color.toolbar_icons_nightmode)) : (getColorFromResource(imageViewBookmark, R.color.s05)));
            }

            // Example: for a bookmarked item, isBookmarked.get() returns true and the icon gets
            // ic_bookmark_teaser_filled; once it turns false, bit 0x4 is set and the border
            // drawable is loaded instead.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (item != null) {
                        // read item.isBookmarked
                        itemIsBookmarkedObservable = item.isBookmarked();
                    }

                    // Registers slot 2 on the current item's isBookmarked observable so toggling
                    // it rebinds only the icon drawable.
                    updateRegistration(2, itemIsBookmarkedObservable);


                    if (itemIsBookmarkedObservable != null) {
                        // read item.isBookmarked.get()
                        itemIsBookmarked = itemIsBookmarkedObservable.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsBookmarked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.isBookmarked.get() ? @drawable/ic_bookmark_teaser_filled : @drawable/ic_bookmark_teaser_border
                    itemIsBookmarkedImageViewBookmarkAndroidGetDrawableImageViewBookmarkContextRDrawableIcBookmarkTeaserFilledImageViewBookmarkContextRDrawableIcBookmarkTeaserBorder = ((itemIsBookmarked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_border)));
            }

            // 0x19 refreshes the spinner when the item changes, when its isLoadingBookmark
            // observable fires, or on full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.isLoadingBookmark
                        itemIsLoadingBookmarkObservable = item.isLoadingBookmark();
                    }

                    // Registers slot 3 on isLoadingBookmark. When it is null or false, the
                    // progress bar is GONE.
                    updateRegistration(3, itemIsLoadingBookmarkObservable);


                    if (itemIsLoadingBookmarkObservable != null) {
                        // read item.isLoadingBookmark.get()
                        itemIsLoadingBookmark = itemIsLoadingBookmarkObservable.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsLoadingBookmark) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.isLoadingBookmark.get() ? View.VISIBLE : View.GONE
                    itemIsLoadingBookmarkViewVISIBLEViewGONE = ((itemIsLoadingBookmark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are set only on full invalidation, because they are fixed objects that read
        // mItem when clicked rather than when bound.
        if ((dirtyFlags & 0x10L) != 0) {
        
            this.imageViewBookmark.setOnClickListener(mCallback64);
            this.mboundView0.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x15L) != 0) {
        
            // Applied only when the item or its bookmark state changed, so a dark-theme change
            // leaves the drawable alone and only updates its tint below.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, itemIsBookmarkedImageViewBookmarkAndroidGetDrawableImageViewBookmarkContextRDrawableIcBookmarkTeaserFilledImageViewBookmarkContextRDrawableIcBookmarkTeaserBorder);
        }
        if ((dirtyFlags & 0x13L) != 0) {
        
            // setImageTintList exists only from API 21, so on older devices the bookmark icon
            // keeps its untinted colours.
            if (getBuildSdkInt() >= 21) {

                // The resolved colour int is wrapped in a ColorStateList because image tint takes
                // a state list, not a single colour.
                this.imageViewBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05));
            }
            this.tagTextView.setTextColor(tagTextViewAndroidColorR0ColorTag_daymodeInt0TagTextViewAndroidColorR0ColorTag_nightmode);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorR0ColorHeadline_daymodeInt0TextViewTitleAndroidColorR0ColorHeadline_nightmode);
        }
        if ((dirtyFlags & 0x11L) != 0) {
        
            this.plusIconImageView.setVisibility(itemIsFazPlusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTag);
            this.teaserImageView.setVisibility(itemImageUrlViewVISIBLEViewGONE);
            // Loads the teaser from its URL string. When the URL is empty, the view was already
            // set to GONE on the line before.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.teaserImageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
        
            this.progressBarBookmark.setVisibility(itemIsLoadingBookmarkViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 is the row and 2 is the
     * bookmark icon. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.profile.ReadingHistoryItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Clicks with no item bound are dropped without error.
                    item.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.profile.ReadingHistoryItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The item handles the bookmark toggle; any resulting change to its
                    // isBookmarked or isLoadingBookmark observables comes back through slots 2 and
                    // 3.
                    item.onBookmarkClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
