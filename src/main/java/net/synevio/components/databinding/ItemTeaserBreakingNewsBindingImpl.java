/*
 * Binds a breaking news teaser item to its layout: the title text, a background accent chosen by
 * the item's dark theme flag, the container's alpha driven by a StateFlow on the item, and an
 * included action icon set to bookmark-only white mode. Setters and observers set bits in
 * mDirtyFlags; executeBindings snapshots them and updates only the views whose bits are set. Bit
 * 0x1 marks the item, 0x2 the action icon binding, 0x4 the dark theme observable, 0x8 the alpha
 * flow and 0x10 a full refresh. Clicks on the container call onItemClicked on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserBreakingNewsBindingImpl extends ItemTeaserBreakingNewsBinding
        implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * There are four slots. Slot 0 is the root container, which includes the action icon layout in
     * slot 2; slot 1 is the title and slot 3 the header found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"part_action_icon"},
                new int[] {2},
                new int[] {R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.breakingNewsHeader, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ItemTeaserBreakingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four-slot array that the private constructor casts into typed
        // fields. The 4 passed to super is the count of observed slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (net.synevio.components.databinding.PartActionIconBinding) bindings[2]
                , (net.synevio.components.util.views.CustomTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (net.synevio.components.util.views.CustomTextView) bindings[1]
                );
        setContainedBinding(this.actionIcon);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the full refresh bit, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls inside every mask tested in executeBindings (0x1d, 0x15, 0x19,
                // 0x11 and 0x10), so it forces a complete pass.
                mDirtyFlags = 0x10L;
        }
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
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        // Moves slot 0 to the new item. The dark theme and alpha slots follow in the next
        // executeBindings, which reads them again from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a bit: 0 item 0x1, 1 action icon 0x2, 2 dark theme 0x4, 3 alpha flow
        // 0x8. Only whole-object changes (BR._all) mark a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBreakingNews) object, fieldId);
            case 1 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBreakingNews object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> object, int fieldId) {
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
            // Bits are copied and cleared under the lock, so updates that arrive during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        java.lang.String articleTitle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.ABaseArticle article = null;
        int headerBarColorViewIntColorFillAccentOnDark = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        boolean isDarkTheme = false;
        java.lang.Float itemAlphaJavaLangFloatNull = null;
        float itemAlpha1 = 0f;

        // 0x1d is the union of the three read masks below. With only 0x2 set, meaning the action
        // icon changed, no item values are read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // A null item or flag clears slot 2 and leaves isDarkTheme false, so the light
                    // accent is used.
                    updateRegistration(2, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        isDarkTheme = itemDarkTheme.get();
                    }
                // Example: dark theme true sets color_fill_accent_on_dark as the container
                // background; false sets color_fill_accent_on_light.
                if((dirtyFlags & 0x15L) != 0) {
                    if(isDarkTheme) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                    // read item.darkTheme.get() ? @color/color_fill_accent_on_dark : @color/color_fill_accent_on_light
                    headerBarColorViewIntColorFillAccentOnDark = getColorFromResource(teaserContainer, isDarkTheme ? R.color.color_fill_accent_on_dark : R.color.color_fill_accent_on_light);
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
                    // Ties slot 3 to the item's alpha StateFlow, so each new value sets bit 0x8
                    // and reruns this block. A null flow clears the slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemAlpha);


                    // safeUnbox below turns a null Float into 0. So with no item, no flow or a
                    // null value, the container is drawn fully transparent; a value of 0.5 gives
                    // half opacity.
                    if (itemAlpha != null) {
                        // read item.alpha.getValue()
                        itemAlphaJavaLangFloatNull = itemAlpha.getValue();
                    }


                    // read safeUnbox(item.alpha.getValue())
                    itemAlpha1 = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaJavaLangFloatNull);
            }
            if ((dirtyFlags & 0x11L) != 0) {


                    if (item != null) {
                        // read item.article
                        article = item.getArticle();
                    }


                    if (article != null) {
                        // read item.article.title
                        articleTitle = article.getTitle();
                    }
            }
        }
        // Only a full refresh sets the action icon to bookmark-only, forces its white variant and
        // attaches the click listener.
        if ((dirtyFlags & 0x10L) != 0) {

                this.actionIcon.setBookmarkOnly(true);
                this.actionIcon.setForceWhite(true);
                this.teaserContainer.setOnClickListener(mCallback);
        }
        // A new item or a full refresh passes the item to the action icon and updates the title; a
        // null item or article leaves the title null.
        if ((dirtyFlags & 0x11L) != 0) {

                this.actionIcon.setItem(item);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, articleTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(headerBarColorViewIntColorFillAccentOnDark));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setAlpha is only called when the build SDK level is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlpha1);
            }
        }
        // Flushes the action icon binding at once, so it reflects the item set above.
        executeBindingsOn(actionIcon);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Clicks before any item is set do nothing. sourceId is not checked because this binding
        // creates only callback id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
