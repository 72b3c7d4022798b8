/*
 * Keeps the follow button of an author row in step with an AuthorItem. setItem and emissions from
 * the item's following flow set bits in mDirtyFlags, and executeBindings later turns the pending
 * bits into button text and a start drawable. Bit 0x1 means the flow emitted, 0x2 means a new item
 * and 0x4 means a full refresh. Higher bits are chosen inside executeBindings to select the follow
 * or unfollow string. Every access to mDirtyFlags takes the instance lock, and views are touched
 * only in executeBindings.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemMoreBottomSheetAuthorBindingImpl extends ItemMoreBottomSheetAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public ItemMoreBottomSheetAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Only one view is mapped, and the follow button sits at index 0 of the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMoreBottomSheetAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        this.followAuthorButton.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every expression is evaluated once even while the item is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id leaves state unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.myfaz.mytopics.AuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.myfaz.mytopics.AuthorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new item causes the flow, the text and the
            // drawable to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFollowing((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFollowing(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ItemFollowing, int fieldId) {
        // Only whole-value notifications count. Returning true makes the base class schedule a
        // rebind, and false leaves the view alone.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.mytopics.AuthorItem item = mItem;
        java.lang.String snacksUnfollowSpecificAuthorItemAuthorName = null;
        java.lang.String snacksFollowSpecificAuthorItemAuthorName = null;
        java.lang.String textViewFollowingItemAuthorString = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> itemFollowing = null;
        boolean itemFollowingGetValue = false;
        java.lang.String authorItemAuthorName = null;
        android.graphics.drawable.Drawable textViewFollowingAndroidDrawableFollowingItemAuth = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.following
                    itemFollowing = item.getFollowing();
                }
                // Moves observation slot 0 to the current item's flow and drops the previous one,
                // so later emissions reach onFieldChange and set 0x1. The flow is collected only
                // while a lifecycle owner is set on the binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemFollowing);


                // read item.following.getValue()
                itemFollowingGetValue = ViewDataBinding.safeUnbox(itemFollowing != null ? itemFollowing.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                // marks whether the unfollow (0x40) or the follow (0x20) text is needed
                if(itemFollowingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {

                    if (itemFollowingGetValue) {
                        // When the user already follows the author, the button offers the opposite
                        // action, so both the icon and the text switch to their unfollow variants.
                        textViewFollowingAndroidDrawableFollowingItemAuth = androidx.appcompat.content.res.AppCompatResources.getDrawable(followAuthorButton.getContext(), R.drawable.ic_unfollow_author);
                    }
                    else {
                        textViewFollowingAndroidDrawableFollowingItemAuth = androidx.appcompat.content.res.AppCompatResources.getDrawable(followAuthorButton.getContext(), R.drawable.ic_follow_author);
                    }
            }
        }
        // Exactly one of 0x20 or 0x40 is added whenever any bit of 0x7 is pending, so this block
        // runs on the same passes as the one above. It formats only the string that is needed.
        if ((dirtyFlags & 0x60L) != 0) {

                if (item != null) {
                    // read item.authorName
                    authorItemAuthorName = item.getAuthorName();
                }


                // Example: following is false, so 0x20 was set and only the follow string is built
                // around item.getAuthorName(). The unfollow string stays null.
                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/snacks_follow_specific_author
                    snacksFollowSpecificAuthorItemAuthorName = followAuthorButton.getResources().getString(R.string.snacks_follow_specific_author, authorItemAuthorName);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // read @string/snacks_unfollow_specific_author
                    snacksUnfollowSpecificAuthorItemAuthorName = followAuthorButton.getResources().getString(R.string.snacks_unfollow_specific_author, authorItemAuthorName);
                }
        }
        // Selects the one string that was formatted. With following true, this is the unfollow
        // text filled in above.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemFollowingGetValue) {
                    textViewFollowingItemAuthorString = snacksUnfollowSpecificAuthorItemAuthorName;
                }
                else {
                    textViewFollowingItemAuthorString = snacksFollowSpecificAuthorItemAuthorName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.followAuthorButton, textViewFollowingItemAuthorString);
            // Text and drawable are always written together, so the icon and the label cannot
            // disagree after a pass.
            TextViewBindingAdapter.setDrawableStart(this.followAuthorButton, textViewFollowingAndroidDrawableFollowingItemAuth);
        }
    }
}
