/*
 * Binds a compact teaser row to a TeaserItemCompact model, driving image visibility, title and
 * intro text, text colors, container background and intro visibility from the item's image URL,
 * dark-theme flag and show-teaser-text flag. setItem and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the view properties whose masks they hit. Four included part bindings receive
 * the same item and lifecycle owner, and are invalidated, checked and executed along with this
 * one. Taps on the container reach the item's onItemClicked through a single callback.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click Listener so the shared OnClickListener instance can route taps back to
 * _internalCallbackOnClick along with its source id.
 */
public class ItemTeaserCompactBindingImpl extends ItemTeaserCompactBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root ConstraintLayout, 1 to 3 the image and two text views,
        // 4 to 7 the included part layouts and 8 the guideline; the constructor's casts depend on
        // this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Registers the four included layouts under slot 0, pairing each layout name with its slot
        // index and layout resource in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {4, 5, 6, 7},
            new int[] {net.synevio.components.R.layout.part_article_type, net.synevio.components.R.layout.part_audio_controls, net.synevio.components.R.layout.part_tag_line, net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is located by resource id rather than by tag, which places it in slot 8.
        sViewsWithIds.put(net.synevio.components.R.id.guideline, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback122;

    public ItemTeaserCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the nine-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the observable slots 0 to 7 that onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[4]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Marks each included binding as contained so this binding treats it as a child.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clears the layout tags on the bound views once they have been mapped.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x100 and schedules the first full bind,
        // which is also when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemCompact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemCompact Item) {
        // Moves observation in slot 1 to the new item so its later notifications arrive as
        // onFieldChange case 1.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every recompute mask in executeBindings, so a new item refreshes
            // all derived values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemCompact) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 5 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 7 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; notifications naming a
        // specific field return false and cause no rebind.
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
     * Bits for the included bindings only trigger a rebind pass here; the included binding updates
     * its own views.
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
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowTeaserText, int fieldId) {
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
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so a change arriving while views are
        // being updated sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemShowTeaserText = null;
        java.lang.Boolean itemShowTeaserTextGetValue = null;
        boolean itemShowTeaserTextGetValueUnboxed = false;
        int itemBackgroundColorGetBackgroundColorRootGetContextItemDarkThemeInt0 = 0;
        android.text.SpannableStringBuilder textHelperGetIntroWithAuthorRootGetContextArticleItemDarkTheme = null;
        int itemTitleTextColorGetTitleTextColorRootGetContext = 0;
        boolean itemImageUrlGetValueNullable = false;
        int imageViewTeaserVISIBLEImageViewTeaserGONE = 0;
        int textViewIntroTextColor = 0;
        int textViewTitleTextColor = 0;
        int textViewIntroVISIBLETextViewIntroGONE = 0;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        boolean hasIntroduction = false;
        boolean textViewIntroSetVisibilityShowTeaserText = false;
        java.lang.String titleTextValue = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        java.lang.String articleIntro = null;
        net.synevio.components.screens.models.TeaserItemCompact item = mItem;

        // 0x12b combines full refresh, item, image URL, dark theme and show-teaser-text; if none
        // is set, no model value is read in this block.
        if ((dirtyFlags & 0x12bL) != 0) {
            // 0x103: image visibility depends on the item and its image URL flow.
            if ((dirtyFlags & 0x103L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Points slot 0's observer at the current flow, or at null when the item or flow
                // is missing, so later emissions arrive as onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlGetValue = itemImageUrl.getValue();
                }


                // read TextUtils.isEmpty(item.imageUrl.getValue())
                itemImageUrlGetValueNullable = android.text.TextUtils.isEmpty(itemImageUrlGetValue);
                // Records the branch taken in local bits 0x400 (empty) or 0x200 (present);
                // TextUtils.isEmpty counts null as empty, so a missing item or URL hides the
                // image.
                if((dirtyFlags & 0x103L) != 0) {
                    if(itemImageUrlGetValueNullable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                imageViewTeaserVISIBLEImageViewTeaserGONE = ((itemImageUrlGetValueNullable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x10a: colors, background and intro text depend on the item and its dark-theme flag.
            if ((dirtyFlags & 0x10aL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Slot 3 observes the ObservableBoolean; with a null item or flag the theme reads
                // as false, meaning light.
                updateRegistration(3, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                // Dark sets 0x1000 and 0x4000, light sets 0x800 and 0x2000; 0x2000 is what later
                // fetches the item's own title color for light mode.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext(),item.darkTheme.get())
                    itemBackgroundColorGetBackgroundColorRootGetContextItemDarkThemeInt0 = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }


                // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                textViewIntroTextColor = getColorFromResource(textViewIntro, ((itemDarkThemeGet) ? (R.color.color_fill_primary) : (R.color.color_fill_permanent_dark_2)));
            }
            if ((dirtyFlags & 0x12aL) != 0) {

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                // Intro text is rebuilt only when the item or theme changed, so a change to
                // show-teaser-text alone keeps the current text.
                if ((dirtyFlags & 0x10aL) != 0) {
                    // read TeaserHelper.getIntroWithAuthor(getRoot().getContext(),item.article,item.darkTheme.get())
                    textHelperGetIntroWithAuthorRootGetContextArticleItemDarkTheme = net.synevio.components.util.TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
                }
                if((dirtyFlags & 0x122L) != 0) {

                    if (itemArticle != null) {
                        // read item.article.getIntroduction()
                        articleIntro = itemArticle.getIntroduction();
                    }


                    // read !TextUtils.isEmpty(item.article.getIntroduction())
                    hasIntroduction = !android.text.TextUtils.isEmpty(articleIntro);
                    // A non-empty introduction sets 0x40000, which makes the show-teaser-text flow
                    // get read and registered below; with no introduction that flow is not read.
                    if((dirtyFlags & 0x122L) != 0) {
                        if(hasIntroduction) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if((dirtyFlags & 0x102L) != 0) {

                    if (itemArticle != null) {
                        // read item.article.getTitle()
                        titleTextValue = itemArticle.getTitle();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                if (item != null) {
                    // read item.showTeaserText
                    itemShowTeaserText = item.getShowTeaserText();
                }
                // Slot 5 is registered here only in the non-empty-introduction case.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemShowTeaserText);


                if (itemShowTeaserText != null) {
                    // read item.showTeaserText.getValue()
                    itemShowTeaserTextGetValue = itemShowTeaserText.getValue();
                }


                // safeUnbox turns a null value into false, so a missing flow or value hides the
                // intro.
                itemShowTeaserTextGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemShowTeaserTextGetValue);
        }
        // Only in light mode; dark mode takes the title color from a resource instead.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (item != null) {
                    // read item.getTitleTextColor(getRoot().getContext())
                    itemTitleTextColorGetTitleTextColorRootGetContext = item.getTitleTextColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x10aL) != 0) {

                // dark theme uses the primary fill color, otherwise the item's own title color
                textViewTitleTextColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.color_fill_primary)) : (itemTitleTextColorGetTitleTextColorRootGetContext));
        }
        // For example, intro "abc" with showTeaserText true gives VISIBLE, while an empty intro
        // gives GONE whatever the flow holds.
        if ((dirtyFlags & 0x122L) != 0) {

                // the intro is only shown when it is not empty and teaser text is enabled
                textViewIntroSetVisibilityShowTeaserText = ((hasIntroduction) ? (itemShowTeaserTextGetValueUnboxed) : (false));
            if((dirtyFlags & 0x122L) != 0) {
                if(textViewIntroSetVisibilityShowTeaserText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                textViewIntroVISIBLETextViewIntroGONE = ((textViewIntroSetVisibilityShowTeaserText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // Included bindings get the item only on full refresh or when the item itself changes;
            // the audio part receives it both as audio item and as item.
            this.actionIcon.setItem(item);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, titleTextValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // With a null or empty URL the view is GONE before the image call runs.
            this.imageViewTeaser.setVisibility(imageViewTeaserVISIBLEImageViewTeaserGONE);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString((net.synevio.components.util.views.RatioImageView) this.imageViewTeaser, itemImageUrlGetValue, null);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Converts the item's background color int into a drawable for the container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorGetBackgroundColorRootGetContextItemDarkThemeInt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textHelperGetIntroWithAuthorRootGetContextArticleItemDarkTheme);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full refresh; changing the item needs no reattachment because the
            // callback reads mItem at tap time.
            this.teaserContainer.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.textViewIntro.setVisibility(textViewIntroVISIBLETextViewIntroGONE);
        }
        // Runs each included binding's pending work now, after this binding passed it the item, so
        // parent and parts show the same state in one pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    /**
     * Invoked by mCallback122 with source id 1; the id is not checked since this binding has one
     * callback, and a tap with no item bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemCompact item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
