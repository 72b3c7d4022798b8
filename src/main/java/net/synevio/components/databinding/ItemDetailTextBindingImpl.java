/*
 * Renders one text block of a DetailItemText. It sets the element's HTML span as text, applies
 * theme-dependent text, link, background and blur overlay colors, and shows the blur view only for
 * a blurred element of a blocked article. Dirty bits follow the same pattern as the other
 * bindings: 0x1 for the item, 0x2 for its observed dark-theme flag and 0x4 for a full
 * invalidation. All three refresh the theme-dependent outputs. Blur visibility is refreshed only
 * on 0x1 or 0x4, and linkify is applied only on 0x4. Inside executeBindings, bit 0x100 is added to
 * the local copy for a blurred element and gates reading the blocked flag.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.screens.models.DetailItemText;
import net.synevio.components.util.databinding.BlurViewBindings;
import net.synevio.components.util.databinding.TextViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemDetailTextBindingImpl extends ItemDetailTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long mDirtyFlags = -1L;
    public ItemDetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the frame root at index 0, the text at 1 and the blur view at 2.
        // The constructor below depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (BlurView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentItemText.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which also makes it the pass that applies linkify.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this full invalidation sets 0x4, the bit checked before linkify.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false. A value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((DetailItemText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemText Item) {
        // Observes the new item as slot 0 so its whole-object changes come back through
        // onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemText) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailItemText Item, int fieldId) {
        // Only BR._all notifications count; changes to a single property leave the binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 passes 0x7 but not 0x5, so a theme toggle recolors the views without
                    // recomputing blur visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        ObservableBoolean ItemDarkTheme = null;
        Spanned htmlSpan = null;
        boolean ItemArticleBlocked = false;
        DetailItemText Item = mItem;
        int textColor = 0;
        boolean ItemDarkThemeGet = false;
        int blurOverlayColor = 0;
        int backgroundColor = 0;
        int blurViewVisibility = 0;
        ContentElement ItemElement = null;
        boolean ItemElementIsBlurred = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without an item, the element and the theme stay null, which gives light colors
                // and a null span.
                if (Item != null) {
                    // read item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                    // read item.element
                    ItemElement = Item.getElement();
                }
                // Moves slot 1 to the current item's dark-theme object on every pass; with no item
                // it observes nothing.
                updateRegistration(1, ItemDarkTheme);


                if (ItemDarkTheme != null) {
                    // read item.darkTheme.get()
                    ItemDarkThemeGet = ItemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemDarkThemeGet) {
                        dirtyFlags |= 0x1050L;
                }
                else {
                        dirtyFlags |= 0x828L;
                }
            }


                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                textColor = getColorFromResource(contentItemText, ItemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                // read item.darkTheme ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                blurOverlayColor = ItemDarkThemeGet ? getColorFromResource(blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(blurView, R.color.blur_overlay_color);
                // read item.darkTheme ? @color/window_background_nightmode : @color/h01
                backgroundColor = getColorFromResource(blurRootView, ItemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
                // read item.getElement() != null ? item.getElement().getHtmlSpan(item.darkTheme.get()) : null
                htmlSpan = (ItemElement) != (null) ? ItemElement.getHtmlSpan(ItemDarkThemeGet) : null;

            // Example: a theme toggle gives bits 0x2, and 0x2 & 0x5 is 0, so the blur state is not
            // reread and the blur view keeps its visibility.
            if ((dirtyFlags & 0x5L) != 0) {



                    // A null element counts as not blurred.
                    if (ItemElement != null) {
                        // read item.element.isBlurred()
                        ItemElementIsBlurred = ItemElement.isBlurred();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x100 marks a blurred element, and only that mark lets the article's blocked
                    // flag be read below.
                    if(ItemElementIsBlurred) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // For a non-blurred element, getArticleBlocked is never called and the flag stays false.
        if ((dirtyFlags & 0x100L) != 0) {
                if (Item != null) {
                    // read item.articleBlocked
                    ItemArticleBlocked = Item.getArticleBlocked();
                }
        }
        // Example: with bits 0x1, a blurred element and a blocked article, 0x100 is set and the
        // flag reads true, so the blur view becomes VISIBLE. If either condition is false, the
        // view is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // the blur overlay is only shown for blurred elements of a blocked article
                ItemArticleBlocked = ItemElementIsBlurred ? ItemArticleBlocked : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemArticleBlocked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // GONE rather than INVISIBLE, so a hidden blur view takes no layout space.
                blurViewVisibility = ItemArticleBlocked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every pass with any dirty bit rebuilds the background drawable and resets the text.
            // A null span is passed on as it is.
            ViewBindingAdapter.setBackground(this.blurRootView, Converters.convertColorToDrawable(backgroundColor));
            BlurViewBindings.setBlurOverlayColor(this.blurView, blurOverlayColor);
            TextViewBindingAdapter.setText(this.contentItemText, htmlSpan);
            this.contentItemText.setTextColor(textColor);
            // Links use the same color as the body text.
            this.contentItemText.setLinkTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only item changes and full invalidations reach this step, matching how
            // blurViewVisibility is computed.
            this.blurView.setVisibility(blurViewVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, on the first pass or after invalidateAll. Later item or
            // theme changes do not reapply it.
            TextViewBindings.setLinkify(this.contentItemText, true);
        }
    }
}
