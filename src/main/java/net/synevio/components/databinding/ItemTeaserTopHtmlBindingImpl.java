/*
 * Binds a TeaserItemTopHtml model onto a teaser card: a ConstraintLayout container, title and
 * intro text views, a WebView, and child bindings for the tag line and the action icon. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the model values the bits call
 * for, and writes the matching views before running the children. Observers on the item, its
 * darkTheme and its showTeaserText flow re-enter through onFieldChange, and container clicks reach
 * the item through mCallback1.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemTeaserTopHtmlBindingImpl extends ItemTeaserTopHtmlBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: the root in slot 0 includes part_tag_line into slot 4 and
        // part_action_icon into slot 5, which mapBindings turns into child bindings instead of
        // plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // The two guidelines are found by id rather than by binding tag, and they land in slots 6
        // and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.guidelineStart, 6);
        sViewsWithIds.put(net.synevio.components.R.id.guidelineEnd, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserTopHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching localFieldId 0 to 4 in onFieldChange.
        // Slots are read out of layout order, so the title is slot 1, the intro slot 2 and the
        // WebView slot 3.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Makes this binding the container of both children, so a rebind that a child requests is
        // routed through this one.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation bit 0x20 would never be set, so the container would
        // never get its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Dropping earlier bits loses nothing, because 0x20 is in every
        // view mask (0x21, 0x25, 0x29, 0x2d), so each view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either child has unapplied bits. The lock covers only the read of
     * mDirtyFlags; the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts BR.item only. Any other id returns false and changes nothing, while a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTopHtml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 observer to the new item before storing it, so a replaced item no longer
     * marks this binding dirty; a null item just clears that observer.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTopHtml Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Also hands the owner to both children. The showTeaserText StateFlow registered in
     * executeBindings is collected through this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer callback by slot: 0 item, 1 tag line, 2 darkTheme, 3 showTeaserText, 4
     * action icon. Returning true asks the base class for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemTopHtml) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the item dirty; a change reported for a single property id
     * returns false and schedules nothing.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTopHtml Item, int fieldId) {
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
     * A darkTheme toggle sets 0x4, which lies in masks 0x25 and 0x2d but not in 0x21. So
     * background, intro text and colours are redone, while title text and WebView content stay as
     * they are.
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
    /**
     * Sets 0x8, which appears only in masks 0x29 and 0x2d, so a new flow value recomputes just the
     * intro visibility.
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

    /**
     * Works in three stages: compute values for the dirty bits, record branch outcomes as extra
     * bits (0x40 and above) in the local copy, then write only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits
        // and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;
        int itemGetBackgroundColorGetRootContextItemDarkThemeGet = 0;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        boolean itemDarkThemeGet = false;
        boolean itemArticleIntroductionNotEmpty = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int textViewIntroAndroidColorColorFillPermanentDark2 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowTeaserText = null;
        boolean itemShowTeaserTextValue = false;
        boolean textViewIntroVisible = false;
        int webViewVisibility = 0;
        boolean itemHtmlIsEmpty = false;
        java.lang.Boolean itemShowTeaserTextGetValue = null;
        int itemGetTitleTextColorGetRootContextItemDarkThemeGet = 0;
        java.lang.String stringValueOfItemHtml = null;
        android.text.SpannableStringBuilder textViewIntroAndroidTextSpannableStringBuilder = null;
        net.synevio.components.screens.TeaserEvents itemTeaserEvents = null;
        java.lang.String itemArticleTitle = null;
        int itemArticleIntroductionIsEmptyJavaLangStringIntroductionColorAndroidColorColorFillPermanentDark2 = 0;

        // 0x2d is item, darkTheme, showTeaserText and the initial pass together; any of them needs
        // the article and the values below.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.getDarkTheme()
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registered on each theme-related pass so slot 2 follows the current
                    // item's darkTheme; a null item registers null, dropping the old observer.
                    updateRegistration(2, itemDarkTheme);
                    if (itemDarkTheme != null) {
                        // read item.getDarkTheme().get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                // Fixes the title-colour source for later: light sets 0x400 so getTitleTextColor
                // is read, and dark sets 0x800 so a resource colour is used.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // The item supplies its background with the theme already resolved. With a
                    // null item the colour stays 0, which gives a transparent ColorDrawable.
                    if (item != null) {
                        // read item.getBackgroundColor(getRoot().getContext(), item.getDarkTheme().get())
                        itemGetBackgroundColorGetRootContextItemDarkThemeGet = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                    }
                    textViewIntroAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewIntro, itemDarkThemeGet ? net.synevio.components.R.color.color_fill_primary : net.synevio.components.R.color.color_fill_permanent_dark_2);
            }
            // 0x21 is item or initial pass only, because html, teaser events and title do not
            // depend on theme or teaser-text state.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.html
                        stringValueOfItemHtml = item.getHtml();
                        // read item.teaserEvents
                        itemTeaserEvents = item.getTeaserEvents();
                    }
                    // TextUtils.isEmpty treats null and zero-length alike, so a missing item or
                    // missing html hides the WebView with GONE.
                    itemHtmlIsEmpty = android.text.TextUtils.isEmpty(stringValueOfItemHtml);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemHtmlIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read TextUtils.isEmpty(item.html) ? View.GONE : View.VISIBLE
                    webViewVisibility = ((itemHtmlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read whenever this block runs, since both the intro text and the introduction
                // check need the article.
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
            if ((dirtyFlags & 0x25L) != 0) {
                    // Rebuilt under 0x25 because it takes the theme; a null article is passed to
                    // TeaserHelper as is.
                    textViewIntroAndroidTextSpannableStringBuilder = net.synevio.components.util.TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    itemArticleIntroductionNotEmpty = !android.text.TextUtils.isEmpty(((itemArticle) == null) ? (null) : ((itemArticle).getIntroduction()));
                if ((dirtyFlags & 0x29L) != 0) {
                    // A non-empty introduction sets 0x8000, the only gate for reading
                    // showTeaserText below.
                    if (itemArticleIntroductionNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
            }
        }
            // the teaser text flag is only read when the article has an introduction
            if ((dirtyFlags & 0x8000L) != 0) {
                // When the introduction is empty this read is skipped, and slot 3 keeps the flow
                // it last observed. A null item registers a null flow, dropping the old one.
                if (item != null) {
                    // read item.getShowTeaserText()
                    itemShowTeaserText = item.getShowTeaserText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemShowTeaserText);
                if (itemShowTeaserText != null) {
                    // read item.getShowTeaserText().getValue()
                    itemShowTeaserTextGetValue = itemShowTeaserText.getValue();
                }
                itemShowTeaserTextValue = ViewDataBinding.safeUnbox(itemShowTeaserTextGetValue);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    if (item != null) {
                        // read item.getTitleTextColor(getRoot().getContext())
                        itemGetTitleTextColorGetRootContextItemDarkThemeGet = item.getTitleTextColor(getRoot().getContext());
                    }
            }
        if ((dirtyFlags & 0x25L) != 0) {
            // In dark theme the title colour comes from color_fill_primary instead of from the
            // item.
            if (itemDarkThemeGet) {
                    itemGetTitleTextColorGetRootContextItemDarkThemeGet = getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_primary);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
                // The intro is visible only when the introduction exists and showTeaserText holds
                // true. For example, an introduction with a null flow value gives false through
                // safeUnbox, so the intro is GONE.
                textViewIntroVisible = itemArticleIntroductionNotEmpty ? itemShowTeaserTextValue : false;
            if ((dirtyFlags & 0x29L) != 0) {
                if (textViewIntroVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                itemArticleIntroductionIsEmptyJavaLangStringIntroductionColorAndroidColorColorFillPermanentDark2 = ((textViewIntroVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            this.webView.setVisibility(webViewVisibility);
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);

            // Only html and teaser events come from the item; the other WebViewBindings.setContent
            // arguments are fixed null or false.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, stringValueOfItemHtml, null, null, null, false, false, itemTeaserEvents);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetBackgroundColorGetRootContextItemDarkThemeGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textViewIntroAndroidTextSpannableStringBuilder);
            this.textViewIntro.setTextColor(textViewIntroAndroidColorColorFillPermanentDark2);
            this.textViewTitle.setTextColor(itemGetTitleTextColorGetRootContextItemDarkThemeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.textViewIntro.setVisibility(itemArticleIntroductionIsEmptyJavaLangStringIntroductionColorAndroidColorColorFillPermanentDark2);
        }
        // Children run after this binding's own writes, so they see the item handed to them above
        // in the same pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;


        // The local copy is tested, so a click before an item is set, or after it is cleared, does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): containerTag
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.showTeaserText
        flag 4 (0x10L): actionIcon
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): item.html not empty
        flag 7 (0x80L): item.html empty
        flag 8 (0x100L): item.darkTheme false (intro color)
        flag 9 (0x200L): item.darkTheme true (intro color)
        flag 10 (0x400L): item.darkTheme false (title color)
        flag 11 (0x800L): item.darkTheme true (title color)
        flag 12 (0x1000L): intro hidden
        flag 13 (0x2000L): intro shown
        flag 14 (0x4000L): item.article.introduction empty
        flag 15 (0x8000L): item.article.introduction not empty
    flag mapping end*/
}
