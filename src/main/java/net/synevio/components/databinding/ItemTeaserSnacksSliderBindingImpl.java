/*
 * Binds a FeedItemSnacksSlider to a slider layout made of an included section title, two
 * RecyclerViews, two NestedScrollableHost containers, a subtitle and a settings icon. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later copies
 * and clears that mask, reads only the model values whose bits are set, and writes them into the
 * views. Bits 0x1 to 0x20 stand for the item, its loggedIn flow, darkTheme, filterItems,
 * teaserItems and the title binding, and 0x40 means everything is invalid. Higher bits record
 * which side of each condition was taken, so dependent values are read only when needed.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.R;
import net.synevio.components.network.model.news.FeedItem;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider;
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem;
import net.synevio.components.util.views.NestedScrollableHost;

/**
 * Implements the generated click Listener so the one settings-icon callback routes back here with
 * its source id.
 */
public class ItemTeaserSnacksSliderBindingImpl extends ItemTeaserSnacksSliderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total: the included title layout takes slot 7 and sits under the
        // root view in slot 0, and no views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_sub_section_title_small"},
            new int[] {7},
            new int[] {net.synevio.components.R.layout.part_sub_section_title_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollableHost mboundView2;
    /**
     * Like mboundView2, this container is bound by slot number only and has no field in the base
     * class; only its visibility is ever set.
     */
    @NonNull
    private final NestedScrollableHost mboundView5;
    /**
     * Single click listener, created once in the constructor with source id 1, that only the
     * settings icon uses.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeaserSnacksSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-entry array with views and the included
        // binding, indexed as in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnacksSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.databinding.PartSubSectionTitleSmallBinding) bindings[7]
            );
        this.filterRecyclerView.setTag(null);
        // Shown only for a logged-in user whose filters are not always shown; see the visibility
        // logic in executeBindings.
        this.mboundView2 = (NestedScrollableHost) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (NestedScrollableHost) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsIcon.setTag(null);
        this.snacksSliderContainer.setTag(null);
        this.snacksTeaserRecyclerView.setTag(null);
        this.subtitle.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback42 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks every binding as pending so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it. Every base mask tested in executeBindings
                // contains 0x40, so this one bit recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // The included title is invalidated too, because its own bindings run only through
        // executeBindingsOn at the end of executeBindings.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; a false return tells the caller the id
        // was ignored.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.FeedItemSnacksSlider) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.FeedItemSnacksSlider Item) {
        // Slot 0 now observes the new item in place of the old one, so notify-all changes on it
        // set bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler. Each handler reacts only to a BR._all
        // notification and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.FeedItemSnacksSlider) object, fieldId);
            case 1 :
                return onChangeItemLoggedIn((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemFilterItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.snacks.SnacksFilterAddItem>) object, fieldId);
            case 4 :
                return onChangeItemTeaserItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSnacks>) object, fieldId);
            case 5 :
                return onChangeTitle((net.synevio.components.databinding.PartSubSectionTitleSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.FeedItemSnacksSlider Item, int fieldId) {
        // Changes to single properties of the item are ignored; only a notify-all marks it dirty.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported through slot 1 sets 0x2, which feeds the 0x43 visibility logic in
     * executeBindings.
     */
    private boolean onChangeItemLoggedIn(StateFlow<java.lang.Boolean> ItemLoggedIn, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which recomputes the background and subtitle colours.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFilterItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.snacks.SnacksFilterAddItem> ItemFilterItems, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSnacks> ItemTeaserItems, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title changes only need a rebind pass, so that executeBindingsOn(title) runs at the end of
     * executeBindings.
     */
    private boolean onChangeTitle(net.synevio.components.databinding.PartSubSectionTitleSmallBinding Title, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        FeedItemSnacksSlider Item = mItem;
        StateFlow<java.lang.Boolean> ItemLoggedIn = null;
        java.lang.Boolean ItemLoggedInGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValueItem = false;
        ObservableBoolean ItemDarkTheme = null;
        boolean ItemDarkThemeGet = false;
        int ItemBackgroundColor = 0;
        int SubtitleTextColor = 0;
        ObservableArrayList<SnacksFilterAddItem> ItemFilterItems = null;
        ObservableArrayList<TeaserItemSnacks> ItemTeaserItems = null;
        java.lang.String ItemSubtitle = null;
        RecyclerView.OnScrollListener ItemScrollListener = null;
        FeedItem ItemFeedItem = null;
        java.lang.String FeedItemDisplayName = null;
        java.lang.String FeedItemSubtitle = null;
        boolean ItemShowAlwaysFilters = false;
        boolean ItemShowAlwaysFiltersItem = false;
        boolean LoggedInAndNotShowAlwaysFilters = false;
        boolean NotLoggedInOrShowAlwaysFilters = false;
        boolean ItemFeedItemHasSubtitle = false;
        boolean SubtitleShown = false;
        int ItemLoggedInViewVISIBLEViewGONE = 0;
        int ItemShowAlwaysFiltersViewVISIBLEViewGONE = 0;
        int ItemShowAlwaysFiltersViewVISIBLE = 0;

        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x5f covers every base bit except the title's 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x43 means the item, loggedIn, or a full invalidation.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (Item != null) {
                        // read item.loggedIn
                        ItemLoggedIn = Item.getLoggedIn();
                    }
                // Points slot 1 at whatever flow the current item exposes; with a null item, null
                // is registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ItemLoggedIn);


                    if (ItemLoggedIn != null) {
                        // read item.loggedIn.getValue()
                        ItemLoggedInGetValue = ItemLoggedIn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.loggedIn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValue = ViewDataBinding.safeUnbox(ItemLoggedInGetValue);
                if((dirtyFlags & 0x43L) != 0) {
                    // Records which way loggedIn went: 0x10000 for true, 0x8000 for false.
                    // safeUnbox turns a null value into false, so a missing flow or value counts
                    // as logged out.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(item.loggedIn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValueItem = !androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValue;
                if((dirtyFlags & 0x43L) != 0) {
                    // These bits record the same choice for the negation. 0x10000 and 0x80000 both
                    // mean logged in, and together they make up the 0x90000 mask below.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValueItem) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    if (Item != null) {
                        // read item.darkTheme
                        ItemDarkTheme = Item.getDarkTheme();
                    }
                // Slot 2 now observes the current darkTheme so that toggling it sets 0x4.
                updateRegistration(2, ItemDarkTheme);


                    if (ItemDarkTheme != null) {
                        // read item.darkTheme.get()
                        ItemDarkThemeGet = ItemDarkTheme.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(ItemDarkThemeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // The background colour comes from the item given the context and theme, and
                    // the subtitle colour is one of two fixed resources. With a null item, both
                    // the theme and the background stay 0.
                    if (Item != null) {
                        // read item.getBackgroundColor(getRoot().getContext(), item.darkTheme.get())
                        ItemBackgroundColor = Item.getBackgroundColor(getRoot().getContext(), ItemDarkThemeGet);
                    }
                    // read item.darkTheme.get() ? white : dark text color
                    SubtitleTextColor = ((ItemDarkThemeGet) ? (getColorFromResource(this.subtitle, R.color.color_fill_permanent_white_2)) : (getColorFromResource(this.subtitle, R.color.color_fill_permanent_dark_2)));
            }

            if ((dirtyFlags & 0x49L) != 0) {

                    if (Item != null) {
                        // read item.filterItems
                        ItemFilterItems = Item.getFilterItems();
                    }
                // Slot 3 observes the current filter list, so list changes reported there set 0x8.
                updateRegistration(3, ItemFilterItems);
            }

            // Read only on an item change or a full invalidation: the subtitle text, scroll
            // listener and display name are not observed any further.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Item != null) {
                        // read item.subtitle
                        ItemSubtitle = Item.getSubtitle();
                        // read item.scrollListener
                        ItemScrollListener = Item.getScrollListener();
                        // read item.feedItem
                        ItemFeedItem = Item.getFeedItem();
                    }


                    if (ItemFeedItem != null) {
                        // read item.feedItem.displayName
                        FeedItemDisplayName = ItemFeedItem.getDisplayName();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

                    if (Item != null) {
                        // read item.teaserItems
                        ItemTeaserItems = Item.getTeaserItems();
                    }
                // Slot 4 observes the teaser list, so its changes set 0x10.
                updateRegistration(4, ItemTeaserItems);
            }
        }

        // Runs only in the logged-in case (0x10000 or 0x80000), so showAlwaysFilters is never read
        // for a logged-out user. It then stays false, a value the expressions below do not use.
        if ((dirtyFlags & 0x90000L) != 0) {

                if (Item != null) {
                    // read item.showAlwaysFilters
                    ItemShowAlwaysFilters = Item.getShowAlwaysFilters();
                }

            if ((dirtyFlags & 0x10000L) != 0) {

                    // read !item.showAlwaysFilters
                    ItemShowAlwaysFiltersItem = !ItemShowAlwaysFilters;
            }
        }

        // Example: loggedIn true and showAlwaysFilters false give LoggedInAndNot true and
        // NotLoggedIn false, so mboundView2 is VISIBLE and mboundView5 and the subtitle are GONE.
        // With loggedIn false, mboundView2 is GONE and mboundView5 is VISIBLE whatever
        // showAlwaysFilters holds.
        if ((dirtyFlags & 0x43L) != 0) {

                // logged in and filters not always shown
                LoggedInAndNotShowAlwaysFilters = ((androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValue) ? (ItemShowAlwaysFiltersItem) : (false));
                // logged out or filters always shown
                NotLoggedInOrShowAlwaysFilters = ((androidxDatabindingViewDataBindingSafeUnboxItemLoggedInGetValueItem) ? (true) : (ItemShowAlwaysFilters));
            if((dirtyFlags & 0x43L) != 0) {
                if(LoggedInAndNotShowAlwaysFilters) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(NotLoggedInOrShowAlwaysFilters) {
                        // 0x4100 marks the true branch, and its 0x4000 part enables the feedItem
                        // subtitle read below; 0x2080 marks false.
                        dirtyFlags |= 0x4100L;
                }
                else {
                        dirtyFlags |= 0x2080L;
                }
            }


                ItemLoggedInViewVISIBLEViewGONE = ((LoggedInAndNotShowAlwaysFilters) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ItemShowAlwaysFiltersViewVISIBLEViewGONE = ((NotLoggedInOrShowAlwaysFilters) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when NotLoggedInOrShowAlwaysFilters is true, the one case in which the
        // subtitle can be shown. feedItem is read again because the 0x41 block may not have run,
        // for example when only loggedIn changed.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (Item != null) {
                    // read item.feedItem
                    ItemFeedItem = Item.getFeedItem();
                }


                if (ItemFeedItem != null) {
                    // read item.feedItem.subtitle
                    FeedItemSubtitle = ItemFeedItem.getSubtitle();
                }


                // read !TextUtils.isEmpty(item.feedItem.subtitle)
                ItemFeedItemHasSubtitle = !TextUtils.isEmpty(FeedItemSubtitle);
        }

        if ((dirtyFlags & 0x43L) != 0) {

                // Example: a logged-out user whose feedItem subtitle is empty or null gets GONE.
                // The visibility follows feedItem.subtitle, while the text set below comes from
                // item.subtitle.
                SubtitleShown = ((NotLoggedInOrShowAlwaysFilters) ? (ItemFeedItemHasSubtitle) : (false));
            if((dirtyFlags & 0x43L) != 0) {
                if(SubtitleShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                ItemShowAlwaysFiltersViewVISIBLE = ((SubtitleShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x49L) != 0) {

                // With a null item, a null filter list is passed through to setItems.
                RecyclerViewBindings.setItems(this.filterRecyclerView, ItemFilterItems);
        }


        if ((dirtyFlags & 0x43L) != 0) {

                this.mboundView2.setVisibility(ItemLoggedInViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(ItemShowAlwaysFiltersViewVISIBLEViewGONE);
                this.subtitle.setVisibility(ItemShowAlwaysFiltersViewVISIBLE);
        }


        if ((dirtyFlags & 0x40L) != 0) {

                // The click listener never changes, so it is attached only on a full invalidation.
                this.settingsIcon.setOnClickListener(mCallback42);
        }


        if ((dirtyFlags & 0x45L) != 0) {

                // The background is applied as a ColorDrawable made from the computed colour int.
                ViewBindingAdapter.setBackground(this.snacksSliderContainer, Converters.convertColorToDrawable(ItemBackgroundColor));
                this.subtitle.setTextColor(SubtitleTextColor);
        }

        if ((dirtyFlags & 0x41L) != 0) {

                // The item and display name are passed to the included title here; its views
                // update when executeBindingsOn runs below.
                net.synevio.components.util.databinding.RecyclerViewBindings.scrollListener(this.snacksTeaserRecyclerView, ItemScrollListener);
                TextViewBindingAdapter.setText(this.subtitle, ItemSubtitle);
                this.title.setItem(Item);
                this.title.setTitle(FeedItemDisplayName);
        }
                if( (dirtyFlags & 0x51L) != 0) {

                        RecyclerViewBindings.setItems(this.snacksTeaserRecyclerView, ItemTeaserItems);
                }
        // Runs the included title's pending bindings after its item and title were set above.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.snacks.FeedItemSnacksSlider item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id created. A click before an
        // item is bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.goToSnacksFilters();
        }
    }

}
