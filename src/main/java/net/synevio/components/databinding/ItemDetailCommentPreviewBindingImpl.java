/*
 * Fills one comment preview row from a DetailItemCommentOverview by copying author name, comment
 * text, creation time and like and dislike counts into text views, and by picking text and divider
 * colors from the item's dark-theme flag. setItem and invalidateAll record what changed in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * flags and writes the values into the views. The item is watched only as a whole, so only a
 * change reported with field id BR._all marks it dirty. The constructor ends with invalidateAll so
 * that the first pass fills every view.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailCommentPreviewBindingImpl extends ItemDetailCommentPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two vote icons have no binding expression, so they are placed by id into slots 7 and
        // 8 of the bindings array, and the other slots are filled from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downVotes_ImageView, 7);
        sViewsWithIds.put(R.id.upVotes_ImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailCommentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 slots, indices 0
        // through 8, which the private constructor unpacks into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, for the bound item. The array
        // indices here must match the ones mapBindings used; for example, slot 7 is the down-vote
        // icon from sViewsWithIds.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.authorTextView.setTag(null);
        this.commentTextTextView.setTag(null);
        this.commentTimeTextView.setTag(null);
        this.divider.setTag(null);
        this.downVotesTextView.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so it is kept here and
        // taken from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upVotesTextView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer and replaces its all-ones value with
        // 0x2. The first executeBindings then sees 0x2 & 0x3 != 0 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of ORing them, because 0x2 alone already selects every binding
        // and earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by setItem on another thread is
        // seen.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemCommentOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemCommentOverview Item) {
        // Moves observer slot 0 from the previous item to this one, so a later change on the new
        // item reaches onFieldChange. With null, the slot is simply emptied.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate-all bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its item property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Only slot 0 exists here, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemCommentOverview) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemCommentOverview Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A notification for a single
        // property returns false and triggers no rebind, so the row does not refresh on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setItem racing with this pass cannot switch items halfway through.
        net.synevio.components.screens.models.DetailItemCommentOverview Item = mItem;
        java.lang.String itemCommentCreationTime = null;
        int itemDarkThemeDividerGetColorFromResourceDividerR_color_s04DividerGetColorFromResourceDividerR_color_divider = 0;
        int itemDarkThemeDislikeColorGetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2 = 0;
        java.lang.String itemDislikeCount = null;
        boolean itemDarkTheme = false;
        int itemDarkThemeCommentTextColorGetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2 = 0;
        int itemDarkThemeAuthorTextColorGetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2 = 0;
        int itemDarkThemeLikeColorGetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2 = 0;
        java.lang.String itemLikeCount = null;
        java.lang.String itemText = null;
        java.lang.String itemAuthorName = null;

        // 0x3 covers both a new item and invalidate-all; when neither is set, nothing is read or
        // written. With a null item every string stays null and darkTheme stays false, so the
        // texts are cleared and light-theme colors are used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.commentCreationTime
            itemCommentCreationTime = Item != null ? Item.getCommentCreationTime() : null;
            // read item.darkTheme
            itemDarkTheme = Item != null ? Item.getDarkTheme() : false;
            // read item.dislikeCount
            itemDislikeCount = Item != null ? Item.getDislikeCount() : null;
            // read item.likeCount
            itemLikeCount = Item != null ? Item.getLikeCount() : null;
            // read item.text
            itemText = Item != null ? Item.getText() : null;
            // read item.authorName
            itemAuthorName = Item != null ? Item.getAuthorName() : null;
        // These bits record the chosen theme branch in the local copy only; mDirtyFlags is not
        // touched.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDarkTheme) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // read item.darkTheme ? @color/s04 : @color/divider
        itemDarkThemeDividerGetColorFromResourceDividerR_color_s04DividerGetColorFromResourceDividerR_color_divider = ((itemDarkTheme) ? (getColorFromResource(divider, R.color.s04)) : (getColorFromResource(divider, R.color.divider)));
        // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
        itemDarkThemeAuthorTextColorGetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2 = ((itemDarkTheme) ? (getColorFromResource(authorTextView, R.color.color_fill_permanent_white)) : (getColorFromResource(authorTextView, R.color.color_fill_permanent_dark_2)));
        // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
        itemDarkThemeDislikeColorGetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2 = ((itemDarkTheme) ? (getColorFromResource(downVotesTextView, R.color.color_fill_permanent_white)) : (getColorFromResource(downVotesTextView, R.color.color_fill_permanent_dark_2)));
        // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
        itemDarkThemeLikeColorGetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2 = ((itemDarkTheme) ? (getColorFromResource(upVotesTextView, R.color.color_fill_permanent_white)) : (getColorFromResource(upVotesTextView, R.color.color_fill_permanent_dark_2)));
        // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
        itemDarkThemeCommentTextColorGetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2 = ((itemDarkTheme) ? (getColorFromResource(commentTextTextView, R.color.color_fill_permanent_white)) : (getColorFromResource(commentTextTextView, R.color.color_fill_permanent_dark_2)));
        }
        // Uses the same mask as the reads above, so each view is written only when its value was
        // just recomputed. Example: after setItem on an item with darkTheme true, the flags are
        // 0x1. Author, text and both vote counts then get color_fill_permanent_white, the divider
        // gets s04, and the comment time keeps its layout color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, itemAuthorName);
            this.authorTextView.setTextColor(itemDarkThemeAuthorTextColorGetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceAuthorTextViewR_color_color_fill_permanent_dark_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextTextView, itemText);
            this.commentTextTextView.setTextColor(itemDarkThemeCommentTextColorGetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceCommentTextTextViewR_color_color_fill_permanent_dark_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeTextView, itemCommentCreationTime);
            // The divider receives its color as a background drawable built from the int, not as a
            // text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerGetColorFromResourceDividerR_color_s04DividerGetColorFromResourceDividerR_color_divider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downVotesTextView, itemDislikeCount);
            this.downVotesTextView.setTextColor(itemDarkThemeDislikeColorGetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceDownVotesTextViewR_color_color_fill_permanent_dark_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upVotesTextView, itemLikeCount);
            this.upVotesTextView.setTextColor(itemDarkThemeLikeColorGetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2GetColorFromResourceUpVotesTextViewR_color_color_fill_permanent_dark_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
