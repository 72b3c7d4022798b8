/*
 * Binds a TeaserItemComment to a comment-teaser row made of a root ConstraintLayout, a circular
 * author image, four text views and two included part bindings (tag line and action icon). Setters
 * and change callbacks record bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes a snapshot of those bits and reads the item's article, first author,
 * dark-theme flag and alpha flow. It writes only the groups of view properties whose bits are set,
 * and runs the two includes afterwards with the same item. A click on the root comes back through
 * _internalCallbackOnClick, which forwards it to the bound item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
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
import net.synevio.components.network.model.news.Author;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * The OnClickListener.Listener interface lets the single root click listener call back into this
 * binding with a numeric source id.
 */
public class ItemTeaserCommentDertagBindingImpl extends ItemTeaserCommentDertagBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the eight entries filled by mapBindings. Slot 0, the root, hosts
        // both included layouts, whose bindings land at indices 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // No extra id-only views are mapped, so every entry comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the only click listener, created in the constructor with source id 1. It is attached
     * to the root during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public ItemTeaserCommentDertagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views or included bindings,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentDertagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed: the item (0), the tag-line include (1), item.darkTheme
        // (2), the action-icon include (3) and item.alpha (4). These numbers are the localFieldId
        // values handled in onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registering the includes as contained bindings routes their changes into onFieldChange
        // under ids 1 and 3.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // The binding tags are cleared once mapBindings has read them.
        this.imageViewCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback154 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches mCallback154.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
            setItem((net.synevio.components.screens.models.TeaserItemComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation slot 0 onto the new item before it is stored, so events
     * from a replaced item no longer mark this binding. Bit 0x1 makes executeBindings recompute
     * every item-driven group.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemComment Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemComment) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 4 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemComment Item, int fieldId) {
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
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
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
        // Copying and clearing the flags inside the lock means a change arriving mid-bind marks a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemComment item = mItem;
        boolean itemDarkTheme = false;
        ObservableBoolean darkTheme = null;
        int mboundView0BackgroundColor = 0;
        int textViewAuthorTextColor = 0;
        int textViewIntroTextColor = 0;
        int itemTitleTextColor = 0;
        int textViewTitleTextColor = 0;
        StateFlow<Float> alpha = null;
        float itemAlphaGetValue = 0f;
        String itemArticleTitle = null;
        String itemArticleIntroduction = null;
        String authorName = null;
        String authorImageUrl = null;
        int textViewIntroVisibility = 0;
        int textViewCommentByVisibility = 0;
        int imageViewCircleVisibility = 0;
        int imageViewCircleWidth = 0;

        // 0x35 combines the item, dark-theme, alpha and full-invalidation bits, which are the
        // inputs of every value computed below.
        if ((dirtyFlags & 0x35L) != 0) {
            // Theme colours depend on the item (0x1), its darkTheme observable (0x4) or a full
            // refresh (0x20).
            if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    darkTheme = item.getDarkTheme();
                }
                // Moves slot 2 onto the current darkTheme observable, or clears it when the item
                // or observable is null, so a later toggle reaches onChangeItemDarkTheme.
                updateRegistration(2, darkTheme);

                // With no observable, itemDarkTheme stays false and the light colours are used.
                if (darkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = darkTheme.get();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemDarkTheme) {
                            // The dark case sets 0x80 and the light case sets 0x40. Only 0x40
                            // opens the block below that calls item.getTitleTextColor, so that
                            // colour is fetched only for the light theme.
                            dirtyFlags |= 0xa880L;
                    }
                    else {
                            dirtyFlags |= 0x5440L;
                    }
                }

                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                mboundView0BackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemDarkTheme ? net.synevio.components.R.color.window_background_nightmode : net.synevio.components.R.color.h01);
                // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_1
                textViewAuthorTextColor = itemDarkTheme ? androidx.databinding.ViewDataBinding.getColorFromResource(textViewAuthor, net.synevio.components.R.color.color_fill_grey_1) : androidx.databinding.ViewDataBinding.getColorFromResource(textViewAuthor, net.synevio.components.R.color.color_fill_grey_1);
                // read item.darkTheme.get() ? @color/body_nightmode : @color/s04
                textViewIntroTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(textViewIntro, itemDarkTheme ? net.synevio.components.R.color.body_nightmode : net.synevio.components.R.color.s04);
            }
            // Texts, the image and visibilities depend only on the item or a full refresh.
            if ((dirtyFlags & 0x21L) != 0) {

                ABaseArticle itemArticle = null;
                ArrayList<Author> itemArticleAuthors = null;
                Author firstAuthor = null;
                Image firstAuthorImage = null;

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // A null article leaves the title, introduction and authors null, which empties
                // the texts and hides the intro and comment-by views.
                if (itemArticle != null) {
                    // read item.article.authors
                    itemArticleAuthors = itemArticle.getAuthors();
                    // read item.article.introduction
                    itemArticleIntroduction = itemArticle.getIntroduction();
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }

                // getFromList returns null for an empty list, so an article with no authors is
                // treated like one with no first author.
                if (itemArticleAuthors != null) {
                    // read item.article.authors[0]
                    firstAuthor = getFromList(itemArticleAuthors, 0);
                }

                // A null or empty introduction sets textViewIntro to GONE, which removes it from
                // the layout.
                boolean itemArticleIntroductionNotEmpty = !TextUtils.isEmpty(itemArticleIntroduction);

                if (firstAuthor != null) {
                    // read item.article.authors[0].image
                    firstAuthorImage = firstAuthor.getImage();
                    // read item.article.authors[0].name
                    authorName = firstAuthor.getName();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemArticleIntroductionNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if (firstAuthorImage != null) {
                    // read item.article.authors[0].image.url
                    authorImageUrl = firstAuthorImage.getUrl();
                }

                // An empty or missing author name sets textViewCommentBy to GONE. textViewAuthor
                // still receives that name as its text.
                boolean authorNameNotEmpty = !TextUtils.isEmpty(authorName);
                // read !isEmpty(item.article.introduction) ? View.VISIBLE : View.GONE
                textViewIntroVisibility = (itemArticleIntroductionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // For example, a first author whose image url is null or "" gives the circle image
                // width 0 and INVISIBLE. Any non-empty url gives width 70 and VISIBLE.
                boolean authorImageUrlIsEmpty = TextUtils.isEmpty(authorImageUrl);

                if((dirtyFlags & 0x21L) != 0) {
                    if(authorImageUrlIsEmpty) {
                            dirtyFlags |= 0x80200L;
                    }
                    else {
                            dirtyFlags |= 0x40100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(authorNameNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read isEmpty(item.article.authors[0].image.url) ? 0 : 70
                imageViewCircleWidth = (authorImageUrlIsEmpty) ? (0) : (70);
                // read isEmpty(item.article.authors[0].image.url) ? View.INVISIBLE : View.VISIBLE
                imageViewCircleVisibility = (authorImageUrlIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read !isEmpty(item.article.authors[0].name) ? View.VISIBLE : View.GONE
                textViewCommentByVisibility = (authorNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Alpha depends on the item, on new values from the alpha flow (0x10) or on a full
            // refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.alpha
                    alpha = item.getAlpha();
                }
                // Slot 4 follows the current flow, so each emitted value triggers
                // onChangeItemAlpha. A null flow clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, alpha);

                // read item.alpha.value
                itemAlphaGetValue = ViewDataBinding.safeUnbox(alpha != null ? alpha.getValue() : null);
            }
        }
        // This block is reached only when the light branch above set 0x40. With a null item the
        // title colour stays 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.getTitleTextColor(Context)
                    itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
                }
        }
        // For example, darkTheme true gives the title headline_nightmode, and false gives the
        // colour read from item.getTitleTextColor just above.
        if ((dirtyFlags & 0x25L) != 0) {

                // read item.darkTheme.get() ? @color/headline_nightmode : item.getTitleTextColor(Context)
                textViewTitleTextColor = (itemDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textViewTitle, net.synevio.components.R.color.headline_nightmode)) : (itemTitleTextColor);
        }
        // Both includes receive the same item here, before their own bindings run at the end of
        // this method.
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewCircle.setVisibility(imageViewCircleVisibility);
            ImageViewBindings.setImageUrl(this.imageViewCircle, authorImageUrl);
            ViewBindings.setWidth(this.imageViewCircle, imageViewCircleWidth);
            TextViewBindingAdapter.setText(this.textViewAuthor, authorName);
            this.textViewCommentBy.setVisibility(textViewCommentByVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // View.setAlpha exists only from API 11, which is why the SDK level is checked.
        if ((dirtyFlags & 0x31L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(itemAlphaGetValue);
            }
        }
        // The theme-dependent background and text colours are applied together, with the root
        // colour converted to a drawable first.
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.textViewAuthor.setTextColor(textViewAuthorTextColor);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The listener is attached only on a full invalidation because mCallback154 never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback154);
        }
        // The includes execute after receiving the item above, so they show the current item in
        // the same pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemComment item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
