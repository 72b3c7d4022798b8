/*
 * Turns a DetailItemHeader model into the article header views: title, tag, intro, author, publish
 * time, header image, caption, embedded HTML, YouTube player, native video and several included
 * sub-layouts. Each observable the model exposes is registered under a local id from 0 to 15. A
 * change reported on one of them sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits, recomputes only the expressions whose inputs changed,
 * writes the results to the views and finally runs the pending bindings of each included layout.
 * Clicks on four views come back through _internalCallbackOnClick by numeric id and are passed on
 * to whatever item is set at that moment.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.network.model.news.ContentType;
import net.synevio.components.network.model.news.Header;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.network.model.news.Teaser;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.screens.models.ItemNativeVideo;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;

/**
 * Implements the click listener interface so the four OnClickListener objects built in the
 * constructor can route clicks back here, each tagged with its own id from 1 to 4.
 */
public class ItemHeaderBindingImpl extends ItemHeaderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included under which parent slot; the binding array has
     * 24 slots, numbered 0 to 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count that mapBindings is given in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root RelativeLayout, includes the external content hint, whose binding is
        // stored at slot 22.
        sIncludes.setIncludes(0, 
            new String[] {"item_external_content_hint"},
            new int[] {22},
            new int[] {net.synevio.components.R.layout.item_external_content_hint});
        // The FrameLayout at slot 8 includes the audio controls, native video and type icon
        // layouts, whose bindings land at slots 17, 18 and 21.
        sIncludes.setIncludes(8, 
            new String[] {"part_audio_controlls_header_detail", "part_native_video", "part_teaser_type_icon"},
            new int[] {17, 18, 21},
            new int[] {net.synevio.components.R.layout.part_audio_controlls_header_detail, net.synevio.components.R.layout.part_native_video, net.synevio.components.R.layout.part_teaser_type_icon});
        // The FrameLayout at slot 12 includes the play overlay at slot 19 and the placeholder at
        // slot 20.
        sIncludes.setIncludes(12, 
            new String[] {"part_teaser_type_play", "item_placeholder"},
            new int[] {19, 20},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play, net.synevio.components.R.layout.item_placeholder});
        // Lists views that are reached by id rather than by a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // tagTextView has an id but no expression of its own, so it is found by id and placed in
        // slot 23, later passed to the superclass as a named view.
        sViewsWithIds.put(net.synevio.components.R.id.tagTextView, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Badge image; its visibility needs both the item's icon flag and the article's own flag to be
     * true.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Header image; its ratio, url and visibility come from the item, and a click on it opens the
     * header image through mCallback1.
     */
    @Nullable
    private final net.synevio.components.util.views.RatioImageView mboundView10;
    /**
     * Container for the play overlay and the placeholder includes; it takes no values of its own.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Play overlay include; its visibility follows showVideoOverlay, and its click hands the
     * YouTube player to the item.
     */
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView121;
    /**
     * Placeholder include; it is visible when the item asks for the external content placeholder.
     */
    @Nullable
    private final net.synevio.components.databinding.ItemPlaceholderBinding mboundView122;
    /**
     * Second image view that loads the same url as mboundView10 but follows the video overlay
     * visibility instead of the header image rule.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Tag text view; its text is the article tag and its colour follows the dark theme.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    /**
     * Native video include; it receives the article id, the content element and the native video
     * object.
     */
    @Nullable
    private final net.synevio.components.databinding.PartNativeVideoBinding mboundView8;
    /**
     * Gallery type icon include; it is hidden unless the content type is GALLERY, and a click on
     * it opens the header image.
     */
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypeIconBinding mboundView81;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The four listeners carry ids 1 to 4, and _internalCallbackOnClick decides what each id does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once, using sIncludes and sViewsWithIds, and returns the
     * 24-slot array that the private constructor reads.
     */
    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 tells the base class how many observable local ids (0 to 15) this binding may
        // register; the remaining arguments hand the named views to ItemHeaderBinding.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (net.synevio.components.util.views.CustomTextView) bindings[15]
            , (net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding) bindings[17]
            , (net.synevio.components.databinding.ItemExternalContentHintBinding) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[16]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.RatioWebView) bindings[9]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[13]
            );
        // Clearing the tags that mapBindings used to recognise bound views gives the views their
        // tag back for other use.
        this.authorDetailsLayout.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // setContainedBinding attaches each include to this binding, so a rebind the child
        // requests is run through this binding.
        setContainedBinding(this.containerAudioControlls);
        setContainedBinding(this.externalContentHint);
        this.imageView.setTag(null);
        // Views without a field in the superclass are kept here; the slot numbers match those
        // recorded in the static block.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.synevio.components.util.views.RatioImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        // The play overlay and placeholder bindings come from slots 19 and 20, as registered for
        // parent slot 12.
        this.mboundView121 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[19];
        setContainedBinding(this.mboundView121);
        this.mboundView122 = (net.synevio.components.databinding.ItemPlaceholderBinding) bindings[20];
        setContainedBinding(this.mboundView122);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (net.synevio.components.databinding.PartNativeVideoBinding) bindings[18];
        setContainedBinding(this.mboundView8);
        this.mboundView81 = (net.synevio.components.databinding.PartTeaserTypeIconBinding) bindings[21];
        setContainedBinding(this.mboundView81);
        this.teaserTitle.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.timeTextView.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayer.setTag(null);
        // Links this binding to the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 header image, 2 caption
        // arrow, 3 play overlay, 4 gallery icon.
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        // Runs last, so every field above is assigned before the first full pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x10000, which each model mask in
     * executeBindings includes, so the next pass recomputes and writes everything.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same one used wherever bits are set or taken, so a concurrent change
        // cannot be half-applied.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each include is invalidated as well, so its own views are rewritten in the same pass.
        containerAudioControlls.invalidateAll();
        mboundView8.invalidateAll();
        mboundView121.invalidateAll();
        mboundView122.invalidateAll();
        mboundView81.invalidateAll();
        externalContentHint.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any include still does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked outside the lock because each one guards its own bits.
        if (containerAudioControlls.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView122.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other variable id returns false, so the caller knows the value
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header model and schedules a rebind; passing null unregisters its listener, and
     * all bound values fall back to their defaults on the next pass.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHeader Item) {
        // Registering under id 1 makes a change reported by the header itself mark bit 0x2 through
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 appears in nearly every mask in executeBindings, so a new item recomputes
            // almost all values.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its item variable changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include, so they all observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerAudioControlls.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView122.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change; it returns whether
     * that change should lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids given to updateRegistration; ids 8 and 11 are the
        // included audio controls and external content hint bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeItemArticle((androidx.databinding.ObservableField<net.synevio.components.network.model.news.Article>) object, fieldId);
            case 7 :
                return onChangeItemNativeVideoItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo>) object, fieldId);
            case 8 :
                return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding) object, fieldId);
            case 9 :
                return onChangeItemCaptionAnimation((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeItemAuthorString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 11 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemExternalContentHintBinding) object, fieldId);
            case 12 :
                return onChangeItemHtmlRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 14 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
            case 15 :
                return onChangeItemNativeVideoItemGet((net.synevio.components.screens.models.ItemNativeVideo) object, fieldId);
        }
        // Ids that were never registered are ignored.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id sent when an observable changes as a
     * whole; it sets its bit from the flag mapping and returns true so a rebind is scheduled,
     * while any other field id returns false.
     */
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the header itself, so any change it reports as a whole recomputes the
     * item-dependent groups.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHeader Item, int fieldId) {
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
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticle(androidx.databinding.ObservableField<net.synevio.components.network.model.news.Article> ItemArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNativeVideoItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo> ItemNativeVideoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is not part of any mask that executeBindings tests; the audio controls refresh
     * through their own pending bindings in executeBindingsOn.
     */
    private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding ContainerAudioControlls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCaptionAnimation(androidx.databinding.ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAuthorString(de.renvivex.mvplib.util.ObservableString ItemAuthorString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 plays the same part for the external content hint include as 0x100 does for the
     * audio controls.
     */
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemExternalContentHintBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtmlRatio(androidx.databinding.ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to the ItemNativeVideo object, registered apart from the field that holds
     * it, so either a new object or a change inside it leads to mboundView8.setItem.
     */
    private boolean onChangeItemNativeVideoItemGet(net.synevio.components.screens.models.ItemNativeVideo ItemNativeVideoItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind pass in two phases. First it reads the model only for groups whose bits
     * are set. Then it writes to the views under the same masks. Bits above 0x10000 exist only on
     * the local copy and record which branch an expression took, so later conditional parts are
     * evaluated only when that branch was chosen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change reported during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if setItem runs at the same time.
        DetailItemHeader item = mItem;
        // These defaults apply whenever the item or a nested value is null: nulls, false, zero,
        // and View.VISIBLE, whose value is 0.
        String imageUrl = null;
        boolean hasImageUrl = false;
        int titleColor = 0;
        int tagColor = 0;
        int authorLabelColor = 0;
        int introColor = 0;
        int authorColor = 0;
        int timeColor = 0;
        String html = null;
        float htmlRatio = 0;
        boolean hasHtml = false;
        int videoOverlayVisibility = 0;
        boolean videoOverlayHidden = false;
        float imageRatio = 0;
        ObservableField<Article> itemArticle = null;
        Article article = null;
        boolean showFazPlusIcon = false;
        String title = null;
        String tag = null;
        String articleId = null;
        String introduction = null;
        Header header = null;
        SpannableStringBuilder imageCaption = null;
        Image image = null;
        String publishedDate = null;
        boolean hasPublishedDate = false;
        ContentElement content = null;
        ContentType contentType = null;
        String videoId = null;
        String authorLabel = null;
        boolean hideGalleryIcon = false;
        boolean isVideo = false;
        boolean hasImageCaption = false;
        ItemNativeVideo video = null;
        boolean showExternalContentPlaceHolder = false;
        int placeHolderVisibility = 0;
        int externalHintVisibility = 0;
        int youtubeVisibility = 0;
        float captionAnimationGet = 0;
        float captionRotation = 0;
        String authorString = null;
        int authorVisibility = 0;
        DetailItemPlaceHolder placeHolderItem = null;
        DetailItemExternalContentHint externalHintItem = null;

        // 0x1f6ff covers every bit in the flag mapping except 0x100 and 0x800, the two include
        // bindings, so a change inside those includes skips all model reads.
        if ((dirtyFlags & 0x1f6ffL) != 0) {
            // Mask 0x10043 covers image url, item, article or full refresh; the article is
            // included because header image visibility also depends on its content type.
            if ((dirtyFlags & 0x10043L) != 0) {
                ObservableString itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Re-registering under id 0 moves the listener to whichever ObservableString the
                // item holds now; a null removes it.
                updateRegistration(0, itemImageUrl);
                if (itemImageUrl != null) {
                    imageUrl = itemImageUrl.get();
                }
                hasImageUrl = !TextUtils.isEmpty(imageUrl);
                // Branch bit 0x1000000000 marks a non-empty url and enables the content-type check
                // in the second stage; 0x800000000 marks the empty case.
                if (hasImageUrl) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Mask 0x10006: dark theme flag, item or full refresh.
            if ((dirtyFlags & 0x10006L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                updateRegistration(2, itemDarkTheme);
                boolean darkTheme = false;
                if (itemDarkTheme != null) {
                    darkTheme = itemDarkTheme.get();
                }
                if (darkTheme) {
                        dirtyFlags |= 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L | 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L | 0x8000000000000L;
                }
                // Example: darkTheme true gives a permanent white title and grey_1 tag and time;
                // false gives primary and grey_2. A missing darkTheme observable counts as false.
                titleColor = getColorFromResource(teaserTitle, darkTheme ? R.color.color_fill_permanent_white : R.color.primary);
                tagColor = getColorFromResource(mboundView2, darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                authorLabelColor = getColorFromResource(authorLabelTextView, darkTheme ? R.color.color_fill_primary : R.color.primary);
                introColor = getColorFromResource(textViewIntro, darkTheme ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                authorColor = getColorFromResource(textViewAuthor, darkTheme ? R.color.color_fill_primary : R.color.primary);
                timeColor = getColorFromResource(timeTextView, darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
            }
            // html and htmlRatio are read together because WebViewBindings.setContent needs both
            // values.
            if ((dirtyFlags & 0x1100aL) != 0) {
                ObservableString itemHtml = null;
                ObservableFloat itemHtmlRatio = null;
                if (item != null) {
                    // read item.html, item.htmlRatio
                    itemHtml = item.getHtml();
                    itemHtmlRatio = item.getHtmlRatio();
                }
                updateRegistration(3, itemHtml);
                updateRegistration(12, itemHtmlRatio);
                if (itemHtml != null) {
                    html = itemHtml.get();
                }
                if (itemHtmlRatio != null) {
                    htmlRatio = itemHtmlRatio.get();
                }
                // The emptiness test only feeds the web view visibility, which ignores ratio
                // changes, so it runs when html or item changed (mask 0x1000a) but not for a ratio
                // change alone.
                if ((dirtyFlags & 0x1000aL) != 0) {
                    hasHtml = !TextUtils.isEmpty(html);
                }
            }
            // A missing showVideoOverlay counts as false, so the play overlay and mboundView14
            // become GONE and the overlay is told it is hidden.
            if ((dirtyFlags & 0x10012L) != 0) {
                ObservableBoolean itemShowVideoOverlay = null;
                if (item != null) {
                    // read item.showVideoOverlay
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                }
                updateRegistration(4, itemShowVideoOverlay);
                boolean showVideoOverlay = false;
                if (itemShowVideoOverlay != null) {
                    showVideoOverlay = itemShowVideoOverlay.get();
                }
                // The branch bit records the chosen visibility, while the visibility value itself
                // is computed directly on the next line.
                dirtyFlags |= showVideoOverlay ? 0x100000000L : 0x80000000L;
                videoOverlayVisibility = showVideoOverlay ? View.VISIBLE : View.GONE;
                videoOverlayHidden = !showVideoOverlay;
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                ObservableFloat itemImageRatio = null;
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                }
                updateRegistration(5, itemImageRatio);
                if (itemImageRatio != null) {
                    imageRatio = itemImageRatio.get();
                }
            }
            // One block derives every article-based value; a null article leaves title, tag,
            // intro, id and header null and both timestamps at zero.
            if ((dirtyFlags & 0x10042L) != 0) {
                DateHelper dateHelper = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                    showFazPlusIcon = item.getShowFazPlusIcon();
                    dateHelper = item.getDateHelper();
                }
                updateRegistration(6, itemArticle);
                // Branch bit 0x1000000000000 enables the badge lookup on the article in the second
                // stage.
                if (showFazPlusIcon) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
                if (itemArticle != null) {
                    article = itemArticle.get();
                }
                ArticleType articleType = null;
                Teaser teaser = null;
                long updatedAt = 0;
                long publishedAt = 0;
                if (article != null) {
                    articleType = article.getType();
                    title = article.getTitle();
                    tag = article.getTag();
                    teaser = article.getTeaser();
                    updatedAt = article.getUpdatedAt();
                    articleId = article.getId();
                    introduction = article.getIntroduction();
                    publishedAt = article.getPublishedAt();
                    header = article.getHeader();
                }
                imageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), article);
                // Example: type COMMENTARY selects article_comment_by_author for the author label;
                // any other type, or no article, selects article_by.
                boolean isCommentary = articleType == ArticleType.COMMENTARY;
                dirtyFlags |= isCommentary ? 0x40000000000000L : 0x20000000000000L;
                if (teaser != null) {
                    image = teaser.getImage();
                }
                // Without a DateHelper the date stays null, so hasPublishedDate is false and the
                // time view is hidden.
                if (dateHelper != null) {
                    publishedDate = dateHelper.getPublishedDate(publishedAt, updatedAt);
                }
                if (header != null) {
                    content = header.getContent();
                }
                // The label string is looked up through the author label view's resources, so it
                // follows that view's configuration.
                authorLabel = authorLabelTextView.getResources().getString(isCommentary
                        ? R.string.article_comment_by_author
                        : R.string.article_by);
                String imageCaptionText = image != null ? image.getCaption() : null;
                if (content != null) {
                    videoId = content.getVideoId();
                    contentType = content.getType();
                }
                hasPublishedDate = !TextUtils.isEmpty(publishedDate);
                // A missing content element leaves contentType null, which hides the gallery icon
                // and counts as not a video.
                hideGalleryIcon = contentType != ContentType.GALLERY;
                isVideo = contentType == ContentType.VIDEO;
                // Branch bit 0x400000000000 marks video content and enables the native video check
                // in the second stage.
                if (isVideo) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
                // Caption presence is judged on the teaser image caption text, not on the built
                // imageCaption; when that text is empty, bit 0x20000000000 lets the image source
                // decide instead.
                hasImageCaption = !TextUtils.isEmpty(imageCaptionText);
                if (hasImageCaption) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // The video object is registered under id 15 as well as its field under id 7, so both
            // replacing it and changing it trigger a rebind.
            if ((dirtyFlags & 0x18082L) != 0) {
                ObservableField<ItemNativeVideo> itemNativeVideoItem = null;
                if (item != null) {
                    // read item.nativeVideoItem
                    itemNativeVideoItem = item.getNativeVideoItem();
                }
                updateRegistration(7, itemNativeVideoItem);
                if (itemNativeVideoItem != null) {
                    video = itemNativeVideoItem.get();
                }
                updateRegistration(15, video);
            }
            // These three item flags come from plain getters, not observables, so they refresh
            // only when the item itself is marked dirty.
            if ((dirtyFlags & 0x10002L) != 0) {
                boolean showExternalContentHint = false;
                boolean videoGone = false;
                if (item != null) {
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                    showExternalContentHint = item.getShowExternalContentHint();
                    videoGone = item.isVideoGone();
                }
                // The branch bits mirror the three flags; the visibilities below are computed from
                // the flags directly.
                dirtyFlags |= showExternalContentPlaceHolder ? 0x100000000000L : 0x80000000000L;
                dirtyFlags |= showExternalContentHint ? 0x40000000L : 0x20000000L;
                dirtyFlags |= videoGone ? 0x4000000000L : 0x2000000000L;
                placeHolderVisibility = showExternalContentPlaceHolder ? View.VISIBLE : View.GONE;
                externalHintVisibility = showExternalContentHint ? View.VISIBLE : View.GONE;
                youtubeVisibility = videoGone ? View.GONE : View.VISIBLE;
            }
            // Example: captionAnimation 0.5 gives a rotation of 270 degrees and caption alpha 0.5;
            // a missing observable gives 180 degrees and alpha 0.
            if ((dirtyFlags & 0x10202L) != 0) {
                ObservableFloat captionAnimation = null;
                if (item != null) {
                    // read item.captionAnimation
                    captionAnimation = item.getCaptionAnimation();
                }
                updateRegistration(9, captionAnimation);
                if (captionAnimation != null) {
                    captionAnimationGet = captionAnimation.get();
                }
                // caption arrow turns from 180 to 360 degrees while the caption opens
                captionRotation = 180.0F * captionAnimationGet + 180.0F;
            }
            // An empty or null author string hides both the author layout and the author text.
            if ((dirtyFlags & 0x10402L) != 0) {
                ObservableString itemAuthorString = null;
                if (item != null) {
                    // read item.authorString
                    itemAuthorString = item.getAuthorString();
                }
                updateRegistration(10, itemAuthorString);
                if (itemAuthorString != null) {
                    authorString = itemAuthorString.get();
                }
                boolean authorEmpty = TextUtils.isEmpty(authorString);
                dirtyFlags |= authorEmpty ? 0x4000000000000L : 0x2000000000000L;
                authorVisibility = authorEmpty ? View.GONE : View.VISIBLE;
            }
            // Placeholder and hint models are registered under ids 13 and 14, so a change reported
            // inside them marks bits 0x2000 and 0x4000.
            if ((dirtyFlags & 0x12002L) != 0) {
                if (item != null) {
                    // read item.placeHolderItem
                    placeHolderItem = item.getPlaceHolderItem();
                }
                updateRegistration(13, placeHolderItem);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (item != null) {
                    // read item.externalHintItem
                    externalHintItem = item.getExternalHintItem();
                }
                updateRegistration(14, externalHintItem);
            }
        }
        // Second stage: values that depend on a branch chosen above start as false.
        boolean showFazPlusBadge = false;
        boolean notExternalVideo = false;
        // Runs only when an earlier branch bit asked for it, either a non-empty image url or the
        // item's icon flag; the article field is read and registered again because those branches
        // were chosen in separate blocks.
        if ((dirtyFlags & 0x1001000000000L) != 0) {
            if (item != null) {
                itemArticle = item.getArticle();
            }
            updateRegistration(6, itemArticle);
            if (itemArticle != null) {
                article = itemArticle.get();
            }
            // The badge shows only when the item's flag and the article's own flag are both true.
            if ((dirtyFlags & 0x1000000000000L) != 0 && article != null) {
                showFazPlusBadge = article.isFazPlusArticle();
            }
            // With an image url set, a null article, header or content gives a null type, which
            // counts as not an external video.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (article != null) {
                    header = article.getHeader();
                }
                if (header != null) {
                    content = header.getContent();
                }
                if (content != null) {
                    contentType = content.getType();
                }
                notExternalVideo = contentType != ContentType.EXTERNAL_VIDEO;
            }
        }
        boolean showNativeVideo = false;
        // Only for video content: the native video player is shown unless the item asks for the
        // external content placeholder instead.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (item != null) {
                showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
            }
            if ((dirtyFlags & 0x10002L) != 0) {
                dirtyFlags |= showExternalContentPlaceHolder ? 0x100000000000L : 0x80000000000L;
            }
            showNativeVideo = !showExternalContentPlaceHolder;
        }
        boolean showCaptionImage = false;
        // Only when the caption text is empty: the caption arrow is still shown if the teaser
        // image has a non-empty source.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            showCaptionImage = !TextUtils.isEmpty(image != null ? image.getSource() : null);
        }
        // An empty image url forces notExternalVideo to false, so the header image stays hidden;
        // otherwise branch bit 0x400000000 enables the HTML video check.
        if ((dirtyFlags & 0x10043L) != 0) {
            if (!hasImageUrl) {
                notExternalVideo = false;
            }
            if (notExternalVideo) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        else {
            notExternalVideo = false;
        }
        int captionImageVisibility = 0;
        int nativeVideoVisibility = 0;
        // Example: caption text present shows the arrow whatever the image source; content type
        // VIDEO with no placeholder request shows the native video, and any other type hides it.
        if ((dirtyFlags & 0x10042L) != 0) {
            if (hasImageCaption) {
                showCaptionImage = true;
            }
            if (!isVideo) {
                showNativeVideo = false;
            }
            // The badge also needs the item's icon flag, so a badge found on the article alone is
            // dropped here.
            if (!showFazPlusIcon) {
                showFazPlusBadge = false;
            }
            dirtyFlags |= showCaptionImage ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= showNativeVideo ? 0x4000000L : 0x2000000L;
            captionImageVisibility = showCaptionImage ? View.VISIBLE : View.GONE;
            nativeVideoVisibility = showNativeVideo ? View.VISIBLE : View.GONE;
        }
        else {
            showFazPlusBadge = false;
        }
        // the header image is shown for an image url unless the content is an external or html video
        boolean imageVisible = false;
        // Example: url set and content type VIDEO gives imageVisible true; HTML_VIDEO or
        // EXTERNAL_VIDEO, or an empty url, gives false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<Article> articleField = item != null ? item.getArticle() : itemArticle;
            updateRegistration(6, articleField);
            if (articleField != null) {
                article = articleField.get();
            }
            if (article != null) {
                header = article.getHeader();
            }
            if (header != null) {
                content = header.getContent();
            }
            // When the content element is missing, the type found earlier is used, so a null type
            // also passes this check.
            imageVisible = (content != null ? content.getType() : contentType) != ContentType.HTML_VIDEO;
        }
        // Keeps imageVisible false whenever its inputs were not recomputed or an earlier check
        // already failed.
        if ((dirtyFlags & 0x10043L) == 0 || !notExternalVideo) {
            imageVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x10402L) != 0) {
            // Apply phase: each group below writes only the views whose inputs share the tested
            // mask.
            this.authorDetailsLayout.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.textViewAuthor, authorString);
            this.textViewAuthor.setVisibility(authorVisibility);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            this.authorLabelTextView.setTextColor(authorLabelColor);
            this.mboundView2.setTextColor(tagColor);
            this.teaserTitle.setTextColor(titleColor);
            this.textViewAuthor.setTextColor(authorColor);
            this.textViewIntro.setTextColor(introColor);
            this.timeTextView.setTextColor(timeColor);
        }
        // Article-derived values, including the native video container, which also receives the
        // article id and content element.
        if ((dirtyFlags & 0x10042L) != 0) {
            this.authorLabelTextView.setText(authorLabel);
            this.captionImageView.setVisibility(captionImageVisibility);
            TextViewBindingAdapter.setText(this.captionTextView, imageCaption);
            // convertBooleanToVisibility turns the combined badge flag into a visibility value.
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(showFazPlusBadge));
            TextViewBindingAdapter.setText(this.mboundView2, tag);
            this.mboundView8.getRoot().setVisibility(nativeVideoVisibility);
            this.mboundView8.setArticleId(articleId);
            this.mboundView8.setContentElement(content);
            this.mboundView81.setIsHidden(hideGalleryIcon);
            TextViewBindingAdapter.setText(this.teaserTitle, title);
            TextViewBindingAdapter.setText(this.textViewIntro, introduction);
            TextViewBindingAdapter.setText(this.timeTextView, publishedDate);
            this.timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasPublishedDate));
            // The YouTube player receives the content's video id, which is null when there is no
            // content element.
            YoutubeViewBindings.setVideoId(this.youtubePlayer, videoId, null);
        }
        // Only on a full refresh: the listeners and the gallery icon's drawable and title are
        // fixed values, set once after invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.captionImageView.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView121.setOnClick(mCallback3);
            this.mboundView81.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medialayer_badges_image_gallery));
            this.mboundView81.setOnClick(mCallback4);
            this.mboundView81.setText(getRoot().getResources().getString(R.string.type_gallery_title));
        }
        // The rotation and alpha setters exist from API level 11, hence the version check.
        if ((dirtyFlags & 0x10202L) != 0 && getBuildSdkInt() >= 11) {
            this.captionImageView.setRotation(captionRotation);
            this.captionTextView.setAlpha(captionAnimationGet);
        }
        // The whole item is handed to the audio controls include as both its audioItem and its
        // item.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.containerAudioControlls.setAudioItem(item);
            this.containerAudioControlls.setItem(item);
            this.externalContentHint.getRoot().setVisibility(externalHintVisibility);
            this.mboundView122.getRoot().setVisibility(placeHolderVisibility);
            this.youtubePlayer.setVisibility(youtubeVisibility);
        }
        // The hint include gets its model whenever the item or that model changes.
        if ((dirtyFlags & 0x14002L) != 0) {
            this.externalContentHint.setItem(externalHintItem);
        }
        // Mask 0x10043 mirrors the compute block, so the header image visibility is rewritten
        // whenever url, item or article changes.
        if ((dirtyFlags & 0x10043L) != 0) {
            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(imageVisible));
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            this.mboundView10.setRatio(imageRatio);
        }
        // Both image views load the same url; a url change alone (mask 0x10003) reloads them
        // without touching visibility.
        if ((dirtyFlags & 0x10003L) != 0) {
            ImageViewBindings.setImageWithUrlString(this.mboundView10, imageUrl, null);
            ImageViewBindings.setImageWithUrlString(this.mboundView14, imageUrl, null);
        }
        // The play overlay and mboundView14 are shown or hidden together.
        if ((dirtyFlags & 0x10012L) != 0) {
            this.mboundView121.getRoot().setVisibility(videoOverlayVisibility);
            this.mboundView121.setIsHidden(videoOverlayHidden);
            this.mboundView14.setVisibility(videoOverlayVisibility);
        }
        // The placeholder include gets its model whenever the item or that model changes.
        if ((dirtyFlags & 0x12002L) != 0) {
            this.mboundView122.setItem(placeHolderItem);
        }
        if ((dirtyFlags & 0x18082L) != 0) {
            this.mboundView8.setItem(video);
        }
        // The web view is hidden when html is empty or null.
        if ((dirtyFlags & 0x1000aL) != 0) {
            this.webView.setVisibility(BindingConversions.convertBooleanToVisibility(hasHtml));
        }
        // Any change to html or its ratio sends both to the web view again.
        if ((dirtyFlags & 0x1100aL) != 0) {
            WebViewBindings.setContent(this.webView, Float.valueOf(htmlRatio), html, null, null, null);
        }
        // Included bindings run after the variables above were set on them, so they pick up those
        // values in this same pass.
        executeBindingsOn(containerAudioControlls);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView122);
        executeBindingsOn(mboundView81);
        executeBindingsOn(externalContentHint);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id reads mItem once and does nothing when no item is set, so a click before setItem
        // is ignored.
        boolean flag = false;
        switch(sourceId) {
            // Id 2, the caption arrow, passes the clicked view to toggleCaption.
            case 2: {
                // localize variables for thread safety

                net.synevio.components.screens.models.DetailItemHeader item = mItem;

                flag = (item != null);

                if (flag) {
                    item.toggleCaption(callbackArg_0);
                }
                break;
            }
            // Id 1, the header image, opens it with the root view's context.
            case 1: {
                // localize variables for thread safety

                net.synevio.components.screens.models.DetailItemHeader item = mItem;

                flag = (item != null);

                if (flag) {
                    item.openHeaderImage(getRoot().getContext());
                }
                break;
            }
            // Id 4, the gallery icon, triggers the same header image action as id 1.
            case 4: {
                // localize variables for thread safety

                net.synevio.components.screens.models.DetailItemHeader item = mItem;

                flag = (item != null);

                if (flag) {
                    item.openHeaderImage(getRoot().getContext());
                }
                break;
            }
            // Id 3, the play overlay, hands the YouTube player view to the item.
            case 3: {
                // localize variables for thread safety

                net.synevio.components.screens.models.DetailItemHeader item = mItem;

                flag = (item != null);

                if (flag) {
                    item.playVideo(youtubePlayer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.html
        flag 4 (0x10L): item.showVideoOverlay
        flag 5 (0x20L): item.imageRatio
        flag 6 (0x40L): item.article
        flag 7 (0x80L): item.nativeVideoItem
        flag 8 (0x100L): containerAudioControlls
        flag 9 (0x200L): item.captionAnimation
        flag 10 (0x400L): item.authorString
        flag 11 (0x800L): externalContentHint
        flag 12 (0x1000L): item.htmlRatio
        flag 13 (0x2000L): item.placeHolderItem
        flag 14 (0x4000L): item.externalHintItem
        flag 15 (0x8000L): item.nativeVideoItem.get()
        flag 16 (0x10000L): null
    flag mapping end*/
}
