/*
 * Binds a TeaserItemVideo to the full video teaser layout: image URL and visibility, title text
 * and colour, container alpha and a click handler; it also forwards the item to three included
 * sub-bindings. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * masks match. The item's StateFlow and ObservableBoolean members are registered under local field
 * ids 0, 3 and 6, so their changes come back through onFieldChange. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

public class ItemTeaserVideoBindingImpl extends ItemTeaserVideoBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six binding slots. Root slot 0 holds three included layouts at slots 3, 4 and 5,
    // which the constructor casts to the three sub-bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[]{"part_article_type", "part_tag_line", "part_action_icon"},
      new int[]{3, 4, 5},
      new int[]{ R.layout.part_article_type,  R.layout.part_tag_line,  R.layout.part_action_icon});
    // No extra views are found by id; all six slots come from the tagged views and the includes.
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback109;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills a six-slot array in the order the superclass call reads
   * it: 0 container, 1 image, 2 title, and 3 to 5 the included bindings.
   */
  public ItemTeaserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTeaserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 7 matches ids 0 to 6 handled in onFieldChange.
    super(bindingComponent, root, 7
      , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
      , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
      , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
      , (net.synevio.components.util.views.RatioImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (net.synevio.components.util.views.CustomTextView) bindings[2]
      );
    // Registers the three includes as child bindings of this one.
    setContainedBinding(this.actionIcon);
    setContainedBinding(this.containerArticleType);
    setContainedBinding(this.containerTag);
    // Clears the tags that mapBindings used to find these views.
    this.imageViewTeaser.setTag(null);
    this.teaserContainer.setTag(null);
    this.textViewVideoTitle.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can retrieve it.
    setRootTag(root);
    // listeners
    mCallback109 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Every mask in executeBindings includes 0x100, so this bit
        // alone forces a full pass and any other pending bits would be redundant.
        mDirtyFlags = 0x100L;
    }
    // The included bindings are invalidated too, because their own flags drive their own views.
    containerArticleType.invalidateAll();
    containerTag.invalidateAll();
    actionIcon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first; after that, any include with pending work
        // also makes this binding pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (containerArticleType.hasPendingBindings()) {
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
    // Returns false for any other id, so a caller can tell the variable does not belong to this
    // layout. For a known id, a value of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.TeaserItemVideo) variable);
    }
    else if (BR.forceWhiteText == variableId) {
      setForceWhiteText((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed down, so the included bindings observe with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    containerArticleType.setLifecycleOwner(lifecycleOwner);
    containerTag.setLifecycleOwner(lifecycleOwner);
    actionIcon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids: 0 image URL flow, 1 item, 2 tag-line include, 3 dark-theme flag, 4 article-type
    // include, 5 action-icon include, 6 alpha flow. Any unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItem((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
      case 2 :
        return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
      case 3 :
        return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
      case 5 :
        return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
      case 6 :
        return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
    // Only a whole-object notification (BR._all) marks the field dirty. Returning true tells the
    // base class to schedule a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemVideo Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
    // Bits 0x4, 0x10 and 0x20 appear in no mask in executeBindings. They only make this binding
    // pending, so a rebind pass runs and executeBindingsOn then updates the include.
    if (fieldId == BR._all) {
      synchronized(this) {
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
  private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemVideo Item) {
    // Moves observation under local id 1 from the previous item to this one; passing null just
    // drops the old registration.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x2 is part of masks 0x103, 0x102, 0x142 and 0x18a, so a new item refreshes the image,
      // title, alpha, colour and includes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setForceWhiteText(@Nullable java.lang.Boolean ForceWhiteText) {
    // A plain Boolean cannot be observed, so nothing is registered. Bit 0x80 only re-runs the
    // title colour logic under mask 0x18a.
    this.mForceWhiteText = ForceWhiteText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.forceWhiteText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the same lock the setters use, so a change made during
      // the pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrlGet = null;
    int videoUrlLabelValueInt = 0;
    boolean isEmptyTextUtilsTextVideoUrlLabel = false;
    androidx.databinding.ObservableBoolean itemDarkTheme = null;
    int itemTitleTextColorAndroidColorWhiteItemTitleTextColor = 0;
    float itemAlphaInt = 0;
    boolean forceWhiteTextUnboxForceWhiteText = false;
    boolean itemDarkThemeBoolean = false;
    java.lang.String videoTitleTextVideoTitle = null;
    // The fields are read once into locals, so the whole pass works from one item and one flag
    // value.
    net.synevio.components.screens.models.TeaserItemVideo item = mItem;
    java.lang.Boolean forceWhiteText = mForceWhiteText;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
    java.lang.Float itemAlphaGetValue = null;
    net.synevio.components.network.model.news.ABaseArticle videoTitle = null;

    // Bit meanings: 0x1 image flow, 0x2 item, 0x8 dark theme, 0x40 alpha flow, 0x80
    // forceWhiteText, 0x100 full refresh. Bits 0x200 to 0x4000 are set below, within this pass
    // only, to record which branch of a condition was taken.
    if ((dirtyFlags & 0x143L) != 0) {



        if ((dirtyFlags & 0x103L) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Called even when itemImageUrl is null, so a flow from a previous item stops
                // being observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read itemImageUrl.getValue()
                    itemImageUrlGet = itemImageUrl.getValue();
                }


                // read TextUtils.isEmpty(itemImageUrl.getValue())
                isEmptyTextUtilsTextVideoUrlLabel = android.text.TextUtils.isEmpty(itemImageUrlGet);
            // Bit 0x400 records an empty URL and 0x200 a non-empty one. For example, a null item
            // or a value of "" gives GONE, while any non-empty value gives VISIBLE.
            if((dirtyFlags & 0x103L) != 0) {
                if(isEmptyTextUtilsTextVideoUrlLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(itemImageUrl.getValue()) ? View.GONE : View.VISIBLE
                videoUrlLabelValueInt = ((isEmptyTextUtilsTextVideoUrlLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {


                if (item != null) {
                    // read item.article
                    videoTitle = item.getArticle();
                }


                // A null item or a null article leaves the title null, which clears the text.
                if (videoTitle != null) {
                    // read item.article.title
                    videoTitleTextVideoTitle = videoTitle.getTitle();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {


                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Same re-registration as for the image URL, here under id 6.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemAlpha);


                // safeUnbox turns a null value into 0f, so a missing item or alpha flow makes the
                // container fully transparent.
                if (itemAlpha != null) {
                    // read itemAlpha.getValue()
                    itemAlphaGetValue = itemAlpha.getValue();
                }


                // read itemAlpha.getValue().floatValue()
                itemAlphaInt = ViewDataBinding.safeUnbox(itemAlphaGetValue);
        }
    }
    // Colour chain, with forceWhiteText null as the example: it unboxes to false, so bit 0x2000 is
    // set and dark theme is read. If dark theme is false, bit 0x800 is set and the item's own
    // title colour is fetched, and both later ternaries keep that colour. If either flag is true,
    // the result is R.color.headline_nightmode.
    if ((dirtyFlags & 0x18aL) != 0) {


            // read forceWhiteText.unboxed
            forceWhiteTextUnboxForceWhiteText = ViewDataBinding.safeUnbox(forceWhiteText);
        if((dirtyFlags & 0x18aL) != 0) {
            if(forceWhiteTextUnboxForceWhiteText) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    // Dark theme is read and observed only when forceWhiteText is false, because otherwise it does
    // not affect the colour.
    if ((dirtyFlags & 0x2000L) != 0) {


            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
            }
            updateRegistration(3, itemDarkTheme);


            if (itemDarkTheme != null) {
                // read itemDarkTheme.get()
                itemDarkThemeBoolean = itemDarkTheme.get();
            }
        if((dirtyFlags & 0x2000L) != 0) {
            if(itemDarkThemeBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // The item's colour needs a Context, taken from the root view. This step is skipped when dark
    // theme already decides the colour.
    if ((dirtyFlags & 0x800L) != 0) {



            if (item != null) {
                // read item.getTitleTextColor(getRoot().getContext())
                itemTitleTextColorAndroidColorWhiteItemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
            }
    }

    if ((dirtyFlags & 0x2000L) != 0) {
        // read itemDarkThemeBoolean ? @color/headline_nightmode : item.titleTextColor
        itemTitleTextColorAndroidColorWhiteItemTitleTextColor = ((itemDarkThemeBoolean) ? (getColorFromResource(textViewVideoTitle, R.color.headline_nightmode)) : (itemTitleTextColorAndroidColorWhiteItemTitleTextColor));
    }

    // Applied last, so a true forceWhiteText overrides whatever the dark-theme step chose.
    if ((dirtyFlags & 0x18aL) != 0) {
        // read forceWhiteText.unboxed ? @color/headline_nightmode : (itemDarkThemeBoolean ? @color/headline_nightmode : item.titleTextColor)
        itemTitleTextColorAndroidColorWhiteItemTitleTextColor = ((forceWhiteTextUnboxForceWhiteText) ? (getColorFromResource(textViewVideoTitle, R.color.headline_nightmode)) : (itemTitleTextColorAndroidColorWhiteItemTitleTextColor));
    }
    // The includes receive the item here but apply it only when executeBindingsOn runs at the end.
    if ((dirtyFlags & 0x102L) != 0) {
        // api target 1

        this.actionIcon.setItem(item);
        this.containerArticleType.setItem(item);
        this.containerTag.setItem(item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTitle, videoTitleTextVideoTitle);
    }
    if ((dirtyFlags & 0x103L) != 0) {
        // api target 1

        this.imageViewTeaser.setVisibility(videoUrlLabelValueInt);
        // The URL is passed even when it is empty; in that case the view was set to GONE just
        // above.
        net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGet);
    }
    // Only invalidateAll sets bit 0x100, so the ratio and click listener are applied on the first
    // pass and after a full invalidation. getFraction with base and pbase 1 returns the resource
    // fraction unscaled.
    if ((dirtyFlags & 0x100L) != 0) {
        // api target 1

        this.imageViewTeaser.setRatio(this.imageViewTeaser.getResources().getFraction(R.fraction.teasers_default_image_ratio, 1, 1));
        this.teaserContainer.setOnClickListener(mCallback109);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        // setAlpha is skipped when the build SDK level is below 11.
        if (getBuildSdkInt() >= 11) {
            // api target 11

            this.teaserContainer.setAlpha(itemAlphaInt);
        }
    }
    if ((dirtyFlags & 0x18aL) != 0) {
        // api target 1

        this.textViewVideoTitle.setTextColor(itemTitleTextColorAndroidColorWhiteItemTitleTextColor);
    }
    // Runs after each include has received the item, so the includes bind current data in this
    // same pass.
    executeBindingsOn(containerArticleType);
    executeBindingsOn(containerTag);
    executeBindingsOn(actionIcon);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.synevio.components.screens.models.TeaserItemVideo item = mItem;

    // mItem is copied to a local first, so the null check and the call see the same item; a null
    // item makes the click do nothing.
    boolean item1 = false;



    item1 = (item) != (null);
    if (item1) {



        item.onItemClicked();
    }
  }

}
