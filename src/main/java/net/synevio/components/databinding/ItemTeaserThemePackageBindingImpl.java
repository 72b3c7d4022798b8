/*
 * Binds a theme-package teaser item to a card that shows an image, a title, an intro and two
 * included sub-layouts (a tag line and an action icon). Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the item's
 * flows and observable, computes visibility, colours, margins and text only for the groups whose
 * bits are set, and then applies them to the views. Clicks on the root are routed through a
 * numbered callback back to the item.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemThemePackage;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemTeaserThemePackageBindingImpl extends ItemTeaserThemePackageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound objects in total: index 0 is the root, indices 1 to 3 are the image, title and
        // intro views, and the root includes the tag-line and action-icon layouts at indices 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    @NonNull
    private final View.OnClickListener mCallback85;
    public ItemTeaserThemePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array using the include table, and the private
        // constructor then casts each slot to its typed field by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (PartActionIconBinding) bindings[5]
            , (PartTagLineBinding) bindings[4]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Links the included bindings to this one, so that their rebind requests are handled
        // through this binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the view tags that the library used to locate these views while mapping.
        this.imageViewTeaser.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        this.themePackageRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId to _internalCallbackOnClick when the root is
        // clicked.
        mCallback85 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x40, so the first pass binds every group
        // and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the "everything" bit, and every group mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if either included binding
            // still has pending work.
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
        // Any variable id other than BR.item is ignored, and the method returns false so the
        // caller knows it was not handled.
        if (BR.item == variableId) {
            setItem((TeaserItemThemePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemThemePackage Item) {
        // Observes the new item in local slot 1, so a change to all of its properties later
        // reaches onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        // Local ids match the registration slots: 0 imageUrl flow, 1 item, 2 tag line, 3
        // darkTheme, 4 showTeaserText, 5 action icon. Each id sets the bit 1 shifted left by that
        // id.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeItem((TeaserItemThemePackage) object, fieldId);
            case 2 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemShowTeaserText((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        // Only a change to every property (BR._all) marks the group dirty. Any single-property
        // notification returns false and causes no rebind. The sibling handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemThemePackage Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(StateFlow<Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemThemePackage tItem = mItem;
        String tItemImageUrlValue = null;
        int tImageVisibility = 0;
        boolean tDarkTheme = false;
        int tColorIntro = 0;
        int tColorBackground = 0;
        int tColorTitle = 0;
        int tItemEndMargin = 0;
        int tItemStartMargin = 0;
        SpannableStringBuilder tIntroWithAuthor = null;
        boolean tArticleIntroductionNotEmpty = false;
        String tArticleTitle = null;
        boolean tShowTeaserText = false;
        int tIntroVisibility = 0;

        // 0x5b combines all, showTeaserText, darkTheme, item and imageUrl. Bits 0x80 and above are
        // only recorded in the local copy to mark which branch was taken, and they never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x5bL) != 0) {

            // 0x43 covers all, item and imageUrl, so a new item or a new URL value recomputes the
            // image.
            if ((dirtyFlags & 0x43L) != 0) {
                StateFlow<String> tItemImageUrl = null;
                if (tItem != null) {
                    // read item.imageUrl
                    tItemImageUrl = tItem.getImageUrl();
                }
                // Moves the slot-0 subscription to the current item's flow, or drops it when the
                // item or the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tItemImageUrl);

                if (tItemImageUrl != null) {
                    // read item.imageUrl.value
                    tItemImageUrlValue = tItemImageUrl.getValue();
                }

                boolean tItemImageUrlIsEmpty = TextUtils.isEmpty(tItemImageUrlValue);
                if((dirtyFlags & 0x43L) != 0) {
                    if(tItemImageUrlIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // hide the image when there is no url
                tImageVisibility = tItemImageUrlIsEmpty ? View.GONE : View.VISIBLE;
            }

            // 0x4a covers all, item and darkTheme. When darkTheme is true, the intro uses
            // color_fill_primary, the title uses permanent white and the background uses
            // color_fill_background_2. When it is false, both texts use permanent_dark_2 and the
            // background uses permanent_white_2.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableBoolean tItemDarkTheme = null;
                if (tItem != null) {
                    // read item.darkTheme
                    tItemDarkTheme = tItem.getDarkTheme();
                }
                updateRegistration(3, tItemDarkTheme);

                if (tItemDarkTheme != null) {
                    // read item.darkTheme.get()
                    tDarkTheme = tItemDarkTheme.get();
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(tDarkTheme) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                tColorIntro = getColorFromResource(this.textViewIntro, tDarkTheme ? R.color.color_fill_primary : R.color.color_fill_permanent_dark_2);
                tColorBackground = getColorFromResource(this.themePackageRoot, tDarkTheme ? R.color.color_fill_background_2 : R.color.color_fill_permanent_white_2);
                tColorTitle = getColorFromResource(this.textViewTitle, tDarkTheme ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
            }

            // When the item is null, both margins stay 0.
            if ((dirtyFlags & 0x42L) != 0 && tItem != null) {
                tItemEndMargin = tItem.getEndMargin(getRoot().getContext());
                tItemStartMargin = tItem.getStartMargin(getRoot().getContext());
            }

            if ((dirtyFlags & 0x5aL) != 0) {
                // read item.article
                ABaseArticle tItemArticle = (tItem != null) ? tItem.getArticle() : null;

                if ((dirtyFlags & 0x4aL) != 0) {
                    // The intro text depends on darkTheme, so it is rebuilt under the darkTheme
                    // mask as well as when the item changes.
                    tIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), tItemArticle, tDarkTheme);
                }
                // 0x52 covers all, item and showTeaserText. Bit 0x40000 marks a non-empty
                // introduction and gates the showTeaserText read below.
                if ((dirtyFlags & 0x52L) != 0) {
                    tArticleIntroductionNotEmpty = !TextUtils.isEmpty(tItemArticle != null ? tItemArticle.getIntroduction() : null);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(tArticleIntroductionNotEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x42L) != 0 && tItemArticle != null) {
                    // read item.article.title
                    tArticleTitle = tItemArticle.getTitle();
                }
            }
        }

        // showTeaserText is only read when the article has an introduction
        if ((dirtyFlags & 0x40000L) != 0) {
            StateFlow<Boolean> tItemShowTeaserText = null;
            if (tItem != null) {
                // read item.showTeaserText
                tItemShowTeaserText = tItem.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, tItemShowTeaserText);

            // safeUnbox turns a missing flow or a null value into false.
            tShowTeaserText = ViewDataBinding.safeUnbox(tItemShowTeaserText != null ? tItemShowTeaserText.getValue() : null);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // The intro is shown only when both conditions hold. For example, an introduction
            // "abc" with showTeaserText true gives VISIBLE, while an empty introduction gives GONE
            // whatever the flag says.
            boolean tShowIntro = tArticleIntroductionNotEmpty ? tShowTeaserText : false;
            if((dirtyFlags & 0x52L) != 0) {
                if(tShowIntro) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            tIntroVisibility = tShowIntro ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // Pushes the same item into both included bindings, whose own views are then updated
            // by executeBindingsOn at the end.
            this.actionIcon.setItem(tItem);
            this.containerTag.setItem(tItem);
            TextViewBindingAdapter.setText(this.textViewTitle, tArticleTitle);
            ViewBindings.setMarginStart(this.themePackageRoot, tItemStartMargin);
            ViewBindings.setMarginEnd(this.themePackageRoot, tItemEndMargin);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.imageViewTeaser.setVisibility(tImageVisibility);
            // The URL is passed to the image loader even when empty, and in that case the view was
            // already set to GONE just above.
            ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, tItemImageUrlValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.textViewIntro, tIntroWithAuthor);
            this.textViewIntro.setTextColor(tColorIntro);
            this.textViewTitle.setTextColor(tColorTitle);
            // Paints the root with the chosen colour, turned into a drawable.
            ViewBindingAdapter.setBackground(this.themePackageRoot, Converters.convertColorToDrawable(tColorBackground));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.textViewIntro.setVisibility(tIntroVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full pass (0x40), because it does not depend on
            // the item.
            this.themePackageRoot.setOnClickListener(mCallback85);
        }
        // Runs the included bindings after their items were set above, so they render in this same
        // pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TeaserItemThemePackage item = mItem;
        // Reads mItem once into a local, so a concurrent setItem cannot null it between the check
        // and the call. A click with no item does nothing.
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
