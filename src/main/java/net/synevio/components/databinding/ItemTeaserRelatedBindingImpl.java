/*
 * Wires a TeaserItemRelatedArticle to the related-teaser views and re-renders only the parts whose
 * inputs changed. Setters and observable callbacks set bits in mDirtyFlags under a lock, then
 * request a rebind. executeBindings snapshots and clears those bits, recomputes values for each
 * group of masked bits, applies them to the views, and then runs the pending bindings of the three
 * nested part bindings. The item and its darkTheme ObservableBoolean are observed in slots 0 and
 * 1, and the nested bindings in slots 2 to 4. A single click listener forwards to the item's
 * onItemClicked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserRelatedBindingImpl extends ItemTeaserRelatedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots. Index 0 is the root container and holds the three included layouts at
        // slots 3, 4 and 5; slots 1 and 2 are the image and title views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line"},
            new int[] {3, 4, 5},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controls,
                net.synevio.components.R.layout.part_tag_line});
        // No views are looked up by id alone; all six are reached through the mapping.
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1; clicks route to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;

    public ItemTeaserRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array, and the private constructor reads it by the slot
        // indices set up in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Registering the nested bindings links them to this binding's lifecycle and rebind cycle.
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        // Clears the tags used to locate bound views so they cannot be mistaken for binding
        // markers later.
        this.teaserContainer.setTag(null);
        this.teaserImageView.setTag(null);
        setContainedBinding(this.teaserTagContainer);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        mCallback148 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first frame renders the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every executeBindings mask (0x21, 0x23, 0x20)
                // contains it, so all groups are recomputed and the click listener is attached.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, because their own dirty state is separate from this
        // one.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        teaserTagContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each nested binding; any pending work in
            // a child counts as pending here.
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
        if (teaserTagContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemRelatedArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemRelatedArticle Item) {
        // Observes the new item in slot 0 and drops the observer on the previous one; a change
        // notification with BR._all then lands in onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 puts the item-dependent groups (masks 0x21 and 0x23) into the next
            // executeBindings.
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
        teaserTagContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks this binding
        // for rebind; unknown ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemRelatedArticle) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 3 :
                return onChangeTeaserTagContainer((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 4 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemRelatedArticle Item, int fieldId) {
        // Only whole-object change notifications count; a change to a single property id does not
        // set the bit.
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
                    // 0x2 is not in mask 0x21, so a dark-theme toggle recolors the background and
                    // title but leaves text, image and visibility alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeaserTagContainer(net.synevio.components.databinding.PartTagLineBinding TeaserTagContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so changes made during this pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemRelatedArticle item = mItem;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        int teaserTitleTextColor = 0;
        java.lang.String articleTeaserImageUrlString = null;
        int itemIsPodcastViewGONEViewVISIBLE = 0;
        int itemDarkThemeGetColorFillPrimaryTeaserTitleTextColor = 0;
        int teaserContainerBackground = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemIsPodcast = false;
        java.lang.String articleTitle = null;
        net.synevio.components.network.model.news.Teaser articleTeaser = null;
        boolean itemDarkThemeGet = false;
        net.synevio.components.network.model.news.Image teaserImage = null;
        net.synevio.components.network.model.news.ABaseArticle article = null;

        // 0x23 covers item, darkTheme and the full-rebind bit; these are the inputs for background
        // and title color.
        if ((dirtyFlags & 0x23L) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 1 on each pass, so replacing the item's darkTheme object moves
                // the observer; a null value removes it.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                // Records which branch of the color choice is active: 0x80 for dark, 0x40 for
                // light. Only 0x40 is tested below.
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (item != null) {
                    // read item.getBackgroundColor(context, itemDarkThemeGet)
                    teaserContainerBackground = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
                backgroundDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(teaserContainerBackground);
        }
        // 0x21 covers item and the full-rebind bit: title text, image URL, visibility and nested
        // items depend only on the item.
        if ((dirtyFlags & 0x21L) != 0) {


                if (item != null) {
                    // read item.article
                    article = item.getArticle();
                    // read item.isPodcast
                    itemIsPodcast = item.isPodcast();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIsPodcast) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Each link of item.article.teaser.image.url is null-checked; a break at any point
                // leaves the title or URL null.
                if (article != null) {
                    // read item.article.title
                    articleTitle = article.getTitle();
                    // read item.article.teaser
                    articleTeaser = article.getTeaser();
                }

                // read item.isPodcast ? View.GONE : View.VISIBLE
                itemIsPodcastViewGONEViewVISIBLE = ((itemIsPodcast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (articleTeaser != null) {
                    // read item.article.teaser.image
                    teaserImage = articleTeaser.getImage();
                }


                if (teaserImage != null) {
                    // read item.article.teaser.image.url
                    articleTeaserImageUrlString = teaserImage.getUrl();
                }
        }

        // Only the light branch calls getTitleTextColor, so the item's color lookup is skipped in
        // dark mode.
        if ((dirtyFlags & 0x40L) != 0) {


                if (item != null) {
                    // read item.getTitleTextColor(context)
                    teaserTitleTextColor = item.getTitleTextColor(getRoot().getContext());
                }
        }

        if ((dirtyFlags & 0x23L) != 0) {
                // read item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(context)
                itemDarkThemeGetColorFillPrimaryTeaserTitleTextColor = ((itemDarkThemeGet) ? (getColorFromResource(teaserTitle, R.color.color_fill_primary)) : (teaserTitleTextColor));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Nested bindings get the same item instance; their views update later, in
            // executeBindingsOn.
            this.containerArticleType.getRoot().setVisibility(itemIsPodcastViewGONEViewVISIBLE);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            // A null URL is passed through as is, together with a null third argument.
            ImageViewBindings.setImageWithUrlString(this.teaserImageView, articleTeaserImageUrlString, null);
            this.teaserTagContainer.setItem(item);
            TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, backgroundDrawable);
            this.teaserTitle.setTextColor(itemDarkThemeGetColorFillPrimaryTeaserTitleTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.teaserContainer.setOnClickListener(mCallback148);
        }
        // Runs after this binding has set the nested items, so each child renders with the current
        // item in one pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(teaserTagContainer);
    }
    /**
     * sourceId is ignored because only one callback exists. mItem is read once into a local so a
     * concurrent setItem cannot null it between the check and the call; a null item makes the
     * click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onItemClicked
        net.synevio.components.screens.models.TeaserItemRelatedArticle item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): containerArticleType
        flag 3 (0x8L): teaserTagContainer
        flag 4 (0x10L): containerAudioControls
        flag 5 (0x20L): null
        flag 6 (0x40L): item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(context)
        flag 7 (0x80L): item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(context)
        flag 8 (0x100L): item.isPodcast ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.isPodcast ? View.GONE : View.VISIBLE
    flag mapping end*/
}
