/*
 * Binds a DetailItemVideo model to a layout whose FrameLayout root holds a BlurView, a
 * LinearLayout with a source caption, and an included native video part. The item, its observable
 * dark-theme flag, its observable native video holder and the included binding each report changes
 * by ORing a bit into mDirtyFlags. The bits are 0x1 item, 0x2 dark theme, 0x4 the held native
 * video, 0x8 its holder, 0x10 the included binding and 0x20 full invalidation. executeBindings
 * takes and clears those bits, recomputes only the values whose inputs are dirty, and pushes them
 * to the views and into the included binding.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailVideoBindingImpl extends ItemDetailVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. Slot 1, the LinearLayout, includes the part_native_video
        // layout, and its binding lands in slot 4, which the constructor passes on as
        // videoContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"part_native_video"},
            new int[] {4},
            new int[] {R.layout.part_native_video});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Caption view in slot 2. It shows the video source formatted into the article_video_source
     * string.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    
    public ItemDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a five-slot array, guided by the include
        // table. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observable slots, matching ids 0 to 4 in onFieldChange. Slots
        // 0, 3 and 4 of the array become blurRootView, blurView and videoContainer.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (net.synevio.components.databinding.PartNativeVideoBinding) bindings[4]
            );
        // Each bound view's tag is cleared once it has been mapped. setRootTag below then tags the
        // root, so the binding can be found from it.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // include is routed through here.
        setContainedBinding(this.videoContainer);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings (0x2f, 0x23, 0x21 and
                // 0x2d), so each value is recomputed. The assignment replaces any pending bits
                // instead of ORing into them.
                mDirtyFlags = 0x20L;
        }
        // The included binding's own views are not covered by these flags, so it is invalidated
        // separately.
        videoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or the included binding has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false so the caller can tell the variable
        // does not belong to this layout, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;

    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemVideo Item) {
        // Moves the slot 0 listener from any previous item to this one. A null item leaves the
        // slot unregistered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's item property are told first, and then a rebind is scheduled
        // to apply the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        videoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the item, 1 its dark-theme flag,
        // 2 the native video held by the holder, 3 the holder, 4 the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemVideo) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemNativeVideoItemGet((net.synevio.components.screens.models.ItemNativeVideo) object, fieldId);
            case 3 :
                return onChangeItemNativeVideoItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo>) object, fieldId);
            case 4 :
                return onChangeVideoContainer((net.synevio.components.databinding.PartNativeVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers react only to BR._all, a change of the whole object, by setting their bit. They
     * return true so the base class requests a rebind. A change of a single named property returns
     * false and is ignored.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemVideo Item, int fieldId) {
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
    private boolean onChangeItemNativeVideoItemGet(net.synevio.components.screens.models.ItemNativeVideo ItemNativeVideoItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNativeVideoItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo> ItemNativeVideoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoContainer(net.synevio.components.databinding.PartNativeVideoBinding VideoContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits. Such a change is picked up by the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkThemeGet = false;
        int itemArticleVisibility = 0;
        net.synevio.components.screens.models.DetailItemVideo item = mItem;
        int colorBlurOverlayNightMode = 0;
        int viewColor = 0;
        net.synevio.components.screens.models.ItemNativeVideo itemNativeVideoItemGet = null;
        java.lang.String articleText = null;
        java.lang.String articleNativeVideoArticleId = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.Article itemArticle = null;
        androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo> itemNativeVideoItem = null;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        boolean itemArticleBlocked = false;
        boolean itemElementBlurred = false;
        java.lang.String itemElementSource = null;

        // 0x2f covers every input bit except 0x10. A change reported only by the included binding
        // skips these reads and just reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: a dark-theme change alone gives flags 0x2. Since 0x2 & 0x23 is nonzero,
                // both colors are re-read, while the 0x21 article block below is skipped.
                if((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registering slot 1 on the current flag object stops observation of any
                    // replaced flag. A missing item or flag leaves darkThemeGet false, which
                    // selects the light colors.
                    updateRegistration(1, itemDarkTheme);
                    if(itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        darkThemeGet = itemDarkTheme.get();
                    }
                    if(darkThemeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }


                    // read darkTheme.get() ? blur_overlay_color_nightmode : blur_overlay_color
                    colorBlurOverlayNightMode = darkThemeGet ? getColorFromResource(this.blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(this.blurView, R.color.blur_overlay_color);
                    // read darkTheme.get() ? window_background_nightmode : h01
                    viewColor = darkThemeGet ? getColorFromResource(this.blurRootView, R.color.window_background_nightmode) : getColorFromResource(this.blurRootView, R.color.h01);
                }

                // Runs only for a new item or full invalidation. A theme change never re-reads the
                // article, the element or the caption.
                if((dirtyFlags & 0x21L) != 0) {
                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.element
                        itemElement = item.getElement();
                    }
                    if(itemArticle != null) {
                        // read item.article.id
                        articleNativeVideoArticleId = itemArticle.getId();
                    }
                    if(itemElement != null) {
                        // read item.element.source
                        itemElementSource = itemElement.getSource();
                        // read item.element.blurred
                        itemElementBlurred = itemElement.isBlurred();
                    }
                    // Bit 0x200 records a blurred element, so the block after this one reads
                    // articleBlocked only in that case.
                    if(itemElementBlurred) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read @string/article_video_source
                    articleText = mboundView2.getResources().getString(R.string.article_video_source);

                    // read String.format(@string/article_video_source, item.element.source)
                    articleText = java.lang.String.format(articleText, itemElementSource);
                }


            // Both the holder (slot 3) and its current value (slot 2) are registered. Swapping the
            // value and changing something inside it each trigger a rebind.
            if((dirtyFlags & 0x2dL) != 0) {

                    if (item != null) {
                        // read item.nativeVideoItem
                        itemNativeVideoItem = item.getNativeVideoItem();
                    }
                    updateRegistration(3, itemNativeVideoItem);

                    if(itemNativeVideoItem != null) {
                        // read item.nativeVideoItem.get()
                        itemNativeVideoItemGet = itemNativeVideoItem.get();
                    }
                updateRegistration(2, itemNativeVideoItemGet);


            }
        }
        // Reached only when the element was found blurred above.
        if ((dirtyFlags & 0x200L) != 0) {



                if(item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // Uses the same condition as the element reads above, so itemElementBlurred and
        // itemArticleBlocked are current here. A null item or element leaves both false, which
        // gives GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                if(!itemElementBlurred) {
                        itemArticleBlocked = false;
                }
                if(itemArticleBlocked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // the blur overlay shows only for a blurred element of a blocked article
                itemArticleVisibility = itemArticleBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The background color is wrapped as a drawable for blurRootView. The overlay color goes
        // through a project binding helper for blurView.
        if ((dirtyFlags & 0x23L) != 0) {


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewColor));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, colorBlurOverlayNightMode);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.blurView.setVisibility(itemArticleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleText);
            // The article id and the content element become variables of the included binding,
            // which applies them in its own pass.
            this.videoContainer.setArticleId(articleNativeVideoArticleId);
            this.videoContainer.setContentElement(itemElement);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // A null item or an empty holder passes null to the include.
            this.videoContainer.setItem(itemNativeVideoItemGet);
        }
        // Runs the included binding's pending work only after its variables were set above, so it
        // sees this pass's values.
        executeBindingsOn(videoContainer);
    }
}
