/*
 * Binds a small sub-section title row. A title string goes into textViewTitle, and the item's
 * observable dark-theme flag combined with forceWhiteText picks the title text colour and the
 * divider background. Setters and observed-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs are marked. The item and its darkTheme ObservableBoolean are watched
 * as local fields 0 and 1, so a change to either re-runs the colour step without any setter call.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class PartSubSectionTitleSmallBindingImpl extends PartSubSectionTitleSmallBinding  {

    /**
     * Both are null: there are no included layouts and no views that are known by id only, so
     * mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartSubSectionTitleSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are index 0 for the root LinearLayout, 1 for the divider and 2 for the
        // title text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartSubSectionTitleSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the item (id 0) and item.darkTheme (id
        // 1).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Once the views are captured, their layout tags are cleared, and the root gets this
        // binding as its tag so the binding can later be found from the view.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set the text, colours and divider even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and lies inside both 0x1b (colours) and 0x14 (title),
            // so every view is rebound; assigning instead of OR-ing is enough because it covers
            // all other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemBase) variable);
        }
        else if (net.synevio.components.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (net.synevio.components.BR.forceWhiteText == variableId) {
            setForceWhiteText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemBase Item) {
        // Moves the change listener from the previous item to this one before storing it, so later
        // item notifications mark bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 lies in 0x14 but not in 0x1b, so a new title only re-sets the text; for
            // example, setTitle("News") leaves the colours and divider as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.synevio.components.BR.title);
        super.requestRebind();
    }
    @Override
    public void setForceWhiteText(@Nullable java.lang.Boolean ForceWhiteText) {
        this.mForceWhiteText = ForceWhiteText;
        synchronized(this) {
            // 0x8 is part of 0x1b because forceWhiteText can switch the colours to the light pair.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.synevio.components.BR.forceWhiteText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 for the item itself and 1 for its
        // darkTheme flag; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemBase Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change to a single named
        // property returns false and triggers no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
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
        // Taking and clearing the bits under the lock means a setter running meanwhile sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.FeedItemBase item = mItem;
        java.lang.String title = mTitle;
        java.lang.Boolean forceWhiteText = mForceWhiteText;
        boolean boxForceWhiteText = false;
        boolean itemDarkTheme = false;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        boolean itemDarkThemeOrForceWhiteText = false;
        int textViewTitleTextColor = 0;
        int dividerBackgroundColor = 0;

        // 0x1b covers the item, darkTheme, forceWhiteText and full refresh, since any of these can
        // change the colours.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme1 = item.getDarkTheme();
                }
                // Re-registers field 1 on the current item's darkTheme so a flip of that flag
                // marks 0x2; with no item, null is passed.
                updateRegistration(1, itemDarkTheme1);


                if (itemDarkTheme1 != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkTheme1.get();
                }
            if((dirtyFlags & 0x1bL) != 0) {
                // These are local branch bits: 0x400 when dark theme is on, and 0x200 when
                // forceWhiteText still has to be read.
                if(itemDarkTheme) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // forceWhiteText is unboxed only when dark theme is off, mirroring a short-circuit OR; a
        // null Boolean unboxes to false.
        if ((dirtyFlags & 0x200L) != 0) {

                // read safeUnbox(forceWhiteText)
                boxForceWhiteText = androidx.databinding.ViewDataBinding.safeUnbox(forceWhiteText);
        }

        // For example, darkTheme false with forceWhiteText null gives false, which picks the dark
        // text colour and the s02 divider; darkTheme true picks the white text and the s01 divider
        // whatever forceWhiteText is.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read item.darkTheme.get() || safeUnbox(forceWhiteText)
                itemDarkThemeOrForceWhiteText = itemDarkTheme ? true : boxForceWhiteText;
            if((dirtyFlags & 0x1bL) != 0) {
                if(itemDarkThemeOrForceWhiteText) {
                        // 0x140 and 0xa0 record which ternary branch was taken; nothing later in
                        // this method tests them.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // light text and divider on dark backgrounds, dark ones otherwise
                textViewTitleTextColor = ((itemDarkThemeOrForceWhiteText) ? (getColorFromResource(textViewTitle, R.color.color_fill_permanent_white_2)) : (getColorFromResource(textViewTitle, R.color.color_fill_permanent_dark_2)));
                dividerBackgroundColor = ((itemDarkThemeOrForceWhiteText) ? (getColorFromResource(divider, R.color.s01)) : (getColorFromResource(divider, R.color.s02)));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The divider colour is turned into a drawable because setBackground takes a drawable,
            // not a colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerBackgroundColor));
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // 0x14 covers the title and full refresh; a null title is passed to the adapter as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
