/*
 * Binds a TeaserItemFullscreen to a fullscreen teaser layout and to four included part bindings
 * that receive the same item. setItem sets bit 0x2, a StateFlow image URL emission sets bit 0x1,
 * and invalidateAll sets 0x4 and cascades to the includes. executeBindings snapshots and clears
 * the bits under the instance lock, re-reads the item and re-registers the URL flow in observed
 * slot 0. It then writes the title and image and flushes each included binding. The lifecycle
 * owner is forwarded to the includes, and hasPendingBindings also consults them.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits: 0x1 itemImageUrl, 0x2 item, 0x4 invalidateAll.
 */
public class ItemTeaserFullscreenBindingImpl extends ItemTeaserFullscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the four included layouts under the root at index 0 take slots 6 to 9.
        // With no id map, the remaining views are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.part_article_type, R.layout.part_audio_controls, R.layout.part_tag_line, R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTeaserFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTeaserFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the image URL
        // StateFlow. Slots 1 to 5 hold the image, overlay view, space, title and author views.
        super(bindingComponent, root, 1
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[9]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[6]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[8]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Registers each include as a child of this binding so that their rebind requests go
        // through it.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        this.imageViewTeaser.setTag(null);
        this.space.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewTransparent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Includes are invalidated too, so a full refresh also redraws their views.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, because executeBindings flushes them as part of this
        // binding.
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemFullscreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemFullscreen Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // StateFlow collection is tied to a lifecycle owner, so the includes need the same owner
        // for any flows they observe.
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the image URL flow; no other slot is observed, so every other id reports
            // no change.
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object notification marks the URL dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemFullscreen item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        java.lang.String itemImageUrlValue = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        java.lang.String itemArticleTitle = null;
        // 0x7 covers the URL, item and invalidate bits, so any of them triggers a re-read of the
        // URL. A null item passes null, which drops the registration in slot 0 and leaves the URL
        // value null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
            // Re-registering here makes slot 0 follow the flow of the current item, so a replaced
            // item stops feeding in the old flow's URL.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);
            if (itemImageUrl != null) {
                itemImageUrlValue = itemImageUrl.getValue();
            }
            // 0x6 means a new item or a full invalidate; a URL-only emission with flags 0x1 skips
            // this block because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The audio controls include takes the item through two variables, setAudioItem and
            // setItem.
            this.actionIcon.setItem(item);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            // A null item or article leaves itemArticleTitle null, and that null is passed on to
            // the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With flags 0x1, 0x1 & 0x7 is nonzero, so an emitted URL reaches the image even
            // though the includes and title are skipped.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
        }
        // Children run only after they have been given the new item, so they render it in the same
        // pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemImageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
