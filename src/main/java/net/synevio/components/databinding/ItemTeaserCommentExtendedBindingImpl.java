/*
 * Binds a TeaserItemCommentExtended to an extended comment teaser row. It shows the article title,
 * the first author's name and picture, the intro text, theme colors, background and alpha, and
 * sends clicks to the item. The same item is also passed to two included part bindings. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and recomputes only the view groups they touch. Bits 0x1 to 0x20 stand for the
 * item and its five observed parts in registration-slot order, and 0x40 means a full refresh.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.TeaserItemCommentExtended;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Implements the click callback interface so mCallback1 can route clicks back through
 * _internalCallbackOnClick with source id 1.
 */
public class ItemTeaserCommentExtendedBindingImpl extends ItemTeaserCommentExtendedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table covers 8 views; both includes hang under root index 0 and fill binding slots 6
        // and 7 with the tag line and action icon layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"part_tag_line", "part_action_icon"}
                , new int[]{6, 7}
                , new int[]{R.layout.part_tag_line, R.layout.part_action_icon});
        // No views are looked up by id alone, so every bound view is reached through the binding
        // slots.
        sViewsWithIds = null;
    }

    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserCommentExtendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 8 views in the slot order the private
        // constructor casts them from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTeaserCommentExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching cases 0 to 5 in onFieldChange; bindings
        // slots are 0 root container, 1 title, 2 author image, 3 comment-by label, 4 author name,
        // 5 intro, 6 and 7 the included bindings.
        super(bindingComponent, root, 6
                , (PartActionIconBinding) bindings[7]
                , (PartTagLineBinding) bindings[6]
                , (CircleImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
        );
        // Registering the included bindings as contained ties their rebinding to this binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clearing the layout tags keeps these views from being matched again as binding targets.
        this.imageViewCircle.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first full pass (bit 0x40) has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every group check in
            // executeBindings includes that bit.
            mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or either included binding still has dirty
            // bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.item == variableId) {
            setItem((TeaserItemCommentExtended) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemCommentExtended Item) {
        // Slot 0 observes the item itself, so its change notifications come back through
        // onFieldChange case 0; a null item drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside every group mask (0x45, 0x49, 0x61, 0x41), so a new item
            // recomputes all content except the once-only click and redraw setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe their lifecycle-aware sources with the same
        // owner.
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration when the object was registered;
        // slot n sets bit 1 shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TeaserItemCommentExtended) object, fieldId);
            case 1 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowTeaserText((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeItemAlpha((StateFlow<Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TeaserItemCommentExtended Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; any other property id returns
        // false and causes no rebind. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches none of the group masks in executeBindings, so a tag line change only leads
     * to a pass that runs the included bindings at its end; bit 0x10 below behaves the same.
     */
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(StateFlow<Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(StateFlow<Float> ItemAlpha, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemCommentExtended item = mItem;
        float itemAlphaValue = 0;
        boolean itemDarkThemeGet = false;
        int itemBackgroundColor = 0;
        int textViewCommentByColor = 0;
        int textViewAuthorColor = 0;
        int textViewIntroColor = 0;
        String itemArticleTitle = null;
        String itemArticleAuthorsGet0Name = null;
        String itemArticleIntroduction = null;
        boolean itemArticleIntroductionNotEmpty = false;
        int imageViewCircleVisibility = 0;
        String itemArticleAuthorsGet0ImageUrl = null;
        int textViewCommentByVisibility = 0;
        int imageViewCircleWidth = 0;

        // 0x6d joins the item, dark theme, teaser-text flow, alpha and full-refresh bits; the
        // included-binding bits 0x2 and 0x10 are left out.
        if ((dirtyFlags & 0x6dL) != 0) {

            // Theme-dependent values rerun for a new item (0x1), a dark theme change (0x4) or a
            // full refresh (0x40).
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registering on each pass moves slot 2's listener to whatever
                // ObservableBoolean the current item holds, or clears it when there is none.
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                // The high bits record which theme branch was taken; the day mask 0xa280 contains
                // 0x200, which later lets the item supply the title color.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemDarkThemeGet) {
                        dirtyFlags |= 0x14500L;
                    }
                    else {
                        dirtyFlags |= 0xa280L;
                    }
                }

                if (item != null) {
                    // read item.getBackgroundColor(context, darkTheme)
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
                // Each text color picks a night or day resource from the same flag; with no item
                // or theme object the day colors apply.
                textViewCommentByColor = getColorFromResource(textViewCommentBy, ((itemDarkThemeGet) ? (R.color.author_label_nightmode) : (R.color.s05)));
                textViewAuthorColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewAuthor, R.color.author_name_nightmode)) : (getColorFromResource(textViewAuthor, R.color.author_name_daymode)));
                textViewIntroColor = getColorFromResource(textViewIntro, ((itemDarkThemeGet) ? (R.color.color_fill_primary) : (R.color.s04)));
            }

            // Article data reruns for a new item, a teaser-text flow change (0x8) or a full
            // refresh, because intro visibility depends on both the intro text and the flow.
            if ((dirtyFlags & 0x49L) != 0) {
                ABaseArticle itemArticle = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // Title and author details depend only on the item, so a flow change alone (0x8)
                // skips them.
                if ((dirtyFlags & 0x41L) != 0) {
                    ArrayList<Author> itemArticleAuthors = null;
                    if (itemArticle != null) {
                        // read item.article.authors
                        itemArticleAuthors = itemArticle.getAuthors();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }

                    Author itemArticleAuthorsGet0 = null;
                    if (itemArticleAuthors != null) {
                        // read item.article.authors[0]
                        itemArticleAuthorsGet0 = getFromList(itemArticleAuthors, 0);
                    }

                    Image itemArticleAuthorsGet0Image = null;
                    if (itemArticleAuthorsGet0 != null) {
                        // read item.article.authors[0].image
                        itemArticleAuthorsGet0Image = itemArticleAuthorsGet0.getImage();
                        // read item.article.authors[0].name
                        itemArticleAuthorsGet0Name = itemArticleAuthorsGet0.getName();
                    }

                    if (itemArticleAuthorsGet0Image != null) {
                        // read item.article.authors[0].image.url
                        itemArticleAuthorsGet0ImageUrl = itemArticleAuthorsGet0Image.getUrl();
                    }

                    // TextUtils.isEmpty treats null and "" alike, so a missing author or image
                    // counts as empty.
                    boolean itemArticleAuthorsGet0NameEmpty = TextUtils.isEmpty(itemArticleAuthorsGet0Name);
                    boolean itemArticleAuthorsGet0ImageUrlEmpty = TextUtils.isEmpty(itemArticleAuthorsGet0ImageUrl);
                    boolean itemArticleAuthorsGet0NameNotEmpty = !itemArticleAuthorsGet0NameEmpty;
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemArticleAuthorsGet0ImageUrlEmpty) {
                            dirtyFlags |= 0x440000L;
                        }
                        else {
                            dirtyFlags |= 0x220000L;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itemArticleAuthorsGet0NameNotEmpty) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    // the author image keeps its place but is hidden and has no width without a url
                    imageViewCircleVisibility = ((itemArticleAuthorsGet0ImageUrlEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    imageViewCircleWidth = ((itemArticleAuthorsGet0ImageUrlEmpty) ? (0) : (50));
                    // Example: an author named "A" with no image gives a VISIBLE label and an
                    // INVISIBLE image of width 0; with no author the label is GONE.
                    textViewCommentByVisibility = ((itemArticleAuthorsGet0NameNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }

                if (itemArticle != null) {
                    // read item.article.introduction
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }

                // The 0x1000000 bit chosen here is what gates reading the teaser-text flow further
                // down.
                itemArticleIntroductionNotEmpty = !TextUtils.isEmpty(itemArticleIntroduction);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (itemArticleIntroductionNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }

            // Alpha reruns for a new item, an alpha flow change (0x20) or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow<Float> itemAlpha = null;
                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Slot 5 follows the item's current alpha flow, so each new value it emits is
                // reported back as bit 0x20.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemAlpha);

                Float itemAlphaValueBoxed = null;
                if (itemAlpha != null) {
                    // read item.alpha.getValue()
                    itemAlphaValueBoxed = itemAlpha.getValue();
                }
                // safeUnbox turns a missing value into 0f, so with no alpha flow the container is
                // drawn fully transparent.
                itemAlphaValue = ViewDataBinding.safeUnbox(itemAlphaValueBoxed);
            }
        }

        boolean itemShowTeaserTextValue = false;
        // the teaser text flag is only read when there is an introduction
        if ((dirtyFlags & 0x1000000L) != 0) {
            StateFlow<Boolean> itemShowTeaserText = null;
            if (item != null) {
                // read item.showTeaserText
                itemShowTeaserText = item.getShowTeaserText();
            }
            // Slot 3 follows the teaser-text flow, and its emissions come back as bit 0x8.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemShowTeaserText);

            Boolean itemShowTeaserTextValueBoxed = null;
            if (itemShowTeaserText != null) {
                // read item.showTeaserText.getValue()
                itemShowTeaserTextValueBoxed = itemShowTeaserText.getValue();
            }
            // A null flow or value unboxes to false, which hides the intro.
            itemShowTeaserTextValue = ViewDataBinding.safeUnbox(itemShowTeaserTextValueBoxed);
        }

        int textViewTitleColor = 0;
        // 0x200 is only set on the day-theme branch, so the item's own title color is used only in
        // day theme.
        if ((dirtyFlags & 0x200L) != 0 && item != null) {
            // read item.getTitleTextColor(context)
            textViewTitleColor = item.getTitleTextColor(getRoot().getContext());
        }
        // In night theme a fixed resource wins; outside a theme pass the value is unused because
        // title color is only applied under 0x45.
        if ((dirtyFlags & 0x45L) != 0) {
            if (itemDarkThemeGet) {
                textViewTitleColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
            }
        }
        else {
            textViewTitleColor = 0;
        }

        int textViewIntroVisibility = 0;
        if ((dirtyFlags & 0x49L) != 0) {
            // An empty intro forces the flag false even when the flow says true, so intro "" with
            // flow true still gives GONE.
            if (!itemArticleIntroductionNotEmpty) {
                itemShowTeaserTextValue = false;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (itemShowTeaserTextValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            textViewIntroVisibility = ((itemShowTeaserTextValue) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // This group runs only on a new item or a full refresh; the included bindings receive
            // the same item before the texts and the author image are written.
            actionIcon.setItem(item);
            containerTag.setItem(item);
            imageViewCircle.setVisibility(imageViewCircleVisibility);
            ImageViewBindings.setImageUrl(imageViewCircle, itemArticleAuthorsGet0ImageUrl);
            ViewBindings.setWidth(imageViewCircle, imageViewCircleWidth);
            TextViewBindingAdapter.setText(textViewAuthor, itemArticleAuthorsGet0Name);
            textViewCommentBy.setVisibility(textViewCommentByVisibility);
            TextViewBindingAdapter.setText(textViewIntro, itemArticleIntroduction);
            TextViewBindingAdapter.setText(textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The background drawable is built from the item's theme-aware color; with no item the
            // color stays 0.
            ViewBindingAdapter.setBackground(teaserContainer, Converters.convertColorToDrawable(itemBackgroundColor));
            textViewAuthor.setTextColor(textViewAuthorColor);
            textViewCommentBy.setTextColor(textViewCommentByColor);
            textViewIntro.setTextColor(textViewIntroColor);
            textViewTitle.setTextColor(textViewTitleColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setAlpha needs platform level 11 or higher, so older platforms keep their current
            // alpha.
            if (getBuildSdkInt() >= 11) {
                teaserContainer.setAlpha(itemAlphaValue);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 comes only from invalidateAll, so the click listener and slider redraw are
            // set once per full refresh, not on each item change.
            teaserContainer.setOnClickListener(mCallback1);
            ViewBindings.triggerRedrawForSlider(textViewIntro, true);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Intro visibility sits outside the 0x41 group, so a flow change alone can show or
            // hide the intro without rewriting its text.
            textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // The included bindings run last, after receiving the item above, and they run on every
        // pass even when none of this layout's own bits are set.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TeaserItemCommentExtended item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click with no item bound does nothing.
        if (itemJavaLangObjectNull) {
            // item.onItemClicked()
            item.onItemClicked();
        }
    }

}
