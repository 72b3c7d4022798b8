/*
 * Binds a feed teaser bundle, made of one top teaser and up to two accompanying teasers, to a
 * ConstraintLayout and eight included sub-bindings. setItem stores the bundle and observes it. The
 * observers on its nested observable fields and StateFlow set bits in the shared mDirtyFlags
 * through onFieldChange, and each access to those bits is guarded by synchronized(this).
 * executeBindings takes a snapshot of the bits and clears them, reads only the parts of the bundle
 * whose bits are set, and derives texts, colours and visibilities. It then pushes those values
 * into views and included bindings and finally runs the included bindings. The nine click
 * listeners are created once and all forward to _internalCallbackOnClick, which looks up the
 * current top or accompanying teaser at click time and calls its onItemClicked.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.renvivex.mvplib.util.ObservableString;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.FeedItemTeaserBundle;
import net.synevio.components.screens.models.TeaserItemAccompanying;
import net.synevio.components.screens.models.TeaserItemTop;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

/**
 * Implements OnClickListener.Listener so that the nine listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their numeric source id.
 */
public class ItemTeaserBundleBindingW1024dpImpl extends ItemTeaserBundleBinding implements OnClickListener.Listener {

    /**
     * Table that mapBindings uses to find the included layouts under the root view; it is shared
     * by all instances and filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen binding slots, indices 0 to 15: the root is 0, the image and text views are 1 to
        // 6, the includes are 7 to 14 and the divider is 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All eight includes hang off the root (index 0). The tag-line and action-icon layouts
        // appear three times, one pair for each teaser, and take binding indices 9 to 14 in
        // alternating order.
        sIncludes.setIncludes(0,
                new String[]{"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon", "part_tag_line", "part_action_icon", "part_tag_line", "part_action_icon"},
                new int[]{7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.part_article_type, R.layout.part_audio_controls, R.layout.part_tag_line, R.layout.part_action_icon, R.layout.part_tag_line, R.layout.part_action_icon, R.layout.part_tag_line, R.layout.part_action_icon});
        // The divider has an id but no binding expression, so it is found by id and stored at
        // index 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 15);
    }

    /**
     * Click listeners numbered 1 to 9 by the id given in the constructor; the numeric suffix of
     * each field name does not match that id.
     */
    private final View.OnClickListener mCallback55;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final PartAudioControlsBinding audioControls;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x20000
     * before any rebind. Bits 0 to 16 each stand for one observable slot, and bit 17 (0x20000)
     * stands for rebind everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root using the static tables and returns the
     * 16-element array that the private constructor unpacks.
     */
    public ItemTeaserBundleBindingW1024dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemTeaserBundleBindingW1024dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed up is the number of observable slots, 0 to 16, that onFieldChange
        // dispatches on. Each cast takes the array index set up by the static tables. One view
        // argument is passed as null, so that base-class field stays null for this layout.
        super(bindingComponent, root, 17
                , (PartActionIconBinding) bindings[10]
                , (PartActionIconBinding) bindings[12]
                , (PartActionIconBinding) bindings[14]
                , (PartArticleTypeBinding) bindings[7]
                , (PartTagLineBinding) bindings[9]
                , (PartTagLineBinding) bindings[11]
                , (PartTagLineBinding) bindings[13]
                , (View) bindings[15]
                , (RatioImageView) bindings[1]
                , null
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // Registers each included binding as a child of this one before any data is bound.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.actionIcon2);
        setContainedBinding(this.actionIcon3);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerTag);
        setContainedBinding(this.containerTag2);
        setContainedBinding(this.containerTag3);
        // mapBindings finds views by their layout tags; once the fields hold the views, the tags
        // are cleared.
        this.imageViewTeaser.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.audioControls = (PartAudioControlsBinding) bindings[8];
        setContainedBinding(this.audioControls);
        this.textViewAccompanyingIntro.setTag(null);
        this.textViewAccompanyingTitle.setTag(null);
        this.textViewAccompanyingTitle2.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 7);
        // Ids 1 to 4 lead to the top teaser, 5 to 7 to the first accompanying teaser and 8 to 9 to
        // the second. The views they attach to are chosen in executeBindings.
        mCallback50 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 8);
        mCallback51 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 9);
        mCallback52 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 6);
        mCallback53 = new OnClickListener(this, 5);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending bits are replaced by 0x20000 alone. That
            // is enough because every mask on the observable bits in executeBindings contains
            // 0x20000, and the listener block needs exactly that bit.
            mDirtyFlags = 131072L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately
        // as well.
        this.containerArticleType.invalidateAll();
        this.audioControls.invalidateAll();
        this.containerTag.invalidateAll();
        this.actionIcon.invalidateAll();
        this.containerTag2.invalidateAll();
        this.actionIcon2.invalidateAll();
        this.containerTag3.invalidateAll();
        this.actionIcon3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (audioControls.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        if (containerTag2.hasPendingBindings()) {
            return true;
        }
        if (actionIcon2.hasPendingBindings()) {
            return true;
        }
        if (containerTag3.hasPendingBindings()) {
            return true;
        }
        if (actionIcon3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FeedItemTeaserBundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedItemTeaserBundle Item) {
        // updateRegistration must run before mItem is assigned, so that property changes on the
        // new bundle are reported on slot 2 and the old bundle stops being watched.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        audioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
        containerTag2.setLifecycleOwner(lifecycleOwner);
        actionIcon2.setLifecycleOwner(lifecycleOwner);
        containerTag3.setLifecycleOwner(lifecycleOwner);
        actionIcon3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemAccompanyingItem1Get((TeaserItemAccompanying) object, fieldId);
            case 1:
                return onChangeItemImageUrl((ObservableString) object, fieldId);
            case 2:
                return onChangeItem((FeedItemTeaserBundle) object, fieldId);
            case 3:
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 4:
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeItemTopItem((ObservableField<TeaserItemTop>) object, fieldId);
            case 6:
                return onChangeContainerTag3((PartTagLineBinding) object, fieldId);
            case 7:
                return onChangeContainerArticleType((PartArticleTypeBinding) object, fieldId);
            case 8:
                return onChangeActionIcon2((PartActionIconBinding) object, fieldId);
            case 9:
                return onChangeActionIcon3((PartActionIconBinding) object, fieldId);
            case 10:
                return onChangeContainerTag2((PartTagLineBinding) object, fieldId);
            case 11:
                return onChangeItemAccompanyingItem2((ObservableField<TeaserItemAccompanying>) object, fieldId);
            case 12:
                return onChangeItemTopItemGet((TeaserItemTop) object, fieldId);
            case 13:
                return onChangeItemAccompanyingItem2Get((TeaserItemAccompanying) object, fieldId);
            case 14:
                return onChangeItemShowTeaserText((StateFlow<Boolean>) object, fieldId);
            case 15:
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
            case 16:
                return onChangeItemAccompanyingItem1((ObservableField<TeaserItemAccompanying>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler follows the same rule: only a whole-object change (BR._all) sets its bit and
     * returns true to request a rebind, and any other field id returns false. Slot 0 watches the
     * first accompanying teaser itself, not the field that holds it.
     */
    private boolean onChangeItemAccompanyingItem1Get(TeaserItemAccompanying ItemAccompanyingItem1Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemImageUrl(ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x4 with setItem, so a whole-object change on the bundle recomputes everything
     * that depends on the item.
     */
    private boolean onChangeItem(FeedItemTeaserBundle Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 3, 6, 7, 8, 9, 10 and 15 track included bindings. Their bits are tested nowhere in
     * executeBindings and only lead to the closing executeBindingsOn calls.
     */
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTopItem(ObservableField<TeaserItemTop> ItemTopItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainerTag3(PartTagLineBinding ContainerTag3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainerArticleType(PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionIcon2(PartActionIconBinding ActionIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionIcon3(PartActionIconBinding ActionIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainerTag2(PartTagLineBinding ContainerTag2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAccompanyingItem2(ObservableField<TeaserItemAccompanying> ItemAccompanyingItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTopItemGet(TeaserItemTop ItemTopItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAccompanyingItem2Get(TeaserItemAccompanying ItemAccompanyingItem2Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is filled through ViewDataBindingKtx.updateStateFlowRegistration, not
     * updateRegistration, and its change is reported here as bit 0x4000.
     */
    private boolean onChangeItemShowTeaserText(StateFlow<Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAccompanyingItem1(ObservableField<TeaserItemAccompanying> ItemAccompanyingItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the bits under the lock lets changes that arrive
            // during this pass set fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemTeaserBundle item = mItem;
        float itemImageRatio = 0.0F;
        ObservableField<TeaserItemAccompanying> itemAccompanyingItem1 = null;
        SpannableStringBuilder topIntroWithAuthor = null;
        String itemImageUrlGet = null;
        String accompanyingItem2Title = null;
        int accompanyingItem2Visibility = 0;
        String topItemTitle = null;
        int imageViewTeaserVisibility = 0;
        ABaseArticle accompanyingItem1Article = null;
        boolean accompanyingItem2Missing = false;
        boolean itemDarkTheme = false;
        TeaserItemTop itemTopItemGet = null;
        int backgroundColor = 0;
        String accompanyingItem1Title = null;
        boolean topItemHasIntro = false;
        TeaserItemAccompanying itemAccompanyingItem2Get = null;
        SpannableStringBuilder accompanyingIntroWithAuthor = null;
        int introColor = 0;
        TeaserItemAccompanying itemAccompanyingItem1Get = null;

        // 0x37837 is the union of the inner masks, covering bits 0, 1, 2, 4, 5, 11, 12, 13, 14, 16
        // and 17. A change on an include slot alone skips all of this computation.
        if ((dirtyFlags & 0x37837L) != 0) {

            // 0x20006 covers a full rebind, a new item (0x4) and a changed imageUrl (0x2).
            if ((dirtyFlags & 0x20006L) != 0) {
                // read item.imageUrl
                ObservableString itemImageUrl = (item != null) ? item.getImageUrl() : null;
                // Points slot 1 at the current imageUrl so that a new string sets bit 0x2. A null
                // item registers null here and drops the watch on the old URL.
                updateRegistration(1, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }
                // read TextUtils.isEmpty(item.imageUrl.get())
                boolean itemImageUrlGetIsEmpty = TextUtils.isEmpty(itemImageUrlGet);
                // The branch bits set here live only in the local copy and never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (itemImageUrlGetIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read TextUtils.isEmpty(item.imageUrl.get()) ? View.GONE : View.VISIBLE
                imageViewTeaserVisibility = itemImageUrlGetIsEmpty ? View.GONE : View.VISIBLE;
            }

            // 0x31035 is exactly the union of the three masks that use itemDarkTheme: the colours
            // (0x20014), the top intro (0x21034) and the accompanying intro (0x30015). This way
            // the theme is always read before those values are built.
            if ((dirtyFlags & 0x31035L) != 0) {
                // read item.darkTheme
                ObservableBoolean itemDarkThemeField = (item != null) ? item.getDarkTheme() : null;
                updateRegistration(4, itemDarkThemeField);

                if (itemDarkThemeField != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkThemeField.get();
                }

                if ((dirtyFlags & 0x20014L) != 0) {
                    if (itemDarkTheme) {
                        dirtyFlags |= 0x2882000000L;
                    } else {
                        dirtyFlags |= 0x1441000000L;
                    }
                }

                if ((dirtyFlags & 0x20014L) != 0) {
                    // read item.getBackgroundColor(context, item.darkTheme.get())
                    backgroundColor = (item != null) ? item.getBackgroundColor(getRoot().getContext(), itemDarkTheme) : 0;
                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    introColor = itemDarkTheme ? getColorFromResource(textViewIntro, R.color.color_fill_primary) : getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2);
                }
            }

            // 0x25034 is the union of the masks for the intro text (0x21034), the intro visibility
            // (0x25024) and the title (0x21024).
            if ((dirtyFlags & 0x25034L) != 0) {
                // read item.topItem
                ObservableField<TeaserItemTop> itemTopItem = (item != null) ? item.getTopItem() : null;
                // Slot 5 watches the field, so swapping in a different top teaser sets 0x20.
                updateRegistration(5, itemTopItem);

                if (itemTopItem != null) {
                    // read item.topItem.get()
                    itemTopItemGet = itemTopItem.get();
                }
                // Slot 12 then watches the top teaser itself, so a whole-object change inside it
                // sets 0x1000. Both levels are re-pointed on every pass so that they follow the
                // current objects.
                updateRegistration(12, itemTopItemGet);
                // read item.topItem.get().article
                ABaseArticle topItemArticle = (itemTopItemGet != null) ? itemTopItemGet.getArticle() : null;

                // The intro and its author are built with the current theme, which is why
                // darkTheme (0x10) is part of this mask.
                if ((dirtyFlags & 0x21034L) != 0) {
                    topIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), topItemArticle, itemDarkTheme);
                }

                if ((dirtyFlags & 0x25024L) != 0) {
                    // read !TextUtils.isEmpty(item.topItem.get().article.introduction)
                    topItemHasIntro = !TextUtils.isEmpty((topItemArticle != null) ? topItemArticle.getIntroduction() : null);
                    if (topItemHasIntro) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                if ((dirtyFlags & 0x21024L) != 0 && topItemArticle != null) {
                    // read item.topItem.get().article.title
                    topItemTitle = topItemArticle.getTitle();
                }
            }

            // The ratio has no observable slot, so it is refreshed only by a new item or a full
            // rebind; with no item it stays 0.0F.
            if ((dirtyFlags & 0x20004L) != 0 && item != null) {
                // read item.imageRatio
                itemImageRatio = item.getImageRatio();
            }

            // 0x36805 combines the masks for the second teaser's views (0x22804) and the
            // accompanying intro visibility, which also depends on teaser one (0x1, 0x10000) and
            // on showTeaserText (0x4000).
            if ((dirtyFlags & 0x36805L) != 0) {
                // read item.accompanyingItem2
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem2 = (item != null) ? item.getAccompanyingItem2() : null;
                updateRegistration(11, itemAccompanyingItem2);

                if (itemAccompanyingItem2 != null) {
                    // read item.accompanyingItem2.get()
                    itemAccompanyingItem2Get = itemAccompanyingItem2.get();
                }
                // Same two-level registration as for the top teaser: slot 11 watches the field and
                // slot 13 watches the teaser held in it.
                updateRegistration(13, itemAccompanyingItem2Get);

                if ((dirtyFlags & 0x22804L) != 0) {
                    // read item.accompanyingItem2.get().article.title
                    ABaseArticle accompanyingItem2Article = (itemAccompanyingItem2Get != null) ? itemAccompanyingItem2Get.getArticle() : null;
                    accompanyingItem2Title = (accompanyingItem2Article != null) ? accompanyingItem2Article.getTitle() : null;
                }

                accompanyingItem2Missing = itemAccompanyingItem2Get == null;
                if (accompanyingItem2Missing) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x22804L) != 0) {
                    if (accompanyingItem2Missing) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read item.accompanyingItem2.get() == null ? View.GONE : View.VISIBLE
                if ((dirtyFlags & 0x22804L) != 0 && accompanyingItem2Missing) {
                    accompanyingItem2Visibility = View.GONE;
                }
            }

            // 0x30015 covers the first accompanying field (0x10000), the teaser itself (0x1),
            // darkTheme (0x10), the item and a full rebind.
            if ((dirtyFlags & 0x30015L) != 0) {
                // read item.accompanyingItem1
                itemAccompanyingItem1 = (item != null) ? item.getAccompanyingItem1() : null;
                updateRegistration(16, itemAccompanyingItem1);

                if (itemAccompanyingItem1 != null) {
                    // read item.accompanyingItem1.get()
                    itemAccompanyingItem1Get = itemAccompanyingItem1.get();
                }
                updateRegistration(0, itemAccompanyingItem1Get);
                if (itemAccompanyingItem1Get != null) {
                    // read item.accompanyingItem1.get().article
                    accompanyingItem1Article = itemAccompanyingItem1Get.getArticle();
                }

                if ((dirtyFlags & 0x30005L) != 0 && accompanyingItem1Article != null) {
                    // read item.accompanyingItem1.get().article.title
                    accompanyingItem1Title = accompanyingItem1Article.getTitle();
                }

                // The intro is rebuilt under the whole 0x30015 mask, even when only the theme
                // changed, because its styling takes itemDarkTheme.
                accompanyingIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), accompanyingItem1Article, itemDarkTheme);
            }
        }

        Boolean itemShowTeaserTextValue = null;
        StateFlow<Boolean> itemShowTeaserText = null;
        boolean itemShowTeaserTextBoolean = false;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read item.showTeaserText
            itemShowTeaserText = (item != null) ? item.getShowTeaserText() : null;
            // Re-points slot 14 at the current flow; with a null item it registers null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, itemShowTeaserText);

            if (itemShowTeaserText != null) {
                itemShowTeaserTextValue = itemShowTeaserText.getValue();
            }
            // safeUnbox maps a null flow or a null value to false.
            itemShowTeaserTextBoolean = ViewDataBinding.safeUnbox(itemShowTeaserTextValue);
        }

        int titleTextColor = 0;
        // The item's colour is fetched only in the light theme and only when an item exists;
        // otherwise titleTextColor stays 0.
        if ((dirtyFlags & 0x1041000000L) != 0 && item != null) {
            // read item.getTitleTextColor(context)
            titleTextColor = item.getTitleTextColor(getRoot().getContext());
        }

        boolean accompanyingItem1HasIntro = false;
        // Runs only when the second accompanying teaser is missing, because only then can the
        // first teaser show an intro.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The field is read again here because it may not have been loaded above, and slots 16
            // and 0 are re-pointed so that the intro check keeps following the current teaser.
            ObservableField<TeaserItemAccompanying> accompanyingItem1Field = (item != null) ? item.getAccompanyingItem1() : itemAccompanyingItem1;
            updateRegistration(16, accompanyingItem1Field);
            if (accompanyingItem1Field != null) {
                itemAccompanyingItem1Get = accompanyingItem1Field.get();
            }
            updateRegistration(0, itemAccompanyingItem1Get);
            if (itemAccompanyingItem1Get != null) {
                accompanyingItem1Article = itemAccompanyingItem1Get.getArticle();
            }
            // read !TextUtils.isEmpty(item.accompanyingItem1.get().article.introduction)
            accompanyingItem1HasIntro = !TextUtils.isEmpty((accompanyingItem1Article != null) ? accompanyingItem1Article.getIntroduction() : null);
        }

        int titleColor = 0;
        int accompanyingTitleColor = 0;
        int accompanyingTitle2Color = 0;
        // Uses the same mask as the colour block so that itemDarkTheme and titleTextColor are
        // current. Example: dark gives color_fill_primary for all three titles, and light gives
        // the item's getTitleTextColor for each.
        if ((dirtyFlags & 0x20014L) != 0) {
            titleColor = itemDarkTheme ? getColorFromResource(textViewTitle, R.color.color_fill_primary) : titleTextColor;
            accompanyingTitleColor = itemDarkTheme ? getColorFromResource(textViewAccompanyingTitle, R.color.color_fill_primary) : titleTextColor;
            accompanyingTitle2Color = itemDarkTheme ? getColorFromResource(textViewAccompanyingTitle2, R.color.color_fill_primary) : titleTextColor;
        }

        if ((dirtyFlags & 0x36805L) != 0) {
            // the accompanying intro is only considered while there is no second accompanying item
            if (!accompanyingItem2Missing) {
                accompanyingItem1HasIntro = false;
            }
            if (accompanyingItem1HasIntro) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            accompanyingItem1HasIntro = false;
        }

        int textViewIntroVisibility = 0;
        // Example: a top intro with a flow value of true gives VISIBLE; a top intro with a null
        // flow or a false value, or no intro at all, gives GONE.
        if ((dirtyFlags & 0x25024L) != 0) {
            // read !TextUtils.isEmpty(item.topItem.get().article.introduction) && item.showTeaserText.getValue()
            boolean showTopIntro = topItemHasIntro && itemShowTeaserTextBoolean;
            if (showTopIntro) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            textViewIntroVisibility = showTopIntro ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x800000L) != 0) {
            // read item.showTeaserText
            if (item != null) {
                itemShowTeaserText = item.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, itemShowTeaserText);
            itemShowTeaserTextBoolean = ViewDataBinding.safeUnbox((itemShowTeaserText != null) ? itemShowTeaserText.getValue() : itemShowTeaserTextValue);
        }

        int textViewAccompanyingIntroVisibility = 0;
        if ((dirtyFlags & 0x36805L) != 0) {
            if (!accompanyingItem1HasIntro) {
                itemShowTeaserTextBoolean = false;
            }
            if (itemShowTeaserTextBoolean) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
            textViewAccompanyingIntroVisibility = itemShowTeaserTextBoolean ? View.VISIBLE : View.GONE;
        }

        // 0x21024 fires on a new item, a new or changed top teaser, or a full rebind. The icon,
        // article-type, tag and audio includes receive the same top teaser, and the audio controls
        // get it both as audio item and as item.
        if ((dirtyFlags & 0x21024L) != 0) {
            actionIcon.setItem(itemTopItemGet);
            containerArticleType.setItem(itemTopItemGet);
            containerTag.setItem(itemTopItemGet);
            audioControls.setAudioItem(itemTopItemGet);
            audioControls.setItem(itemTopItemGet);
            TextViewBindingAdapter.setText(textViewTitle, topItemTitle);
        }
        // Only the first accompanying teaser's title and its icon and tag includes follow 0x30005;
        // its intro text and visibility are set further down under wider masks.
        if ((dirtyFlags & 0x30005L) != 0) {
            actionIcon2.setItem(itemAccompanyingItem1Get);
            containerTag2.setItem(itemAccompanyingItem1Get);
            TextViewBindingAdapter.setText(textViewAccompanyingTitle, accompanyingItem1Title);
        }
        // The include roots and the title2 view share one visibility value, so the second teaser's
        // row appears or disappears as one unit. The includes still receive a null item when it is
        // missing.
        if ((dirtyFlags & 0x22804L) != 0) {
            actionIcon3.getRoot().setVisibility(accompanyingItem2Visibility);
            actionIcon3.setItem(itemAccompanyingItem2Get);
            containerTag3.getRoot().setVisibility(accompanyingItem2Visibility);
            containerTag3.setItem(itemAccompanyingItem2Get);
            TextViewBindingAdapter.setText(textViewAccompanyingTitle2, accompanyingItem2Title);
            this.textViewAccompanyingTitle2.setVisibility(accompanyingItem2Visibility);
        }
        // The listeners are attached only on a full rebind, because they do not depend on data:
        // each click reads mItem when it happens.
        if ((dirtyFlags & 0x20000L) != 0) {
            containerTag.getRoot().setOnClickListener(mCallback50);
            containerTag2.getRoot().setOnClickListener(mCallback53);
            containerTag3.getRoot().setOnClickListener(mCallback56);
            imageViewTeaser.setOnClickListener(mCallback49);
            textViewAccompanyingIntro.setOnClickListener(mCallback55);
            textViewAccompanyingTitle.setOnClickListener(mCallback54);
            textViewAccompanyingTitle2.setOnClickListener(mCallback57);
            textViewIntro.setOnClickListener(mCallback52);
            textViewTitle.setOnClickListener(mCallback51);
        }
        // The visibility and the image URL are set together; a null or empty URL both hides the
        // view and is passed on to ImageViewBindings.
        if ((dirtyFlags & 0x20006L) != 0) {
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            ImageViewBindings.setImageUrl(imageViewTeaser, itemImageUrlGet);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.imageViewTeaser.setRatio(itemImageRatio);
        }
        // All colours depend only on darkTheme and the item, so they are applied together in one
        // block.
        if ((dirtyFlags & 0x20014L) != 0) {
            ViewBindingAdapter.setBackground(this.boundView0, Converters.convertColorToDrawable(backgroundColor));
            this.textViewAccompanyingTitle.setTextColor(accompanyingTitleColor);
            this.textViewAccompanyingTitle2.setTextColor(accompanyingTitle2Color);
            this.textViewIntro.setTextColor(introColor);
            this.textViewTitle.setTextColor(titleColor);
        }
        // The intro text and its visibility use different masks: the text follows teaser one and
        // the theme, and the visibility also follows the second teaser and showTeaserText.
        if ((dirtyFlags & 0x30015L) != 0) {
            TextViewBindingAdapter.setText(textViewAccompanyingIntro, accompanyingIntroWithAuthor);
        }
        if ((dirtyFlags & 0x36805L) != 0) {
            this.textViewAccompanyingIntro.setVisibility(textViewAccompanyingIntroVisibility);
        }
        if ((dirtyFlags & 0x21034L) != 0) {
            TextViewBindingAdapter.setText(textViewIntro, topIntroWithAuthor);
        }
        if ((dirtyFlags & 0x25024L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // The includes run last so that the items set on them earlier in this pass are applied in
        // the same pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(audioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
        executeBindingsOn(containerTag2);
        executeBindingsOn(actionIcon2);
        executeBindingsOn(containerTag3);
        executeBindingsOn(actionIcon3);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from the teaser image and opens the top teaser.
            case 1: {
                // localize variables for thread safety
                // item.topItem
                ObservableField<TeaserItemTop> itemTopItem = null;
                boolean invalidate = false;
                // item
                FeedItemTeaserBundle item = mItem;
                // item.topItem != null
                boolean itemTopItemJavaLangObjectNull = false;
                // item.topItem
                itemTopItem = (item != null) ? item.getTopItem() : null;

                // The check covers only the field; a field holding null is handled by the test on
                // the teaser below.
                itemTopItemJavaLangObjectNull = (itemTopItem) != (null);

                if (itemTopItemJavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.topItem.get()
                    TeaserItemTop itemTopItemGet = null;
                    itemTopItemGet = itemTopItem.get();

                    if (itemTopItemGet != null) {
                        itemTopItemGet.onItemClicked();
                    }
                }
                break;
            }
            // Id 8 comes from the third tag line and acts on the second accompanying teaser.
            case 8: {
                // localize variables for thread safety
                // item.accompanyingItem2
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem2 = null;
                boolean invalidate = false;
                // item.accompanyingItem2 != null
                boolean itemAccompanyingItem2JavaLangObjectNull = false;
                // item
                FeedItemTeaserBundle item = mItem;
                // item.accompanyingItem2
                itemAccompanyingItem2 = (item != null) ? item.getAccompanyingItem2() : null;

                itemAccompanyingItem2JavaLangObjectNull = (itemAccompanyingItem2) != (null);

                if (itemAccompanyingItem2JavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.accompanyingItem2.get()
                    TeaserItemAccompanying itemAccompanyingItem2Get = null;
                    itemAccompanyingItem2Get = itemAccompanyingItem2.get();

                    if (itemAccompanyingItem2Get != null) {
                        itemAccompanyingItem2Get.onItemClicked();
                    }
                }
                break;
            }
            // Id 3 comes from the top title.
            case 3: {
                // localize variables for thread safety
                // item.topItem
                ObservableField<TeaserItemTop> itemTopItem = null;
                // item.topItem != null
                boolean itemTopItemJavaLangObjectNull = false;
                // item
                FeedItemTeaserBundle item = mItem;
                boolean invalidate = false;
                // item.topItem
                itemTopItem = (item != null) ? item.getTopItem() : null;

                itemTopItemJavaLangObjectNull = (itemTopItem) != (null);

                if (itemTopItemJavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.topItem.get()
                    TeaserItemTop itemTopItemGet = null;
                    itemTopItemGet = itemTopItem.get();

                    if (itemTopItemGet != null) {
                        itemTopItemGet.onItemClicked();
                    }
                }
                break;
            }
            // Id 4 comes from the top intro text.
            case 4: {
                // localize variables for thread safety
                // item.topItem
                ObservableField<TeaserItemTop> itemTopItem = null;
                // item
                FeedItemTeaserBundle item = mItem;
                boolean invalidate = false;
                // item.topItem != null
                boolean itemTopItemJavaLangObjectNull = false;
                // item.topItem
                itemTopItem = (item != null) ? item.getTopItem() : null;

                itemTopItemJavaLangObjectNull = (itemTopItem) != (null);

                if (itemTopItemJavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.topItem.get()
                    TeaserItemTop itemTopItemGet = null;
                    itemTopItemGet = itemTopItem.get();

                    if (itemTopItemGet != null) {
                        itemTopItemGet.onItemClicked();
                    }
                }
                break;
            }
            // Id 6 comes from the first accompanying title.
            case 6: {
                // localize variables for thread safety
                // item.accompanyingItem1
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem1 = null;
                // item
                FeedItemTeaserBundle item = mItem;
                // item.accompanyingItem1
                itemAccompanyingItem1 = (item != null) ? item.getAccompanyingItem1() : null;
                // item.accompanyingItem1 != null
                boolean itemAccompanyingItem1JavaLangObjectNull = false;
                boolean invalidate = false;

                itemAccompanyingItem1JavaLangObjectNull = (itemAccompanyingItem1) != (null);

                if (itemAccompanyingItem1JavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.accompanyingItem1.get()
                    TeaserItemAccompanying itemAccompanyingItem1Get = null;
                    itemAccompanyingItem1Get = itemAccompanyingItem1.get();

                    if (itemAccompanyingItem1Get != null) {
                        itemAccompanyingItem1Get.onItemClicked();
                    }
                }
                break;
            }
            // Id 7 comes from the first accompanying intro text.
            case 7: {
                // localize variables for thread safety
                // item
                FeedItemTeaserBundle item = mItem;
                boolean invalidate = false;
                // item.accompanyingItem1 != null
                boolean itemAccompanyingItem1JavaLangObjectNull = false;
                // item.accompanyingItem1
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem1 = null;
                itemAccompanyingItem1 = (item != null) ? item.getAccompanyingItem1() : null;

                itemAccompanyingItem1JavaLangObjectNull = (itemAccompanyingItem1) != (null);

                if (itemAccompanyingItem1JavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.accompanyingItem1.get()
                    TeaserItemAccompanying itemAccompanyingItem1Get = null;
                    itemAccompanyingItem1Get = itemAccompanyingItem1.get();

                    if (itemAccompanyingItem1Get != null) {
                        itemAccompanyingItem1Get.onItemClicked();
                    }
                }
                break;
            }
            // Id 9 comes from the second accompanying title.
            case 9: {
                // localize variables for thread safety
                // item.accompanyingItem2 != null
                boolean itemAccompanyingItem2JavaLangObjectNull = false;
                boolean invalidate = false;
                // item.accompanyingItem2
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem2 = null;
                // item
                FeedItemTeaserBundle item = mItem;
                itemAccompanyingItem2 = (item != null) ? item.getAccompanyingItem2() : null;

                itemAccompanyingItem2JavaLangObjectNull = (itemAccompanyingItem2) != (null);

                if (itemAccompanyingItem2JavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.accompanyingItem2.get()
                    TeaserItemAccompanying itemAccompanyingItem2Get = null;
                    itemAccompanyingItem2Get = itemAccompanyingItem2.get();

                    if (itemAccompanyingItem2Get != null) {
                        itemAccompanyingItem2Get.onItemClicked();
                    }
                }
                break;
            }
            // Id 2 comes from the first tag line, which belongs to the top teaser.
            case 2: {
                // localize variables for thread safety
                // item
                FeedItemTeaserBundle item = mItem;
                // item.topItem
                ObservableField<TeaserItemTop> itemTopItem = null;
                itemTopItem = (item != null) ? item.getTopItem() : null;
                // item.topItem != null
                boolean itemTopItemJavaLangObjectNull = false;
                boolean invalidate = false;

                itemTopItemJavaLangObjectNull = (itemTopItem) != (null);

                if (itemTopItemJavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.topItem.get()
                    TeaserItemTop itemTopItemGet = null;
                    itemTopItemGet = itemTopItem.get();

                    if (itemTopItemGet != null) {
                        itemTopItemGet.onItemClicked();
                    }
                }
                break;
            }
            // Id 5 comes from the second tag line, which belongs to the first accompanying teaser.
            case 5: {
                // localize variables for thread safety
                // item
                FeedItemTeaserBundle item = mItem;
                // item.accompanyingItem1 != null
                boolean itemAccompanyingItem1JavaLangObjectNull = false;
                // item.accompanyingItem1
                ObservableField<TeaserItemAccompanying> itemAccompanyingItem1 = null;
                itemAccompanyingItem1 = (item != null) ? item.getAccompanyingItem1() : null;

                itemAccompanyingItem1JavaLangObjectNull = (itemAccompanyingItem1) != (null);
                boolean invalidate = false;

                if (itemAccompanyingItem1JavaLangObjectNull) {
                    invalidate = true;
                }
                if (invalidate) {
                    // item.accompanyingItem1.get()
                    TeaserItemAccompanying itemAccompanyingItem1Get = null;
                    itemAccompanyingItem1Get = itemAccompanyingItem1.get();

                    if (itemAccompanyingItem1Get != null) {
                        itemAccompanyingItem1Get.onItemClicked();
                    }
                }
                break;
            }
        }
    }
}
