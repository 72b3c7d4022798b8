/*
 * Binds an external-content hint item to a root frame, a blur overlay and a clickable text view.
 * setItem and the observable callbacks record changes as bits in mDirtyFlags and request a rebind.
 * The bits are 0x1 for the item, 0x2 darkTheme, 0x4 articleBlocked, 0x8 element and 0x10 a full
 * invalidation. executeBindings takes the bits and updates only the affected views. Dark mode
 * picks all three colors, and the blur overlay is visible only when the element is blurred and the
 * article is blocked.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemExternalContentHintBindingImpl extends ItemExternalContentHintBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings only maps the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The single click listener, created with source id 1, forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback157;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemExternalContentHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 root frame, 1 text, 2 blur overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExternalContentHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 slots correspond to onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.externalContentText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which sees 0x10, can attach it.
        mCallback157 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to 0x10, which lies in every mask (0x13, 0x1d, 0x1f), so a full pass
                // rebinds every view and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Accepts only BR.item; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemExternalContentHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemExternalContentHint Item) {
        // Points observation slot 0 at the new item before it is stored and marked dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemArticleBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemElement((androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemExternalContentHint Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; single-property notices
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Toggling dark mode sets 0x2, and mask 0x13 then recomputes only the three colors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleBlocked(androidx.databinding.ObservableBoolean ItemArticleBlocked, int fieldId) {
        // Bit 0x4 lies in mask 0x1d, so blur state and overlay visibility are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemElement(androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> ItemElement, int fieldId) {
        // Bit 0x8 also feeds mask 0x1d, driving only the overlay visibility.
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
            // Taking and clearing under the lock means a change arriving mid-pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemArticleBlocked = false;
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        boolean itemElementBlurred = false;
        int blurRootBackgroundColor = 0;
        int blurOverlayColor = 0;
        int externalContentTextColor = 0;
        int blurViewVisibility = 0;
        // 0x1f covers all five stored bits; 0x100 is only ever set on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // With a null item or observable, itemDarkThemeGet stays false and all colors
                    // take their light-mode value.
                    updateRegistration(1, itemDarkTheme);
                    if (itemDarkTheme != null) {
                        itemDarkThemeGet = itemDarkTheme.get();
                    }

                    blurOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                    // Example: dark mode gives color_fill_accent_on_dark for the text; light mode
                    // gives color_fill_accent_on_light.
                    externalContentTextColor = getColorFromResource(externalContentText, itemDarkThemeGet ? R.color.color_fill_accent_on_dark : R.color.color_fill_accent_on_light);
                    blurRootBackgroundColor = getColorFromResource(blurRootView, itemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read item.element
                    if (item != null) {
                        // getElement returns the ContentElement itself here, so it is read
                        // directly on each pass rather than through an observable.
                        itemElement = item.getElement();
                    }
                    // read item.element.blurred
                    if (itemElement != null) {
                        itemElementBlurred = itemElement.isBlurred();
                    }
                    // item.articleBlocked is only observed while the element is blurred
                    if (itemElementBlurred) {
                        dirtyFlags |= 0x100L;
                    }
            }
        }

        // Runs only when the element is blurred; otherwise itemArticleBlocked stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.articleBlocked
                if (item != null) {
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // Example: blurred and blocked gives VISIBLE. Not blurred, or no item or element, gives
        // GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read item.element.get().blurred && item.articleBlocked ? View.VISIBLE : View.GONE
            blurViewVisibility = itemElementBlurred && itemArticleBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applied under the same 0x13 mask the colors were computed under, so the zero defaults
        // are never written.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootBackgroundColor));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurOverlayColor);
            this.externalContentText.setTextColor(externalContentTextColor);
        }
        // Same 0x1d mask as the visibility computation.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.blurView.setVisibility(blurViewVisibility);
        }
        // Attached only on a full invalidation; the listener reads mItem at click time, so it
        // survives item swaps.
        if ((dirtyFlags & 0x10L) != 0) {
            this.externalContentText.setOnClickListener(mCallback157);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. With no item bound a click does
     * nothing; otherwise declineExternalContent is called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.declineExternalContent();
        }
    }
}
