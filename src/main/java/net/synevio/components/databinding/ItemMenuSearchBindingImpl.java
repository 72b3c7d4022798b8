/*
 * Binds a MenuItem.Search to a ConstraintLayout root holding a search text view and a search
 * button. The item's dark-theme flag sets the text colour and the button's image tint, and a click
 * anywhere on the root runs the item's onClick. setItem sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings copies and clears the
 * bits under the lock, recomputes colours for either bit and attaches the root listener only for
 * 0x2.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * Implements the OnClickListener Listener so the root's click callback comes back to
 * _internalCallbackOnClick.
 */
public class ItemMenuSearchBindingImpl extends ItemMenuSearchBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback149;

    public ItemMenuSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are requested: index 0 is the root layout, 1 the search text view and
        // 2 the search button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // All three views lose the tags mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        // The first pass sees only 0x2, which attaches the listener and, through the 0x3 mask,
        // also applies the still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment can discard a pending 0x1, but 0x2 alone still passes each 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. A non-null value of another type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.Search) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.Search Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding the item-changed bit.
            mDirtyFlags |= 0x1L;
        }
        // BR.item observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setItem made during view updates set 0x1 again and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.menu.MenuItem.Search item = mItem;
        int itemDarkThemeSearchTextViewAndroidColorWhiteSearchTextViewGetColorFromResourceSearchTextViewR_colorS02 = 0;
        boolean itemDarkTheme = false;
        int itemDarkThemeSearchButtonGetColorFromResourceSearchButtonAndroidColorWhiteSearchButtonGetColorFromResourceSearchButtonR_colorS02 = 0;

        // Both colours are recomputed when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves darkTheme false, so both views take the light colour s02.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        // Two branch bits per choice are marked on the local copy, one for the
                        // text colour and one for the tint: 0x28 is 0x20 plus 0x8 for dark, and
                        // 0x14 is 0x10 plus 0x4 for light.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read itemDarkTheme ? @android:color/white : @color/s02
                itemDarkThemeSearchTextViewAndroidColorWhiteSearchTextViewGetColorFromResourceSearchTextViewR_colorS02 = ((itemDarkTheme) ? (getColorFromResource(searchTextView, android.R.color.white)) : (getColorFromResource(searchTextView, R.color.s02)));
                // The tint is resolved against the button and the text colour against the text
                // view, each as android white for dark or R.color.s02 for light.
                if (itemDarkTheme) {
                    itemDarkThemeSearchButtonGetColorFromResourceSearchButtonAndroidColorWhiteSearchButtonGetColorFromResourceSearchButtonR_colorS02 = getColorFromResource(searchButton, android.R.color.white);
                } else {
                    itemDarkThemeSearchButtonGetColorFromResourceSearchButtonAndroidColorWhiteSearchButtonGetColorFromResourceSearchButtonR_colorS02 = getColorFromResource(searchButton, R.color.s02);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the root, not the button, and is attached only on a full
            // invalidate because the callback reads mItem at click time.
            this.mboundView0.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21)
            {

                // ImageView.setImageTintList exists from API 21, so on older devices the button
                // keeps its existing tint while the text colour still changes.
                this.searchButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeSearchButtonGetColorFromResourceSearchButtonAndroidColorWhiteSearchButtonGetColorFromResourceSearchButtonR_colorS02));
            }
            this.searchTextView.setTextColor(itemDarkThemeSearchTextViewAndroidColorWhiteSearchTextViewGetColorFromResourceSearchTextViewR_colorS02);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClick.invoke()
        kotlin.Unit itemOnClickInvoke = null;
        // item.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        // item
        net.synevio.components.screens.menu.MenuItem.Search item = mItem;

        // The current item is captured once; a null item or a null onClick means the click has no
        // effect.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClick = item.getOnClick();

            if (itemOnClick != null) {
                // sourceId is not examined since the only callback was created with id 1.
                itemOnClickInvoke = itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
