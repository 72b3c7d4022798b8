/*
 * Binds a DetailItemGallery to a gallery teaser card with these parts: an image sized by the
 * item's ratio and showing the element's first image, title and tag texts, a BlurView over blurred
 * and blocked content, and an included teaser-type icon labeled as a gallery. setItem and the
 * observer callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits, then
 * updates only the views whose mask matches. The included icon binding is kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and execution to it. A click on the
 * image or on the icon calls openGallery on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

@SuppressWarnings("unchecked")
public class ItemDetailGalleryBindingImpl extends ItemDetailGalleryBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The entry places an include of part_teaser_type_icon inside the
        // view at index 1 (the ConstraintLayout), and its binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"part_teaser_type_icon"},
            new int[] {6},
            new int[] {net.synevio.components.R.layout.part_teaser_type_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The included icon layout's binding; its icon, text and click listener are pushed into it
     * from executeBindings.
     */
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypeIconBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Source id 1, attached to contentImage. mCallback59 has id 2 and goes to the included icon.
     * Both are wired only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback58;

    public ItemDetailGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count of sIncludes: root, ConstraintLayout, image, tag text, title,
        // BlurView and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.synevio.components.databinding.PartTeaserTypeIconBinding) bindings[6];
        // Marks mboundView11 as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView11);
        this.tagTextView.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback58 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one so both parts are fully
        // rebound in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // ends by running that binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemGallery Item) {
        // Registering ties the new item to local field 0 so its notifications reach onChangeItem.
        // Null stops observing the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 passes the 0x7 and 0x5 masks but not 0x4. A new item therefore rereads the
            // element, image, texts and colors, while the listeners and the icon setup stay as
            // first set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemGallery) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the item dirty. A single property id returns
     * false and triggers nothing.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemGallery Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A darkTheme toggle sets 0x2, which passes only 0x7. Background, overlay and text colors
     * change; the image, texts and blur visibility are not reread.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes that arrive during binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemGallery item = mItem;
        java.lang.String itemElementImages0Url = null;
        java.lang.String itemElementTitle = null;
        int blurViewVisibility = 0;
        java.lang.String itemElementTag = null;
        boolean itemDarkTheme = false;
        boolean itemElementIsBlurred = false;
        boolean itemGetArticleBlocked = false;
        boolean itemElementIsBlurredItemGetArticleBlocked = false;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        android.graphics.drawable.Drawable blurRootViewBackground = null;
        int tagTextViewTextColor = 0;
        int teaserTitleTextColor = 0;
        java.util.ArrayList<net.synevio.components.network.model.news.Image> itemElementImages = null;
        boolean itemElementTagNotEmpty = false;
        int blurViewOverlayColor = 0;
        boolean itemElementTitleNotEmpty = false;
        net.synevio.components.network.model.news.Image itemElementImages0 = null;
        float itemGetImageRatio = 0f;
        net.synevio.components.network.model.news.ContentElement itemElement = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme1 = item.getDarkTheme();
                }
                // Re-registering on every pass follows whichever ObservableBoolean the item now
                // returns, so its toggles keep reaching onChangeItemDarkTheme.
                updateRegistration(1, itemDarkTheme1);


                if (itemDarkTheme1 != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkTheme1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.darkTheme ? @drawable/box_blackgrey_fill_darkgrey_border : @drawable/box_white_fill_lightgrey_border
                blurRootViewBackground = itemDarkTheme
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(blurRootView.getContext(), net.synevio.components.R.drawable.box_blackgrey_fill_darkgrey_border)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(blurRootView.getContext(), net.synevio.components.R.drawable.box_white_fill_lightgrey_border);
                // With no item or no darkTheme observable, itemDarkTheme is false and the light
                // drawable and colors are used.
                if(itemDarkTheme) {
                        tagTextViewTextColor = getColorFromResource(tagTextView, net.synevio.components.R.color.color_fill_grey_1);
                        blurViewOverlayColor = getColorFromResource(blurView, net.synevio.components.R.color.blur_overlay_color_nightmode);
                        teaserTitleTextColor = getColorFromResource(teaserTitle, net.synevio.components.R.color.color_fill_primary);
                }
                else {
                        tagTextViewTextColor = getColorFromResource(tagTextView, net.synevio.components.R.color.color_fill_grey_2);
                        blurViewOverlayColor = getColorFromResource(blurView, net.synevio.components.R.color.blur_overlay_color);
                        teaserTitleTextColor = getColorFromResource(teaserTitle, net.synevio.components.R.color.primary);
                }

            // Element values are read only for an item change or a full rebind. A darkTheme-only
            // pass leaves them at their defaults, but it also skips every view update that uses
            // them.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.getImageRatio()
                        itemGetImageRatio = item.getImageRatio();
                        // read item.getElement()
                        itemElement = item.getElement();
                    }


                    // With a null element, title, tag and images stay null, so both texts count as
                    // empty and the image URL passed on is null.
                    if (itemElement != null) {
                        // read item.getElement().getTitle()
                        itemElementTitle = itemElement.getTitle();
                        // read item.getElement().getImages()
                        itemElementImages = itemElement.getImages();
                        // read item.getElement().getTag()
                        itemElementTag = itemElement.getTag();
                        // read item.getElement().isBlurred()
                        itemElementIsBlurred = itemElement.isBlurred();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemElementIsBlurred) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read !TextUtils.isEmpty(item.getElement().getTitle())
                    itemElementTitleNotEmpty = !android.text.TextUtils.isEmpty(itemElementTitle);
                    // read !TextUtils.isEmpty(item.getElement().getTag())
                    itemElementTagNotEmpty = !android.text.TextUtils.isEmpty(itemElementTag);

                    // getFromList returns null for an empty list, so an element with no images
                    // also yields a null URL.
                    if (itemElementImages != null) {
                        // read item.getElement().getImages()[0]
                        itemElementImages0 = getFromList(itemElementImages, 0);
                    }

                    if (itemElementImages0 != null) {
                        // read item.getElement().getImages()[0].getUrl()
                        itemElementImages0Url = itemElementImages0.getUrl();
                    }
            }
        }
        // 0x400 was set above only for a blurred element. The article-blocked state is read just
        // then, matching the short-circuit below.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.getArticleBlocked()
                    itemGetArticleBlocked = item.getArticleBlocked();
                }
        }

        // Example: blurred and blocked gives a VISIBLE blur. Any other combination, or a missing
        // item or element, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.getElement().isBlurred() && item.getArticleBlocked()
                itemElementIsBlurredItemGetArticleBlocked = ((itemElementIsBlurred) ? (itemGetArticleBlocked) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemElementIsBlurredItemGetArticleBlocked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read (item.getElement().isBlurred() && item.getArticleBlocked()) ? View.VISIBLE : View.GONE
                blurViewVisibility = ((itemElementIsBlurredItemGetArticleBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, blurRootViewBackground);
                net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewOverlayColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
            this.contentImage.setRatio(itemGetImageRatio);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImages0Url, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The image and icon listeners, the icon drawable and the gallery title string do not
            // depend on the item, so they are set only under the full-rebind flag 0x4.
            this.contentImage.setOnClickListener(mCallback58);
            this.mboundView11.setOnClick(mCallback59);
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.synevio.components.R.drawable.ic_medialayer_badges_image_gallery));
            this.mboundView11.setText(getRoot().getResources().getString(net.synevio.components.R.string.type_gallery_title));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tagTextView.setTextColor(tagTextViewTextColor);
            this.teaserTitle.setTextColor(teaserTitleTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a null or empty title makes itemElementTitleNotEmpty false, and
            // convertBooleanToVisibility turns that into the title's visibility. The tag view
            // follows the same pattern.
            this.teaserTitle.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementTitleNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, itemElementTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemElementTag);
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementTagNotEmpty));
        }
        // Runs last so that the included binding applies, in this same pass, the listener, icon
        // and text pushed into it above.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemGallery item = mItem;
        // item != null
        boolean itemNotNull = false;
        // item != null
        boolean itemNotNull1 = false;

        // Both sources end in openGallery: id 2 is the icon and id 1 is the image. A null item
        // makes either click do nothing.
        switch(sourceId) {
            case 2: {

                itemNotNull1 = item != null;
                if (itemNotNull1) {

                    item.openGallery();
                }
                break;
            }
            case 1: {

                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openGallery();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
