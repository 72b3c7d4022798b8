/*
 * Binds a bookmark teaser item to a card layout: the title text, the teaser image, a background
 * and title color chosen by the item's dark theme flag, and four included sub-layouts that get the
 * same item. Setters and observed changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads the item's values along null-checked chains,
 * writes the views whose bits are set and then flushes the included bindings. Bit 0x1 marks the
 * item, 0x4 its dark theme observable and 0x40 a full refresh; bits 0x2, 0x8, 0x10 and 0x20 mark
 * the included bindings. A click on the container calls onItemClicked on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserBookmarkBindingImpl extends ItemTeaserBookmarkBinding
        implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * There are nine binding slots. Slot 0 is the root container, which includes four layouts
     * stored in slots 3 to 6 (article type, audio controls, tag line, action icon). Slots 1 and 2
     * hold the teaser image and the title.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.part_article_type, R.layout.part_audio_controls, R.layout.part_tag_line,
                        R.layout.part_action_icon});
        // Views without binding expressions are found by id: the two guidelines land in slots 7
        // and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }
    /**
     * One click listener serves the container; it forwards to _internalCallbackOnClick with source
     * id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ItemTeaserBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, which matches the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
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
        // Registering the included bindings as contained ties them to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // These calls clear the tags that located the views during mapping; setRootTag then marks
        // the root as belonging to this binding.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings writes every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x40 bit alone is inside the 0x45, 0x41
                // and 0x40 masks in executeBindings, so it selects every branch and earlier bits
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has its own dirty bits or if any included binding still has
        // work; the first true skips the remaining checks.
        synchronized(this) {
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
        // Only the item variable is accepted; any other id returns false, so the variable is
        // reported as not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBookmark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBookmark Item) {
        // Moves observation slot 0 to the new item, or drops it for null, so changes from the
        // previous item no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBookmark) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBookmark object, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
        net.synevio.components.network.model.news.ABaseArticle article = null;
        boolean isPodcast = false;
        java.lang.String articleTitle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int articleTypeVisibility = 0;
        java.lang.String teaserImageUrl = null;
        net.synevio.components.network.model.news.Image teaserImage = null;
        boolean isDarkTheme = false;
        net.synevio.components.network.model.news.Teaser teaser = null;
        boolean imageUrlIsEmpty = false;
        int imageViewTeaserVisibility = 0;
        int _teaserContainerAndroidColorColorWindowBackgroundNightmodeViewIntH01 = 0;
        int textViewTitleColor = 0;

        // 0x45 covers a new item, a dark theme change or a full refresh.
        if ((dirtyFlags & 0x45L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 2 on the current item's ObservableBoolean, so a later toggle
                // sets bit 0x4. A null item or flag clears the slot and leaves isDarkTheme false.
                updateRegistration(2, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    isDarkTheme = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x45L) != 0) {
                if(isDarkTheme) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
        if((dirtyFlags & 0x45L) != 0) {
            if(isDarkTheme) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }


                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                _teaserContainerAndroidColorColorWindowBackgroundNightmodeViewIntH01 = getColorFromResource(teaserContainer, isDarkTheme ? R.color.window_background_nightmode : R.color.h01);


                // Example: with dark theme true, the card gets window_background_nightmode and the
                // title color_fill_primary. With false, which also applies when the item is null,
                // they get h01 and color_fill_permanent_dark_2.
                if (isDarkTheme) {
                    // read @color/color_fill_primary
                    textViewTitleColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
                } else {
                    // read @color/color_fill_permanent_dark_2
                    textViewTitleColor = getColorFromResource(textViewTitle, R.color.color_fill_permanent_dark_2);
                }
        }
        // 0x41 covers a new item or a full refresh; a dark theme change alone skips these reads.
        if ((dirtyFlags & 0x41L) != 0) {



                if (item != null) {
                    // read item.article
                    article = item.getArticle();
                    // read item.isPodcast
                    isPodcast = item.isPodcast();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(isPodcast) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }


                // Each step from article to teaser, image and url is null-checked, so a missing
                // link anywhere leaves the url and title null instead of throwing.
                if (article != null) {
                    // read item.article.teaser
                    teaser = article.getTeaser();
                    // read item.article.title
                    articleTitle = article.getTitle();
                }


                // read item.isPodcast ? View.GONE : View.VISIBLE
                articleTypeVisibility = isPodcast ? android.view.View.GONE : android.view.View.VISIBLE;
                if (teaser != null) {
                    // read item.article.teaser.image
                    teaserImage = teaser.getImage();
                }


                if (teaserImage != null) {
                    // read item.article.teaser.image.url
                    teaserImageUrl = teaserImage.getUrl();
                }


                // read TextUtils.isEmpty(item.article.teaser.image.url)
                imageUrlIsEmpty = android.text.TextUtils.isEmpty(teaserImageUrl);
            // TextUtils.isEmpty treats both null and "" as empty. A url of "" or a broken chain
            // hides the image with GONE; any other string shows it and is passed to
            // setImageWithUrlString below.
            if((dirtyFlags & 0x41L) != 0) {
                if(imageUrlIsEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
                // read TextUtils.isEmpty(item.article.teaser.image.url) ? View.GONE : View.VISIBLE
                imageViewTeaserVisibility = imageUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }



        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(_teaserContainerAndroidColorColorWindowBackgroundNightmodeViewIntH01));
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        // Only a full refresh sets these, so the bookmark-only mode and the click listener are
        // applied once, not on each item change.
        if ((dirtyFlags & 0x40L) != 0) {

                this.actionIcon.setBookmarkOnly(true);
                this.teaserContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // All four included layouts get the same item; the article type block is set to
                // GONE when the item is a podcast.
                this.actionIcon.setItem(item);
                this.containerArticleType.getRoot().setVisibility(articleTypeVisibility);
                this.containerArticleType.setItem(item);
                this.containerAudioControls.setAudioItem(item);
                this.containerAudioControls.setItem(item);
                this.containerTag.setItem(item);
                this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
                de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, teaserImageUrl, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, articleTitle);
        }
        // Flushes the included bindings right away, so their views match this pass instead of
        // waiting for their own scheduled rebind.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The null check makes clicks before any item is set do nothing. sourceId is not consulted
        // because only callback id 1 is created.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
