/*
 * Binds a TeaserItemTopHtml model to another layout for the views declared by
 * ItemTeaserTopHtmlBinding. This layout has six bound view slots and no guidelines, so the base
 * class receives null for both guideline fields. Model changes and observer callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * derives title, intro, colours and WebView content only for the set bits, then runs the tag-line
 * and action-icon child bindings. Observers on the item, darkTheme and showTeaserText call back
 * through onFieldChange, and a container click is passed to the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

/**
 * Acts as the click Listener for mCallback1, so container clicks come back into this binding.
 */
public class ItemTeaserTopHtmlBindingSw600dpImpl extends ItemTeaserTopHtmlBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // No views are looked up by id alone in this layout, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor with this binding as listener, and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserTopHtmlBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopHtmlBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both guideline arguments are null here. Slot order also differs: the WebView is in slot
        // 1, the title in slot 2 and the intro in slot 3.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit 0x20, the only bit that attaches the click listener, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children hold their own flags, so each is invalidated before this binding requests its
        // rebind.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first and falls through to each child only when those flags are
     * zero.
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
     * Unknown variable ids return false so the caller can tell that this layout lacks that
     * variable.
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
     * Re-pointing slot 0 before storing the item keeps only the current item's notifications in
     * play.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTopHtml Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so several setters in a row fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The returned flag decides whether the base class schedules a rebind; only the five
     * registered slots are handled.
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
     * Notifications for a single property id are ignored; only BR._all sets bit 0x1 and returns
     * true.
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
     * Sets 0x4. Masks 0x25 and 0x2d include it, so background, intro text and colours are redone.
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
     * Example: the flow emits true while the introduction is empty. Bit 0x8 enters masks 0x2d and
     * 0x29, so the article is read again. 0x4000 is set instead of 0x8000, so the flow value stays
     * false and the intro keeps GONE.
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
     * Each pass applies only the views whose mask shares a bit with the snapshot, then the child
     * bindings at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;
        // Unread values keep these defaults, so a null item leaves text null, colours 0 and
        // booleans false.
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

        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.getDarkTheme()
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Keeps slot 2 on the current darkTheme observable, so toggling it calls back
                    // into onChangeItemDarkTheme.
                    updateRegistration(2, itemDarkTheme);
                    if (itemDarkTheme != null) {
                        // read item.getDarkTheme().get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                // Example: darkTheme false sets 0x100 and 0x400, so below the title colour is read
                // from item.getTitleTextColor and the resource branch is skipped.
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

                    // The background depends on the theme, so it is read under 0x25 with the
                    // resolved flag.
                    if (item != null) {
                        // read item.getBackgroundColor(getRoot().getContext(), item.getDarkTheme().get())
                        itemGetBackgroundColorGetRootContextItemDarkThemeGet = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                    }
                    // Dark uses color_fill_primary; light uses color_fill_permanent_dark_2.
                    textViewIntroAndroidColorColorFillPermanentDark2 = getColorFromResource(textViewIntro, itemDarkThemeGet ? net.synevio.components.R.color.color_fill_primary : net.synevio.components.R.color.color_fill_permanent_dark_2);
            }
            // Values that follow the item alone are read under 0x21, so a theme toggle does not
            // reload the WebView.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.html
                        stringValueOfItemHtml = item.getHtml();
                        // read item.teaserEvents
                        itemTeaserEvents = item.getTeaserEvents();
                    }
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

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
            if ((dirtyFlags & 0x25L) != 0) {
                    textViewIntroAndroidTextSpannableStringBuilder = net.synevio.components.util.TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // With a null article the introduction is taken as null and counts as empty.
                    itemArticleIntroductionNotEmpty = !android.text.TextUtils.isEmpty(((itemArticle) == null) ? (null) : ((itemArticle).getIntroduction()));
                if ((dirtyFlags & 0x29L) != 0) {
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
                // The StateFlow registration uses the same slot 3 that onFieldChange maps to
                // onChangeItemShowTeaserText.
                if (item != null) {
                    // read item.getShowTeaserText()
                    itemShowTeaserText = item.getShowTeaserText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemShowTeaserText);
                if (itemShowTeaserText != null) {
                    // read item.getShowTeaserText().getValue()
                    itemShowTeaserTextGetValue = itemShowTeaserText.getValue();
                }
                // A null value from the flow unboxes to false.
                itemShowTeaserTextValue = ViewDataBinding.safeUnbox(itemShowTeaserTextGetValue);
            }
            // Reached only on light-theme passes.
            if ((dirtyFlags & 0x400L) != 0) {
                    if (item != null) {
                        // read item.getTitleTextColor(getRoot().getContext())
                        itemGetTitleTextColorGetRootContextItemDarkThemeGet = item.getTitleTextColor(getRoot().getContext());
                    }
            }
        if ((dirtyFlags & 0x25L) != 0) {
            // Overrides the zero default in dark theme.
            if (itemDarkThemeGet) {
                    itemGetTitleTextColorGetRootContextItemDarkThemeGet = getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_primary);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
                // Example: an introduction with a flow value of true gives VISIBLE; if either is
                // missing, the intro gets GONE.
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

        // Also hands the item to both children before they run below.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            this.webView.setVisibility(webViewVisibility);
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);

            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, stringValueOfItemHtml, null, null, null, false, false, itemTeaserEvents);
        }
        // Only the initial pass sets 0x20, so the listener is attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Theme-dependent writes share mask 0x25.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetBackgroundColorGetRootContextItemDarkThemeGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textViewIntroAndroidTextSpannableStringBuilder);
            this.textViewIntro.setTextColor(textViewIntroAndroidColorColorFillPermanentDark2);
            this.textViewTitle.setTextColor(itemGetTitleTextColorGetRootContextItemDarkThemeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.textViewIntro.setVisibility(itemArticleIntroductionIsEmptyJavaLangStringIntroductionColorAndroidColorColorFillPermanentDark2);
        }
        // Children execute last, so they use the item passed to them in the same pass.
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


        // Testing the local copy keeps a null item from reaching onItemClicked.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // Forwards the click to the item; no click state is kept here.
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
