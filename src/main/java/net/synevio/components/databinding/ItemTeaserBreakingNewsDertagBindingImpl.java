/*
 * Binds a TeaserItemBreakingNews to the breaking-news teaser views. The title text comes from the
 * item's article, and the background and title colors follow the item's dark-theme flag. The
 * root's alpha comes from the item's alpha StateFlow, and the item is also passed to the nested
 * action-icon binding. Setters and change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots those bits and updates only the views
 * whose inputs changed. Observed objects use local ids 0 item, 1 action icon, 2 dark theme and 3
 * alpha.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

/**
 * Implementing the callback Listener lets the click listener built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class ItemTeaserBreakingNewsDertagBindingImpl extends ItemTeaserBreakingNewsDertagBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View slot 0, the root, hosts one include, part_action_icon, whose binding goes into slot
        // 2 of the four-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_action_icon"},
            new int[] {2},
            new int[] {net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // breakingNewsHeader is found by id and lands in slot 3; slot 1, the title, is found
        // through its binding tag.
        sViewsWithIds.put(net.synevio.components.R.id.breakingNewsHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback110;

    public ItemTeaserBreakingNewsDertagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the root, title, included
        // binding and header in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsDertagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Makes the action-icon binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are needed only while mapping, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets everything dirty so the first pass fills every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so this one bit redoes all bindings, including the one-time click listener
                // and bookmark setting.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included binding still has updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists here; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        // Moves the field-0 observer from the old item to the new one, so callbacks from the old
        // item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in each of the 0x11, 0x15 and 0x19 masks, so a new item re-reads the
            // title, colors and alpha.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding sees the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from an observed object to the handler for its local id; false means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBreakingNews) object, fieldId);
            case 1 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBreakingNews Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; notifications for a single
        // property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
                    // Bit 0x4 is in mask 0x15 only, so a dark-theme toggle recomputes just the two
                    // colors.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x19 only, so a new alpha value updates just the root's
                    // alpha.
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        java.lang.String itemArticleTitle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeViewTextViewTitleAndroidColorHeadline_nightmodeViewTextViewTitleAndroidColorHeadline_daymode = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        java.lang.Float itemAlphaGetValue = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemItemDarkThemeGetMboundView0ViewItemItemDarkThemeGetAndroidColorWindow_background_nightmodeMboundView0ViewItemItemDarkThemeGetAndroidColorH01 = 0;
        float androidxDatabindingViewDataBindingSafeUnboxItemAlphaGetValue = 0f;

        // 0x1d joins the item, dark-theme, alpha and full-refresh bits, the only inputs that need
        // reading from the item.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers field 2 on the current ObservableBoolean, or drops it when null, so
                // toggling the flag on a replaced item still reaches onChangeItemDarkTheme.
                updateRegistration(2, itemDarkTheme);

                // With no item or no flag, itemDarkThemeGet stays false, and the day colors
                // headline_daymode and h01 are used.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                // read item.darkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
                itemDarkThemeViewTextViewTitleAndroidColorHeadline_nightmodeViewTextViewTitleAndroidColorHeadline_daymode = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, net.synevio.components.R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, net.synevio.components.R.color.headline_daymode)));
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                androidxDatabindingViewDataBindingSafeUnboxItemItemDarkThemeGetMboundView0ViewItemItemDarkThemeGetAndroidColorWindow_background_nightmodeMboundView0ViewItemItemDarkThemeGetAndroidColorH01 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, net.synevio.components.R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, net.synevio.components.R.color.h01)));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Tracks the alpha StateFlow under field 3, so each new value reaches
                // onChangeItemAlpha and sets bit 0x8.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemAlpha);

                if (itemAlpha != null) {
                    // item.alpha.getValue()
                    itemAlphaGetValue = itemAlpha.getValue();
                }
                // safeUnbox turns a null Float into 0f, so with no item or no alpha flow the root
                // gets alpha 0 and is fully transparent.
                androidxDatabindingViewDataBindingSafeUnboxItemAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaGetValue);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // A missing item or article leaves the title null, and setText then shows no text.
                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.actionIcon.setBookmarkOnly(true);
            // Set only on a full refresh, because the listener reads mItem at click time and never
            // needs replacing when the item changes.
            this.mboundView0.setOnClickListener(mCallback110);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1
            this.actionIcon.setItem(item);
            // Runs under 0x11, so a new item also reaches the included action icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxItemItemDarkThemeGetMboundView0ViewItemItemDarkThemeGetAndroidColorWindow_background_nightmodeMboundView0ViewItemItemDarkThemeGetAndroidColorH01));
            this.textViewTitle.setTextColor(itemDarkThemeViewTextViewTitleAndroidColorHeadline_nightmodeViewTextViewTitleAndroidColorHeadline_daymode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // setAlpha needs API 11, hence the getBuildSdkInt guard.
                this.mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemAlphaGetValue);
            }
        }
        // Runs the included binding's pending updates after this one's, so the item just handed to
        // it is applied in the same pass.
        executeBindingsOn(actionIcon);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied to a local first, so a concurrent setItem cannot null it between the
        // check and the call; a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
