/*
 * Binds a TeaserItemDefault model to a teaser row: a root ConstraintLayout, a ratio image, title
 * and author text, and four included part bindings. setItem and changes in the item's observable
 * fields set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * recomputes only the values whose groups are dirty, writes them into the views and finally runs
 * the included bindings. The constructor must finish with invalidateAll so the first pass writes
 * every value. A tap on the root goes through mCallback1 to _internalCallbackOnClick, which
 * forwards it to the current item.
 */
package net.synevio.dertag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

/**
 * Implements the callback Listener so the click wrapper built with this instance and source id 1
 * can call back into _internalCallbackOnClick.
 */
public class ItemTeaserDefaultBindingImpl extends ItemTeaserDefaultBinding implements net.synevio.dertag.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four layouts included under the root, so mapBindings creates their bindings
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 binding slots that mapBindings fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controlls", "part_tag_line", "part_action_icon"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.part_article_type,
                R.layout.part_audio_controlls,
                R.layout.part_tag_line,
                R.layout.part_action_icon});
        // Null because every bound view is found through its layout tag, not looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the root only during a full invalidation,
     * since it never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and returns the 8-slot array of views and include
     * bindings that the private constructor unpacks.
     */
    public ItemTeaserDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, ids 0 to 8, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[4]
            , (net.synevio.components.databinding.PartAudioControllsBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Marking each include as contained routes its rebind requests through this binding, so
        // one pass updates parent and children together.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControlls);
        setContainedBinding(this.containerTag);
        // Clears the layout tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.imageViewTeaser.setTag(null);
        // The root ConstraintLayout from slot 0; it receives the alpha, background colour and
        // click listener in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.dertag.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field is assigned, because the rebind it requests reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which is part of every group mask in executeBindings, so one
                // full pass recomputes everything and attaches the click listener; plain
                // assignment drops any partial bits already set.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated separately because their own dirty flags are independent of
        // this binding's.
        containerArticleType.invalidateAll();
        containerAudioControlls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by the writers, so a bit set on another thread
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, since executeBindings runs them too.
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControlls.hasPendingBindings()) {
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
        // Only variable id 10 is accepted, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable is
        // not for this layout, and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemDefault) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemDefault Item) {
        // Local id 1 moves the change listener from the previous item to the new one; a null item
        // just drops the registration.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 appears in every group mask except the listener-only check, so a new item
            // recomputes every text, image, colour and visibility value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so their LiveData-style bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControlls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration; 0, 1, 3, 4 and 8 are registered on
        // the item and its observables in setItem and executeBindings, while 2, 5, 6 and 7 belong
        // to the include bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemDefault) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsBinding) object, fieldId);
            case 6 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 7 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 8 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole object: it sets its own dirty
     * bit and returns true, which asks for a rebind; any other property id returns false and
     * nothing is redone.
     */
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the item itself, which forces the same full recomputation as setItem.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemDefault Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the tag-line include; no group mask in executeBindings tests it, so it only
     * counts as pending work.
     */
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x20a group: background colour and title colour.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x212 group, the image ratio only.
     */
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the audio include, likewise not tested by any group mask.
     */
    private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsBinding ContainerAudioControlls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the action-icon include, likewise not tested by any group mask.
     */
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x302 group, the root alpha.
     */
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below recomputes one group when any of its bits is set; the includes are executed
     * last so they see the item just set on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during this pass sets
            // fresh bits and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the item or one of its observables is null.
        boolean itemIsDarkTheme = false;
        float itemImageRatioGet = 0.0f;
        java.lang.String itemImageUrlGet = null;
        java.lang.String itemArticleGetAuthors = null;
        java.lang.String stringUtilsGetAuthorsFromItemArticleTypeContainerTeaserAuthorTargetRent = null;
        java.lang.String itemArticleGetTitle = null;
        boolean isItemIsPodcast = false;
        int itemImageUrlGetIsEmptyVISIBLEGONE = 0;
        int itemAuthorRentOrLocationVISIBLEGONE = 0;
        net.synevio.components.screens.models.TeaserItemDefault Item = mItem;
        int backgroundColor = 0;
        float itemDisplayTransparentFloat1f06f = 0.0f;
        int roundIntMarginHorizontal = 0;
        int titleTextColor = 0;
        int isItemIsPodcastVISIBLEGONE = 0;
        de.renvivex.mvplib.util.ObservableString itemImageUrl = null;
        androidx.databinding.ObservableBoolean itemDisplayTransparent = null;
        androidx.databinding.ObservableFloat itemImageRatio = null;
        boolean itemDisplayTransparentGet = false;
        boolean itemImageUrlGetIsEmpty = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        boolean itemArticleGetAuthorsIsEmpty = false;

        // Runs for a new item, a changed display-transparent flag or a full invalidation (0x2 |
        // 0x100 | 0x200).
        if ((dirtyFlags & 0x302L) != 0) {


                if (Item != null) {
                    // read Item.getDisplayTransparent()
                    itemDisplayTransparent = Item.getDisplayTransparent();
                }
            // Re-registering each pass keeps the listener on whichever ObservableBoolean the
            // current item returns; a null value removes it.
            updateRegistration(8, itemDisplayTransparent);


                if (itemDisplayTransparent != null) {
                    // read Item.getDisplayTransparent().get()
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                // A transparent item gives the root alpha 0.6, otherwise 1.0; a null item or
                // observable counts as false and gives 1.0.
                if(itemDisplayTransparentGet) {
                        dirtyFlags |= 0x2000L;
                    itemDisplayTransparentFloat1f06f = 0.6f;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    itemDisplayTransparentFloat1f06f = 1.0f;
                }
            }
        }
        // Mask 0x212 covers item, image ratio and full invalidation.
        if ((dirtyFlags & 0x212L) != 0) {


                if (Item != null) {
                    // read Item.getImageRatio()
                    itemImageRatio = Item.getImageRatio();
                }
            updateRegistration(4, itemImageRatio);


                if (itemImageRatio != null) {
                    // read Item.getImageRatio().get()
                    itemImageRatioGet = itemImageRatio.get();
                }
        }
        // Mask 0x203 covers item, image URL and full invalidation.
        if ((dirtyFlags & 0x203L) != 0) {


                if (Item != null) {
                    // read Item.getImageUrl()
                    itemImageUrl = Item.getImageUrl();
                }
            updateRegistration(0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read Item.getImageUrl().get()
                    itemImageUrlGet = itemImageUrl.get();
                }


                // read TextUtils.isEmpty(Item.getImageUrl().get())
                itemImageUrlGetIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlGet);
            // For a null or empty URL the image view becomes GONE; for example "" gives GONE and
            // any non-empty URL gives VISIBLE.
            if((dirtyFlags & 0x203L) != 0) {
                if(itemImageUrlGetIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(Item.getImageUrl().get()) ? View.GONE : View.VISIBLE
                itemImageUrlGetIsEmptyVISIBLEGONE = ((itemImageUrlGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x20a covers item, dark theme and full invalidation.
        if ((dirtyFlags & 0x20aL) != 0) {


                if (Item != null) {
                    // read Item.getDarkTheme()
                    itemDarkTheme = Item.getDarkTheme();
                }
            updateRegistration(3, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read Item.getDarkTheme().get()
                    itemIsDarkTheme = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x20aL) != 0) {
                // Bit 0x4000 records the light-theme branch; it is the only branch bit read later,
                // deciding whether the item's own title colour is fetched.
                if(itemIsDarkTheme) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Placed after the dark-theme read because the background colour depends on that value.
        if ((dirtyFlags & 0x20aL) != 0) {
                if (Item != null) {
                    // read Item.getBackgroundColor(context, itemIsDarkTheme)
                    backgroundColor = Item.getBackgroundColor(getRoot().getContext(), itemIsDarkTheme);
                }
        }
        // Mask 0x202 is the item or full invalidation only; none of these values come from
        // observables, so they change only with a new item.
        if ((dirtyFlags & 0x202L) != 0) {

                if (Item != null) {
                    // read Item.getMarginForImage(context)
                    roundIntMarginHorizontal = Item.getMarginForImage(getRoot().getContext());
                    // read Item.isPodcast()
                    isItemIsPodcast = Item.isPodcast();
                    // read Item.getArticle()
                    itemArticle = Item.getArticle();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(isItemIsPodcast) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read TeaserHelper.getAuthorsFrom(context, Item.getArticle())
                stringUtilsGetAuthorsFromItemArticleTypeContainerTeaserAuthorTargetRent = net.synevio.components.util.TeaserHelper.getAuthorsFrom(getRoot().getContext(), itemArticle);


                // read TeaserHelper.getAuthors(context, Item.getArticle())
                itemArticleGetAuthors = net.synevio.components.util.TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);


                // The title stays null when the item has no article.
                if (itemArticle != null) {
                    // read Item.getArticle().getTitle()
                    itemArticleGetTitle = itemArticle.getTitle();
                }


                // read TextUtils.isEmpty(TeaserHelper.getAuthors(context, Item.getArticle()))
                itemArticleGetAuthorsIsEmpty = android.text.TextUtils.isEmpty(itemArticleGetAuthors);
            // Empty authors text, including a null result, hides the author line.
            if((dirtyFlags & 0x202L) != 0) {
                if(itemArticleGetAuthorsIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read Item.isPodcast() ? View.GONE : View.VISIBLE
                isItemIsPodcastVISIBLEGONE = ((isItemIsPodcast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(TeaserHelper.getAuthors(context, Item.getArticle())) ? View.GONE : View.VISIBLE
                itemAuthorRentOrLocationVISIBLEGONE = ((itemArticleGetAuthorsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The item's title colour is fetched only on the light branch; with a dark theme the call
        // is skipped.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (Item != null) {
                    // read Item.getTitleTextColor(context)
                    titleTextColor = Item.getTitleTextColor(getRoot().getContext());
                }
        }

        // Dark theme wins: for example, with dark theme true the title gets color_fill_primary and
        // getTitleTextColor is never called; with false it keeps the value fetched just above.
        if ((dirtyFlags & 0x20aL) != 0) {

                // read itemIsDarkTheme ? @color/color_fill_primary : Item.getTitleTextColor(context)
                titleTextColor = ((itemIsDarkTheme) ? (getColorFromResource(textViewTitle, R.color.color_fill_primary)) : (titleTextColor));
        }

        // A podcast item hides the article-type include, and the same item is passed to all four
        // includes.
        if ((dirtyFlags & 0x202L) != 0) {
            this.actionIcon.setItem(Item);
            this.containerArticleType.getRoot().setVisibility(isItemIsPodcastVISIBLEGONE);
            this.containerArticleType.setItem(Item);
            this.containerAudioControlls.setAudioItem(Item);
            this.containerAudioControlls.setItem(Item);
            this.containerTag.setItem(Item);
            // The same margin is applied on both sides of the image.
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.imageViewTeaser, roundIntMarginHorizontal);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.imageViewTeaser, roundIntMarginHorizontal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, stringUtilsGetAuthorsFromItemArticleTypeContainerTeaserAuthorTargetRent);
            this.textViewAuthor.setVisibility(itemAuthorRentOrLocationVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleGetTitle);
        }
        // Visibility and URL are written together so an empty URL both hides the view and clears
        // its image source.
        if ((dirtyFlags & 0x203L) != 0) {
            this.imageViewTeaser.setVisibility(itemImageUrlGetIsEmptyVISIBLEGONE);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.imageViewTeaser.setRatio(itemImageRatioGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {

                mboundView0.setAlpha(itemDisplayTransparentFloat1f06f);
            }
        }
        // A colour of 0, as with a null item, becomes a transparent drawable.
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.textViewTitle.setTextColor(titleTextColor);
        }
        // Only a full invalidation attaches the listener, since mCallback1 is the same object for
        // the binding's whole life.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControlls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemDefault Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        // mItem is copied to a local first, so a concurrent setItem cannot swap it between the
        // null check and the call.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {




            // A tap with no item set does nothing; otherwise the item handles the click with the
            // root view's context.
            Item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemImageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): containerTag
        flag 3 (0x8L): itemDarkTheme
        flag 4 (0x10L): itemImageRatio
        flag 5 (0x20L): containerAudioControlls
        flag 6 (0x40L): containerArticleType
        flag 7 (0x80L): actionIcon
        flag 8 (0x100L): itemDisplayTransparent
        flag 9 (0x200L): null
    flag mapping end*/
}
