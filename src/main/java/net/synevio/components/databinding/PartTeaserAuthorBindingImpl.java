/*
 * Binds a teaser's author line, a single CustomTextView whose text, color and visibility follow a
 * TeaserItemBase, its observable dark-theme flag and a hideAuthor Boolean. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the outputs whose input bits are set. Bit 0x1 marks the
 * item, 0x2 its dark-theme flag, 0x4 hideAuthor and 0x10 a full invalidation, which the
 * constructor triggers so the first pass fills every output. The item is observed in slot 0 and
 * its dark-theme flag in slot 1, so changes to either arrive through onFieldChange.
 */
package net.synevio.components.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.views.CustomTextView;

public class PartTeaserAuthorBindingImpl extends PartTeaserAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PartTeaserAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one view into the array; no included layouts and no
        // id-only views are declared, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartTeaserAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for the item and 1 for its dark-theme flag; the
        // root view itself is the author text view.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[0]
            );
        this.textViewAuthor.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets text, color and visibility even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits; 0x10 alone is enough
                // because each mask tested in executeBindings (0x13, 0x11, 0x15) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone full-invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id this layout does not declare returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((TeaserItemBase) variable);
        }
        else if (BR.hideAuthor == variableId) {
            setHideAuthor((Boolean) variable);
        }
        else if (BR.hideBookmarking == variableId) {
            setHideBookmarking((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TeaserItemBase Item) {
        // Moves observation in slot 0 to the new item, so later changes reported by it raise bit
        // 0x1 through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the visibility result; text and color do not depend on hideAuthor.
     */
    public void setHideAuthor(@Nullable Boolean HideAuthor) {
        this.mHideAuthor = HideAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAuthor);
        super.requestRebind();
    }
    public void setHideBookmarking(@Nullable Boolean HideBookmarking) {
        this.mHideBookmarking = HideBookmarking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the item dirty; a change reported for a single named
     * property returns false, so no rebind follows.
     */
    private boolean onChangeItem(TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the ObservableBoolean returned by item.getDarkTheme() changes; bit 0x2 falls
     * only inside mask 0x13, so only the color is recomputed.
     */
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter running concurrently either lands in this
        // pass or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemBase item = mItem;
        Boolean hideAuthor = mHideAuthor;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeGetAuthorNameNightmodeItemDarkThemeGetAuthorNameDaymode = 0;
        ABaseArticle itemArticle = null;
        ArticleType itemArticleType = null;
        ArrayList<Author> itemArticleAuthors = null;
        Context resolver = null;
        String textViewAuthorArticleTypeItemArticleAuthorsResolver = null;
        boolean hideAuthorUnboxed = false;
        String itemArticleAuthorsTypeResolver = null;
        boolean itemArticleAuthorsTypeResolverIsEmpty = false;
        int itemArticleAuthorsTypeResolverIsEmpty2 = 0;

        // Mask 0x13 (item, dark theme, full invalidation) recomputes the color; with a null item,
        // darkTheme stays null, the flag reads false and the day-mode color is chosen.
        if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-pointed on every color pass so slot 1 follows the dark-theme object of the
                // current item.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            // Bits 0x20 and 0x40 record the day or night branch in the local copy only; nothing
            // later in this method tests them.
            if((dirtyFlags & 0x13L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read itemDarkThemeGet ? @color/author_name_nightmode : @color/author_name_daymode
                itemDarkThemeGetAuthorNameNightmodeItemDarkThemeGetAuthorNameDaymode = ((itemDarkThemeGet) ? (getColorFromResource(textViewAuthor, R.color.author_name_nightmode)) : (getColorFromResource(textViewAuthor, R.color.author_name_daymode)));
        }
        // Text depends only on the item (mask 0x11); hideAuthor does not stop the text from being
        // computed, it only affects visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            if (item != null) {
                // read item.article
                itemArticle = item.getArticle();
            }


            if (itemArticle != null) {
                // read item.article.type
                itemArticleType = itemArticle.getType();
                // read item.article.authors
                itemArticleAuthors = itemArticle.getAuthors();
            }
                // read context
                resolver = getRoot().getContext();
                // read TeaserHelper.getAuthors(resolver, authors, type)
                textViewAuthorArticleTypeItemArticleAuthorsResolver = TeaserHelper.getAuthors(resolver, itemArticle);
        }
        // Mask 0x15 covers item, hideAuthor and full invalidation; safeUnbox turns a null
        // hideAuthor into false.
        if ((dirtyFlags & 0x15L) != 0) {

                // read hideAuthor
                hideAuthorUnboxed = ViewDataBinding.safeUnbox(hideAuthor);

            // Bit 0x80 (author shown) enables the author lookup below, while 0x100 (author hidden)
            // skips it.
            if((dirtyFlags & 0x15L) != 0) {
                if(hideAuthorUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // the authors are only needed for the visibility when the author is not hidden
        if ((dirtyFlags & 0x80L) != 0) {

                    // The article is read again here because this block also runs when only
                    // hideAuthor changed; then the 0x11 block was skipped and itemArticle is still
                    // null.
                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }

                        // read context
                        resolver = getRoot().getContext();
                if (itemArticle != null) {
                    // read item.article.type
                    itemArticleType = itemArticle.getType();
                    // read item.article.authors
                    itemArticleAuthors = itemArticle.getAuthors();
                }
                    // read TeaserHelper.getAuthors(resolver, authors, type)
                    itemArticleAuthorsTypeResolver = TeaserHelper.getAuthors(resolver, itemArticle);

                    // read TextUtils.isEmpty(TeaserHelper.getAuthors(resolver, authors, type))
                    itemArticleAuthorsTypeResolverIsEmpty = TextUtils.isEmpty(itemArticleAuthorsTypeResolver);
        }

        // Example: hideAuthor false with an empty author string gives GONE, hideAuthor true gives
        // GONE without reading the authors, and any other case gives VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read hideAuthor ? true : TextUtils.isEmpty(TeaserHelper.getAuthors(resolver, authors, type))
                   itemArticleAuthorsTypeResolverIsEmpty = hideAuthorUnboxed ? true : itemArticleAuthorsTypeResolverIsEmpty;
            if((dirtyFlags & 0x15L) != 0) {
                if(itemArticleAuthorsTypeResolverIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read hideAuthor ? true : TextUtils.isEmpty(TeaserHelper.getAuthors(resolver, authors, type)) ? View.GONE : View.VISIBLE
                itemArticleAuthorsTypeResolverIsEmpty2 = ((itemArticleAuthorsTypeResolverIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written last, each guarded by the same mask that computed its value, so an
        // output whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.textViewAuthor, textViewAuthorArticleTypeItemArticleAuthorsResolver);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.textViewAuthor.setTextColor(itemDarkThemeGetAuthorNameNightmodeItemDarkThemeGetAuthorNameDaymode);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // GONE removes the text view from layout instead of leaving blank space.
            this.textViewAuthor.setVisibility(itemArticleAuthorsTypeResolverIsEmpty2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
