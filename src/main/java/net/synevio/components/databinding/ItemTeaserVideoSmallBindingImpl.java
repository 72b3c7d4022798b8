/*
 * Keeps a small video teaser row in sync with a TeaserItemVideo. It binds the title text, the
 * teaser image and its visibility, the container's background and alpha, and an included
 * article-type binding, and it forwards clicks to the item. Setters and change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x20 means a full refresh, and
 * it is the only bit that also sets the image ratio and the click listener, so the constructor's
 * call to invalidateAll is needed before the first bind.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;

/**
 * Serves as the Listener behind mCallback23, so a click on the container comes back through
 * _internalCallbackOnClick.
 */
public class ItemTeaserVideoSmallBindingImpl extends ItemTeaserVideoSmallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped; slot 0, the root, holds the part_article_type include, whose
        // binding is placed in bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_article_type});
        // Null because no view here is bound by its id alone.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemTeaserVideoSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array with the 4 mapped views, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserVideoSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange; array indexes are 0 container, 1 image, 2 title, 3 include.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Registers the include as a child binding so it can be invalidated, queried and executed
        // from here.
        setContainedBinding(this.containerArticleType);
        // Clears the marker tags that mapBindings used to find these views.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first executeBindings
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is in every mask executeBindings tests,
                // so this bit alone triggers each update.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        containerArticleType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, since executeBindings ends by running it.
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller can tell that the
        // variable was not taken.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemVideo Item) {
        // Slot 1 follows the item itself, so a BR._all change on it sets 0x2 through onChangeItem;
        // the call replaces any listener on the previous item.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes lifecycle-aware values under
        // the same lifecycle.
        containerArticleType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration: 0
        // imageUrl, 1 item, 2 darkTheme, 3 include, 4 alpha; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemAlpha((StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemVideo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // during the view updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand in for a null item: no URL, no title, darkTheme false, alpha 0f.
        StateFlow<java.lang.String> itemImageUrl = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        int itemImageUrlImageViewTeaserIntEmptyImageUrlViewGONEViewVISIBLE = 0;
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemImageUrlImageUrl = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemImageUrlImageUrlEmpty = false;
        StateFlow<java.lang.Float> itemAlpha = null;
        boolean itemDarkThemeGet = false;
        float itemAlphaGetValue = 0f;
        android.graphics.drawable.Drawable itemDarkThemeGetItemDarkThemeGet = null;

        // 0x37 combines every bit that needs a value read from the item; 0x8, the include, is not
        // among them.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x23 is set when the image URL, the item or a full refresh is pending.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                // Re-registering moves slot 0 onto the flow of the current item; a null item
                // leaves the slot without a flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlImageUrl = itemImageUrl.getValue();
                }


                // read TextUtils.isEmpty(item.imageUrl.getValue())
                itemImageUrlImageUrlEmpty = TextUtils.isEmpty(itemImageUrlImageUrl);
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemImageUrlImageUrlEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                itemImageUrlImageViewTeaserIntEmptyImageUrlViewGONEViewVISIBLE = ((itemImageUrlImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                // Slot 2 follows the ObservableBoolean, so toggling darkTheme sets 0x4 and redraws
                // the background.
                updateRegistration(2, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
                itemDarkThemeGetItemDarkThemeGet = AppCompatResources.getDrawable(teaserContainer.getContext(), ((itemDarkThemeGet) ? (net.synevio.components.R.drawable.box_darkgrey_fill_grey_border) : (net.synevio.components.R.drawable.box_blackgrey_fill_darkgrey_border)));
            }
            // Title and include depend only on the item itself, so the mask here is item or full
            // refresh.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }


                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
                // Slot 4 follows the alpha flow of the current item.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemAlpha);


                if (itemAlpha != null) {
                    // read item.alpha.getValue()
                    itemAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlpha.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The include receives the same item and is rebound by executeBindingsOn at the end.
            this.containerArticleType.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageViewTeaser.setVisibility(itemImageUrlImageViewTeaserIntEmptyImageUrlViewGONEViewVISIBLE);
            // Still called when the URL is null or empty, with the view already hidden.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlImageUrl);
        }
        // The ratio and click listener do not depend on data, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            // getFraction with base and pbase of 1 returns the fraction resource unscaled.
            this.imageViewTeaser.setRatio(this.imageViewTeaser.getResources().getFraction(net.synevio.components.R.fraction.teasers_default_image_ratio, 1, 1));
            this.teaserContainer.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setAlpha needs API 11, so builds below that leave the container's alpha unchanged.
            if (getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, itemDarkThemeGetItemDarkThemeGet);
        }
        // Runs after this binding's own updates so the include sees the item set above.
        executeBindingsOn(containerArticleType);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // A click with no item bound does nothing.
            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): containerArticleType
        flag 4 (0x10L): item.alpha
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
        flag 9 (0x200L): item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
    flag mapping end*/
}
