/*
 * Binds one gallery image item to a row with an image view and three text views, and sends clicks
 * on the image back to the item. setItem, or a change on the item reported for all properties,
 * raises bit 0x1 of mDirtyFlags. invalidateAll replaces the flags with bit 0x2. Each raise
 * requests a rebind. executeBindings takes the flags and clears them under the object lock, then
 * writes only what the set bits call for: bit 0x2 attaches the click listener, and either bit
 * re-reads the image URL, the description title, the description and the source text.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGalleryImageBindingImpl extends ItemGalleryImageBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 come from slots 1 to 4 of the array that mapBindings fills.
     * mboundView1 shows the image and takes clicks, mboundView2 the description title, mboundView3
     * the description and mboundView4 the source text.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ItemGalleryImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 5 bound views, slots 0 to 4. There are no included layouts
        // and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGalleryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. Slot 0 is the item, registered in
        // setItem and dispatched through onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll, because the first rebind attaches
        // mCallback136. Its source id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x2 remains. executeBindings tests
                // 0x3, so the listener and all item values are applied on the next pass.
                mDirtyFlags = 0x2L;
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
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.ItemGalleryImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.ItemGalleryImage Item) {
        // Registers the new item as observed field 0, replacing any earlier registration, so that
        // change events on it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone refreshes the item-derived views but does not reattach the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.ItemGalleryImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.ItemGalleryImage Item, int fieldId) {
        // Only a change reported for all properties marks the item dirty. A change to any single
        // named property returns false and causes no rebind.
        if (fieldId == net.synevio.components.BR._all) {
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
            // Copying and clearing under the lock means a setItem that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageDescription = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemImageDescriptionTitle = null;
        Spanned itemSource = null;
        boolean itemImageDescriptionNotNull = false;
        java.lang.String itemImageDescriptionText = null;
        net.synevio.components.network.model.news.Image itemImage = null;
        net.synevio.components.screens.models.ItemGalleryImage item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value stays null, so the image URL, the title and the
                // source are all set to null, and the description becomes empty.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.getSource(context)
                    itemSource = item.getSource(getRoot().getContext());
                }


                if (itemImage != null) {
                    // read item.image.description
                    itemImageDescription = itemImage.getDescription();
                    // read item.image.url
                    itemImageUrl = itemImage.getUrl();
                    // read item.image.descriptionTitle
                    itemImageDescriptionTitle = itemImage.getDescriptionTitle();
                }
            // read item.image.description != null
            itemImageDescriptionNotNull = (itemImageDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing description is shown as empty text
                itemImageDescriptionText = ((itemImageDescriptionNotNull) ? (itemImageDescription) : (""));
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // each full invalidation, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView1, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemImageDescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemImageDescriptionText);
            // itemSource is a Spanned built by the item from the root view's context, so its
            // styling reaches mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSource);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        net.synevio.components.screens.models.ItemGalleryImage item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read when the click happens, so a click after setItem(null) does nothing.
        // sourceId is not checked because this binding has only one callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onImageClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): item.image.description != null ? item.image.description : ""
        flag 3 (0x4L): item.image.description != null ? item.image.description : ""
    flag mapping end*/
}
