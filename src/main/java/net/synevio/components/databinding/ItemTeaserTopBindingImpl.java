/*
 * Binds a TeaserItemTop to the top teaser views and keeps them in step with the item's observable
 * parts. A call to setItem, or a change in one of the item's StateFlows, its ObservableBoolean or
 * its ObservableArrayList, sets a bit in mDirtyFlags. executeBindings then snapshots and clears
 * those bits and recomputes only the values whose masks intersect them. It writes those values to
 * the views, hands the item to the four included part bindings and runs their bindings. Clicks on
 * the container go through mCallback1 to _internalCallbackOnClick, which forwards them to the
 * current item; mDirtyFlags is read and changed under synchronized(this).
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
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

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.TeaserItemTop;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Implements the click-callback listener interface so that mCallback1 can route clicks back to
 * this instance by source id.
 */
public class ItemTeaserTopBindingImpl extends ItemTeaserTopBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the array that mapBindings fills: indices 0 to 4 are tagged
        // views, 5 to 8 the included layouts, and 9 and 10 the guidelines.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included layouts hang off the root at index 0, and each name, array index and layout
        // id is matched by position, so part_article_type lands at index 5 and part_action_icon at
        // index 8.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {5, 6, 7, 8},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controls,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // The guidelines carry only ids, so mapBindings finds them by id and stores them at
        // indices 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.guidelineStart, 9);
        sViewsWithIds.put(net.synevio.components.R.id.guidelineEnd, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root with sIncludes and sViewsWithIds to build the 11-entry array whose
     * entries the private constructor casts.
     */
    public ItemTeaserTopBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8, which matches the cases in
        // onFieldChange; the casts map array indices to fields, for example index 10 to
        // guidelineEnd and index 9 to guidelineStart.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[5]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Marks each included binding as contained by this one, so a rebind request from an
        // included binding is forwarded to this binding instead of being scheduled on its own.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clears the layout tags that were used to locate these views; setRootTag then stores this
        // binding on the root so that a later bind or DataBindingUtil lookup finds it.
        this.imageViewTeaser.setTag(null);
        this.recyclerView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view; this replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every mask that executeBindings checks, so this single bit
                // forces a full recompute; it is also the only bit that applies the item
                // decoration and the click listener.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so their own values refresh when
        // executeBindingsOn runs them.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's dirty bits remains set or if any of the
            // four included bindings has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTop Item) {
        // Moves observation slot 1 from the previous item to this one, so only the current item's
        // changes reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every item-derived mask, so a new item refreshes all
            // item-dependent views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules the update of the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the imageUrl flow, 1 the item, 3 darkTheme,
        // 5 childItems and 6 showTeaserText, while 2, 4, 7 and 8 are the included bindings; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemTop) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 5 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
            case 6 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 8 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Each onChange handler marks its bit only for whole-object notifications (BR._all) and
        // returns true so that a rebind follows; a change reported under any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTop Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The bits of the included bindings (0x4, 0x10, 0x80, 0x100) sit outside every
                // view mask, so they change no view here; they only lead to a pass whose
                // executeBindingsOn calls run the children.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to the four included bindings; the data binding library observes
        // the StateFlow slots, 0 and 6, through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost; derived bits from 0x400
        // upward are added only to the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemTop item = mItem;
        float itemImageRatio = 0.0F;
        String itemImageUrl;
        int imageVisibility;
        boolean darkTheme;
        int backgroundColor;
        int introTextColor;
        SpannableStringBuilder itemIntro;
        boolean hasIntroduction;
        String itemArticleTitle;
        ObservableArrayList<FeedItemBase> itemChildItems;
        int childItemsVisibility;

        // 0x26b combines the item, image URL, dark theme, child items and teaser-text bits with
        // the full-refresh bit; when only the included bindings changed, every item read is
        // skipped.
        if ((dirtyFlags & 0x26bL) != 0) {
            // The image depends on the item (0x2), its URL flow (0x1) or a full refresh.
            if ((dirtyFlags & 0x203L) != 0) {
                StateFlow<String> itemImageUrlFlow = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrlFlow = item.getImageUrl();
                }
                // Slot 0 is re-registered on every such pass, so a new item's flow replaces the
                // one from the previous item.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrlFlow);

                if (itemImageUrlFlow != null) {
                    // read item.imageUrl.value
                    itemImageUrl = itemImageUrlFlow.getValue();
                }
                else {
                    itemImageUrl = null;
                }
                // Null and "" both count as empty; for example, a missing flow yields null, and
                // the image is set to GONE.
                boolean imageUrlEmpty = TextUtils.isEmpty(itemImageUrl);
                if((dirtyFlags & 0x203L) != 0) {
                    if(imageUrlEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                imageVisibility = 0;
                itemImageUrl = null;
            }

            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Slot 3 watches the darkTheme ObservableBoolean; with a null item the theme
                // defaults to false.
                updateRegistration(3, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    darkTheme = itemDarkTheme.get();
                }
                else {
                    darkTheme = false;
                }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(darkTheme) {
                            // Dark theme adds 0x2000 and 0x80000, light theme adds 0x1000 and
                            // 0x40000; of these, 0x1000 later decides whether the item's own title
                            // color is fetched.
                            dirtyFlags |= 0x82000L;
                    }
                    else {
                            dirtyFlags |= 0x41000L;
                    }
                }
                // The background color comes from the item for the current theme; without an item
                // it is 0, which convertColorToDrawable turns into a transparent ColorDrawable.
                backgroundColor = item != null ? item.getBackgroundColor(getRoot().getContext(), darkTheme) : 0;
                // The intro text uses color_fill_primary in dark theme and
                // color_fill_permanent_dark_2 otherwise.
                introTextColor = getColorFromResource(textViewIntro,
                        darkTheme ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
            }
            else {
                darkTheme = false;
                backgroundColor = 0;
                introTextColor = 0;
            }

            // The ratio stays 0.0F when there is no item, and setRatio still applies that 0.
            if ((dirtyFlags & 0x202L) != 0 && item != null) {
                // read item.imageRatio
                itemImageRatio = item.getImageRatio();
            }

            // 0x24a also covers the teaser-text bit, because the visibility of the intro needs the
            // article as well as its text.
            if ((dirtyFlags & 0x24aL) != 0) {
                ABaseArticle itemArticle = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                // The intro is rebuilt only on a theme, item or full-refresh bit, because
                // getIntroWithAuthor takes the theme; when only the teaser text changed it stays
                // null, and the step that sets the intro text is skipped because it needs the same
                // mask.
                itemIntro = (dirtyFlags & 0x20aL) != 0
                        ? TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, darkTheme) : null;
                if ((dirtyFlags & 0x242L) != 0) {
                    // A missing article and an empty introduction both give false; true adds
                    // 0x200000, which gates the read of showTeaserText below.
                    hasIntroduction = !TextUtils.isEmpty(itemArticle != null ? itemArticle.getIntroduction() : null);
                    if(hasIntroduction) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                else {
                    hasIntroduction = false;
                }
                // The title is read only on an item or full-refresh bit; when only the theme
                // changed it stays null, and the step that sets the title is skipped as well.
                itemArticleTitle = (dirtyFlags & 0x202L) != 0 && itemArticle != null ? itemArticle.getTitle() : null;
            }
            else {
                itemIntro = null;
                itemArticleTitle = null;
                hasIntroduction = false;
            }

            if ((dirtyFlags & 0x222L) != 0) {
                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
                else {
                    itemChildItems = null;
                }
                // Slot 5 observes the list itself, so list changes reach onChangeItemChildItems
                // and set 0x20.
                updateRegistration(5, itemChildItems);

                // A null or empty list hides the RecyclerView; for example, size 0 gives GONE and
                // size 3 gives VISIBLE.
                boolean hasChildItems = itemChildItems != null && itemChildItems.size() > 0;
                if((dirtyFlags & 0x222L) != 0) {
                    if(hasChildItems) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                childItemsVisibility = hasChildItems ? View.VISIBLE : View.GONE;
            }
            else {
                itemChildItems = null;
                childItemsVisibility = 0;
            }
        }
        else {
            // No item-related bit is set, so these defaults are never written: every view-writing
            // mask below lies within 0x26b.
            itemImageUrl = null;
            itemIntro = null;
            itemArticleTitle = null;
            itemChildItems = null;
            itemImageRatio = 0.0F;
            imageVisibility = 0;
            darkTheme = false;
            backgroundColor = 0;
            introTextColor = 0;
            childItemsVisibility = 0;
            hasIntroduction = false;
        }

        // the teaser text flag is only read when the article has an introduction
        boolean showTeaserText;
        // 0x200000 was set above only for a non-empty introduction; for example, the introduction
        // "Lead" leads to a read of the flow, while "" keeps the value false and leaves slot 6
        // untouched in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            StateFlow<Boolean> itemShowTeaserText = null;
            if (item != null) {
                // read item.showTeaserText
                itemShowTeaserText = item.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemShowTeaserText);
            // safeUnbox turns a null flow value into false.
            showTeaserText = ViewDataBinding.safeUnbox(itemShowTeaserText != null ? itemShowTeaserText.getValue() : null);
        }
        else {
            showTeaserText = false;
        }

        // In light theme 0x1000 is set, so the item's own title color is used; in dark theme the
        // color starts at 0 and is replaced by color_fill_primary below.
        int titleTextColor = (dirtyFlags & 0x1000L) != 0 && item != null ? item.getTitleTextColor(getRoot().getContext()) : 0;
        if ((dirtyFlags & 0x20aL) != 0) {
            if (darkTheme) {
                titleTextColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
            }
        }
        else {
            titleTextColor = 0;
        }

        int introVisibility;
        if ((dirtyFlags & 0x242L) != 0) {
            // The intro shows only when the article has an introduction and the teaser-text flag
            // is true; for example, a present introduction with the flag false gives GONE.
            boolean showIntro = hasIntroduction && showTeaserText;
            if((dirtyFlags & 0x242L) != 0) {
                if(showIntro) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            introVisibility = showIntro ? View.VISIBLE : View.GONE;
        }
        else {
            introVisibility = 0;
        }

        // Hands the item to each included binding; their executeBindingsOn calls at the end apply
        // it in this same pass, and the audio controls receive it both as the audio item and as
        // the item.
        if ((dirtyFlags & 0x202L) != 0) {
            this.actionIcon.setItem(item);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setRatio(itemImageRatio);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.imageViewTeaser.setVisibility(imageVisibility);
            // When the URL is empty, the image is hidden and setImageUrl still receives that null
            // or empty URL.
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.recyclerView.setVisibility(childItemsVisibility);
            // itemChildItems is null when no item is bound, and setItems receives it as it is.
            RecyclerViewBindings.setItems(this.recyclerView, itemChildItems);
        }
        // Only the full-refresh bit reaches this step, so the decoration class name and the click
        // listener are applied on invalidateAll, including the call in the constructor, and not on
        // every change of item.
        if ((dirtyFlags & 0x200L) != 0) {
            net.synevio.components.util.databinding.RecyclerViewBindings.setItemDecoration(this.recyclerView, "net.synevio.components.util.views.FeedItemDecoration");
            this.teaserContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // All theme-dependent values are written together, because each of them was computed
            // under the same 0x20a mask.
            ViewBindingAdapter.setBackground(this.teaserContainer, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.textViewIntro, itemIntro);
            this.textViewIntro.setTextColor(introTextColor);
            this.textViewTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.textViewIntro.setVisibility(introVisibility);
        }
        // The included bindings run after this binding has given them the item, so they see the
        // new value in the same pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemNotNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemTop item = mItem;


        // mItem is read at click time, so a click while no item is bound does nothing.
        itemNotNull = (item) != (null);
        if (itemNotNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): containerTag
        flag 3 (0x8L): item.darkTheme
        flag 4 (0x10L): containerArticleType
        flag 5 (0x20L): item.childItems
        flag 6 (0x40L): item.showTeaserText
        flag 7 (0x80L): actionIcon
        flag 8 (0x100L): containerAudioControls
        flag 9 (0x200L): null
        flag 10 (0x400L): item.imageUrl.value not empty
        flag 11 (0x800L): item.imageUrl.value empty
        flag 12 (0x1000L): item.darkTheme false, item.getTitleTextColor(rootContext)
        flag 13 (0x2000L): item.darkTheme true
        flag 14 (0x4000L): intro hidden
        flag 15 (0x8000L): intro visible
        flag 16 (0x10000L): item.childItems empty
        flag 17 (0x20000L): item.childItems not empty
        flag 18 (0x40000L): item.darkTheme false
        flag 19 (0x80000L): item.darkTheme true
        flag 20 (0x100000L): item.article.introduction empty
        flag 21 (0x200000L): item.article.introduction not empty, item.showTeaserText
    */
}
