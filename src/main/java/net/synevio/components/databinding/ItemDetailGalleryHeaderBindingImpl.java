/*
 * Binds a DetailItemGalleryHeader to a header made of an image pager, two arrow buttons, a
 * position label, and article author, date, tag and title text. setItem and observed changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The item, its pager index, its image list and its
 * hide flag sit in observer slots 0 to 3, and onFieldChange maps each slot to one dirty bit. Arrow
 * clicks arrive through _internalCallbackOnClick, which asks the bound item to move its pager
 * index.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.screens.models.DetailItemGalleryHeader;
import net.synevio.components.screens.models.ItemGalleryImage;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;

/**
 * Implements the callback listener interface so both arrow listeners report back to this instance
 * with their source id.
 */
public class ItemDetailGalleryHeaderBindingImpl extends ItemDetailGalleryHeaderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views that are found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tag and title text views live here rather than in the base class; they are entries 4 and 5
     * of the bindings array.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;

    /**
     * Created once in the constructor and attached only on a full pass. Source id 2 (mCallback100)
     * goes to the left arrow and increases the index. Source id 1 (mCallback99) goes to the right
     * arrow and decreases it.
     */
    @NonNull
    private final View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;

    /**
     * Pending-change bits: 0x1 item, 0x2 pager index, 0x4 images, 0x8 hide flag, 0x10 full rebind.
     * Higher bits are only set on the local copy inside executeBindings. The field starts at -1,
     * so everything counts as dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailGalleryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are gathered from the layout into the bindings array, at indices 0 to 8 as
        // the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailGalleryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observer slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.WrapContentViewPager) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            );
        // The view tags are cleared once the views have been found, and the root is then tagged
        // with this binding so it can be looked up from the view.
        this.authorTextView.setTag(null);
        this.galleryHeaderLeftArrow.setTag(null);
        this.galleryHeaderRightArrow.setTag(null);
        this.galleryIndex.setTag(null);
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback99 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // arrow listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every top-level guard in executeBindings tests 0x10,
                // either directly or through branch bits derived from it, so this one bit forces a
                // complete pass.
                mDirtyFlags = 0x10L;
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
        // Only the item variable is recognised; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemGalleryHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemGalleryHeader Item) {
        // Moves observer slot 0 to the new item, so changes on a previously bound item no longer
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Setting only 0x1 is enough: every guard that reads the pager index, images or hide
            // flag also tests 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 item, 1 pager index, 2 images, 3
        // hide flag. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemGalleryHeader) object, fieldId);
            case 1 :
                return onChangeItemPagerIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemImages((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemGalleryImage>) object, fieldId);
            case 3 :
                return onChangeItemHideHeaderElements((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemGalleryHeader Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a change reported for a
        // single property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPagerIndex(androidx.databinding.ObservableInt ItemPagerIndex, int fieldId) {
        // Bit 0x2 feeds the arrows, the position label and the pager selection, but not the
        // article text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImages(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemGalleryImage> ItemImages, int fieldId) {
        // Bit 0x4 feeds the position label, the left arrow and the pager's items.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHideHeaderElements(androidx.databinding.ObservableBoolean ItemHideHeaderElements, int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x8 re-evaluates the visibility of the tag, title, date and author views.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives mid-pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemGalleryHeader item = mItem;
        Article itemArticle = null;
        DateHelper itemDateHelper = null;
        ArticleType itemArticleType = null;
        ArrayList<Author> itemArticleAuthors = null;
        java.lang.String teaserHelperGetAuthors = null;
        long itemArticleUpdatedAt = 0;
        long itemArticlePublishedAt = 0;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemArticleTag = null;
        boolean itemArticleTitleIsEmpty = false;
        boolean itemArticleTagIsEmpty = false;
        java.lang.String itemDateHelperPublishedDate = null;
        boolean itemDateHelperPublishedDateIsEmpty = false;
        ObservableInt itemPagerIndex = null;
        ObservableArrayList<ItemGalleryImage> itemImages = null;
        int itemPagerIndexGet = 0;
        int itemImagesSize = 0;
        boolean itemPagerIndexGetInt0 = false;
        boolean itemPagerIndexIsLast = false;
        java.lang.String galleryIndexText = null;
        int rightArrowVisibility = 0;
        int leftArrowVisibility = 0;
        ObservableBoolean itemHideHeaderElements = null;
        boolean itemHideHeaderElementsGet = false;
        boolean hideDate = false;
        boolean hideTitle = false;
        boolean hideTag = false;
        int dateVisibility = 0;
        int titleVisibility = 0;
        int tagVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Article text and the date are recomputed when the item, the hide flag or everything
            // changed. A pager-only or image-only change skips them.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.dateHelper
                        itemDateHelper = item.getDateHelper();
                    }


                    // The author string depends only on the item, so a hide-flag change alone does
                    // not rebuild it.
                    if ((dirtyFlags & 0x11L) != 0) {

                            if (itemArticle != null) {
                                // read item.article.type
                                itemArticleType = itemArticle.getType();
                                // read item.article.authors
                                itemArticleAuthors = itemArticle.getAuthors();
                            }
                            // read TeaserHelper.getAuthors(context, item.article.authors, item.article.type)
                            teaserHelperGetAuthors = TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);
                    }


                    // With a null article, title and tag stay null and both timestamps stay 0, so
                    // the empty checks below report empty.
                    if (itemArticle != null) {
                        // read item.article.updatedAt
                        itemArticleUpdatedAt = itemArticle.getUpdatedAt();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                        // read item.article.tag
                        itemArticleTag = itemArticle.getTag();
                        // read item.article.publishedAt
                        itemArticlePublishedAt = itemArticle.getPublishedAt();
                    }
                    // read TextUtils.isEmpty(item.article.getTitle())
                    itemArticleTitleIsEmpty = TextUtils.isEmpty(itemArticleTitle);
                    // read TextUtils.isEmpty(item.article.getTag())
                    itemArticleTagIsEmpty = TextUtils.isEmpty(itemArticleTag);
                // These branch bits record which side of each later ternary applies. 0x2000,
                // 0x80000 and 0x20 mark a non-empty title, tag and date, and they are what lets
                // the hide-flag block below run.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemArticleTitleIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemArticleTagIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // A null date helper leaves the date null, which counts as empty and hides the
                    // date.
                    if (itemDateHelper != null) {
                        // read item.dateHelper.getPublishedDate(item.article.publishedAt, item.article.updatedAt)
                        itemDateHelperPublishedDate = itemDateHelper.getPublishedDate(itemArticlePublishedAt, itemArticleUpdatedAt);
                    }
                    // read TextUtils.isEmpty(item.dateHelper.getPublishedDate(item.article.getPublishedAt(), item.article.getUpdatedAt()))
                    itemDateHelperPublishedDateIsEmpty = TextUtils.isEmpty(itemDateHelperPublishedDate);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemDateHelperPublishedDateIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Example for the position label: index 0 with 5 images formats gallery_index with 1
            // and 5. A missing index or list defaults to 0, giving 1 and 0.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (item != null) {
                        // read item.pagerIndex
                        itemPagerIndex = item.getPagerIndex();
                        // read item.images
                        itemImages = item.getImages();
                    }
                    // Re-registered on each such pass so slots 1 and 2 follow whichever
                    // observables the current item returns; a null clears the slot.
                    updateRegistration(1, itemPagerIndex);
                    updateRegistration(2, itemImages);


                    if (itemPagerIndex != null) {
                        // read item.pagerIndex.get()
                        itemPagerIndexGet = itemPagerIndex.get();
                    }


                    if (itemImages != null) {
                        // read item.images.size()
                        itemImagesSize = itemImages.size();
                    }

                // The right arrow depends only on the index. Index 0 gives INVISIBLE and index 2
                // gives VISIBLE; INVISIBLE keeps its space in the layout.
                if ((dirtyFlags & 0x13L) != 0) {

                        // read item.pagerIndex.get() > 0
                        itemPagerIndexGetInt0 = itemPagerIndexGet > 0;
                    if ((dirtyFlags & 0x13L) != 0) {
                        if (itemPagerIndexGetInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read item.pagerIndex.get() > 0 ? View.VISIBLE : View.INVISIBLE
                        rightArrowVisibility = ((itemPagerIndexGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                    // read String.format(galleryIndex.getResources().getString(R.string.gallery_index), ((item.pagerIndex.get()) + (1)), item.images.size())
                    galleryIndexText = java.lang.String.format(galleryIndex.getResources().getString(R.string.gallery_index), itemPagerIndexGet + 1, itemImagesSize);


                    // read (item.pagerIndex.get()) == (((item.images.size()) - (1)))
                    itemPagerIndexIsLast = (itemPagerIndexGet) == (((itemImagesSize) - (1)));
                // Example: index 4 with 5 images gives 4 == 4, so the left arrow turns INVISIBLE.
                // With an empty list, size minus one is -1, so index 0 is never last and the left
                // arrow stays visible.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (itemPagerIndexIsLast) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read (item.pagerIndex.get()) == (((item.images.size()) - (1))) ? View.INVISIBLE : View.VISIBLE
                    leftArrowVisibility = ((itemPagerIndexIsLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // the hide flag only matters where date, title or tag is not empty
        if ((dirtyFlags & 0x82020L) != 0) {

                // When the date, title and tag are all empty, this block is skipped: slot 3 is not
                // re-registered and the flag stays false. The ternaries below then resolve to
                // hidden without it.
                if (item != null) {
                    // read item.hideHeaderElements
                    itemHideHeaderElements = item.getHideHeaderElements();
                }
                updateRegistration(3, itemHideHeaderElements);


                if (itemHideHeaderElements != null) {
                    // read item.hideHeaderElements.get()
                    itemHideHeaderElementsGet = itemHideHeaderElements.get();
                }
        }

        // Example: a non-empty title with the hide flag set gives hideTitle true and GONE, while
        // an empty title is GONE whatever the flag says.
        if ((dirtyFlags & 0x19L) != 0) {

                // read TextUtils.isEmpty(item.dateHelper.getPublishedDate(item.article.getPublishedAt(), item.article.getUpdatedAt())) ? true : item.hideHeaderElements.get()
            hideDate = ((itemDateHelperPublishedDateIsEmpty) ? (true) : (itemHideHeaderElementsGet));
                // read TextUtils.isEmpty(item.article.getTitle()) ? true : item.hideHeaderElements.get()
            hideTitle = ((itemArticleTitleIsEmpty) ? (true) : (itemHideHeaderElementsGet));
                // read TextUtils.isEmpty(item.article.getTag()) ? true : item.hideHeaderElements.get()
            hideTag = ((itemArticleTagIsEmpty) ? (true) : (itemHideHeaderElementsGet));
        if ((dirtyFlags & 0x19L) != 0) {
            if (hideDate) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (hideTitle) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (hideTag) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // GONE rather than INVISIBLE, so hidden header text takes no space.
                dateVisibility = ((hideDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                titleVisibility = ((hideTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tagVisibility = ((hideTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The texts and the pager's page-change hookup are only reapplied when the item or
        // everything changed, not on pager or hide-flag changes.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, teaserHelperGetAuthors);
            net.synevio.components.util.databinding.ViewPagerBindings.onPageChangeListener(this.imageViewPager, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemArticleTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, itemDateHelperPublishedDate);

        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.authorTextView.setVisibility(dateVisibility);
            this.mboundView4.setVisibility(tagVisibility);
            this.mboundView5.setVisibility(titleVisibility);
            this.timeTextView.setVisibility(dateVisibility);
        }
        // Listeners are attached only on the full pass. They read mItem at click time, so a later
        // setItem needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.galleryHeaderLeftArrow.setOnClickListener(mCallback100);
            this.galleryHeaderRightArrow.setOnClickListener(mCallback99);
        }
        // The left arrow and label depend on both the index and the image count, hence the pager
        // and image bits.
        if ((dirtyFlags & 0x17L) != 0) {

            this.galleryHeaderLeftArrow.setVisibility(leftArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryIndex, galleryIndexText);
        }
        // The right arrow and the pager's selected page follow the index, so an image-list change
        // alone leaves them untouched.
        if ((dirtyFlags & 0x13L) != 0) {

            this.galleryHeaderRightArrow.setVisibility(rightArrowVisibility);
            de.renvivex.mvplib.bindings.ViewPagerBindings.setSelecteIndex(this.imageViewPager, itemPagerIndexGet);
        }
        // The pager's pages are reset from the image list whenever the list or the item changes,
        // passing the adapter's class name as a string.
        if ((dirtyFlags & 0x15L) != 0) {

            de.renvivex.mvplib.bindings.ViewPagerBindings.setItems(this.imageViewPager, itemImages, "net.synevio.components.screens.articledetail.ImageItemAdapter");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mItem is read at click time; with no item bound, a click does nothing.
                DetailItemGalleryHeader item = mItem;
                if (item != null) {
                    item.decreasePagerIndex();
                }
                break;
            }
            case 2: {
                DetailItemGalleryHeader item = mItem;
                if (item != null) {
                    item.increasePagerIndex();
                }
                break;
            }
        }
    }
}
