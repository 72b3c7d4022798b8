/*
 * Binds a TeaserItemSnack model onto a teaser card: title, subtitle, images, theme colors, a
 * fallback area with a button, a horizontal teaser list, two embedded preview pages (rhomb and
 * grid) and an article-type part. Changes arrive either through setItem or through observables the
 * item exposes. Each observable is registered in a numbered slot whose change handler sets one bit
 * in mDirtyFlags. executeBindings later reads those bits, recomputes only the affected value
 * groups and pushes them into the views and the three child bindings, which are invalidated, given
 * the lifecycle owner and executed together with this one. Clicks on the title, the settings
 * button and the fallback button come back through _internalCallbackOnClick and are forwarded to
 * the current item with the root context.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.snacks.Button;
import net.synevio.components.network.model.snacks.FallBack;
import net.synevio.components.network.model.snacks.Widget;
import net.synevio.components.screens.models.TeaserItemSmall;
import net.synevio.components.screens.models.snacks.TeaserItemSnack;
import net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage;
import net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.RecyclerViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * Implements the callback listener interface so the numbered click listeners built in the
 * constructor can call back into this binding with their source id.
 */
public class ItemTeaserSnackBindingImpl extends ItemTeaserSnackBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all. The root (slot 0) includes three layouts whose bindings
        // land in slots 11, 12 and 13, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "item_teaser_snack_rhomb_page", "item_teaser_snack_grid_page"},
            new int[] {11, 12, 13},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.item_teaser_snack_rhomb_page,
                net.synevio.components.R.layout.item_teaser_snack_grid_page});
        // With no id table, every view is reached through its binding tag; the constructor clears
        // those tags once the views are held in fields.
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 teaser list, 0x2 item, 0x4 dark theme, 0x8 grid preview field, 0x10
     * article-type child, 0x20 rhomb page value, 0x40 grid page value, 0x80 fallback visibility,
     * 0x100 first teaser item, 0x200 rhomb preview field, 0x400 full rebind. The starting value of
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x400. Every
     * later read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView fallbackButton;
    @NonNull
    private final android.widget.LinearLayout fallBackLayout;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView displayTextView;
    /**
     * The embedded page bindings from slots 13 and 12. Each is registered as a contained binding,
     * so invalidation, lifecycle and execution reach it from here.
     */
    private final net.synevio.components.databinding.ItemTeaserSnackGridPageBinding gridPageBinding;
    private final net.synevio.components.databinding.ItemTeaserSnackRhombPageBinding rhombPageBinding;
    // listeners
    private final android.view.View.OnClickListener followListener;
    private final android.view.View.OnClickListener titleListener;
    private final android.view.View.OnClickListener unfollowListener;

    /**
     * Maps the 14 tagged views and included bindings under root once, then hands the resulting
     * array to the private constructor.
     */
    public ItemTeaserSnackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable slots (0 to 9) this binding can register,
        // matching the cases in onFieldChange. The listed views become the base class's fields.
        super(bindingComponent, root, 10
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Ties the article-type child binding to this one so its updates run as part of this
        // binding's passes.
        setContainedBinding(this.containerArticleType);
        // Clearing the tags removes the binding markers now that each view is held in a field.
        this.divider.setTag(null);
        this.filterImageView.setTag(null);
        this.imageViewSnack.setTag(null);
        this.rhombPageBinding = (net.synevio.components.databinding.ItemTeaserSnackRhombPageBinding) bindings[12];
        setContainedBinding(this.rhombPageBinding);
        this.gridPageBinding = (net.synevio.components.databinding.ItemTeaserSnackGridPageBinding) bindings[13];
        setContainedBinding(this.gridPageBinding);
        this.fallbackButton = (net.synevio.components.util.views.CustomTextView) bindings[10];
        this.fallbackButton.setTag(null);
        this.fallBackLayout = (android.widget.LinearLayout) bindings[7];
        this.fallBackLayout.setTag(null);
        this.displayTextView = (net.synevio.components.util.views.CustomTextView) bindings[9];
        this.displayTextView.setTag(null);
        this.rvArticleSnacks.setTag(null);
        this.settingsButton.setTag(null);
        this.teaserSnackItemMainLayout.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        this.followListener = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        this.titleListener = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        this.unfollowListener = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so the first executeBindings fills every view and also
        // attaches the click listeners, which only the 0x400 bit triggers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x400, the bit every rebind mask in executeBindings contains,
     * so the next pass recomputes every group. The three children are invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        containerArticleType.invalidateAll();
        rhombPageBinding.invalidateAll();
        gridPageBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three children has unapplied changes.
     * Only the own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (rhombPageBinding.hasPendingBindings()) {
            return true;
        }
        if (gridPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the item variable is known. Any other id returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.TeaserItemSnack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.snacks.TeaserItemSnack Item) {
        // Moves the observation in slot 1 to the new item before storing it, or drops it for null.
        // Whole-item notifications from the new object then mark bit 0x2.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every item-derived mask, so every value group is recomputed
            // except the one-time listener setup guarded by 0x400 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three children so their observers follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        rhombPageBinding.setLifecycleOwner(lifecycleOwner);
        gridPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration slot to its handler. The slot numbers are the first argument of the
     * updateRegistration calls in setItem and executeBindings; slot 4 carries the article-type
     * child. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeaserList((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSmall>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.snacks.TeaserItemSnack) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemGridPreviewItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage>) object, fieldId);
            case 4 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 5 :
                return onChangeItemRhombPreviewItemGet((net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage) object, fieldId);
            case 6 :
                return onChangeItemGridPreviewItemGet((net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage) object, fieldId);
            case 7 :
                return onChangeItemIsFallBackVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemFirstTeaserItem((net.synevio.components.screens.models.TeaserItemSmall) object, fieldId);
            case 9 :
                return onChangeItemRhombPreviewItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object notification (BR._all): it sets its slot's bit
     * and returns true to request a rebind. A notification for a single property id marks nothing
     * and returns false.
     */
    private boolean onChangeItemTeaserList(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSmall> ItemTeaserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.TeaserItemSnack Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGridPreviewItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage> ItemGridPreviewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * No rebind mask in executeBindings contains 0x10, so this bit alone recomputes no value
     * group. The child's own executeBindingsOn call at the end of the pass still runs.
     */
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRhombPreviewItemGet(net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage ItemRhombPreviewItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGridPreviewItemGet(net.synevio.components.screens.models.snacks.TeaserItemSnackGridPage ItemGridPreviewItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFallBackVisible(androidx.databinding.ObservableBoolean ItemIsFallBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirstTeaserItem(net.synevio.components.screens.models.TeaserItemSmall ItemFirstTeaserItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRhombPreviewItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.snacks.TeaserItemSnackRhombPage> ItemRhombPreviewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. Changes that arrive while
        // the views are being updated then set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once and every value below comes from this reference. With a null item the
        // raw values keep their defaults (null, 0 or false), which selects the light palette, a
        // visible card and hidden images.
        TeaserItemSnack item = mItem;
        ObservableArrayList<TeaserItemSmall> itemTeaserList = null;
        Drawable TeaserSnackBackgroundColor = null;
        Drawable fallbackButtonBackground = null;
        int colorTitle = 0;
        int colorDisplayText = 0;
        int colorDivider = 0;
        int colorSubTitle = 0;
        int colorFallBackBtnTitle = 0;
        TeaserItemSnackGridPage itemGridPreviewItemGet = null;
        int itemGridMainVisibility = 0;
        String itemFirstTeaserUrl = null;
        int itemEndMargin = 0;
        int startMargin = 0;
        int itemMainLayoutWidth = 0;
        int componentsEverywhereItemCornerRadius = 0;
        String itemFallbackImageUrl = null;
        Integer itemWidgetId = null;
        String widgetTitle = null;
        String itemSubTitle = null;
        String itemDisplayText = null;
        String fallBackButtonTitle = null;
        float getDimension = 0;
        int itemTeaserListEmpty = 0;
        int itemFallBackLayoutVisible = 0;
        int imageViewSnackVisibility = 0;
        int filterImageViewVisibility = 0;
        int settingsButtonVisibility = 0;
        int componentsEverywhereItemSubTitleVisibility = 0;
        int itemFallBackVisible = 0;
        TeaserItemSmall item2FirstTeaserItem = null;
        TeaserItemSnackRhombPage itemRhombPreviewItemGet = null;
        int itemRhombPreviewItemGetNullGone = 0;

        // 0x7ef covers every bit except 0x10, so value computation is skipped entirely when only
        // the article-type child changed.
        if ((dirtyFlags & 0x7efL) != 0) {
            // Teaser list group, run for a full rebind, a new item or a list change (0x403).
            if ((dirtyFlags & 0x403L) != 0) {
                if (item != null) {
                    // read item.teaserList
                    itemTeaserList = item.getTeaserList();
                }
                // Points slot 0 at the current list so list mutations mark 0x1. A null item or
                // list unregisters the slot.
                updateRegistration(0, itemTeaserList);
            }
            // Dark theme group (0x406). For example, toggling the theme observable sets only 0x4,
            // so just this group and its color and background updates rerun, while texts, images
            // and visibilities stay untouched.
            if ((dirtyFlags & 0x406L) != 0) {
                ObservableBoolean item1DarkTheme = null;
                boolean itemDarkTheme = false;
                if (item != null) {
                    // read item.darkTheme
                    item1DarkTheme = item.getDarkTheme();
                }
                // Slot 2 watches the theme ObservableBoolean. If the item or the observable is
                // missing, the flag stays false and the light palette is used.
                updateRegistration(2, item1DarkTheme);
                if (item1DarkTheme != null) {
                    itemDarkTheme = item1DarkTheme.get();
                }
                if ((dirtyFlags & 0x406L) != 0) {
                    if (itemDarkTheme) {
                            dirtyFlags |= 0x400000L | 0x10000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L | 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x8000000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x20000000000L;
                    }
                }
                // The card background comes from the item itself, computed for the current theme
                // flag.
                if (item != null) {
                    // read item.getBackgroundDrawableColor(getRoot().getContext(), item.darkTheme)
                    TeaserSnackBackgroundColor = item.getBackgroundDrawableColor(getRoot().getContext(), itemDarkTheme);
                }
                // Each color is resolved against the view it is applied to. The dark theme uses
                // the white or night variants and the light theme the primary or dark ones.
                colorTitle = itemDarkTheme ? getColorFromResource(this.textViewTitle, R.color.color_fill_permanent_white)
                        : getColorFromResource(this.textViewTitle, R.color.primary);
                colorDisplayText = getColorFromResource(this.displayTextView,
                        itemDarkTheme ? R.color.headline_nightmode : R.color.snack_sub_title_black);
                colorDivider = itemDarkTheme ? getColorFromResource(this.divider, R.color.color_fill_permanent_white)
                        : getColorFromResource(this.divider, R.color.primary);
                colorSubTitle = getColorFromResource(this.textViewSubTitle,
                        itemDarkTheme ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                colorFallBackBtnTitle = itemDarkTheme ? getColorFromResource(this.fallbackButton, R.color.body_nightmode)
                        : getColorFromResource(this.fallbackButton, R.color.s06);
                // The border drawable is inverted: the light border goes with the dark theme and
                // the dark border with the light one.
                fallbackButtonBackground = AppCompatResources.getDrawable(this.fallbackButton.getContext(),
                        itemDarkTheme ? R.drawable.box_border_selector_light : R.drawable.box_border_selector_dark);
            }
            // Grid page group (0x44a). Two registrations are needed: slot 3 watches the
            // ObservableField, so a replaced page marks 0x8, and slot 6 watches the page currently
            // held, so changes inside it mark 0x40.
            if ((dirtyFlags & 0x44aL) != 0) {
                ObservableField<TeaserItemSnackGridPage> itemGridPreviewItem = null;
                if (item != null) {
                    // read item.gridPreviewItem
                    itemGridPreviewItem = item.getGridPreviewItem();
                }
                updateRegistration(3, itemGridPreviewItem);
                if (itemGridPreviewItem != null) {
                    // read itemGridPreviewItem.get()
                    itemGridPreviewItemGet = itemGridPreviewItem.get();
                }
                updateRegistration(6, itemGridPreviewItemGet);
                boolean itemGridPreviewItemGetNull = itemGridPreviewItemGet == null;
                if ((dirtyFlags & 0x44aL) != 0) {
                    if(itemGridPreviewItemGetNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // No page hides the embedded grid root with GONE, and any page makes it VISIBLE.
                itemGridMainVisibility = itemGridPreviewItemGetNull ? View.GONE : View.VISIBLE;
            }
            // Static content group (0x402). Only a full rebind or a new item recomputes it,
            // because none of the reads below is registered for observation.
            if ((dirtyFlags & 0x402L) != 0) {
                boolean itemItemsEmpty = false;
                boolean itemFallBackTextVisible = false;
                Widget item4Widget = null;
                if (item != null) {
                    // read item.areItemsEmpty()
                    itemItemsEmpty = item.areItemsEmpty();
                    // read item.isFallBackButtonVisible()
                    itemFallBackTextVisible = item.isFallBackButtonVisible();
                    // read item.firstTeaserUrl
                    itemFirstTeaserUrl = item.getFirstTeaserUrl();
                    // read item.getEndMargin(getRoot().getContext())
                    itemEndMargin = item.getEndMargin(getRoot().getContext());
                    // read item.layoutWidth
                    itemMainLayoutWidth = item.getLayoutWidth();
                    // read item.widget
                    item4Widget = item.getWidget();
                    // read item.cornerRadius
                    componentsEverywhereItemCornerRadius = item.getCornerRadius();
                    // read item.fallbackImageUrl
                    itemFallbackImageUrl = item.getFallbackImageUrl();
                    // read item.getStartMargin(getRoot().getContext())
                    startMargin = item.getStartMargin(getRoot().getContext());
                }
                if(itemItemsEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                if(itemFallBackTextVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // An empty item list hides the whole card. The fallback button follows
                // isFallBackButtonVisible, independent of the fallBackLayout visibility computed
                // in the 0x482 group.
                itemTeaserListEmpty = itemItemsEmpty ? View.GONE : View.VISIBLE;
                itemFallBackLayoutVisible = itemFallBackTextVisible ? View.VISIBLE : View.GONE;

                // TextUtils.isEmpty treats null and "" alike. For example, a firstTeaserUrl of ""
                // or null hides the snack image, and any other string shows it.
                boolean itemFirstTeaserUrlEmpty = TextUtils.isEmpty(itemFirstTeaserUrl);
                boolean componentsEverywhereItemCornerRadiusZero = componentsEverywhereItemCornerRadius == 0;
                boolean itemFallbackImageUrlEmpty = TextUtils.isEmpty(itemFallbackImageUrl);
                dirtyFlags |= itemFirstTeaserUrlEmpty ? 0x1000000L : 0x800000L;
                dirtyFlags |= componentsEverywhereItemCornerRadiusZero ? 0x100000000L : 0x80000000L;
                dirtyFlags |= itemFallbackImageUrlEmpty ? 0x4000L : 0x2000L;

                FallBack widgetFallback = null;
                String widgetDeeplink = null;
                // Without a widget, the title, subtitle, list id, fallback text and button title
                // all stay null; the subtitle and the settings button then end up GONE.
                if (item4Widget != null) {
                    // read item.widget.id
                    itemWidgetId = item4Widget.getId();
                    // read item.widget.title
                    widgetTitle = item4Widget.getTitle();
                    // read item.widget.fallback
                    widgetFallback = item4Widget.getFallback();
                    // read item.widget.deepLinkUrl
                    widgetDeeplink = item4Widget.getDeepLinkUrl();
                    // read item.widget.subTitle
                    itemSubTitle = item4Widget.getSubTitle();
                }
                imageViewSnackVisibility = itemFirstTeaserUrlEmpty ? View.GONE : View.VISIBLE;
                // without rounded corners the filter image needs no padding
                getDimension = componentsEverywhereItemCornerRadiusZero
                        ? this.filterImageView.getResources().getDimension(R.dimen.space_empty)
                        : this.filterImageView.getResources().getDimension(R.dimen.space_small);
                // The filter image is shown only when a fallback image URL is present.
                filterImageViewVisibility = itemFallbackImageUrlEmpty ? View.GONE : View.VISIBLE;

                // The settings button appears only when the widget has a deep link, and the
                // subtitle only when its text is non-empty.
                boolean widgetDeeplinkEmpty = TextUtils.isEmpty(widgetDeeplink);
                boolean itemSubTitleEmpty = TextUtils.isEmpty(itemSubTitle);
                dirtyFlags |= widgetDeeplinkEmpty ? 0x40000L : 0x20000L;
                dirtyFlags |= itemSubTitleEmpty ? 0x100000L : 0x80000L;

                // The fallback supplies the display text directly and the button title through its
                // button. A missing level leaves the matching text null.
                Button fallBackButton = null;
                if (widgetFallback != null) {
                    fallBackButton = widgetFallback.getButton();
                    itemDisplayText = widgetFallback.getDisplayText();
                }
                settingsButtonVisibility = widgetDeeplinkEmpty ? View.GONE : View.VISIBLE;
                componentsEverywhereItemSubTitleVisibility = itemSubTitleEmpty ? View.GONE : View.VISIBLE;
                if (fallBackButton != null) {
                    fallBackButtonTitle = fallBackButton.getTitle();
                }
            }
            // Fallback layout group (0x482). Slot 7 observes the ObservableBoolean, so toggling it
            // reruns only this group and the fallBackLayout visibility.
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableBoolean itemIsFallBackVisible = null;
                boolean itemIsFallBackVisibleGet = false;
                if (item != null) {
                    // read item.isFallBackVisible()
                    itemIsFallBackVisible = item.isFallBackVisible();
                }
                updateRegistration(7, itemIsFallBackVisible);
                if (itemIsFallBackVisible != null) {
                    itemIsFallBackVisibleGet = itemIsFallBackVisible.get();
                }
                if ((dirtyFlags & 0x482L) != 0) {
                    dirtyFlags |= itemIsFallBackVisibleGet ? 0x10000L : 0x8000L;
                }
                itemFallBackVisible = itemIsFallBackVisibleGet ? View.VISIBLE : View.GONE;
            }
            // First teaser item group (0x502). Slot 8 tracks the current object, which is handed
            // to the article-type child through setItem.
            if((dirtyFlags & 0x502L) != 0) {
                if (item != null) {
                    // read item.firstTeaserItem
                    item2FirstTeaserItem = item.getFirstTeaserItem();
                }
                updateRegistration(8, item2FirstTeaserItem);
            }
            // Rhomb page group (0x622), built like the grid group, with slot 9 for the field and
            // slot 5 for its current value.
            if ((dirtyFlags & 0x622L) != 0) {
                ObservableField<TeaserItemSnackRhombPage> itemRhombPreviewItem = null;
                if (item != null) {
                    // read item.rhombPreviewItem
                    itemRhombPreviewItem = item.getRhombPreviewItem();
                }
                updateRegistration(9, itemRhombPreviewItem);
                if (itemRhombPreviewItem != null) {
                    // read itemRhombPreviewItem.get()
                    itemRhombPreviewItemGet = itemRhombPreviewItem.get();
                }
                updateRegistration(5, itemRhombPreviewItemGet);
                boolean itemRhombPreviewItemGetNull = itemRhombPreviewItemGet == null;
                if ((dirtyFlags & 0x622L) != 0) {
                    if(itemRhombPreviewItemGetNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                itemRhombPreviewItemGetNullGone = itemRhombPreviewItemGetNull ? View.GONE : View.VISIBLE;
            }
        }
        // The view updates below are each guarded by the same mask as the group that computed
        // their values, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x502L) != 0) {
            this.containerArticleType.setItem(item2FirstTeaserItem);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(colorDivider));
            ViewBindingAdapter.setBackground(this.fallbackButton, fallbackButtonBackground);
            this.fallbackButton.setTextColor(colorFallBackBtnTitle);
            this.displayTextView.setTextColor(colorDisplayText);
            ViewBindingAdapter.setBackground(this.teaserSnackItemMainLayout, TeaserSnackBackgroundColor);
            this.textViewSubTitle.setTextColor(colorSubTitle);
            this.textViewTitle.setTextColor(colorTitle);
        }
        // Padding uses the dimension chosen from the corner radius. The rounded-corner loader then
        // gets the raw radius together with the URL.
        if((dirtyFlags & 0x402L) != 0) {
            ViewBindingAdapter.setPadding(this.filterImageView, getDimension);
            this.filterImageView.setVisibility(filterImageViewVisibility);
            ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView, itemFallbackImageUrl, componentsEverywhereItemCornerRadius);
            this.imageViewSnack.setVisibility(imageViewSnackVisibility);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewSnack, itemFirstTeaserUrl, null);
            TextViewBindingAdapter.setText(this.fallbackButton, fallBackButtonTitle);
            this.fallbackButton.setVisibility(itemFallBackLayoutVisible);
            TextViewBindingAdapter.setText(this.displayTextView, itemDisplayText);
            // The widget id, which may be null, is handed to the list through the
            // RecyclerViewBindings helper.
            RecyclerViewBindings.id(this.rvArticleSnacks, itemWidgetId);
            this.settingsButton.setVisibility(settingsButtonVisibility);
            ViewBindings.setMarginStart(this.teaserSnackItemMainLayout, startMargin);
            ViewBindings.setMarginEnd(this.teaserSnackItemMainLayout, itemEndMargin);
            this.teaserSnackItemMainLayout.setVisibility(itemTeaserListEmpty);
            ViewBindings.setWidth(this.teaserSnackItemMainLayout, itemMainLayoutWidth);
            TextViewBindingAdapter.setText(this.textViewSubTitle, itemSubTitle);
            this.textViewSubTitle.setVisibility(componentsEverywhereItemSubTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, widgetTitle);
        }
        // The child root's visibility is set before its item. The child also receives null when no
        // page is present.
        if ((dirtyFlags & 0x622L) != 0) {
            this.rhombPageBinding.getRoot().setVisibility(itemRhombPreviewItemGetNullGone);
            this.rhombPageBinding.setItem(itemRhombPreviewItemGet);
        }
        if ((dirtyFlags & 0x44aL) != 0) {
            this.gridPageBinding.getRoot().setVisibility(itemGridMainVisibility);
            this.gridPageBinding.setItem(itemGridPreviewItemGet);
        }
        // The listeners and the slider redraw trigger are applied only on a full rebind, that is
        // after construction or invalidateAll. setItem does not reattach them, and it needs no
        // such step because the listeners read mItem at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.fallbackButton.setOnClickListener(followListener);
            ViewBindings.triggerRedrawForSlider(this.rvArticleSnacks, true);
            this.settingsButton.setOnClickListener(unfollowListener);
            this.textViewTitle.setOnClickListener(titleListener);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.fallBackLayout.setVisibility(itemFallBackVisible);
        }
        // The list items are bound after the container's margins, width and visibility have been
        // set in the 0x402 block.
        if ((dirtyFlags & 0x403L) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.rvArticleSnacks, itemTeaserList);
        }
        // Each child runs its pending bindings now, inside this pass, so the items just set on it
        // are applied before this method returns.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(rhombPageBinding);
        executeBindingsOn(gridPageBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 for the title, 2 for the
        // settings button and 3 for the fallback button. Each case reads mItem at click time, so a
        // click after setItem goes to the new item. A null item makes the click a no-op, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                TeaserItemSnack item = mItem;
                if (item != null) {
                    item.onTitleClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                TeaserItemSnack item = mItem;
                if (item != null) {
                    item.navigateForUnFollowFilters(getRoot().getContext());
                }
                break;
            }
            case 3: {
                TeaserItemSnack item = mItem;
                if (item != null) {
                    item.navigateForFollowFilters(getRoot().getContext());
                }
                break;
            }
        }
    }
}
