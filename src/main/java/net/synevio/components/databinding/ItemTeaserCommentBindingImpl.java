/*
 * Binds a TeaserItemComment into the teaser-comment views and keeps them current as the item and
 * its observable parts change. Changes arrive through setItem or the onChange handlers, and each
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the view properties whose masks they hit. Six observable slots are
 * tracked: the item (0), the tag-line binding (1), the dark-theme ObservableBoolean (2), the
 * show-teaser-text StateFlow (3), the action-icon binding (4) and the alpha StateFlow (5). Clicks
 * on the container go through one callback to the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * Implements the click Listener so that mCallback62 can route container clicks back into
 * _internalCallbackOnClick.
 */
public class ItemTeaserCommentBindingImpl extends ItemTeaserCommentBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, view index 0, contains two included layouts placed at binding slots 6 and 7; 8
        // is the total slot count, matching the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // No extra views are looked up by id; every reference comes from the tagged views and the
        // two includes.
        sViewsWithIds = null;
    }
    /**
     * The single click listener, with source id 1; it is created once in the constructor and
     * attached to the container only on a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40, the
     * bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeaserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated tree: 0 container, 1 title, 2 author
        // image, 3 comment-by, 4 author, 5 intro, 6 tag line, 7 action icon; the private
        // constructor unpacks it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Marks both included bindings as children of this one, so their pending work is run
        // through this binding's executeBindings.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the tags the views were located by, now that each view is held in a field.
        this.imageViewCircle.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Needs this instance, so it is created after super returns; invalidateAll then schedules
        // the first full bind.
        mCallback62 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already forces every block in
                // executeBindings, including the one-time click-listener setup.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own flags, so they must be invalidated separately.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included binding; pending work
            // in any of the three counts.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only BR.item is recognised; any other id returns false so the caller knows the variable
        // was not accepted.
        boolean variableSet = true;
            if (net.synevio.components.BR.item == variableId) {
                setItem((net.synevio.components.screens.models.TeaserItemComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemComment Item) {
        // Moves the slot-0 listener from the previous item to this one, or drops it for null,
        // before storing the item; change events from the old item then no longer mark this
        // binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask except 0x40, so a new item recomputes texts, image,
            // colours, margins, alpha and intro visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemComment) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemComment Item, int fieldId) {
        // Only an all-properties notification marks the item dirty; a notification for a single
        // named property returns false and leaves the views unchanged.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask below; the tag line rebinds itself through executeBindingsOn at
     * the end of executeBindings.
     */
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in masks 0x45 and 0x6d, so a theme flip redoes the background and all three
     * text colours but not the texts or the image.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in 0x49, so a new show-teaser-text value reruns only the introduction path and
     * its visibility.
     */
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x10 drives no view here; the action icon is refreshed by its own
     * executeBindingsOn call.
     */
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is covered only by 0x6d and 0x61, so an alpha emission updates the container alpha
     * and nothing else.
     */
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch of this pass uses the same item reference.
        TeaserItemComment item = mItem;
        // If the item or a nested value is null, these defaults stand: null texts, zero colours
        // and margins, alpha 0 and false flags.
        boolean itemDarkThemeGet = false;
        String itemArticleTitle = null;
        String itemAuthorName = null;
        String itemArticleIntroduction = null;
        String itemAuthorImageUrl = null;
        boolean itemArticleHasIntroduction = false;
        int itemEndMargin = 0;
        int itemStartMargin = 0;
        int textViewIntroColor = 0;
        int textViewAuthorColor = 0;
        int imageViewCircleVisibility = 0;
        int imageViewCircleWidth = 0;
        int textViewCommentByVisibility = 0;
        float itemAlphaValue = 0.0f;
        Drawable teaserContainerBackground = null;

        // 0x6d is the union of the item, theme, teaser-text, alpha and full-rebind bits; if none
        // is set, nothing in this block can change.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registering slot 2 on each pass moves the listener to the current item's
                // ObservableBoolean, or drops it when the item or its theme is null.
                updateRegistration(2, itemDarkTheme);
                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    // Records the theme branch in high local bits; 0xa880 includes 0x80, so the
                    // item's own title colour is fetched further down only in light mode.
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x15100L;
                    }
                    else {
                            dirtyFlags |= 0xa880L;
                    }
                }
                // A null item counts as light theme, because itemDarkThemeGet stays false and the
                // light-grey border box and day colours are chosen.
                teaserContainerBackground = AppCompatResources.getDrawable(teaserContainer.getContext(), itemDarkThemeGet ? R.drawable.box_transparent_fill_darkgrey_border : R.drawable.box_transparent_fill_lightgrey_border);
                textViewIntroColor = itemDarkThemeGet ? getColorFromResource(textViewIntro, R.color.body_nightmode) : getColorFromResource(textViewIntro, R.color.s04);
                textViewAuthorColor = getColorFromResource(textViewAuthor, itemDarkThemeGet ? R.color.author_name_nightmode : R.color.author_name_daymode);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                ABaseArticle itemArticle = null;
                if (item != null) {
                    itemArticle = item.getArticle();
                }
                // Author, title and image depend only on the item and full-rebind bits, so they
                // are skipped when only 0x8 is set.
                if ((dirtyFlags & 0x41L) != 0) {
                    ArrayList<Author> itemArticleAuthors = null;
                    if (itemArticle != null) {
                        itemArticleAuthors = itemArticle.getAuthors();
                        itemArticleTitle = itemArticle.getTitle();
                    }
                    // only the first author is shown
                    Author firstAuthor = null;
                    if (itemArticleAuthors != null) {
                        // getFromList returns null for an empty list, which leaves both the author
                        // name and the image URL null.
                        firstAuthor = getFromList(itemArticleAuthors, 0);
                    }
                    Image firstAuthorImage = null;
                    if (firstAuthor != null) {
                        firstAuthorImage = firstAuthor.getImage();
                        itemAuthorName = firstAuthor.getName();
                    }
                    if (firstAuthorImage != null) {
                        itemAuthorImageUrl = firstAuthorImage.getUrl();
                    }
                    // A null URL or name counts as absent, the same as an empty string.
                    boolean itemAuthorImageUrlEmpty = TextUtils.isEmpty(itemAuthorImageUrl);
                    boolean itemHasAuthorName = !TextUtils.isEmpty(itemAuthorName);
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemAuthorImageUrlEmpty) {
                                dirtyFlags |= 0x440000L;
                        }
                        else {
                                dirtyFlags |= 0x220000L;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemHasAuthorName) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Example: a null URL with a name present gives an INVISIBLE image of width 0
                    // and a VISIBLE comment-by label; a set URL with an empty name gives a VISIBLE
                    // image of width 50 and a GONE label.
                    imageViewCircleVisibility = itemAuthorImageUrlEmpty ? View.INVISIBLE : View.VISIBLE;
                    imageViewCircleWidth = itemAuthorImageUrlEmpty ? 0 : 50;
                    textViewCommentByVisibility = itemHasAuthorName ? View.VISIBLE : View.GONE;
                }
                // The introduction is read under 0x49, so a teaser-text change on its own still
                // rechecks whether an introduction exists.
                if (itemArticle != null) {
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }
                itemArticleHasIntroduction = !TextUtils.isEmpty(itemArticleIntroduction);
                if ((dirtyFlags & 0x49L) != 0) {
                    // Only the has-introduction branch sets 0x1000000, and that bit is what
                    // enables reading the show-teaser-text flow below.
                    if (itemArticleHasIntroduction) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Margins need the item and a Context; a null item leaves both at 0.
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    itemEndMargin = item.getEndMargin(getRoot().getContext());
                    itemStartMargin = item.getStartMargin(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow<Float> itemAlpha = null;
                if (item != null) {
                    itemAlpha = item.getAlpha();
                }
                // Slot 5 follows the current item's alpha StateFlow; a null flow or null value
                // unboxes to 0f, which makes the container fully transparent.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemAlpha);
                itemAlphaValue = ViewDataBinding.safeUnbox(itemAlpha != null ? itemAlpha.getValue() : null);
            }
        }
        // the teaser text flag is only observed when there is an introduction
        boolean itemShowTeaserTextValue = false;
        // When this bit is clear, the value stays false and slot 3 is not re-registered in this
        // pass.
        if ((dirtyFlags & 0x1000000L) != 0) {
            StateFlow<Boolean> itemShowTeaserText = null;
            if (item != null) {
                itemShowTeaserText = item.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemShowTeaserText);
            itemShowTeaserTextValue = ViewDataBinding.safeUnbox(itemShowTeaserText != null ? itemShowTeaserText.getValue() : null);
        }
        int itemTitleTextColor = 0;
        // 0x80 is set only by the light-theme branch, so the item is asked for its title colour
        // only then.
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
            }
        }
        int textViewTitleColor = 0;
        if ((dirtyFlags & 0x45L) != 0) {
            // Dark theme uses the fixed primary fill colour; light theme uses the item's colour,
            // which is 0 when the item is null.
            textViewTitleColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.color_fill_primary) : itemTitleTextColor;
        }
        int textViewIntroVisibility = 0;
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: an introduction with a flow value of true gives VISIBLE; a missing
            // introduction, or a false or null value, gives GONE.
            boolean showIntroduction = itemArticleHasIntroduction ? itemShowTeaserTextValue : false;
            if ((dirtyFlags & 0x49L) != 0) {
                if (showIntroduction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            textViewIntroVisibility = showIntroduction ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // Handing the item to both included bindings lets them bind it in their own passes,
            // which run at the end of this method.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewCircle.setVisibility(imageViewCircleVisibility);
            ImageViewBindings.setImageUrl(this.imageViewCircle, itemAuthorImageUrl);
            ViewBindings.setWidth(this.imageViewCircle, imageViewCircleWidth);
            ViewBindings.setMarginStart(this.teaserContainer, itemStartMargin);
            ViewBindings.setMarginEnd(this.teaserContainer, itemEndMargin);
            TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorName);
            this.textViewCommentBy.setVisibility(textViewCommentByVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // View.setAlpha requires API 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlphaValue);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.teaserContainer, teaserContainerBackground);
            this.textViewAuthor.setTextColor(textViewAuthorColor);
            this.textViewIntro.setTextColor(textViewIntroColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        // 0x40 is set only by invalidateAll, so the click listener and the slider redraw run on
        // the first bind and on full invalidations, not on each item change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback62);
            ViewBindings.triggerRedrawForSlider(this.textViewIntro, true);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // The children run after this binding's own views are set, so they see the item passed to
        // them above.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    /**
     * sourceId is ignored because mCallback62, with id 1, is the only callback; a click with no
     * item bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemComment Item = mItem;
        boolean ItemJavaLangObjectNull = false;

        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {
            Item.onItemClicked();
        }
    }
}
