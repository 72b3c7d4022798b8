/*
 * Binds one search-result teaser row. The row has a root ConstraintLayout, an image, a title text
 * view, four included part layouts and two guidelines. Changes are tracked as bits in mDirtyFlags:
 * setters and observed fields set bits under the object lock, and executeBindings takes and clears
 * those bits, then recomputes only the view values whose masks match. The item, its darkTheme
 * ObservableBoolean and its alpha StateFlow are observed, so a change to any of them schedules a
 * rebind. Invalidation, lifecycle and pending-binding calls are forwarded to the four included
 * bindings, and a click on the container calls the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

/**
 * Implements the callback listener so that mCallback6 can route clicks back to
 * _internalCallbackOnClick with source id 1.
 */
public class ItemTeaserSearchBindingImpl extends ItemTeaserSearchBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The includes are attached to slot 0, the root, and each
        // part layout name maps in order to slots 3 to 6, so part_article_type lands in slot 3 and
        // part_action_icon in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {3, 4, 5, 6},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controls,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // The guidelines have ids but no bound values, so they are mapped to the last two slots, 7
        // and 8, where the constructor picks them up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.guidelineStart, 7);
        sViewsWithIds.put(net.synevio.components.R.id.guidelineEnd, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ItemTeaserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6 in onFieldChange. The slot
        // casts must match the mapping; for example, bindings[8] (guidelineEnd) is passed before
        // bindings[7] (guidelineStart).
        super(bindingComponent, root, 7
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[6]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[4]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Registers each included binding as a child of this one, so their changes and rebinds run
        // together with this binding's.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clears the view tags that were used to locate these views during mapping.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets only the full-invalidation bit 0x80. Every mask in executeBindings contains that
        // bit, so the first pass sets every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 on its own already matches every mask tested in
                // executeBindings, so earlier partial bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so they fully rebind in the same pass through
        // executeBindingsOn.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the included bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemSearch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemSearch Item) {
        // Moves the local field 0 registration from the old item to the new one, so later change
        // notifications from the item arrive through onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of masks 0xa5, 0x85, 0x81 and 0xa1, so a new item reruns every block
            // that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the item, 2 is darkTheme and 5 is
        // alpha, while 1, 3, 4 and 6 are the included bindings. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemSearch) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemSearch Item, int fieldId) {
        // Only a BR._all notification counts. A notification for a single property returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x85 only, so a theme flip recomputes just the background and the title
     * colour.
     */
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
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in masks 0xa5 and 0xa1 only, so a new alpha value re-reads alpha and sets the
     * container alpha without touching the text or the image.
     */
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        int darkThemeColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        java.lang.Float itemAlphaGetValue = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        float androidxDatabindingViewDataBindingSafeUnboxItemAlpha = 0f;
        net.synevio.components.screens.models.TeaserItemSearch item = mItem;
        boolean itemPodcast = false;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemImageUrl = null;
        net.synevio.components.network.model.news.Image itemImage = null;
        boolean itemDarkThemeGet = false;
        net.synevio.components.network.model.news.Teaser itemArticleTeaser = null;
        int itemPodcastViewGONEViewVISIBLE = 0;
        boolean isEmptyItemImageUrl = false;
        int isEmptyItemImageUrlViewGONEViewVISIBLE = 0;
        int itemTitleTextColorRootContextInt0 = 0;

        // 0xa5 combines item (0x1), darkTheme (0x4), alpha (0x20) and full invalidation (0x80).
        // The included bindings' bits 0x2, 0x8, 0x10 and 0x40 skip this block and only reach
        // executeBindingsOn.
        if ((dirtyFlags & 0xa5L) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers field 2 on each pass through this block, so a new item moves the
                // observer onto its own darkTheme; a null value only unregisters.
                updateRegistration(2, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                // Bits 0x800 and 0x2000 mark the dark branch, and 0x400 and 0x1000 mark the light
                // one. For example, setting an item whose darkTheme is false yields 0x1 | 0x1400,
                // so the 0x1000 block then asks the item for its title colour.
                if((dirtyFlags & 0x85L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                // read item.darkTheme.get() ? window_background_nightmode : h01
                darkThemeColor = itemDarkThemeGet ? getColorFromResource(teaserContainer, net.synevio.components.R.color.window_background_nightmode) : getColorFromResource(teaserContainer, net.synevio.components.R.color.h01);
            }
            // Under 0x81, only a new item or a full invalidation reloads the article, the podcast
            // flag and the image url; the theme and alpha bits do not.
            if ((dirtyFlags & 0x81L) != 0) {

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.podcast
                    itemPodcast = item.isPodcast();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemPodcast) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Each step of the article, teaser, image chain is null-checked, so any missing
                // link leaves the title and the url null.
                if (itemArticle != null) {
                    // read item.article.teaser
                    itemArticleTeaser = itemArticle.getTeaser();
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }


                // read itemPodcast ? View.GONE : View.VISIBLE
                itemPodcastViewGONEViewVISIBLE = itemPodcast ? View.GONE : View.VISIBLE;


                if (itemArticleTeaser != null) {
                    // read item.article.teaser.image
                    itemImage = itemArticleTeaser.getImage();
                }
                if (itemImage != null) {
                    // read item.article.teaser.image.url
                    itemImageUrl = itemImage.getUrl();
                }


                // read android.text.TextUtils.isEmpty(item.article.teaser.image.url)
                isEmptyItemImageUrl = android.text.TextUtils.isEmpty(itemImageUrl);
                // A null or empty url hides the image (GONE) and sets 0x200; a non-empty url shows
                // it and sets 0x100.
                if((dirtyFlags & 0x81L) != 0) {
                    if(isEmptyItemImageUrl) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read android.text.TextUtils.isEmpty(item.article.teaser.image.url) ? View.GONE : View.VISIBLE
                isEmptyItemImageUrlViewGONEViewVISIBLE = isEmptyItemImageUrl ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Registers the alpha StateFlow as local field 5, so new values arrive through
                // onChangeItemAlpha and set 0x20.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemAlpha);


                // A null item, flow or value becomes 0f after safeUnbox, which gives the container
                // zero alpha.
                if (itemAlpha != null) {
                    // read item.alpha.getValue()
                    itemAlphaGetValue = itemAlpha.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.alpha.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemAlpha = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaGetValue);
            }
            // This bit is set only when darkTheme read false in this pass. In dark theme,
            // color_fill_primary is used instead, so the item is never asked for its colour.
            if ((dirtyFlags & 0x1000L) != 0) {



                if (item != null) {
                    // read item.getTitleTextColor(root.context)
                    itemTitleTextColorRootContextInt0 = item.getTitleTextColor(getRoot().getContext());
                }
            }
        }
        // read (itemDarkThemeGet) ? (color_fill_primary) : (itemTitleTextColorRootContextInt0)
        int textViewTitleTextColor = ((dirtyFlags & 0x85L) != 0) ? ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_primary)) : (itemTitleTextColorRootContextInt0)) : (0);

        // Passes the same item to all four included bindings and hides the article-type part for
        // podcasts.
        if ((dirtyFlags & 0x81L) != 0) {

            this.actionIcon.setItem(item);
            this.containerArticleType.getRoot().setVisibility(itemPodcastViewGONEViewVISIBLE);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setVisibility(isEmptyItemImageUrlViewGONEViewVISIBLE);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // View.setAlpha requires API 11 or higher.
            if (getBuildSdkInt() >= 11) {
                    this.teaserContainer.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemAlpha);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The colour chosen from darkThemeColor is wrapped as a drawable for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(darkThemeColor));
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The listener is attached only on a full invalidation, because mCallback6 never changes
        // after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback6);
        }
        // Runs after this binding's own views are set, so each included binding executes with the
        // item just passed to it.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemSearch item = mItem;
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked, as this binding creates a single callback with id 1. A click
        // while no item is set does nothing.
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
