/*
 * Binds a teaser item to a row of action icons: a bookmark icon, a context-menu icon and a
 * bookmark progress spinner inside a ConstraintLayout. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes those bits and recomputes
 * just the drawables, tints and visibilities that depend on them. Bits 0x1 to 0x8 track the item
 * and its three ObservableBoolean fields (dark theme, bookmarked, loading bookmark), 0x10
 * forceWhite, 0x20 bookmarkOnly and 0x40 a full refresh. Clicks come back through the numbered
 * callbacks into _internalCallbackOnClick, which forwards them to the current item.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

public class PartActionIconBindingImpl extends PartActionIconBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views that carry only an id, so both lookup tables
     * stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public PartActionIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the number of tagged views, indexed 0 to 3 in the array
        // that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartActionIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observed local fields, which are ids 0 to 3 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views keep no
        // binding markers.
        this.bookmarkIcon.setTag(null);
        this.contextMenuIcon.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback26 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // The first rebind pass sees only bit 0x40, so every view is populated and the click
        // listeners are attached once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x40 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the variable id does not belong to this layout.
        boolean variableSet = true;
        if (BR.forceWhite == variableId) {
            // A null or wrong-typed value is cast directly, so a non-Boolean here throws
            // ClassCastException.
            setForceWhite((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else if (BR.bookmarkOnly == variableId) {
            setBookmarkOnly((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forceWhite);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Local field 0 observes the item itself, and the previous item is dropped from
        // observation, so later notifications from it are ignored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBookmarkOnly(@Nullable java.lang.Boolean BookmarkOnly) {
        this.mBookmarkOnly = BookmarkOnly;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bookmarkOnly);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 darkTheme, 2
        // isBookmarked, 3 isLoadingBookmark.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        // Only a whole-object notification marks the item dirty, so a notification that names a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each change to the flag lands here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean forceWhite = mForceWhite;
        TeaserItemBase item = mItem;
        java.lang.Boolean bookmarkOnly = mBookmarkOnly;
        boolean forceWhiteGet = false;
        boolean bookmarkOnlyGet = false;
        boolean itemIsBookmarkedGet = false;
        boolean itemDarkThemeGet = false;
        boolean itemIsLoadingBookmarkGet = false;
        ObservableBoolean itemIsBookmarked = null;
        ObservableBoolean itemDarkTheme = null;
        ObservableBoolean itemIsLoadingBookmark = null;
        int bookmarkIconTint = 0;
        int progressBarBookmarkTint = 0;
        int bookmarkIconVisibility = 0;
        int contextMenuIconVisibility = 0;
        int progressBarBookmarkVisibility = 0;
        Drawable bookmarkIconDrawable = null;
        Drawable contextMenuIconDrawable = null;

        // 0x53 covers item, item.darkTheme, forceWhite and full refresh, which are everything the
        // progress-bar tint depends on. For example, if only darkTheme changed (0x2), this block
        // runs but the 0x50 part is skipped.
        if ((dirtyFlags & 0x53L) != 0) {
                // read forceWhite.booleanValue()
                forceWhiteGet = ViewDataBinding.safeUnbox(forceWhite);
                if ((dirtyFlags & 0x50L) != 0) {
                    if (forceWhiteGet) {
                            dirtyFlags |= 0x1000100L;
                    }
                    else {
                            dirtyFlags |= 0x800080L;
                    }
                }
                if ((dirtyFlags & 0x53L) != 0) {
                    // Bit 0x800 marks that the theme accent must be read below. It is set only
                    // when forceWhite is false, so item.darkTheme is read only when it can affect
                    // the tint.
                    if (forceWhiteGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // The bookmark tint and the context-menu drawable depend only on forceWhite,
                    // so they are recomputed only for bit 0x10 or a full refresh.
                    bookmarkIconTint = getColorFromResource(bookmarkIcon, forceWhiteGet ? R.color.color_fill_permanent_white : R.color.color_fill_grey_1);
                    contextMenuIconDrawable = forceWhiteGet ? AppCompatResources.getDrawable(contextMenuIcon.getContext(), R.drawable.ic_more_white) : AppCompatResources.getDrawable(contextMenuIcon.getContext(), R.drawable.ic_more);
                }
        }
        // 0x45 covers item, item.isBookmarked and full refresh.
        if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.isBookmarked
                    itemIsBookmarked = item.isBookmarked();
                }
                // Re-registering slot 2 follows the item's current isBookmarked object. With a
                // null item the slot is registered with null and the icon falls back to the border
                // drawable.
                updateRegistration(2, itemIsBookmarked);
                if (itemIsBookmarked != null) {
                    // read item.isBookmarked.get()
                    itemIsBookmarkedGet = itemIsBookmarked.get();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemIsBookmarkedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read item.isBookmarked.get() ? @drawable/ic_bookmark_teaser_filled : @drawable/ic_bookmark_teaser_border
                bookmarkIconDrawable = itemIsBookmarkedGet ? AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_teaser_filled) : AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_teaser_border);
        }
        // 0x69 covers item, isLoadingBookmark, bookmarkOnly and full refresh, which are the inputs
        // of the progress-bar visibility.
        if ((dirtyFlags & 0x69L) != 0) {
                // read bookmarkOnly.booleanValue()
                bookmarkOnlyGet = ViewDataBinding.safeUnbox(bookmarkOnly);
                if ((dirtyFlags & 0x60L) != 0) {
                    if (bookmarkOnlyGet) {
                            dirtyFlags |= 0x40400L;
                    }
                    else {
                            dirtyFlags |= 0x20200L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    if (bookmarkOnlyGet) {
                            // Bit 0x100000 means the loading flag must be read below. It is set
                            // only in bookmark-only mode, so item.isLoadingBookmark is not
                            // observed otherwise.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // read bookmarkOnly.booleanValue() ? View.VISIBLE : View.GONE
                    bookmarkIconVisibility = bookmarkOnlyGet ? View.VISIBLE : View.GONE;
                    // read bookmarkOnly.booleanValue() ? View.GONE : View.VISIBLE
                    contextMenuIconVisibility = bookmarkOnlyGet ? View.GONE : View.VISIBLE;
                }
        }
        // Runs only when one of the two conditional reads was requested above: 0x800 for the theme
        // accent, 0x100000 for the loading flag.
        if ((dirtyFlags & 0x100800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                updateRegistration(1, itemDarkTheme);
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read item.darkTheme.get() ? @color/color_fill_accent_on_dark : @color/color_fill_accent_on_light
                progressBarBookmarkTint = itemDarkThemeGet ? getColorFromResource(progressBarBookmark, R.color.color_fill_accent_on_dark) : getColorFromResource(progressBarBookmark, R.color.color_fill_accent_on_light);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (item != null) {
                    // read item.isLoadingBookmark
                    itemIsLoadingBookmark = item.isLoadingBookmark();
                }
                updateRegistration(3, itemIsLoadingBookmark);
                if (itemIsLoadingBookmark != null) {
                    // read item.isLoadingBookmark.get()
                    itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                }
            }
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // forced white overrides the theme accent color of the progress bar
            if (forceWhiteGet) {
                // Example: forceWhite true gives background_2, while forceWhite false with
                // darkTheme true gives the dark accent computed above.
                progressBarBookmarkTint = getColorFromResource(progressBarBookmark, R.color.color_fill_background_2);
            }
        }
        else {
            // When no tint input changed the value is reset, but it is not applied, because the
            // tint update below also checks 0x53.
            progressBarBookmarkTint = 0;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // the progress bar is only shown in bookmark-only mode
            if (!bookmarkOnlyGet) {
                // When bookmarkOnly is false the loading flag was never read, so it is forced
                // false and the spinner is hidden.
                itemIsLoadingBookmarkGet = false;
            }
            if ((dirtyFlags & 0x69L) != 0) {
                if (itemIsLoadingBookmarkGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            progressBarBookmarkVisibility = itemIsLoadingBookmarkGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh, because the callback objects are
            // final and never change.
            this.bookmarkIcon.setOnClickListener(mCallback26);
            this.contextMenuIcon.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkIcon, bookmarkIconDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the bookmark icon
            // keeps its untinted drawable.
            if (getBuildSdkInt() >= 21) {
                this.bookmarkIcon.setImageTintList(Converters.convertColorToColorStateList(bookmarkIconTint));
            }
            ImageViewBindingAdapter.setImageDrawable(this.contextMenuIcon, contextMenuIconDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.bookmarkIcon.setVisibility(bookmarkIconVisibility);
            this.contextMenuIcon.setVisibility(contextMenuIconVisibility);
        }
        if ((dirtyFlags & 0x53L) != 0 && getBuildSdkInt() >= 21) {
            this.progressBarBookmark.setIndeterminateTintList(Converters.convertColorToColorStateList(progressBarBookmarkTint));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.progressBarBookmark.setVisibility(progressBarBookmarkVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item bound, clicks are dropped. Each case reads mItem again before calling it.
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    net.synevio.components.screens.models.TeaserItemBase item1 = mItem;
                    if (item1 != null) {
                        item1.onContextMenuIconClick();
                    }
                    break;
                }
                case 2: {
                    net.synevio.components.screens.models.TeaserItemBase item2 = mItem;
                    if (item2 != null) {
                        // The bookmark handler receives the root view's Context, while the
                        // context-menu handler gets no arguments.
                        item2.onBookmarkClicked(getRoot().getContext());
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
