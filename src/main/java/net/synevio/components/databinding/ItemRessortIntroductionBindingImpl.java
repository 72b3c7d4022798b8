/*
 * Binds a FeedItemRessortIntroduction to a LinearLayout holding a title, a text and a WebView, and
 * switches the background and text colours with the item's darkTheme flag. It uses the same
 * dirty-bit scheme as the other bindings: 0x1 is the item, 0x2 its darkTheme observable and 0x4
 * full invalidation. setItem and the change callbacks set those bits and request a rebind, and
 * executeBindings takes a snapshot of them, clears them, and writes the views. Padding, texts,
 * visibility and HTML are refreshed only when bits 0x1 or 0x4 are set, while colours and
 * background follow any of the three bits.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemRessortIntroductionBindingImpl extends ItemRessortIntroductionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped. The four binding slots are the root (0), the title (1), the
        // text (2) and the WebView (3), all found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;

    public ItemRessortIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRessortIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the item and 1 for its darkTheme.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x7), so a full
                // invalidation rewrites every view.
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemRessortIntroduction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemRessortIntroduction Item) {
        // Moves slot 0 to the new item, so its whole-object notifications set bit 0x1 through
        // onChangeItem.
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
                return onChangeItem((net.synevio.components.screens.models.FeedItemRessortIntroduction) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemRessortIntroduction Item, int fieldId) {
        // Only whole-object notifications count; a notification for a single property id leaves
        // the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters keeps any change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        int htmlEmptyViewGONEViewVISIBLE = 0;
        int itemPaddingTopInt0 = 0;
        net.synevio.components.screens.models.FeedItemRessortIntroduction item = mItem;
        int itemBackgroundColorViewBackgroundColor = 0;
        int textEmptyViewGONEViewVISIBLE = 0;
        int mboundView1AndroidColorR0ColorS01mboundView1AndroidColorR0ColorS06 = 0;
        java.lang.String itemHtml = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemTitle = null;
        int mboundView2AndroidColorR0ColorS01mboundView2AndroidColorR0ColorS06 = 0;
        boolean itemDarkThemeBoolean = false;
        boolean htmlEmpty = false;
        java.lang.String itemText = null;
        boolean textEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the item changed or everything was invalidated, so padding, html, title
            // and text are read again.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, the padding stays 0 and html and text stay null, so both
                    // count as empty and the text view and WebView become GONE.
                    if (item != null) {
                        // read item.getTopPadding(getRoot().getContext())
                        itemPaddingTopInt0 = item.getTopPadding(getRoot().getContext());
                        // read item.html
                        itemHtml = item.getHtml();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.text
                        itemText = item.getText();
                    }


                    // read TextUtils.isEmpty(item.html)
                    htmlEmpty = android.text.TextUtils.isEmpty(itemHtml);
                    // read TextUtils.isEmpty(item.text)
                    textEmpty = android.text.TextUtils.isEmpty(itemText);
                if((dirtyFlags & 0x5L) != 0) {
                    if(htmlEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(textEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read TextUtils.isEmpty(item.html) ? View.GONE : View.VISIBLE
                    htmlEmptyViewGONEViewVISIBLE = ((htmlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE
                    textEmptyViewGONEViewVISIBLE = ((textEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Any of the three bits re-reads darkTheme, because a new item has its own observable
            // and a fired observable changes only the colours.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }

                    // Points slot 1 at the current darkTheme observable, or at null, so a set() on
                    // it marks bit 0x2.
                    updateRegistration(1, itemDarkTheme);


                    // A null observable leaves the flag false, so the text colours come from s06
                    // rather than s01.
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeBoolean = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkThemeBoolean) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read item.getBackgroundColor(getRoot().getContext(),item.darkTheme.get())
                    itemBackgroundColorViewBackgroundColor = ((item) != null ? (item.getBackgroundColor(getRoot().getContext(),itemDarkThemeBoolean)) : (0));
                    // read item.darkTheme.get() ? @color/s01 : @color/s06
                    mboundView2AndroidColorR0ColorS01mboundView2AndroidColorR0ColorS06 = ((itemDarkThemeBoolean) ? (getColorFromResource(mboundView2, R.color.s01)) : (getColorFromResource(mboundView2, R.color.s06)));
                    // read item.darkTheme.get() ? @color/s01 : @color/s06
                    mboundView1AndroidColorR0ColorS01mboundView1AndroidColorR0ColorS06 = ((itemDarkThemeBoolean) ? (getColorFromResource(mboundView1, R.color.s01)) : (getColorFromResource(mboundView1, R.color.s06)));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background colour int comes from item.getBackgroundColor with the resolved dark
            // flag, or 0 with no item, and is wrapped in a ColorDrawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorViewBackgroundColor));
            this.mboundView1.setTextColor(mboundView1AndroidColorR0ColorS01mboundView1AndroidColorR0ColorS06);
            this.mboundView2.setTextColor(mboundView2AndroidColorR0ColorS01mboundView2AndroidColorR0ColorS06);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The top padding comes from item.getTopPadding using the root view's Context.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, itemPaddingTopInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
            this.mboundView2.setVisibility(textEmptyViewGONEViewVISIBLE);
            this.webview.setVisibility(htmlEmptyViewGONEViewVISIBLE);
            // Loads the item's HTML into the WebView with every other option null or false. When
            // the HTML is empty, the line above has already hidden the view.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webview, itemHtml, null, null, null, false, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
