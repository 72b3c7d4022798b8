/*
 * Renders a teaser's tag line: the tag text and its visibility, a plus icon shown only when the
 * item asks for it and its article qualifies, and the tag text colour. The colour comes from the
 * h01 resource when forceWhite is true; otherwise it comes from the item's getTagTextColor
 * combined with its observable dark-theme flag. Setters and listener callbacks OR bits into
 * mDirtyFlags, and executeBindings takes those bits, adds branch bits of its own and updates only
 * the views whose inputs changed. The item is observed as local field 0, and its darkTheme
 * ObservableBoolean as field 1, which is re-registered only on passes where forceWhite is off.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class PartTagLineBindingImpl extends PartTagLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartTagLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout used as tagLayout, slot 1 is the plus icon and slot
        // 2 is the tag text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartTagLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: the item (0) and item.darkTheme (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.plusIcon.setTag(null);
        this.tagLayout.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both 0x9 (item-derived text and visibility) and 0xf (colour), so
            // everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing state.
        if (net.synevio.components.BR.forceWhite == variableId) {
            setForceWhite((java.lang.Boolean) variable);
        }
        else if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForceWhite(@Nullable java.lang.Boolean ForceWhite) {
        this.mForceWhite = ForceWhite;
        synchronized(this) {
            // 0x4 is in 0xf but not in 0x9, so toggling forceWhite recomputes only the text
            // colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.synevio.components.BR.forceWhite);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Moves the listener to the new item; bit 0x1 then reaches both the text/visibility step
        // and the colour step.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the item and id 1 its darkTheme flag; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        // Only whole-object notifications count; a change to a single property returns false.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // 0x2 is in 0xf but not in 0x9, so a dark-theme flip recolours the text without re-reading
        // the tag or the article.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a concurrent setter marks the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean forceWhite = mForceWhite;
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        java.lang.String itemTagText = null;
        boolean forceWhiteSafeUnbox = false;
        boolean itemShowFazPlusIcon = false;
        int itemGetTagTextColorContextGetRoot = 0;
        boolean itemArticleIsFazPlusArticle = false;
        boolean itemArticleHasTag = false;
        boolean itemShowFazPlusIconItemArticleIsFazPlusArticle = false;
        boolean itemDarkThemeGet = false;
        java.lang.String itemArticleTag = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemShowFazPlusIconItemArticleIsFazPlusArticleViewVISIBLEViewGONE = 0;
        int tagTextViewTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // read safeUnbox(forceWhite)
                forceWhiteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(forceWhite);
            if((dirtyFlags & 0xfL) != 0) {
                // These are branch bits: 0x200 when forceWhite is true, and 0x100 when the item's
                // own colour must be computed; a null forceWhite counts as false.
                if(forceWhiteSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x9 covers the item and full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.showFazPlusIcon
                    itemShowFazPlusIcon = item.getShowFazPlusIcon();
                    // read item.tagText
                    itemTagText = item.getTagText();
                    // read item.article
                    itemArticle = item.getArticle();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // 0x20 means the article's plus status still has to be checked; 0x10 means the
                // icon is hidden regardless.
                if(itemShowFazPlusIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // This step runs even with no item: the tag stays null, TextUtils.isEmpty(null) is
            // true, and so itemArticleHasTag is false.
            if(itemArticle != null) {
                // read item.article.tag
                itemArticleTag = itemArticle.getTag();
            }

            // read !TextUtils.isEmpty(item.article.tag)
            itemArticleHasTag = !android.text.TextUtils.isEmpty(itemArticleTag);
        }
        // Only when forceWhite is false is darkTheme read and re-registered and getTagTextColor
        // called; when forceWhite is true, none of these run.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // With no item, null is passed for field 1.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if (item != null) {
                    // read item.getTagTextColor(getRoot().getContext(), item.darkTheme.get())
                    itemGetTagTextColorContextGetRoot = item.getTagTextColor(getRoot().getContext(), itemDarkThemeGet);
                }
        }
        // Mirrors a short-circuit AND: isFazPlusArticle is called only when showFazPlusIcon is
        // true, so showFazPlusIcon false gives GONE without touching the article.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemArticle != null) {
                    // read item.article.isFazPlusArticle()
                    itemArticleIsFazPlusArticle = itemArticle.isFazPlusArticle();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read item.showFazPlusIcon && item.article.isFazPlusArticle()
                itemShowFazPlusIconItemArticleIsFazPlusArticle = ((itemShowFazPlusIcon) ? (itemArticleIsFazPlusArticle) : (false));
            // 0x80 and 0x40 record the chosen branch; nothing later in this method tests them.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowFazPlusIconItemArticleIsFazPlusArticle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.showFazPlusIcon && item.article.isFazPlusArticle() ? View.VISIBLE : View.GONE
                itemShowFazPlusIconItemArticleIsFazPlusArticleViewVISIBLEViewGONE = ((itemShowFazPlusIconItemArticleIsFazPlusArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, forceWhite true gives the h01 colour from resources; forceWhite null or
        // false gives the int returned by getTagTextColor, which stays 0 when item is null.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(forceWhite) ? @color/h01 : item.getTagTextColor(...)
                tagTextViewTextColor = ((forceWhiteSafeUnbox) ? (getColorFromResource(tagTextView, R.color.h01)) : (itemGetTagTextColorContextGetRoot));
        }
        // The text and visibility are reset only when the item changed or on full refresh, so a
        // forceWhite or dark-theme change leaves them alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.plusIcon.setVisibility(itemShowFazPlusIconItemArticleIsFazPlusArticleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTagText);
            // Visibility follows whether the article has a non-empty tag, not whether itemTagText
            // is empty.
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemArticleHasTag));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tagTextView.setTextColor(tagTextViewTextColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
