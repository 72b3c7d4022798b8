/*
 * Binds a TeaserItemCompact to a compact teaser row. The row is a root ConstraintLayout with a
 * guideline, an image view, title and intro text views, and four included part layouts that get
 * the same item. Changes arrive through setItem or through observed parts of the item: the image
 * URL and teaser-text StateFlows and the dark-theme and width ObservableBooleans. Each
 * whole-object change sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings takes and clears those bits, recomputes only the values whose masks match,
 * writes them to the views, then runs the includes' pending bindings. A click on the container
 * goes to the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemCompact;
import net.synevio.components.util.LayoutHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * Dirty bits equal 1 shifted by the local field id in onFieldChange: 0x1 image URL flow, 0x2 item,
 * 0x4 tag include, 0x8 dark theme, 0x10 width flag, 0x20 article-type include, 0x40 teaser-text
 * flow, 0x80 action-icon include, 0x100 audio include. 0x200 is the full-invalidation bit set by
 * invalidateAll.
 */
public class ItemTeaserCompactBindingSw600dpImpl extends ItemTeaserCompactBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine binding slots hold the root container and its views at indices 0 to 4, and the
        // four included layouts at 5 to 8, all declared under root index 0 in the same order as
        // their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {5, 6, 7, 8},
            new int[] {net.synevio.components.R.layout.part_article_type, net.synevio.components.R.layout.part_audio_controls,
                net.synevio.components.R.layout.part_tag_line, net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemTeaserCompactBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCompactBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the nine cases, 0 to 8, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[5]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Links each included binding to this one, so their rebinds are scheduled through this
        // binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clears the tags mapBindings used to find each view, now that every view is held in a
        // field.
        this.guideline.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so a new binding fills every view before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x200; every mask
                // tested in executeBindings contains 0x200, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so their views are redrawn along with this row's.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any own dirty bit or any include with pending bindings; it returns
            // false only when all five are clean.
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
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemCompact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemCompact Item) {
        // Moves observation slot 1 to the new item, so a whole-object change on it reaches
        // onChangeItem and the previous item is no longer watched.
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
        // Each include gets the same lifecycle owner as this binding.
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations: 0 image URL flow, 1 item, 3 dark theme, 4 width flag,
        // 6 teaser-text flow, and the includes at 2, 5, 7 and 8. A true return marks that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemCompact) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemWidth75PercentOnTablet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 6 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 8 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, the whole-object notification. Any other
     * fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemCompact Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include bits 0x4, 0x20, 0x80 and 0x100 appear in no mask in executeBindings, so they
     * only cause a pass that reaches executeBindingsOn for the includes.
     */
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidth75PercentOnTablet(androidx.databinding.ObservableBoolean ItemWidth75PercentOnTablet, int fieldId) {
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
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
        // Snapshot and clear under the lock, so changes flagged while the views are being written
        // land in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so one pass works with a single item even if setItem runs
        // concurrently.
        TeaserItemCompact item = mItem;
        String itemImageUrlValue = null;
        int itemImageVisibility = 0;
        boolean itemDarkTheme = false;
        int itemBackgroundColor = 0;
        int textViewIntroTextColor = 0;
        int itemStartMarginForSide = 0;
        int itemEndMarginForSide = 0;
        int actionIconMarginEnd = 0;
        boolean itemHasIntroduction = false;
        String itemArticleTitle = null;
        SpannableStringBuilder itemIntroWithAuthor = null;
        boolean itemWidth75PercentOnTablet = false;
        float guidePercent = 0.0F;

        // flags above 0x200 record which side of a conditional expression was taken
        if ((dirtyFlags & 0x25bL) != 0) {
            // 0x203 covers the image URL flow, the item and full invalidation.
            if ((dirtyFlags & 0x203L) != 0) {
                StateFlow<String> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Moves observation slot 0 to the current item's image URL flow, so new values
                // reach onChangeItemImageUrl and set bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);
                if (itemImageUrl != null) {
                    // read item.imageUrl.value
                    itemImageUrlValue = itemImageUrl.getValue();
                }
                boolean itemImageUrlValueEmpty = TextUtils.isEmpty(itemImageUrlValue);
                // With a null item, a null flow or an empty URL, the image is GONE; any non-empty
                // URL makes it VISIBLE.
                if (itemImageUrlValueEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                itemImageVisibility = itemImageUrlValueEmpty ? View.GONE : View.VISIBLE;
            }

            // 0x20a covers the dark-theme flag, the item and full invalidation.
            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableBoolean itemGetDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemGetDarkTheme = item.getDarkTheme();
                }
                updateRegistration(3, itemGetDarkTheme);
                if (itemGetDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemGetDarkTheme.get();
                }
                // Of these branch bits, only 0x4000 (not dark) is read later, to take the title
                // color from the item.
                if (itemDarkTheme) {
                    dirtyFlags |= 0x208000L;
                }
                else {
                    dirtyFlags |= 0x104000L;
                }
                // A null item yields background color 0.
                itemBackgroundColor = (item != null) ? item.getBackgroundColor(getRoot().getContext(), itemDarkTheme) : 0;
                // Intro text uses color_fill_primary in dark theme and color_fill_permanent_dark_2
                // otherwise.
                textViewIntroTextColor = getColorFromResource(this.textViewIntro,
                        itemDarkTheme ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
            }

            if ((dirtyFlags & 0x202L) != 0) {
                // With a null item, both margins stay 0.
                if (item != null) {
                    // read item.getStartMarginForSide(root.context)
                    itemStartMarginForSide = item.getStartMarginForSide(getRoot().getContext());
                    // read item.getEndMarginForSide(root.context)
                    itemEndMarginForSide = item.getEndMarginForSide(getRoot().getContext());
                }
                // The action icon's end margin is the item's end margin minus
                // LayoutHelper.dpToPx(context, 20); for example, an end margin of 60 and a dpToPx
                // result of 40 give 20.
                actionIconMarginEnd = itemEndMarginForSide - LayoutHelper.INSTANCE.dpToPx(getRoot().getContext(), 20);
            }

            // The article is read once here and shared by the intro, introduction and title steps
            // below.
            if ((dirtyFlags & 0x24aL) != 0) {
                // read item.article
                ABaseArticle itemArticle = (item != null) ? item.getArticle() : null;
                // The intro-with-author text is rebuilt on the dark-theme mask because its result
                // depends on itemDarkTheme.
                if ((dirtyFlags & 0x20aL) != 0) {
                    itemIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkTheme);
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    // read !TextUtils.isEmpty(item.article.introduction)
                    itemHasIntroduction = !TextUtils.isEmpty(itemArticle != null ? itemArticle.getIntroduction() : null);
                    // Bit 0x800000 records a non-empty introduction and gates reading the
                    // teaser-text flow further down.
                    if (itemHasIntroduction) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0 && itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
            }

            if ((dirtyFlags & 0x212L) != 0) {
                ObservableBoolean itemGetWidth75PercentOnTablet = null;
                if (item != null) {
                    // read item.width75PercentOnTablet
                    itemGetWidth75PercentOnTablet = item.getWidth75PercentOnTablet();
                }
                updateRegistration(4, itemGetWidth75PercentOnTablet);
                if (itemGetWidth75PercentOnTablet != null) {
                    // read item.width75PercentOnTablet.get()
                    itemWidth75PercentOnTablet = itemGetWidth75PercentOnTablet.get();
                }
                // Bit 0x1000 (not 75%) tells the step after this block to fetch the end margin for
                // the image.
                if (itemWidth75PercentOnTablet) {
                    dirtyFlags |= 0x82000L;
                }
                else {
                    dirtyFlags |= 0x41000L;
                }
                // The guideline sits at 75% of the width when the flag is true, otherwise at 100%.
                guidePercent = itemWidth75PercentOnTablet ? 0.75F : 1.0F;
            }
        }

        // Needed when only the width flag changed: the 0x202 block did not run, so without this
        // read itemEndMarginForSide would still be 0 when the image margin is computed.
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
            // read item.getEndMarginForSide(root.context)
            itemEndMarginForSide = item.getEndMarginForSide(getRoot().getContext());
        }
        boolean itemShowTeaserTextValue = false;
        // The teaser-text flow is read and registered only when an introduction exists; otherwise
        // itemShowTeaserTextValue stays false.
        if ((dirtyFlags & 0x800000L) != 0) {
            StateFlow<Boolean> itemShowTeaserText = null;
            if (item != null) {
                // read item.showTeaserText
                itemShowTeaserText = item.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemShowTeaserText);
            // safeUnbox turns a null flow value into false.
            itemShowTeaserTextValue = safeUnbox(itemShowTeaserText != null ? itemShowTeaserText.getValue() : null);
        }
        // Outside dark theme, the title color comes from the item; it is 0 when the item is null.
        int textViewTitleTextColor = ((dirtyFlags & 0x4000L) != 0 && item != null)
                ? item.getTitleTextColor(getRoot().getContext()) : 0;
        // The image gets the end margin only when the row is not at 75%. At 75% it gets 0, since
        // the guideline already narrows the row.
        int imageViewTeaserMarginEnd = ((dirtyFlags & 0x212L) != 0 && !itemWidth75PercentOnTablet) ? itemEndMarginForSide : 0;
        if ((dirtyFlags & 0x20aL) != 0) {
            if (itemDarkTheme) {
                textViewTitleTextColor = getColorFromResource(this.textViewTitle, R.color.color_fill_primary);
            }
        }
        else {
            textViewTitleTextColor = 0;
        }
        int textViewIntroVisibility = 0;
        if ((dirtyFlags & 0x242L) != 0) {
            // read !TextUtils.isEmpty(item.article.introduction) && (item.showTeaserText.value)
            boolean showIntroduction = itemHasIntroduction && itemShowTeaserTextValue;
            if (showIntroduction) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            textViewIntroVisibility = showIntroduction ? View.VISIBLE : View.GONE;
        }
        // Item-level values, and the item handed to each include, are written only when the item
        // changed or on full invalidation.
        if ((dirtyFlags & 0x202L) != 0) {
            ViewBindings.setMarginEnd(this.actionIcon.getRoot(), actionIconMarginEnd);
            this.actionIcon.setItem(item);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            ViewBindings.setMarginStart(this.teaserContainer, itemStartMarginForSide);
            ViewBindings.setMarginEnd(this.textViewIntro, itemEndMarginForSide);
            ViewBindings.setMarginEnd(this.textViewTitle, itemEndMarginForSide);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // The guideline percent and the image margin are applied together, so the image width
            // and its margin always reflect the same width flag.
            ViewBindings.constraintGuidePercent(this.guideline, guidePercent);
            ViewBindings.setMarginEnd((ImageView) this.imageViewTeaser, imageViewTeaserMarginEnd);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            ((ImageView) this.imageViewTeaser).setVisibility(itemImageVisibility);
            // The URL is handed to ImageViewBindings even when the image is GONE; for an empty URL
            // that value is null or empty.
            ImageViewBindings.setImageWithUrlString((ImageView) this.imageViewTeaser, itemImageUrlValue, null);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // The background color becomes a drawable through Converters.convertColorToDrawable;
            // color 0 is applied as given.
            ViewBindingAdapter.setBackground(this.teaserContainer, Converters.convertColorToDrawable(itemBackgroundColor));
            TextViewBindingAdapter.setText(this.textViewIntro, itemIntroWithAuthor);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The click listener is attached only on full invalidation, which the constructor
        // triggers, so a normal rebind does not reattach it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // Include bindings run after this row's views on every pass, whatever the mask.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemCompact item = mItem;
        // item != null
        boolean itemNull = false;



        itemNull = (item) != (null);
        if (itemNull) {



            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
