/*
 * Binds a TeaserItemInset model to a teaser layout made of an image, a rubric text, a title and
 * two included layouts, a tag line and an action icon. setItem and the change callbacks record
 * work as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the model parts whose bits are set, writes them to the views,
 * and then runs the included bindings. The item, its imageUrl StateFlow and its darkTheme
 * ObservableBoolean are observed in local slots 1, 0 and 3. A click on the container reaches the
 * item's onItemClicked through a callback with id 1.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.R;

/**
 * Implementing the Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemTeaserInsetBindingImpl extends ItemTeaserInsetBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the 6 passed to mapBindings; the tag line and action icon layouts
        // are included under slot 0, and their bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    /**
     * A single listener instance, attached to the container only when flag 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ItemTeaserInsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-slot array; the private
        // constructor then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserInsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Linking the included bindings to this one makes their rebinds run through this binding's
        // pass.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Tags are cleared once the views have been mapped into fields.
        this.imageViewTeaser.setTag(null);
        this.rubricTextView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all other bits, yet every mask in executeBindings (0x2b,
                // 0x23, 0x2a, 0x22) includes 0x20, so every value is recomputed and the click
                // listener is attached.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has unset work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemInset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemInset Item) {
        // Slot 1 now observes this item; replacing the item moves the observation to the new
        // object.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 imageUrl, 1 item, 3 darkTheme; 2 and 4
        // are the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemInset) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id returns false
        // and leaves the flags untouched.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemInset Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorDarkMode = 0;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        java.lang.String itemTitleGetTitle = null;
        boolean textViewImageUrlBooleanIsEmpty = false;
        int imageViewTeaserVisibilityImageViewTeaserVisibilityGone = 0;
        int endSpace = 0;
        net.synevio.components.screens.models.TeaserItemInset item = mItem;
        java.lang.String textViewImageUrl = null;
        int colorNoDarkMode = 0;
        boolean darkThemeItemDarkThemeGet = false;
        StateFlow<java.lang.String> itemImageUrl = null;
        java.lang.String itemArticleTitle = null;
        int startSpace = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        int colorThemeDarkModeColorFillPermanentWhiteColorFillPermanentDark2 = 0;

        // 0x2b combines item (0x2), imageUrl (0x1), darkTheme (0x8) and the invalidate bit (0x20).
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x23 is imageUrl, item or invalidate; e.g. a darkTheme-only change (0x8) gives 0x8 &
            // 0x23 = 0, so the image is not reread.
            if ((dirtyFlags & 0x23L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
            // Slot 0 follows the current item's flow; with a null item it registers null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


            if (itemImageUrl != null) {
                // read item.imageUrl.value
                textViewImageUrl = (java.lang.String) itemImageUrl.getValue();
            }


            // read TextUtils.isEmpty(item.imageUrl.value)
            textViewImageUrlBooleanIsEmpty = TextUtils.isEmpty(textViewImageUrl);
            if((dirtyFlags & 0x23L) != 0) {
                if(textViewImageUrlBooleanIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(item.imageUrl.value) ? View.GONE : View.VISIBLE
            imageViewTeaserVisibilityImageViewTeaserVisibilityGone = ((textViewImageUrlBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme1 = item.getDarkTheme();
                    }
                    // Slot 3 follows the current darkTheme, so toggling it calls
                    // onChangeItemDarkTheme and sets 0x8.
                    updateRegistration(3, itemDarkTheme1);


                    if (itemDarkTheme1 != null) {
                        // read item.darkTheme.get()
                        darkThemeItemDarkThemeGet = itemDarkTheme1.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(darkThemeItemDarkThemeGet) {
                            dirtyFlags |= 0x2a00L;
                    }
                    else {
                            dirtyFlags |= 0x1500L;
                    }
                }


                    // read item.darkTheme.get() ? @color/color_fill_background_2 : @color/color_fill_permanent_white_2
                    colorNoDarkMode = ((darkThemeItemDarkThemeGet) ? (getColorFromResource(teaserContainer, R.color.color_fill_background_2)) : (getColorFromResource(teaserContainer, R.color.color_fill_permanent_white_2)));
                    // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_2
                    colorDarkMode = ((darkThemeItemDarkThemeGet) ? (getColorFromResource(rubricTextView, R.color.color_fill_grey_1)) : (getColorFromResource(rubricTextView, R.color.color_fill_grey_2)));
                    // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                    colorThemeDarkModeColorFillPermanentWhiteColorFillPermanentDark2 = ((darkThemeItemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewTitle, R.color.color_fill_permanent_dark_2)));
            }
            // 0x22 is item or invalidate only, so title, margins and article are not recomputed
            // when just imageUrl or darkTheme changes.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitleGetTitle = item.getTitle();
                        // read item.getEndMargin(getRoot().getContext())
                        endSpace = item.getEndMargin(getRoot().getContext());
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.getStartMargin(getRoot().getContext())
                        startSpace = item.getStartMargin(getRoot().getContext());
                    }


                    // A null article leaves the title text null.
                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // The included bindings receive the item here; their own views are written later by
            // executeBindingsOn.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rubricTextView, itemTitleGetTitle);
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.teaserContainer, startSpace);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.teaserContainer, endSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageViewTeaser.setVisibility(imageViewTeaserVisibilityImageViewTeaserVisibilityGone);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, textViewImageUrl, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rubricTextView.setTextColor(colorDarkMode);
            // The colour int is turned into a drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teaserContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorNoDarkMode));
            this.textViewTitle.setTextColor(colorThemeDarkModeColorFillPermanentWhiteColorFillPermanentDark2);
        }
        // 0x20 is set only by invalidateAll, so the listener is attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback77);
        }
        // Running the included bindings last lets them see the item that was just passed in.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemInset item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // mItem is read once into a local, so a concurrent setItem cannot make it null between the
        // check and the call; a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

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
        flag 4 (0x10L): actionIcon
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.imageUrl.value) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(item.imageUrl.value) ? View.GONE : View.VISIBLE
        flags 8 - 13 (0x100L - 0x2000L): item.darkTheme.get() color branches
    flag mapping end*/
}
