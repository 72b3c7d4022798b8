/*
 * Binds a DetailItemExternalContentHint to a FrameLayout that holds a text view and a BlurView,
 * and colors them by the item's dark-theme flag. The blur is shown only when the content is both
 * blurred and blocked. setItem and the observer callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views that depend on them. The item is observed as local field 0 and its
 * darkTheme ObservableBoolean as local field 1, and a click on the text calls
 * declineExternalContent on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

@SuppressWarnings("unchecked")
public class ItemDetailExternalContentHintBindingImpl extends ItemDetailExternalContentHintBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views to
     * collect by id alone.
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
    private final android.view.View.OnClickListener mCallback70;

    public ItemDetailExternalContentHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array, which the private constructor casts
        // by index: 0 is the root FrameLayout, 1 the text view and 2 the BlurView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailExternalContentHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the item (id 0) and item.darkTheme (id 1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.externalContentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Requests a first full rebind so every view gets a value even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in drops pending item and darkTheme bits,
                // which is harmless because 0x4 passes every mask in executeBindings (0x7, 0x5 and
                // 0x4).
                mDirtyFlags = 4L;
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
        // Only BR.item is accepted, and any other id returns false so the caller knows the
        // variable is not used here. A non-matching object passed for BR.item fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemExternalContentHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemExternalContentHint Item) {
        // Registering ties the new item to local field 0 so its change notifications reach
        // onChangeItem. Passing null stops observing the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 passes the 0x7 and 0x5 masks but not 0x4, so a new item recomputes colors and
            // blur visibility while the click listener stays as first attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the item dirty. A notification for a single
     * property id returns false and causes no rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemExternalContentHint Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toggling darkTheme sets 0x2, which passes only the 0x7 mask. The colors and background are
     * redone, but the element and the blur visibility are not reread.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;
        int blurViewVisibility = 0;
        boolean itemDarkTheme = false;
        boolean itemGetArticleBlocked = false;
        boolean itemElementIsBlurred = false;
        boolean itemElementIsBlurredItemGetArticleBlocked = false;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        int blurViewOverlayColor = 0;
        int externalContentTextColor = 0;
        int blurRootViewAndroidColorRColorWindowBackgroundNightmodeItemDarkTheme = 0;
        net.synevio.components.network.model.news.ContentElement itemElement = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme1 = item.getDarkTheme();
                }
                // Re-registering on every pass moves observation to whatever ObservableBoolean the
                // item now returns, or drops it on null; this is what routes darkTheme toggles to
                // onChangeItemDarkTheme.
                updateRegistration(1, itemDarkTheme1);


                if (itemDarkTheme1 != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkTheme1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8L;
                    }
                }
                // With no item or no darkTheme observable, itemDarkTheme stays false and the light
                // colors are used.
                if(itemDarkTheme) {
                        blurViewOverlayColor = getColorFromResource(blurView, net.synevio.components.R.color.blur_overlay_color_nightmode);
                        externalContentTextColor = getColorFromResource(externalContentText, net.synevio.components.R.color.color_fill_accent_on_dark);
                        blurRootViewAndroidColorRColorWindowBackgroundNightmodeItemDarkTheme = getColorFromResource(blurRootView, R.color.window_background_nightmode);
                }
                else {
                        blurViewOverlayColor = getColorFromResource(blurView, net.synevio.components.R.color.blur_overlay_color);
                        externalContentTextColor = getColorFromResource(externalContentText, net.synevio.components.R.color.color_fill_accent_on_light);
                        blurRootViewAndroidColorRColorWindowBackgroundNightmodeItemDarkTheme = getColorFromResource(blurRootView, R.color.h01);
                }

            // Example: after setItem (0x1) this block runs. After a darkTheme toggle alone (0x2)
            // it is skipped, itemElementIsBlurred stays false, and the visibility update further
            // down is skipped as well because 0x2 & 0x5 is 0.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.getElement()
                        itemElement = item.getElement();
                    }


                    if (itemElement != null) {
                        // read item.getElement().isBlurred()
                        itemElementIsBlurred = itemElement.isBlurred();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        // The 0x40 bit records a blurred element, which is the only case in which
                        // the article-blocked state is read next.
                        if(itemElementIsBlurred) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
        }
        // Reading getArticleBlocked only for a blurred element mirrors the short-circuit of the
        // combined test below. With a null item the value stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.getArticleBlocked()
                    itemGetArticleBlocked = item.getArticleBlocked();
                }
        }

        // Example: blurred and blocked gives VISIBLE. Blurred but not blocked, not blurred, or no
        // item or element gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.getElement().isBlurred() && item.getArticleBlocked()
                itemElementIsBlurredItemGetArticleBlocked = ((itemElementIsBlurred) ? (itemGetArticleBlocked) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemElementIsBlurredItemGetArticleBlocked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (item.getElement().isBlurred() && item.getArticleBlocked()) ? View.VISIBLE : View.GONE
                blurViewVisibility = ((itemElementIsBlurredItemGetArticleBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewOverlayColor);
                // convertColorToDrawable wraps the chosen color in a drawable because
                // setBackground takes a Drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootViewAndroidColorRColorWindowBackgroundNightmodeItemDarkTheme));
                this.externalContentText.setTextColor(externalContentTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on a full rebind and not on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.externalContentText.setOnClickListener(mCallback70);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;
        // item != null
        boolean itemNotNull = false;

        // sourceId is not checked because mCallback70 is the only listener here. With no item
        // bound, the click is ignored.
        itemNotNull = item != null;
        if (itemNotNull) {

            item.declineExternalContent();
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x4 before
     * the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
