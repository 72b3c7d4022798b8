/*
 * Binds a TeaserItemWeb to a root ConstraintLayout that holds a WebView and two included layouts,
 * a placeholder and an external-content hint. setItem stores and registers the item, and
 * executeBindings registers each observable the item exposes in its own slot: the dark-theme flag,
 * the html and url strings, two StateFlow<Boolean> switches, and the placeholder and hint models.
 * A notification from a slot sets one bit of mDirtyFlags through onFieldChange. The next
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * mask matches, and writes them to the views. The included bindings share this binding's lifecycle
 * owner and invalidation, and they run after this layout's own values.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.TeaserEvents;
import net.synevio.components.screens.models.FeedItemExternalContentHint;
import net.synevio.components.screens.models.FeedItemPlaceholder;
import net.synevio.components.screens.models.TeaserItemWeb;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.databinding.WebViewBindings;

public class ItemTeaserThemePackageHtmlBindingImpl extends ItemTeaserThemePackageHtmlBinding {

    /**
     * Five binding slots are used: slot 4 is the hint layout included in view 0 (the root), and
     * slot 3 is the placeholder layout included in view 1. No view is bound through an id alone,
     * so sViewsWithIds is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_external_content_hint_feed"},
            new int[] {4},
            new int[] {R.layout.item_external_content_hint_feed});
        sIncludes.setIncludes(1, 
            new String[] {"item_placeholder_feed"},
            new int[] {3},
            new int[] {R.layout.item_placeholder_feed});
        sViewsWithIds = null;
    }
    /**
     * The root view, which receives the margins and the background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The placeholder binding, held in array slot 3; the root of its layout is shown when the web
     * view is hidden, and hidden when the web view is shown.
     */
    @NonNull
    private final net.synevio.components.databinding.ItemPlaceholderFeedBinding mboundView1;

    public ItemTeaserThemePackageHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array, indexed as set up
        // in sIncludes; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local observable slots are reserved, matching cases 0 to 8 in onFieldChange. Array
        // entries 4, 1 and 2 become the hint binding, the LinearLayout and the WebView held by the
        // base class.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.ItemExternalContentHintFeedBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Attaching the child binding lets its pending state and lifecycle follow this binding.
        setContainedBinding(this.externalContentHint);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that inflation left for binding lookup; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.databinding.ItemPlaceholderFeedBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.themePackageRoot.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect an item, or its absence, even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-pass bit, and every mask tested in executeBindings contains
                // it, so the next pass recomputes every value. It is assigned rather than or-ed
                // because a full pass already covers every other bit.
                mDirtyFlags = 0x200L;
        }
        mboundView1.invalidateAll();
        externalContentHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings runs their
        // bindings too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and changes no state.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemWeb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemWeb Item) {
        // Slot 0 observes the item itself, so a later notification from it reaches onChangeItem;
        // passing null clears that observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new item refreshes all bound values on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both included layouts. Data binding collects a StateFlow in
        // the owner's lifecycle, so without an owner the two flows read here are not watched.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemWeb) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemExternalContentHintFeedBinding) object, fieldId);
            case 4 :
                return onChangeItemShowExternalContentPlaceHolder((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemShowExternalContentHint((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.FeedItemPlaceholder) object, fieldId);
            case 8 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.FeedItemExternalContentHint) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemWeb Item, int fieldId) {
        // Only a BR._all notification marks the item dirty; a notification for a single property
        // id returns false and sets no bit.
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
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemExternalContentHintFeedBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to the included hint binding, and no value mask in
                    // executeBindings contains it. Such a change recomputes nothing here, and the
                    // child's own bindings run through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowExternalContentPlaceHolder(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowExternalContentPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowExternalContentHint(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUrl(de.renvivex.mvplib.util.ObservableString ItemUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.FeedItemPlaceholder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.FeedItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because mDirtyFlags is read and zeroed under the lock, changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemWeb item = mItem;
        ObservableBoolean itemDarkTheme = null;
        String itemHtmlGet = null;
        boolean showExternalContentPlaceHolderGetValue = false;
        int marginStartContextGetRootContextItemEndMarginGetRootContext = 0;
        ObservableString itemHtml = null;
        StateFlow<Boolean> showExternalContentPlaceHolder = null;
        boolean showExternalContentHintGetValue = false;
        int baseColor = 0;
        StateFlow<Boolean> showExternalContentHint = null;
        String itemUrlGet = null;
        int marginStartContextGetRootContextItemStartMarginGetRootContext = 0;
        ObservableString itemUrl = null;
        boolean darkTheme = false;
        FeedItemPlaceholder placeHolderItem = null;
        FeedItemExternalContentHint externalHintItem = null;
        TeaserEvents teaserEventsGetTeaserEvents = null;
        // These defaults apply when item is null. Each visibility is written to its view only when
        // its own mask matched, so the default of a skipped block never reaches a view.
        int externalContentHintVisibility = View.VISIBLE;
        int mboundView1Visibility = View.VISIBLE;
        int webViewVisibility = View.VISIBLE;

        // 0x3f7 is every bit except 0x8, the hint binding's own bit. For example, if only the dark
        // theme flips, dirtyFlags is 0x2, and 0x2 & 0x3f7 is nonzero. Only the 0x203 block below
        // recomputes baseColor, and afterwards only the two background setters run.
        if ((dirtyFlags & 0x3f7L) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Registering even when itemDarkTheme is null drops any observer left over from a
                // previous item.
                updateRegistration(1, itemDarkTheme);
                if (itemDarkTheme != null) {
                    darkTheme = itemDarkTheme.get();
                }
                // With a null item, baseColor stays 0, so both backgrounds get a drawable of color
                // 0.
                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext(), darkTheme)
                    baseColor = item.getBackgroundColor(getRoot().getContext(), darkTheme);
                }
            }
            // Html, url and teaser events are read together because WebViewBindings.setContent
            // takes all of them. A change to either string (0x4 or 0x40) resends the content with
            // both current values.
            if ((dirtyFlags & 0x245L) != 0) {
                if (item != null) {
                    // read item.html, item.url and item.teaserEvents
                    itemHtml = item.getHtml();
                    itemUrl = item.getUrl();
                    teaserEventsGetTeaserEvents = item.getTeaserEvents();
                }
                updateRegistration(2, itemHtml);
                updateRegistration(6, itemUrl);
                if (itemHtml != null) {
                    itemHtmlGet = itemHtml.get();
                }
                if (itemUrl != null) {
                    itemUrlGet = itemUrl.get();
                }
            }
            // Margins depend only on the item and the context, so they are recomputed only for a
            // new item or a full pass.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (item != null) {
                        // read item.getStartMargin(getRoot().getContext())
                        marginStartContextGetRootContextItemStartMarginGetRootContext = item.getStartMargin(getRoot().getContext());
                        // read item.getEndMargin(getRoot().getContext())
                        marginStartContextGetRootContextItemEndMarginGetRootContext = item.getEndMargin(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (item != null) {
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                }
                // StateFlow values are observed through ViewDataBindingKtx rather than
                // updateRegistration. Slot 4 follows the flow of the current item, or is cleared
                // when there is none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, showExternalContentPlaceHolder);
                // read item.showExternalContentPlaceHolder.getValue()
                showExternalContentPlaceHolderGetValue = ViewDataBinding.safeUnbox(showExternalContentPlaceHolder != null
                        ? showExternalContentPlaceHolder.getValue() : null);
                if (showExternalContentPlaceHolderGetValue) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
                // the placeholder replaces the web view while it is shown
                webViewVisibility = showExternalContentPlaceHolderGetValue ? View.GONE : View.VISIBLE;
                mboundView1Visibility = showExternalContentPlaceHolderGetValue ? View.VISIBLE : View.GONE;
            }
            // The hint follows its own flow in slot 5, independently of the placeholder, so the
            // placeholder and the hint can both be VISIBLE at once.
            if ((dirtyFlags & 0x221L) != 0) {
                if (item != null) {
                    showExternalContentHint = item.getShowExternalContentHint();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, showExternalContentHint);
                // read item.showExternalContentHint.getValue()
                showExternalContentHintGetValue = ViewDataBinding.safeUnbox(showExternalContentHint != null
                        ? showExternalContentHint.getValue() : null);
                if (showExternalContentHintGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                externalContentHintVisibility = showExternalContentHintGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    placeHolderItem = item.getPlaceHolderItem();
                }
                // Slots 7 and 8 observe the models handed to the included layouts, so a
                // notification from either model reruns just the matching setItem call below.
                updateRegistration(7, placeHolderItem);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (item != null) {
                    externalHintItem = item.getExternalHintItem();
                }
                updateRegistration(8, externalHintItem);
            }
        }
        // View writes happen only after every value is computed. Each write is guarded by the same
        // mask that computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x221L) != 0) {
            this.externalContentHint.getRoot().setVisibility(externalContentHintVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.externalContentHint.setItem(externalHintItem);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setMarginStart(this.mboundView0, marginStartContextGetRootContextItemStartMarginGetRootContext);
            ViewBindings.setMarginEnd(this.mboundView0, marginStartContextGetRootContextItemEndMarginGetRootContext);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The same color fills both the root and the web view's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(baseColor));
            ViewBindingAdapter.setBackground(this.webView, Converters.convertColorToDrawable(baseColor));
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mboundView1.getRoot().setVisibility(mboundView1Visibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView1.setItem(placeHolderItem);
        }
        if ((dirtyFlags & 0x245L) != 0) {
                // The item and its teaser events are passed along with the html and url; the null
                // and both false arguments are fixed for this layout.
                WebViewBindings.setContent(this.webView, itemHtmlGet, itemUrlGet, null, item, false, false, teaserEventsGetTeaserEvents);
        }
        // Running the included bindings last lets them apply, in this same pass, the items and
        // visibilities set just above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(externalContentHint);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x200, which
     * still makes the first pass bind everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
