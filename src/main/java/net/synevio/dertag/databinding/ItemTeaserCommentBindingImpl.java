/*
 * Binds a comment-style teaser item to a constraint layout that embeds a tag line and an action
 * icon sub-layout. It fills in the title, intro, first author name and avatar, switches colors by
 * the item's dark-theme flag and fades the root when the item asks to be shown transparent.
 * Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind;
 * executeBindings later reads and clears those bits and updates only the views tied to the bits
 * that are set. Bit 0x1 tracks the item, 0x2 the tag line, 0x4 the dark-theme flag, 0x8 the
 * transparency flag, 0x10 the action icon and 0x20 a full refresh. A click on the root is
 * forwarded to the item, and the nested bindings get the same item, lifecycle owner and rebind
 * passes.
 */
package net.synevio.dertag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.dertag.generated.callback.OnClickListener;

public class ItemTeaserCommentBindingImpl extends ItemTeaserCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound views in total: index 0 is the root, 1 to 5 are plain views, and the two
        // included layouts sit at indices 6 and 7, both placed under the root (first argument 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the root, created once with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;

    public ItemTeaserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 entries matching the indices declared
        // in sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4 as handled by onFieldChange. The
        // array indices must match the positions declared for the layout, or a cast would hit the
        // wrong view.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registers the two included bindings as children of this one, so their state is tied to
        // this binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Tags are cleared after mapping so the views carry no leftover tag; the root then gets
        // this binding's tag through setRootTag, so the binding can later be found from the view.
        this.imageViewCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Starts with a full refresh so the first executeBindings pass sets every view, including
        // the click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone, which every mask checked in executeBindings
     * includes. It then cascades to both included bindings before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding still has its
     * own; the lock guards mDirtyFlags against concurrent setters.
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
     * Only variable id 10 is accepted and routed to setItem; any other id leaves state untouched
     * and returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the item as local field 0 so its change notices reach onChangeItem, stores it,
     * marks bit 0x1 and schedules a rebind. A null item is allowed: the next pass sets null texts
     * and hides the intro, comment-by label and avatar.
     */
    @Override
    public void setItem(@Nullable TeaserItemComment item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to both included bindings so they observe with the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of the object that changed to its handler; unknown ids return false,
     * so no rebind is triggered.
     */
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
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0 by setting its own dirty bit and returning true to
     * request a rebind; any other field id returns false and is ignored.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemComment Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the color work, because it is part of mask 0x25 alone.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only the alpha work, because it is part of mask 0x29 alone.
     */
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes arriving while views are updated set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemComment item = mItem;
        float itemDisplayTransparentAlpha = 0;
        boolean itemDarkThemeGet = false;
        String itemArticleIntroduction = null;
        String itemArticleAuthorsAuthorName = null;
        String itemArticleAuthorsAuthorImageUrl = null;
        String itemArticleTitle = null;
        int backgroundColor = 0;
        int textViewAuthorTextColor = 0;
        int textViewIntroTextColor = 0;
        int textViewTitleTextColor = 0;
        int textViewIntroVisibility = 0;
        int textViewCommentByVisibility = 0;
        int imageViewCircleVisibility = 0;
        int imageViewCircleWidth = 0;

        // 0x2d is the union of the three masks below: 0x25 (item, dark theme, full refresh), 0x21
        // (item, full refresh) and 0x29 (item, transparency, full refresh).
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    itemDarkTheme = item.getDarkTheme();
                }
                // Points observation id 2 at the current item's dark-theme flag, so toggling it
                // later sets bit 0x4 through onChangeItemDarkTheme.
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    // Dark theme adds bit 0x80 and light theme adds 0x40; 0x40 is what later lets
                    // the title take the item's own color.
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // With dark theme off the root gets h01 and the intro gets s04; with it on, both
                // get the nightmode colors. The author color is the same grey either way.
                backgroundColor = getColorFromResource(mboundView0, itemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
                textViewAuthorTextColor = getColorFromResource(textViewAuthor, R.color.color_fill_grey_1);
                textViewIntroTextColor = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.body_nightmode : R.color.s04);
            }
            // Article text and author data are read only when the item changed or a full refresh
            // runs, since theme or transparency toggles leave them unchanged.
            if ((dirtyFlags & 0x21L) != 0) {
                ABaseArticle itemArticle = null;
                ArrayList<Author> itemArticleAuthors = null;
                Author itemArticleAuthorsAuthor = null;
                Image itemArticleAuthorsAuthorImage = null;

                if (item != null) {
                    itemArticle = item.getArticle();
                }
                if (itemArticle != null) {
                    itemArticleAuthors = itemArticle.getAuthors();
                    itemArticleIntroduction = itemArticle.getIntroduction();
                    itemArticleTitle = itemArticle.getTitle();
                }
                // only the first author is shown
                if (itemArticleAuthors != null) {
                    itemArticleAuthorsAuthor = getFromList(itemArticleAuthors, 0);
                }
                // A null or empty introduction counts as empty and later hides the intro with GONE
                // (8), so it takes no space.
                boolean itemArticleIntroductionIsEmpty = TextUtils.isEmpty(itemArticleIntroduction);
                if (itemArticleAuthorsAuthor != null) {
                    itemArticleAuthorsAuthorImage = itemArticleAuthorsAuthor.getImage();
                    itemArticleAuthorsAuthorName = itemArticleAuthorsAuthor.getName();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (!itemArticleIntroductionIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if (itemArticleAuthorsAuthorImage != null) {
                    itemArticleAuthorsAuthorImageUrl = itemArticleAuthorsAuthorImage.getUrl();
                }
                boolean itemArticleAuthorsAuthorNameIsEmpty = TextUtils.isEmpty(itemArticleAuthorsAuthorName);
                textViewIntroVisibility = itemArticleIntroductionIsEmpty ? 8 : 0;
                boolean itemArticleAuthorsAuthorImageUrlIsEmpty = TextUtils.isEmpty(itemArticleAuthorsAuthorImageUrl);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemArticleAuthorsAuthorImageUrlIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (!itemArticleAuthorsAuthorNameIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // An empty or missing avatar URL gives width 0 and INVISIBLE (4); a present one
                // gives width 70 and VISIBLE (0). A missing author name hides the comment-by label
                // with GONE.
                imageViewCircleWidth = itemArticleAuthorsAuthorImageUrlIsEmpty ? 0 : 70;
                imageViewCircleVisibility = itemArticleAuthorsAuthorImageUrlIsEmpty ? 4 : 0;
                textViewCommentByVisibility = itemArticleAuthorsAuthorNameIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean itemDisplayTransparent = null;
                if (item != null) {
                    itemDisplayTransparent = item.getDisplayTransparent();
                }
                // Observed as local field 3, so toggling the transparency flag later marks bit
                // 0x8.
                updateRegistration(3, itemDisplayTransparent);

                boolean itemDisplayTransparentGet = false;
                if (itemDisplayTransparent != null) {
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (itemDisplayTransparentGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Transparent items get alpha 0.6; all others get full opacity, 1.0.
                itemDisplayTransparentAlpha = itemDisplayTransparentGet ? 0.6f : 1.0f;
            }
        }
        // without the dark theme the title uses the item's own color
        int itemTitleTextColor = 0;
        // Bit 0x40 is set only in the color branch when dark theme is off, so the item's title
        // color is fetched only then. For example, a change to transparency alone (bit 0x8) skips
        // this and also the title color update below.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            textViewTitleTextColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.headline_nightmode) : itemTitleTextColor;
        }

        if ((dirtyFlags & 0x21L) != 0) {
                // The included bindings get the same item and bind it in the executeBindingsOn
                // calls at the end.
                this.actionIcon.setItem(item);
                this.containerTag.setItem(item);
                this.imageViewCircle.setVisibility(imageViewCircleVisibility);
                ImageViewBindings.setImageUrl(this.imageViewCircle, itemArticleAuthorsAuthorImageUrl);
                ViewBindings.setWidth(this.imageViewCircle, imageViewCircleWidth);
                TextViewBindingAdapter.setText(this.textViewAuthor, itemArticleAuthorsAuthorName);
                this.textViewCommentBy.setVisibility(textViewCommentByVisibility);
                TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
                this.textViewIntro.setVisibility(textViewIntroVisibility);
                TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // View.setAlpha exists only from API 11, hence the guard.
                if (getBuildSdkInt() >= 11) {
                    this.mboundView0.setAlpha(itemDisplayTransparentAlpha);
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
                this.textViewAuthor.setTextColor(textViewAuthorTextColor);
                this.textViewIntro.setTextColor(textViewIntroTextColor);
                this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Runs the included bindings' pending work after their item was set above, so they show
        // the current item in the same pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    /**
     * sourceId is not checked because this binding has a single callback (id 1). With no item
     * bound the click is ignored; otherwise the item handles it with the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemComment item = mItem;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked(getRoot().getContext());
        }
    }
    /**
     * Starts with every bit set. The initializer runs before the constructor body, whose
     * invalidateAll then narrows the flags to 0x20.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
