/*
 * Binds a TeaserItemDefault to the default teaser row (image, title, author line, background,
 * alpha and four included sub-layouts) and forwards row clicks to the item. Setters and change
 * handlers only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates just the views whose masks match. The image URL and
 * alpha flows, dark-theme flag and image ratio are local fields 0, 7, 3 and 4, the item is 1, and
 * the nested bindings are 2, 5, 6 and 8, so each change maps to one bit. Nested bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * Implements the callback Listener so the shared OnClickListener built with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ItemTeaserDefaultDertagBindingImpl extends ItemTeaserDefaultDertagBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 1 to 3 the image, title and author views, and
        // 4 to 7 the four included layouts placed under the root in the order listed.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.part_article_type,
                R.layout.part_audio_controls,
                R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance for the root; it is installed only in passes that carry the
     * invalidate-all bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ItemTeaserDefaultDertagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of eight slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserDefaultDertagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match cases 0 to 8 in onFieldChange; the indices used here must match
        // sIncludes, so the title is slot 2 and the author slot 3.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[4]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Links each included binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clearing the binding tags keeps these views from being mapped again; the root is tagged
        // separately by setRootTag.
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills all views and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 is part of every mask in executeBindings, so it alone
                // forces a full refresh.
                mDirtyFlags = 0x200L;
        }
        // Children keep their own flags, so they must be invalidated separately.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each nested binding, because a child can be dirty while this
            // binding is clean.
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
        // Only the item variable exists here; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemDefault) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemDefault Item) {
        // Registers the item as local field 1 so its own change notifications reach onChangeItem;
        // re-registering the slot replaces the listener on any earlier item.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 belongs to every mask that reads the item, so all item-derived views refresh
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every nested binding so their observers use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given at registration. Each handler reacts only to BR._all,
        // sets its bit and returns true, which makes the base class request a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemDefault) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 6 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 7 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Field 0, the image URL flow: bit 0x1 matches mask 0x203, so only the image visibility
        // and URL are reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemDefault Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Field 3: bit 0x8 matches mask 0x20a, which recomputes the background and title colour
        // but leaves the image untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        // Field 4: bit 0x10 matches only 0x212, so only setRatio reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        // Field 7: bit 0x80 matches 0x282, so only the root alpha is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive while views are being updated
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the item or one of its parts is null.
        float itemAlphaValue = 0.0f;
        String itemImageUrlValue = null;
        int imageViewTeaserVisibility = 0;
        boolean itemDarkThemeGet = false;
        int itemBackgroundColor = 0;
        float itemImageRatioGet = 0.0f;
        int itemMarginForImage = 0;
        int containerArticleTypeVisibility = 0;
        String itemAuthorsFrom = null;
        int textViewAuthorVisibility = 0;
        String itemArticleTitleValue = null;
        // Read once so the whole pass works on a single item reference even if setItem runs
        // meanwhile.
        net.synevio.components.screens.models.TeaserItemDefault item = mItem;

        // 0x29b is the union of the invalidate-all, item, image URL, dark theme, ratio and alpha
        // bits; with none of them set, this pass only runs the nested bindings.
        if ((dirtyFlags & 0x29bL) != 0) {

            if ((dirtyFlags & 0x203L) != 0) {
                StateFlow<String> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Points slot 0 at the current flow, dropping the observer on any earlier item's
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlValue = itemImageUrl.getValue();
                }

                // TextUtils.isEmpty treats null like an empty value, so a missing item, a missing
                // flow and an empty URL all lead to GONE.
                boolean isEmptyImageUrl = TextUtils.isEmpty(itemImageUrlValue);
                if ((dirtyFlags & 0x203L) != 0) {
                    if (isEmptyImageUrl) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the teaser image is hidden when there is no image URL
                imageViewTeaserVisibility = isEmptyImageUrl ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Observes the flag as local field 3, so toggling dark theme reaches
                // onChangeItemDarkTheme.
                updateRegistration(3, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x20aL) != 0) {
                    // Bit 0x1000 marks the light-theme case and gates the title-colour lookup
                    // below, so getTitleTextColor runs only when its result is used.
                    if (itemDarkThemeGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if (item != null) {
                    // read item.getBackgroundColor(root.context, darkTheme)
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
            }

            if ((dirtyFlags & 0x212L) != 0) {
                ObservableFloat itemImageRatio = null;
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                }
                updateRegistration(4, itemImageRatio);

                if (itemImageRatio != null) {
                    // read item.imageRatio.get()
                    itemImageRatioGet = itemImageRatio.get();
                }
            }

            if ((dirtyFlags & 0x202L) != 0) {
                // isPodcast, the article and the margin are read without any registration, so this
                // block reruns only when the item reference is set again or everything is
                // invalidated.
                boolean isPodcastValue = false;
                ABaseArticle itemArticle = null;
                if (item != null) {
                    // read item.isPodcast
                    isPodcastValue = item.isPodcast();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.getMarginForImage(root.context)
                    itemMarginForImage = item.getMarginForImage(getRoot().getContext());
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (isPodcastValue) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // podcasts hide the article type
                containerArticleTypeVisibility = isPodcastValue ? View.GONE : View.VISIBLE;

                ArticleType itemArticleType = null;
                ArrayList<Author> itemArticleAuthors = null;
                if (itemArticle != null) {
                    // read item.article.getType()
                    itemArticleType = itemArticle.getType();
                    // read item.article.authors
                    itemArticleAuthors = itemArticle.getAuthors();
                    // read item.article.title
                    itemArticleTitleValue = itemArticle.getTitle();
                }

                // Author text and its visibility come from two TeaserHelper calls on the same,
                // possibly null, article; the line is hidden when getAuthors yields null or empty,
                // whatever getAuthorsFrom returns.
                itemAuthorsFrom = TeaserHelper.getAuthorsFrom(getRoot().getContext(), itemArticle);
                boolean isEmptyAuthors = TextUtils.isEmpty(TeaserHelper.getAuthors(getRoot().getContext(), itemArticle));
                if ((dirtyFlags & 0x202L) != 0) {
                    if (isEmptyAuthors) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                textViewAuthorVisibility = isEmptyAuthors ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x282L) != 0) {
                StateFlow<Float> itemAlpha = null;
                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Points slot 7 at the current alpha flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemAlpha);

                // read item.alpha.getValue()
                itemAlphaValue = ViewDataBinding.safeUnbox(itemAlpha != null ? itemAlpha.getValue() : null);
            }
        }

        int itemTitleTextColor = 0;
        // Runs only when the light-theme bit was set earlier in this same pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (item != null) {
                // read item.getTitleTextColor(root.context)
                itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
            }
        }

        int textViewTitleTextColor = 0;
        // Dark theme uses the fixed color_fill_primary resource, otherwise the item's own title
        // colour; for example, darkTheme false takes the value read under bit 0x1000.
        if ((dirtyFlags & 0x20aL) != 0) {
            if (itemDarkThemeGet) {
                textViewTitleTextColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
            }
            else {
                textViewTitleTextColor = itemTitleTextColor;
            }
        }

        // The item is handed to every nested binding here; they update their views when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x202L) != 0) {
            actionIcon.setItem(item);
            containerArticleType.getRoot().setVisibility(containerArticleTypeVisibility);
            containerArticleType.setItem(item);
            containerAudioControls.setAudioItem(item);
            containerAudioControls.setItem(item);
            containerTag.setItem(item);
            // The same margin value is applied to both sides of the image.
            ViewBindings.setMarginStart(this.imageViewTeaser, itemMarginForImage);
            ViewBindings.setMarginEnd(this.imageViewTeaser, itemMarginForImage);
            TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorsFrom);
            this.textViewAuthor.setVisibility(textViewAuthorVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitleValue);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            imageViewTeaser.setRatio(itemImageRatioGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the alpha.
            if (getBuildSdkInt() >= 11) {
                mboundView0.setAlpha(itemAlphaValue);
            }
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // The colour int is wrapped in a drawable before it becomes the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBackgroundColor));
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // Only the invalidate-all bit installs the click listener, which happens at construction
        // and on later invalidateAll calls.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView0.setOnClickListener(mCallback69);
        }
        // Nested bindings run last, after the item has been handed to them above, and are executed
        // on every pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    /**
     * Called for the root click with sourceId 1; the item is read once into a local so the null
     * check and the call use the same reference, and with no item the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemDefault item = mItem;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
