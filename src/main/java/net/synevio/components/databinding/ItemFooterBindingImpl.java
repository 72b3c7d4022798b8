package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemFooterBindingImpl extends ItemFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout and no view outside the bound set, so all ten slots are
        // views that receive values.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The plain View in slot 1. Only its visibility is bound, together with views 2 to 5.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Headline view. It gets HTML-styled text and a theme color, and it hides with the
     * personalization views.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    /**
     * Views 4 and 5 are the boxed ones, with theme-dependent backgrounds as well as text colors.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    /**
     * Views 7 to 9 receive only theme text colors.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView7;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView8;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    
    public ItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for the item and 1 for its dark-theme flag.
        super(bindingComponent, root, 2
            );
        // Each mapped view's tag is cleared. The root is re-tagged by setRootTag so the binding
        // can be found from it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.synevio.components.util.views.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.synevio.components.util.views.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.synevio.components.util.views.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view, including the static texts.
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
        // With no included binding, only this object's flags decide whether work is pending.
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
        // Only BR.item is accepted. Another id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.ItemFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.ItemFooter Item) {
        // Moves the slot 0 listener from the old item to the new one. A null item leaves the slot
        // unregistered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told, and then a pass is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the item and slot 1 is the dark-theme flag read from it during binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.ItemFooter) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.ItemFooter Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty and asks the base class for a
        // rebind. A change of a single named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Same rule for the flag. Returning true here leads to a pass that recomputes the colors
        // and drawables.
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
        // Taking and clearing the bits under the lock lets a change that arrives during the pass
        // queue the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewColorGetVisibility = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String stringFormatViewGetResourcesGetStringViewR_stringFooter_copyright = null;
        int viewColor7 = 0;
        boolean viewColorS01ViewColorS02 = false;
        int viewColor8 = 0;
        int viewColorMboundView4GetResourcesGetColorViewColorR_colorS01MboundView4GetResourcesGetColorViewColorR_colorS02 = 0;
        boolean boxedSafeUnboxItemGetShowPersonalizationInfoViewVISIBLE = false;
        android.graphics.drawable.Drawable mboundView5BgGetContextGetDrawableItemDarkThemeGetGetDrawableMboundView5GetContextR_drawableBox_selector_darkR_drawableBox_border_selector_dark = null;
        net.synevio.components.screens.models.ItemFooter item = mItem;
        int viewColor2 = 0;
        android.graphics.drawable.Drawable mboundView4BgItemDarkThemeGetGetDrawableMboundView4GetContextR_drawableBox_selector_darkGetDrawableMboundView4GetContextR_drawableBox_border_selector_dark = null;
        int viewColor3 = 0;
        int viewColor4 = 0;
        java.lang.CharSequence stringFromHtmlViewGetResourcesGetStringViewR_stringFooter_headline_bold = null;
        int viewColor5 = 0;
        java.lang.Boolean itemShowPersonalizationInfo = null;
        int viewColor6 = 0;

        // Example: a theme toggle alone gives 0x2. 0x2 & 0x7 is nonzero, so the colors are redone,
        // but 0x2 & 0x5 and 0x2 & 0x4 are zero, so visibility and the texts stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registering slot 1 on the flag currently held by the item drops the listener
                // on any replaced flag.
                updateRegistration(1, itemDarkTheme);
                if(itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    viewColorS01ViewColorS02 = itemDarkTheme.get();
                }
                // A true flag selects s07 instead of s04 for text views 2, 3 and 6 to 9, and s01
                // instead of s02 for boxed views 4 and 5. It also gives those two views
                // box_selector_dark instead of box_border_selector_dark. A null item or flag takes
                // the light choices.
                if(viewColorS01ViewColorS02) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }


                // read darkTheme_get_mboundView6_s07_mboundView6_s04
                viewColor8 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView6, R.color.s07) : getColorFromResource(this.mboundView6, R.color.s04);
                // read darkTheme_get_mboundView3_s07_mboundView3_s04
                viewColor4 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView3, R.color.s07) : getColorFromResource(this.mboundView3, R.color.s04);
                // read darkTheme_get_mboundView2_s07_mboundView2_s04
                viewColor7 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView2, R.color.s07) : getColorFromResource(this.mboundView2, R.color.s04);
                // read darkTheme_get_mboundView7_s07_mboundView7_s04
                viewColor5 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView7, R.color.s07) : getColorFromResource(this.mboundView7, R.color.s04);
                // read darkTheme_get_mboundView8_s07_mboundView8_s04
                viewColor2 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView8, R.color.s07) : getColorFromResource(this.mboundView8, R.color.s04);
                // read darkTheme_get_mboundView9_s07_mboundView9_s04
                viewColor6 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView9, R.color.s07) : getColorFromResource(this.mboundView9, R.color.s04);
                // read darkTheme_get_mboundView5_s01_mboundView5_s02
                viewColor3 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView5, R.color.s01) : getColorFromResource(this.mboundView5, R.color.s02);
                // read darkTheme_get_mboundView4_s01_mboundView4_s02
                viewColorMboundView4GetResourcesGetColorViewColorR_colorS01MboundView4GetResourcesGetColorViewColorR_colorS02 = viewColorS01ViewColorS02 ? getColorFromResource(this.mboundView4, R.color.s01) : getColorFromResource(this.mboundView4, R.color.s02);
                // read darkTheme_get_mboundView5_box_selector_dark_mboundView5_box_border_selector_dark
                mboundView5BgGetContextGetDrawableItemDarkThemeGetGetDrawableMboundView5GetContextR_drawableBox_selector_darkR_drawableBox_border_selector_dark = viewColorS01ViewColorS02 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.box_selector_dark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.box_border_selector_dark);
                // read darkTheme_get_mboundView4.setBackground_box_selector_dark_mboundView4.setBackground_box_border_selector_dark
                mboundView4BgItemDarkThemeGetGetDrawableMboundView4GetContextR_drawableBox_selector_darkGetDrawableMboundView4GetContextR_drawableBox_border_selector_dark = viewColorS01ViewColorS02 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.box_selector_dark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.box_border_selector_dark);
                // Nested inside the theme block but tested separately, so only an item change or
                // full invalidation recomputes visibility. A null item or a null Boolean unboxes
                // to false, which gives GONE.
                if((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.showPersonalizationInfo
                            itemShowPersonalizationInfo = item.getShowPersonalizationInfo();
                        }
                        // read safeUnbox(item.showPersonalizationInfo)
                        boxedSafeUnboxItemGetShowPersonalizationInfoViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(itemShowPersonalizationInfo);
                        if(boxedSafeUnboxItemGetShowPersonalizationInfoViewVISIBLE) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }


                        // read safeUnbox(item.showPersonalizationInfo) ? View.VISIBLE : View.GONE
                        viewColorGetVisibility = boxedSafeUnboxItemGetShowPersonalizationInfoViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The year is read from Calendar when this runs. It stays as shown until the next
        // invalidateAll, because no item or theme change reaches this block.
        if ((dirtyFlags & 0x4L) != 0) {



                // read @string/footer_headline_bold
                stringFromHtmlViewGetResourcesGetStringViewR_stringFooter_headline_bold = android.text.Html.fromHtml(this.mboundView2.getResources().getString(R.string.footer_headline_bold));

                // read String.format(@string/footer_copyright, Calendar.getInstance().get(Calendar.YEAR))
                stringFormatViewGetResourcesGetStringViewR_stringFooter_copyright = java.lang.String.format(this.mboundView6.getResources().getString(R.string.footer_copyright), java.lang.Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        }

        // Views 1 to 5 share a single visibility. Views 6 to 9 keep whatever the layout gives
        // them.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(viewColorGetVisibility);
            this.mboundView2.setVisibility(viewColorGetVisibility);
            this.mboundView3.setVisibility(viewColorGetVisibility);
            this.mboundView4.setVisibility(viewColorGetVisibility);
            this.mboundView5.setVisibility(viewColorGetVisibility);
        }
        // The texts are set only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFromHtmlViewGetResourcesGetStringViewR_stringFooter_headline_bold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatViewGetResourcesGetStringViewR_stringFooter_copyright);
        }
        // Colors and box backgrounds are pushed together whenever any bit is set. The 0x7 mask is
        // every bit this class uses.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(viewColor7);
            this.mboundView3.setTextColor(viewColor4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4BgItemDarkThemeGetGetDrawableMboundView4GetContextR_drawableBox_selector_darkGetDrawableMboundView4GetContextR_drawableBox_border_selector_dark);
            this.mboundView4.setTextColor(viewColorMboundView4GetResourcesGetColorViewColorR_colorS01MboundView4GetResourcesGetColorViewColorR_colorS02);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5BgGetContextGetDrawableItemDarkThemeGetGetDrawableMboundView5GetContextR_drawableBox_selector_darkR_drawableBox_border_selector_dark);
            this.mboundView5.setTextColor(viewColor3);
            this.mboundView6.setTextColor(viewColor8);
            this.mboundView7.setTextColor(viewColor5);
            this.mboundView8.setTextColor(viewColor2);
            this.mboundView9.setTextColor(viewColor6);
        }
    }
}
