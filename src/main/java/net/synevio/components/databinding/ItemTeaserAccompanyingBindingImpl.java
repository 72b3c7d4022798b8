/*
 * Binds an accompanying-article teaser row to a TeaserItemAccompanying: title, intro, background,
 * divider, alpha, a click handler, and two included layouts that get the same item. Setters and
 * change callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits at once, reads just the model values those bits cover,
 * then writes the matching views. Observed values occupy six slots (0 item, 1 and 4 the includes,
 * 2 dark theme, 3 teaser-text flag, 5 alpha), and onFieldChange maps them back to dirty bits. Taps
 * reach the item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.util.views.CustomTextView;

public class ItemTeaserAccompanyingBindingImpl extends ItemTeaserAccompanyingBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Describes the includes found under view index 0 (the root): bindings slots 4 and 5 hold the
     * part_tag_line and part_action_icon layouts. The table is sized for the six views that
     * mapBindings collects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    /**
     * The single click listener, for the teaser container; its source id 1 comes back to
     * _internalCallbackOnClick, which ignores it because no other callback exists.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * dirtyFlags
     *   0x1L: item
     *   0x2L: containerTag
     *   0x4L: item.darkTheme
     *   0x8L: item.showTeaserText
     *   0x10L: actionIcon
     *   0x20L: item.alpha
     *   0x40L: all bindings
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects the 6 tagged views, including both includes, into an
     * array indexed the way the private constructor reads it.
     */
    public ItemTeaserAccompanyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type in the order the base class takes them; the 6 passed
     * to super is the number of observable slots, not of views.
     */
    private ItemTeaserAccompanyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // Links the included bindings to this one, so their rebinds are scheduled through this
        // binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the temporary tags that mapBindings used to locate these views.
        this.dividerVerticalEnd.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with just the 0x40 bit, so the first executeBindings
        // writes every view and attaches the click listener.
        invalidateAll();
    }

    /**
     * Only the all-bindings bit is needed because every mask in executeBindings includes 0x40;
     * both includes are invalidated too, then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change callbacks use to write the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included layouts count as pending, because executeBindings ends by running their
        // bindings.
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false, so the caller can tell this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemAccompanying) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer from the old item to the new one before the
     * field is replaced; passing null just removes the old observer.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemAccompanying Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own item property, then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner; the StateFlow slots (3 and 5) are collected only
     * while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by slot number to the handler that sets the matching dirty bit; a true
     * result makes the base class request a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemAccompanying) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the item dirty; its observable parts are
     * watched through their own slots 2, 3 and 5.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemAccompanying Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no mask in executeBindings tests; the tag line's own views are refreshed
     * when executeBindingsOn runs it at the end.
     */
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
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
    /**
     * Set when the collected teaser-text flow emits; the resulting 0x8 bit makes only the intro
     * visibility get recomputed.
     */
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowTeaserText, int fieldId) {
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
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the bits taken and cleared under the lock, so changes that arrive
     * meanwhile set fresh bits for the next pass. Derived results add local bits above 0x40 that
     * steer later branches: 0x80/0x100 for theme false/true, 0x200/0x400 for the divider,
     * 0x800/0x1000 for teaser text, and 0x2000/0x4000 for an empty/present intro.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so every value in this pass comes from the same item.
        net.synevio.components.screens.models.TeaserItemAccompanying item = mItem;
        int teaserTitleColor = 0;
        java.lang.String itemArticleTitle = null;
        float itemAlphaGetValue = 0f;
        int itemArticleImageBackgroundColor = 0;
        boolean itemShowTeaserTextGetValue = false;
        ABaseArticle itemArticle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowTeaserText = null;
        int itemArticleIntroductionIsEmptyTeaserTextIntroVisibleViewGONE = 0;
        int itemShouldShowDividerViewVISIBLEViewGONE = 0;
        SpannableStringBuilder introWithAuthor = null;
        boolean itemDarkThemeGet = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemArticleIntroductionIsEmpty = false;
        boolean itemShouldShowDivider = false;

        // 0x6d is item, dark theme, teaser text, alpha and all-bindings; a change in only the
        // included layouts (0x2, 0x10) skips every model read.
        if ((dirtyFlags & 0x6dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                // Re-registers slot 2 on the current item's theme observable; with a null item the
                // slot is cleared and the theme reads as false.
                updateRegistration(2, itemDarkTheme);


                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(itemDarkThemeGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // Takes the theme flag just read, so a theme flip alone (0x4) recomputes
                        // the background without a new item.
                        if (item != null) {
                            // read item.getBackgroundColor(container.context, item.darkTheme.get())
                            itemArticleImageBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                        }
                }
            }

            // 0x4d: the article feeds the intro text (item or theme), the empty-intro check (item
            // or teaser text) and the title (item only).
            if ((dirtyFlags & 0x4dL) != 0) {


                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }

                if ((dirtyFlags & 0x45L) != 0) {


                        // read TeaserHelper.getIntroWithAuthor(container.context, item.article, item.darkTheme.get())
                        introWithAuthor = net.synevio.components.util.TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
                }

                if ((dirtyFlags & 0x49L) != 0) {


                        // read TextUtils.isEmpty(item.article.introduction)
                        itemArticleIntroductionIsEmpty = TextUtils.isEmpty(itemArticle != null ? itemArticle.getIntroduction() : null);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemArticleIntroductionIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x41L) != 0) {


                        if (itemArticle != null) {
                            // read item.article.title
                            itemArticleTitle = itemArticle.getTitle();
                        }
                }
            }

            if ((dirtyFlags & 0x41L) != 0) {


                    // Divider visibility depends only on the item, so it is recomputed just on
                    // item changes or a full rebind.
                    if (item != null) {
                        // read item.shouldShowDivider
                        itemShouldShowDivider = item.shouldShowDivider();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemShouldShowDivider) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.shouldShowDivider ? View.VISIBLE : View.GONE
                    itemShouldShowDividerViewVISIBLEViewGONE = itemShouldShowDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
                // Registers slot 5 on the alpha flow; each emission sets 0x20, which passes only
                // the 0x6d and 0x61 tests, so only the alpha is rewritten.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemAlpha);


                    if (itemAlpha != null) {
                        // read item.alpha.getValue()
                        java.lang.Float itemAlphaGetValueGetValue = itemAlpha.getValue();


                        // read ViewDataBinding.safeUnbox(item.alpha.getValue())
                        itemAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaGetValueGetValue);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {


                // Reached only when the introduction is present (0x4000), so the teaser-text flow
                // is read and observed only for articles with intro text.
                if (item != null) {
                    // read item.showTeaserText
                    itemShowTeaserText = item.getShowTeaserText();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemShowTeaserText);


                if (itemShowTeaserText != null) {
                    // read item.showTeaserText.getValue()
                    java.lang.Boolean itemShowTeaserTextGetValue1 = itemShowTeaserText.getValue();


                    // read ViewDataBinding.safeUnbox(item.showTeaserText.getValue())
                    itemShowTeaserTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowTeaserTextGetValue1);
                }
        }
        // 0x80 means the theme flag was false, so the item's own title color is fetched only in
        // the light theme.
        if ((dirtyFlags & 0x80L) != 0) {



                // read item.getTitleTextColor(container.context)
                teaserTitleColor = (item != null) ? item.getTitleTextColor(getRoot().getContext()) : 0;
        }
        if ((dirtyFlags & 0x45L) != 0) {



                // read item.darkTheme ? @color/color_fill_primary : item.getTitleTextColor(container.context)
                teaserTitleColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.color_fill_primary) : teaserTitleColor;
        }
        if ((dirtyFlags & 0x49L) != 0) {


                // An empty introduction forces GONE whatever the flag says; with intro "x" and the
                // flag true, the result is VISIBLE.
                if (itemArticleIntroductionIsEmpty) {
                    itemShowTeaserTextGetValue = false;
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(itemShowTeaserTextGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !TextUtils.isEmpty(item.article.introduction) && ViewDataBinding.safeUnbox(item.showTeaserText.getValue()) ? View.VISIBLE : View.GONE
                itemArticleIntroductionIsEmptyTeaserTextIntroVisibleViewGONE = itemShowTeaserTextGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.actionIcon.setItem(item);
            // Both includes receive the same item here and apply it when executeBindingsOn runs
            // them below.
            this.containerTag.setItem(item);
            this.dividerVerticalEnd.setVisibility(itemShouldShowDividerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Alpha is rewritten on item or alpha changes; the SDK check guards View.setAlpha, which
        // exists from API 11.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlphaGetValue);
            }
        }
        // Background, intro text and title color all depend on the theme, so they share the 0x45
        // mask.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemArticleImageBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, introWithAuthor);
            this.textViewTitle.setTextColor(teaserTitleColor);
        }
        // Attached only on a full rebind; the callback reads mItem at tap time, so a new item
        // needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.teaserContainer.setOnClickListener(mCallback7);
        }
        // 0x49: intro visibility follows item, teaser-text or full-rebind changes.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.textViewIntro.setVisibility(itemArticleIntroductionIsEmptyTeaserTextIntroVisibleViewGONE);
        }
        // Included layouts run last, after this pass has handed them the current item.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    /**
     * sourceId is ignored since only callback 1 exists. mItem is copied to a local before the null
     * check, so both the check and the call use the same item; a tap before any item is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemAccompanying item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClicked();
        }
    }
}
