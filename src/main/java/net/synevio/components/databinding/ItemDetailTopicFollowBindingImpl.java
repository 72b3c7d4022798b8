/*
 * Binds one topic-follow row to a DetailItemTopicFollow. The row shows the topic name, a follow
 * view whose text and start icon flip with isFollowingAuthor, a progress bar driven by isLoading,
 * and colors picked by darkTheme. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the model and
 * writes only the views whose bits were set. The item and its three ObservableBoolean fields are
 * watched as local fields 0 to 3, so their change notices feed the same bit mask, and clicks on
 * the follow view come back through _internalCallbackOnClick to the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click-callback listener so that mCallback28 can hand clicks back to
 * _internalCallbackOnClick on this binding.
 */
public class ItemDetailTopicFollowBindingImpl extends ItemDetailTopicFollowBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings maps nothing extra.
        sIncludes = null;
        // Only the flexbox is found by its view id, and it is stored at index 6, which the
        // constructor reads as bindings[6]; the other views are located through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flexBoyLayoutFollow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar made visible only while the item's isLoading holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the inflated tree and fills an array of 7 views, indices 0 to 6, which the
     * private constructor unpacks.
     */
    public ItemDetailTopicFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailTopicFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields: item, darkTheme, isLoading and
        // isFollowingAuthor, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clears the tags that mapBindings matched on, now that each view is held in a field.
        this.divider.setTag(null);
        this.followTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextView.setTag(null);
        this.topicNameTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback28 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to write every view, including the click listener,
        // which is attached only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "everything". Every group mask in executeBindings (0x11, 0x13,
                // 0x15, 0x19 and 0x10) includes it, so this single bit drives a complete rebind;
                // plain assignment is enough because all bits will be recomputed.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because observable callbacks may set bits from another thread.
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemTopicFollow) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable. A value of the
            // wrong type for BR.item fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemTopicFollow Item) {
        // Registers change callbacks on the new item in slot 0, replacing any registration on the
        // previous item, before the field is updated.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so all four model groups refresh. It is not in 0x10,
            // so the click listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 item, 1 darkTheme, 2 isLoading,
        // 3 isFollowingAuthor. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemTopicFollow) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsFollowingAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemTopicFollow Item, int fieldId) {
        // Only an item-wide BR._all notice counts. A change notice for one named property of the
        // item returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so a set() on darkTheme arrives here
        // and marks the color group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableBoolean ItemIsLoading, int fieldId) {
        // Marks only the progress-bar group (0x15) dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowingAuthor(androidx.databinding.ObservableBoolean ItemIsFollowingAuthor, int fieldId) {
        // Marks only the follow text and icon group (0x19) dirty.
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written adds fresh bits, and the next pass picks it up, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTopicName = null;
        net.synevio.components.screens.models.DetailItemTopicFollow item = mItem;
        boolean itemIsFollowVisible = false;
        boolean itemIsFollowingAuthorGet = false;
        int nameTextViewColor = 0;
        java.lang.String itemIsFollowingAuthorTrueItemFollowTextViewResourcesGetStringIdSnacksDontFollowItemFollowTextViewResourcesGetStringIdSnacksFollow = null;
        android.graphics.drawable.Drawable followTextViewContextGetDrawableItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelectAppCompatResourcesGetDrawableFollowTextViewContextItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelect = null;
        int itemDarkThemeTrueColorH14ColorH13 = 0;
        int topicNameTextViewColor = 0;
        int mboundView0Color = 0;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        boolean itemDarkThemeGet = false;
        boolean itemIsLoadingGet = false;
        int itemIsFollowVisibleVisibleGone = 0;
        androidx.databinding.ObservableBoolean itemIsFollowingAuthor = null;
        int mboundView4ItemIsLoadingGetVisibleGone = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;

        // 0x1f is the union of all five bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item the locals keep their defaults: no topic name and the follow
                // view GONE.
                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.getTopicName();
                    // read item.isFollowVisible()
                    itemIsFollowVisible = item.isFollowVisible();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsFollowVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read item.isFollowVisible() ? View.VISIBLE : View.GONE
                itemIsFollowVisibleVisibleGone = itemIsFollowVisible ? View.VISIBLE : View.GONE;
            }
            // Color group, taken when the item or darkTheme changed or on a full rebind. For
            // example, darkTheme true gives divider h14, topic name s14, root
            // window_background_nightmode and name white; false gives h13, black, h01 and black.
            // Each color is resolved through the view it will be applied to.
            if((dirtyFlags & 0x13L) != 0) {
                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme = item.getDarkTheme();
                        }
                        // Re-registering on every pass moves the listener to whatever
                        // ObservableBoolean the item now returns, or drops it when that is null.
                        updateRegistration(1, itemDarkTheme);

                        // A null item or null darkTheme counts as false, which selects the
                        // non-dark colors.
                        if (itemDarkTheme != null) {
                            // read item.darkTheme.get()
                            itemDarkThemeGet = itemDarkTheme.get();
                        }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x111100L;
                    }
                    else {
                            dirtyFlags |= 0x88880L;
                    }
                }

                    // read item.darkTheme.get() ? @color/h14 : @color/h13
                    itemDarkThemeTrueColorH14ColorH13 = ((itemDarkThemeGet) ? (getColorFromResource(divider, R.color.h14)) : (getColorFromResource(divider, R.color.h13)));
                    // read item.darkTheme.get() ? @color/s14 : @android:color/black
                    topicNameTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(topicNameTextView, R.color.s14)) : (getColorFromResource(topicNameTextView, android.R.color.black)));
                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    mboundView0Color = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // read item.darkTheme.get() ? @android:color/white : @android:color/black
                    nameTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(nameTextView, android.R.color.white)) : (getColorFromResource(nameTextView, android.R.color.black)));
                }
                // Progress-bar group: a null item or null isLoading leaves the bar GONE.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (item != null) {
                            // read item.isLoading
                            itemIsLoading = item.isLoading();
                        }
                        updateRegistration(2, itemIsLoading);

                        if (itemIsLoading != null) {
                            // read item.isLoading.get()
                            itemIsLoadingGet = itemIsLoading.get();
                        }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read item.isLoading.get() ? View.VISIBLE : View.GONE
                    mboundView4ItemIsLoadingGetVisibleGone = itemIsLoadingGet ? View.VISIBLE : View.GONE;
                }
                // Follow group: following true gives the snacks_dont_follow text and the
                // ic_deselect icon. False, or a null item or field, gives snacks_follow and
                // ic_select.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.isFollowingAuthor
                            itemIsFollowingAuthor = item.isFollowingAuthor();
                        }
                        // Same re-registration as for darkTheme, in slot 3.
                        updateRegistration(3, itemIsFollowingAuthor);

                        if (itemIsFollowingAuthor != null) {
                            // read item.isFollowingAuthor.get()
                            itemIsFollowingAuthorGet = itemIsFollowingAuthor.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsFollowingAuthorGet) {
                            dirtyFlags |= 0x40040L;
                    }
                    else {
                            dirtyFlags |= 0x20020L;
                    }
                }
                        // read item.isFollowingAuthor.get() ? @string/snacks_dont_follow : @string/snacks_follow
                        itemIsFollowingAuthorTrueItemFollowTextViewResourcesGetStringIdSnacksDontFollowItemFollowTextViewResourcesGetStringIdSnacksFollow = ((itemIsFollowingAuthorGet) ? (followTextView.getResources().getString(R.string.snacks_dont_follow)) : (followTextView.getResources().getString(R.string.snacks_follow)));
                        // read item.isFollowingAuthor.get() ? @drawable/ic_deselect : @drawable/ic_select
                        followTextViewContextGetDrawableItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelectAppCompatResourcesGetDrawableFollowTextViewContextItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelect = ((itemIsFollowingAuthorGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_deselect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_select)));
                }
        }
        // Apply phase: a view is written only when its group bit is set. A darkTheme-only change
        // (0x2) therefore repaints the colors and leaves text, visibility and the listener as they
        // were.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeTrueColorH14ColorH13));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Color));
            this.nameTextView.setTextColor(nameTextViewColor);
            this.topicNameTextView.setTextColor(topicNameTextViewColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followTextView, followTextViewContextGetDrawableItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelectAppCompatResourcesGetDrawableFollowTextViewContextItemIsFollowingAuthorGetIdDrawableIcDeselectIdDrawableIcSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTextView, itemIsFollowingAuthorTrueItemFollowTextViewResourcesGetStringIdSnacksDontFollowItemFollowTextViewResourcesGetStringIdSnacksFollow);
        }
        // Only a full invalidation (0x10) attaches the listener, and the constructor triggers one.
        // setItem alone does not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.followTextView.setOnClickListener(mCallback28);
        }
        // Visibility and topic name are plain item values, not observables. They refresh only on
        // setItem, an item-wide BR._all notice or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            this.followTextView.setVisibility(itemIsFollowVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTextView, itemTopicName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView4.setVisibility(mboundView4ItemIsLoadingGetVisibleGone);
        }
    }
    /**
     * mItem is copied to a local so that a setItem from another thread between the null check and
     * the call cannot turn it null. A click before any item is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemTopicFollow item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // Passes the root view's context, not the clicked view.
            item.onFollowOrUnfollowClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
