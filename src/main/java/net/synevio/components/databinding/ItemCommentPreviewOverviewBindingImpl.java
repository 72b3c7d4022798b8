/*
 * Binds a comment-preview overview item to a root frame, a blur overlay, a divider, a comment
 * list, a title and a clickable text view. setItem and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates just the
 * views whose inputs changed. The bits are 0x1 for the item, 0x2 darkTheme, 0x4 articleBlocked,
 * 0x8 overviewComments, 0x10 element and 0x20 a full invalidation. Dark mode selects every color
 * and the text view background, the comment list feeds the RecyclerView, and the blur overlay
 * shows only when the element is blurred and the article is blocked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemCommentPreviewOverviewBindingImpl extends ItemCommentPreviewOverviewBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts or id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The clickable text view is kept here rather than in the base class; it is slot 4 of the
     * mapped views.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    /**
     * The single click listener, created with source id 1, forwards every click to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentPreviewOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 views into an array indexed by binding position, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentPreviewOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are 0 item, 1 darkTheme, 2 articleBlocked, 3 overviewComments and
        // 4 element, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped, so they are not left on the
        // views.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // The callback must exist before invalidateAll so the first pass, which sees bit 0x20, has
        // a listener to attach.
        mCallback100 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x20 is in every mask in executeBindings (0x23,
                // 0x29, 0x35, 0x3f and 0x20 itself), so all views are rebound and the click
                // listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item) {
        // Moves observation slot 0 to the new item; a null item leaves the slot with nothing to
        // observe.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn the item changed. requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty and schedules a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemArticleBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemOverviewComments((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemCommentOverview>) object, fieldId);
            case 4 :
                return onChangeItemElement((androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item, int fieldId) {
        // Only whole-object notifications (BR._all) count. A notice naming a single property of
        // the item returns false, so property changes reach the views through the nested
        // observables in slots 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean.set reports BR._all, so toggling dark mode sets 0x2. On the next pass
        // only the 0x23 color block reruns; the list and blur visibility are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleBlocked(androidx.databinding.ObservableBoolean ItemArticleBlocked, int fieldId) {
        // Bit 0x4 is in mask 0x35, so the element's blur state is read again before the overlay
        // visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverviewComments(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemCommentOverview> ItemOverviewComments, int fieldId) {
        // Bit 0x8 falls under mask 0x29, which passes the list to setItems again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemElement(androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> ItemElement, int fieldId) {
        // Replacing the element sets 0x10, which recomputes only the overlay visibility through
        // mask 0x35.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are updating sets a
        // fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemArticleBlocked = false;
        // The item is read once, so the whole pass works on one item even if setItem runs
        // meanwhile.
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        androidx.databinding.ObservableBoolean itemArticleBlockedField = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemCommentOverview> itemOverviewComments = null;
        androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> itemElement = null;
        net.synevio.components.network.model.news.ContentElement itemElementGet = null;
        boolean itemElementBlurred = false;
        android.graphics.drawable.Drawable mboundView4Background = null;
        int dividerColor = 0;
        int blurOverlayColor = 0;
        int titleTextColor = 0;
        int blurRootBackgroundColor = 0;
        int mboundView4TextColor = 0;
        int blurViewVisibility = 0;
        // 0x3f covers all six stored bits. 0x800 is never stored in mDirtyFlags and is only set on
        // the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Registration runs even with a null observable, so slot 1 is cleared when the
                    // item goes away. With no item, itemDarkThemeGet stays false and every choice
                    // below takes its light-mode value.
                    updateRegistration(1, itemDarkTheme);
                    if (itemDarkTheme != null) {
                        itemDarkThemeGet = itemDarkTheme.get();
                    }

                    // Example: with darkTheme true the divider gets R.color.h01 and the text view
                    // gets box_selector_gray; with false it gets s02 and box_grey_border_grey.
                    dividerColor = getColorFromResource(divider, itemDarkThemeGet ? R.color.h01 : R.color.s02);
                    blurOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                    mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), itemDarkThemeGet ? R.drawable.box_selector_gray : R.drawable.box_grey_border_grey);
                    titleTextColor = getColorFromResource(titleTextView, itemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                    blurRootBackgroundColor = getColorFromResource(blurRootView, itemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
                    mboundView4TextColor = getColorFromResource(mboundView4, itemDarkThemeGet ? R.color.s01 : R.color.s06);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read item.overviewComments
                    if (item != null) {
                        itemOverviewComments = item.getOverviewComments();
                    }
                    // The list may be null here, and it is still handed to setItems below.
                    updateRegistration(3, itemOverviewComments);
            }
            if ((dirtyFlags & 0x35L) != 0) {

                    // read item.element.get()
                    if (item != null) {
                        itemElement = item.getElement();
                    }
                    // Observing the ObservableField means replacing the element sets bit 0x10;
                    // changes inside the ContentElement itself are not observed.
                    updateRegistration(4, itemElement);
                    if (itemElement != null) {
                        itemElementGet = itemElement.get();
                    }
                    // read item.element.get().blurred
                    if (itemElementGet != null) {
                        itemElementBlurred = itemElementGet.isBlurred();
                    }
                    // item.articleBlocked is only observed while the element is blurred
                    if (itemElementBlurred) {
                        dirtyFlags |= 0x800L;
                    }
            }
        }

        // This block runs only when the element is blurred. Otherwise itemArticleBlocked stays
        // false and slot 2 keeps whatever registration it had before.
        if ((dirtyFlags & 0x800L) != 0) {

                // read item.articleBlocked
                if (item != null) {
                    itemArticleBlockedField = item.getArticleBlocked();
                }
                updateRegistration(2, itemArticleBlockedField);
                if (itemArticleBlockedField != null) {
                    itemArticleBlocked = itemArticleBlockedField.get();
                }
        }
        // Example: blurred and blocked gives VISIBLE. Not blurred gives GONE without reading
        // articleBlocked, and a null item or element also gives GONE.
        if ((dirtyFlags & 0x35L) != 0) {
            // read item.element.get().blurred && item.articleBlocked ? View.VISIBLE : View.GONE
            blurViewVisibility = itemElementBlurred && itemArticleBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Colors are applied under the same 0x23 mask they were computed under, so the zero
            // defaults are never written to the views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootBackgroundColor));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurOverlayColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.titleTextView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Uses the same 0x35 mask as the visibility computation above.
            this.blurView.setVisibility(blurViewVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation. The listener reads mItem at click time, so
            // swapping the item needs no new listener.
            this.mboundView4.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Mask 0x29 matches the list read above, so the list is passed on an item swap, a list
            // change or a full invalidation.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemOverviewComments);
        }
    }
    /**
     * With only one listener, sourceId is not checked. A click with no item bound does nothing;
     * otherwise it calls navigateToWebView.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.navigateToWebView();
        }
    }
}
