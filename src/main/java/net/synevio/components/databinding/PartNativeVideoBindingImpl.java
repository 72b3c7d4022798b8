/*
 * Binds an ItemNativeVideo, an article id and a content element to a frame holding a video view,
 * an overlay image and a progress bar. The item and three of its observables (replay, loading and
 * videoUrl) occupy four watched slots, while articleId and contentElement are plain values that
 * only their setters mark dirty. Each source owns one dirty bit, and executeBindings updates only
 * the views whose mask contains a raised bit. Tapping the overlay image starts the item's video
 * through mCallback111 and _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.R;
import net.synevio.components.screens.models.ItemNativeVideo;

/**
 * Implements the click Listener so the wrapper set on the overlay image can call back into
 * _internalCallbackOnClick.
 */
public class PartNativeVideoBindingImpl extends PartNativeVideoBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views located by id, so all four
        // views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback111;
    /**
     * Bits: 0x1 item, 0x2 replay, 0x4 loading, 0x8 videoUrl, 0x10 articleId, 0x20 contentElement,
     * 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PartNativeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartNativeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the item, 1 for replay, 2 for loading and 3 for videoUrl.
        // Array slot 1 is the video view handed to the base class; slots 0, 2 and 3 are kept in
        // this class.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.AdVideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.videoView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback111 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings (0x41, 0x43, 0x45, 0x49, 0x70
                // and 0x40). An invalidation therefore rebinds all views and attaches the click
                // listener.
                mDirtyFlags = 0x40L;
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
            setItem((ItemNativeVideo) variable);
        }
        else if (net.synevio.components.BR.articleId == variableId) {
            setArticleId((String) variable);
        }
        else if (net.synevio.components.BR.contentElement == variableId) {
            setContentElement((net.synevio.components.network.model.news.ContentElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemNativeVideo Item) {
        // Moves slot 0 to the new item. The replay, loading and videoUrl slots follow on the next
        // pass, because bit 0x1 is in each of their masks.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }
    public void setArticleId(@Nullable String ArticleId) {
        // articleId is never registered as an observable, so only this setter marks bit 0x10.
        this.mArticleId = ArticleId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(net.synevio.components.BR.articleId);
        super.requestRebind();
    }
    public void setContentElement(@Nullable net.synevio.components.network.model.news.ContentElement ContentElement) {
        // contentElement is stored without updateRegistration, so changes inside it are not
        // watched; only calling this setter marks bit 0x20.
        this.mContentElement = ContentElement;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(net.synevio.components.BR.contentElement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each cast depends on
        // the slot only ever holding that one type.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemNativeVideo) object, fieldId);
            case 1 :
                return onChangeItemReplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemVideoUrl((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemNativeVideo Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean ItemLoading, int fieldId) {
        // Only whole-object changes count. For example, ObservableBoolean.set on loading raises
        // 0x4, and executeBindings then updates only the progress bar, since 0x4 is in mask 0x45
        // but not in 0x41, 0x43, 0x49 or 0x70.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReplay(androidx.databinding.ObservableBoolean ItemReplay, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideoUrl(ObservableString ItemVideoUrl, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are read and cleared in one locked step, so changes made during the pass
            // set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.ItemNativeVideo item = mItem;
        java.lang.String articleId = mArticleId;
        net.synevio.components.network.model.news.ContentElement contentElement = mContentElement;

        android.media.MediaPlayer.OnCompletionListener itemOnCompletionListener = null;
        androidx.databinding.ObservableBoolean itemReplay = null;
        android.media.MediaPlayer.OnErrorListener itemOnErrorListener = null;
        boolean modelLoading = false;
        android.graphics.drawable.Drawable viewOverlayReloadViewOverlayVideo = null;
        androidx.databinding.ObservableBoolean itemLoading = null;
        java.lang.String itemVideoUrlGet = null;
        boolean modelReplay = false;
        int modelLoadingViewsVisibleViewsGone = 0;
        android.media.MediaPlayer.OnPreparedListener itemOnPreparedListener = null;
        boolean stringIsEmpty = false;
        int videoViewViewsGoneViewsVisible = 0;
        ObservableString itemVideoUrl = null;

        // The three MediaPlayer listeners are read only when the item is replaced or everything is
        // invalidated. A change in one of the observables leaves them in place.
        if ((dirtyFlags & 0x41L) != 0) {

                if (item != null) {
                    // read item.onCompletionListener
                    itemOnCompletionListener = item.getOnCompletionListener();
                    // read item.onErrorListener
                    itemOnErrorListener = item.getOnErrorListener();
                    // read item.onPreparedListener
                    itemOnPreparedListener = item.getOnPreparedListener();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

                if (item != null) {
                    // read item.replay
                    itemReplay = item.getReplay();
                }
                // Slot 1 is re-registered on every pass, so a replaced replay observable is
                // followed. With a null item the slot is cleared and modelReplay stays false.
                updateRegistration(1, itemReplay);

                if (itemReplay != null) {
                    // read item.replay.get()
                    modelReplay = itemReplay.get();
                }
            if((dirtyFlags & 0x43L) != 0) {
                if(modelReplay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read item.replay.get() ? @drawable/btn_overlay_video_reload : @drawable/btn_overlay_video
                viewOverlayReloadViewOverlayVideo = AppCompatResources.getDrawable(mboundView2.getContext(), ((modelReplay) ? (R.drawable.btn_overlay_video_reload) : (R.drawable.btn_overlay_video)));
        }
        // Loading affects only the progress bar's visibility.
        if ((dirtyFlags & 0x45L) != 0) {

                if (item != null) {
                    // read item.loading
                    itemLoading = item.getLoading();
                }
                // Slot 2 is re-registered the same way; with a null item or a null loading
                // observable, modelLoading stays false.
                updateRegistration(2, itemLoading);

                if (itemLoading != null) {
                    // read item.loading.get()
                    modelLoading = itemLoading.get();
                }
            if((dirtyFlags & 0x45L) != 0) {
                if(modelLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read item.loading.get() ? View.VISIBLE : View.GONE
                modelLoadingViewsVisibleViewsGone = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (item != null) {
                    // read item.videoUrl
                    itemVideoUrl = item.getVideoUrl();
                }
                // Slot 3 is re-registered each pass; a null videoUrl observable leaves
                // itemVideoUrlGet null.
                updateRegistration(3, itemVideoUrl);

                if (itemVideoUrl != null) {
                    // read item.videoUrl.get()
                    itemVideoUrlGet = itemVideoUrl.get();
                }

                // read TextUtils.isEmpty(item.videoUrl.get())
                stringIsEmpty = android.text.TextUtils.isEmpty(itemVideoUrlGet);
            // A null URL and an empty URL both count as empty. Either one hides the video view
            // (GONE), while a non-empty URL makes it VISIBLE.
            if((dirtyFlags & 0x49L) != 0) {
                if(stringIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(item.videoUrl.get()) ? View.GONE : View.VISIBLE
                videoViewViewsGoneViewsVisible = ((stringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The click listener is attached only on a full invalidation, because it reads mItem
        // itself when tapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // replay true shows btn_overlay_video_reload; replay false, or no item, shows
            // btn_overlay_video.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewOverlayReloadViewOverlayVideo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The progress bar is shown only while loading is true; a null item or a null loading
            // observable hides it.
            this.mboundView3.setVisibility(modelLoadingViewsVisibleViewsGone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.videoView.setVisibility(videoViewViewsGoneViewsVisible);
            // loadUrl receives the URL even when it is null or empty and the view has just been
            // hidden.
            de.renvivex.mvplib.bindings.VideoViewBindings.loadUrl(this.videoView, itemVideoUrlGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // These three listener setters run together under mask 0x41, passing null listeners
            // when there is no item.
            net.synevio.components.util.databinding.VideoViewBindings.setOnCompletionListener(this.videoView, itemOnCompletionListener);
            net.synevio.components.util.databinding.VideoViewBindings.setOnErrorListener(this.videoView, itemOnErrorListener);
            net.synevio.components.util.databinding.VideoViewBindings.setOnPreparedListener(this.videoView, itemOnPreparedListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Mask 0x70 covers both plain variables and invalidation, so changing either articleId
            // or contentElement passes both current values together.
            net.synevio.components.util.databinding.VideoViewBindings.setContentElement(this.videoView, contentElement, articleId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.ItemNativeVideo item = mItem;

        // mItem is read at tap time, so the tap starts the current item's video; with no item set
        // the tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.startVideo();
        }
    }
}
