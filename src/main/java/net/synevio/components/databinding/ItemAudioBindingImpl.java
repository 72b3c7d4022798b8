/*
 * Binds one audio list item, a DetailItemAudio, to its views: a themed blurred container, a
 * content image, a play/replay button, a source label, a caption, a tag and a loading spinner.
 * Setting the item or changing one of its observables sets a bit in mDirtyFlags, and
 * executeBindings later reads those bits and refreshes only the views that depend on them. Bits
 * 0x1 to 0x40 belong to the item and its six observables (slots 0 to 6), and 0x80 means a full
 * rebind. Clicking the button calls startAudio on the current item.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.audio.DetailItemAudio;
import net.synevio.components.util.databinding.BlurViewBindings;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Implements the click-listener callback interface so that a press on the play button comes back
 * to this binding as _internalCallbackOnClick.
 */
public class ItemAudioBindingImpl extends ItemAudioBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both are set to null in the static block, so mapBindings gets no included layouts and no
     * extra id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    /**
     * The play/replay button (bindings[2]), which gets both the click callback and the
     * replay-dependent drawable.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    /**
     * The source label (bindings[3]), whose text and theme color are set in executeBindings.
     */
    @NonNull
    private final ProgressBar mboundView6;
    /**
     * The loading spinner (bindings[6]), shown only while item.loading is true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an 8-slot array in which index 0 is the root
        // frame and 7 is the blur view, and the private constructor reads it by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, 0 through 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so they do not stay on the
        // views after binding.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.tagTextView.setTag(null);
        this.textViewTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled in even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings and alone forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means an item or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; for any other id nothing changes and false is returned,
        // and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.DetailItemAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.audio.DetailItemAudio Item) {
        // Moves slot 0's listener to the new item; passing null or a different object drops the
        // listener on the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind is requested, so the pending pass sees the new item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit: 0 item 0x1, 1 darkTheme 0x2, 2
        // isAudioPlaying 0x4, 3 replay 0x8, 4 articleBlocked 0x10, 5 element 0x20, 6 loading 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.audio.DetailItemAudio) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemReplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemArticleBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemElement((androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement>) object, fieldId);
            case 6 :
                return onChangeItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.audio.DetailItemAudio Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty, so a notification for one
        // named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so every theme toggle ends up here and
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(androidx.databinding.ObservableBoolean ItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReplay(androidx.databinding.ObservableBoolean ItemReplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleBlocked(androidx.databinding.ObservableBoolean ItemArticleBlocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemElement(androidx.databinding.ObservableField<net.synevio.components.network.model.news.ContentElement> ItemElement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first it reads values from the item for each group of dirty bits,
        // then it pushes those values to the views under the same masks.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so a setItem on another thread cannot swap the item halfway through
        // the pass.
        DetailItemAudio item = mItem;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int mboundView3TextColor = 0;
        int blurViewOverlayColor = 0;
        int blurRootViewBackgroundColor = 0;
        MediaController itemMediaController = null;
        float itemImageRatio = 0;
        String itemSource = null;
        ObservableBoolean itemReplay = null;
        boolean itemReplayGet = false;
        Drawable itemReplayDrawable = null;
        ObservableField<ContentElement> itemElement = null;
        ContentElement itemElementGet = null;
        String itemElementCaption = null;
        String itemElementTag = null;
        boolean itemElementCaptionNotEmpty = false;
        boolean itemElementTagNotEmpty = false;
        Image itemElementImage = null;
        String itemElementImageUrl = null;
        boolean itemElementBlurred = false;
        ObservableBoolean itemLoading = null;
        boolean itemLoadingGet = false;
        int mboundView6Visibility = 0;
        ObservableBoolean itemIsAudioPlaying = null;
        boolean itemIsAudioPlayingNot = false;
        ObservableBoolean itemArticleBlocked = null;
        boolean itemArticleBlockedGet = false;
        boolean textViewTitleVisible = false;
        boolean tagTextViewVisible = false;
        boolean blurViewVisible = false;
        int blurViewVisibility = 0;

        // 0xff covers all seven slot bits plus the full-rebind bit, so with none of them set the
        // whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 means the item, its darkTheme or a full rebind, which are the only inputs to
            // the three theme colors.
            if ((dirtyFlags & 0x83L) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Registers even when the value is null, which drops any listener left on an
                // earlier darkTheme observable.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }

                // read item.darkTheme.get() ? @color/s01 : @color/s02
                mboundView3TextColor = getColorFromResource(mboundView3, itemDarkThemeGet ? R.color.s01 : R.color.s02);
                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                blurViewOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                // read item.darkTheme.get() ? @color/h09 : @color/h01
                blurRootViewBackgroundColor = getColorFromResource(blurRootView, itemDarkThemeGet ? R.color.h09 : R.color.h01);
            }
            // The media controller, image ratio and source text depend only on the item itself, so
            // a change to one of its observables does not reread them.
            if ((dirtyFlags & 0x81L) != 0) {

                if (item != null) {
                    // read item.getMediaController(context)
                    itemMediaController = item.getMediaController(getRoot().getContext());
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.getSource(context)
                    itemSource = item.getSource(getRoot().getContext());
                }
            }
            // The button drawable depends only on replay, so a true value selects the reload
            // drawable and false the plain one.
            if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // read item.replay
                    itemReplay = item.getReplay();
                }
                updateRegistration(3, itemReplay);

                if (itemReplay != null) {
                    // read item.replay.get()
                    itemReplayGet = itemReplay.get();
                }
                if (itemReplayGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read item.replay.get() ? @drawable/btn_overlay_video_reload : @drawable/btn_overlay_video
                itemReplayDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), itemReplayGet ? R.drawable.btn_overlay_video_reload : R.drawable.btn_overlay_video);
            }
            // 0xb5 joins every group that needs the element: caption and tag (0xa5, which also
            // includes isAudioPlaying), image (0xa1) and blur (0xb1, which also includes
            // articleBlocked).
            if ((dirtyFlags & 0xb5L) != 0) {

                if (item != null) {
                    // read item.element
                    itemElement = item.getElement();
                }
                updateRegistration(5, itemElement);

                if (itemElement != null) {
                    // read item.element.get()
                    itemElementGet = itemElement.get();
                }
                // Runs again when isAudioPlaying changes (0x4), because that is how the 0x800 and
                // 0x200000 bits get set again for the playing-state read below.
                if ((dirtyFlags & 0xa5L) != 0) {

                    if (itemElementGet != null) {
                        // read item.element.get().caption
                        itemElementCaption = itemElementGet.getCaption();
                        // read item.element.get().tag
                        itemElementTag = itemElementGet.getTag();
                    }

                    // TextUtils.isEmpty is true for null, so a missing element or a null caption
                    // or tag counts as empty.
                    itemElementCaptionNotEmpty = !TextUtils.isEmpty(itemElementCaption);
                    itemElementTagNotEmpty = !TextUtils.isEmpty(itemElementTag);
                    // Bit 0x800 for a non-empty caption and 0x200000 for a non-empty tag decide,
                    // further down, whether isAudioPlaying is read at all.
                    if (itemElementCaptionNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if (itemElementTagNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // When the element or its image is null the URL stays null, and that null is still
                // passed to the image loader below.
                if ((dirtyFlags & 0xa1L) != 0) {

                    if (itemElementGet != null) {
                        // read item.element.get().image
                        itemElementImage = itemElementGet.getImage();
                    }
                    if (itemElementImage != null) {
                        // read item.element.get().image.url
                        itemElementImageUrl = itemElementImage.getUrl();
                    }
                }
                if ((dirtyFlags & 0xb1L) != 0) {

                    if (itemElementGet != null) {
                        // read item.element.get().blurred
                        itemElementBlurred = itemElementGet.isBlurred();
                    }
                    // Bit 0x80000 marks a blurred element, and only then is articleBlocked read
                    // further down.
                    if (itemElementBlurred) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.loading
                    itemLoading = item.getLoading();
                }
                updateRegistration(6, itemLoading);

                if (itemLoading != null) {
                    // read item.loading.get()
                    itemLoadingGet = itemLoading.get();
                }
                if (itemLoadingGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // Shown while loading is true and GONE otherwise, so a null loading observable
                // leaves the spinner hidden.
                mboundView6Visibility = itemLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // needed only when caption or tag is not empty
        if ((dirtyFlags & 0x200800L) != 0) {

                if (item != null) {
                    // read item.isAudioPlaying
                    itemIsAudioPlaying = item.isAudioPlaying();
                }
                // A null isAudioPlaying observable counts as not playing, so itemIsAudioPlayingNot
                // becomes true.
                updateRegistration(2, itemIsAudioPlaying);

                // read !item.isAudioPlaying.get()
                itemIsAudioPlayingNot = !(itemIsAudioPlaying != null ? itemIsAudioPlaying.get() : false);
        }
        // needed only when the element is blurred
        if ((dirtyFlags & 0x80000L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
                // Registered only on this path, so a change to articleBlocked reruns the blur
                // branch (mask 0xb1 includes 0x10) only while the element is blurred.
                updateRegistration(4, itemArticleBlocked);

                if (itemArticleBlocked != null) {
                    // read item.articleBlocked.get()
                    itemArticleBlockedGet = itemArticleBlocked.get();
                }
        }
        if ((dirtyFlags & 0xa5L) != 0) {
                // Example: caption "News", empty tag, not playing gives title visible and tag
                // hidden, and once playback starts both are hidden.
                textViewTitleVisible = itemElementCaptionNotEmpty ? itemIsAudioPlayingNot : false;
                tagTextViewVisible = itemElementTagNotEmpty ? itemIsAudioPlayingNot : false;
        }
        if ((dirtyFlags & 0xb1L) != 0) {
                // Visible only if the element is blurred and the article is blocked; for example,
                // blurred true with blocked false gives GONE.
                blurViewVisible = itemElementBlurred ? itemArticleBlockedGet : false;
                if (blurViewVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                blurViewVisibility = blurViewVisible ? View.VISIBLE : View.GONE;
        }

        // Apply phase: each block uses the same mask as its read above, so views are touched only
        // when their inputs were marked dirty.
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindingAdapter.setBackground(this.blurRootView, Converters.convertColorToDrawable(blurRootViewBackgroundColor));
            BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewOverlayColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            this.blurView.setVisibility(blurViewVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.contentImage.setRatio(itemImageRatio);
            ImageViewBindings.setMediaController(this.contentImage, itemMediaController);
            TextViewBindingAdapter.setText(this.mboundView3, itemSource);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Loads the image from a URL string with null as the third argument, and this runs
            // whenever the item or element changes.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            TextViewBindingAdapter.setText(this.tagTextView, itemElementTag);
            TextViewBindingAdapter.setText(this.textViewTitle, itemElementCaption);
        }
        // The listener is attached only on a full rebind; it reads mItem at click time, so later
        // setItem calls need no new listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemReplayDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The spinner's visibility is pushed only under mask 0xc1, so a change to any other
            // observable leaves it as it was.
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            this.tagTextView.setVisibility(BindingConversions.convertBooleanToVisibility(tagTextViewVisible));
            this.textViewTitle.setVisibility(BindingConversions.convertBooleanToVisibility(textViewTitleVisible));
        }
    }
    /**
     * Gets clicks from mCallback1, whose source id is 1, and acts on whichever item is bound at
     * the time of the click; sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.audio.DetailItemAudio item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // With no item bound the click does nothing.
            item.startAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
