/*
 * Pushes a ProfileSectionChildItem into a profile-section row: title and tag text, teaser image
 * and its visibility, plus icon, bookmark icon with its tint and loading spinner, and theme
 * colors. The mDirtyFlags bitmask records changes: setItem and the four onChange handlers set
 * bits, requestRebind schedules executeBindings, and executeBindings takes and clears the mask
 * under the lock. It then updates only the views whose bits are set. The item and its three
 * ObservableBoolean fields are registered in slots 0 to 3, so a change to any of them reaches
 * onFieldChange. Clicks on the root and on the bookmark icon return through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package net.synevio.components.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.profile.ProfileSectionChildItem;

public class ItemProfileSectionChildBindingImpl extends ItemProfileSectionChildBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Gives slots 7 to 9 to views that have ids but no binding expressions; the tagged views fill
    // slots 0 to 6.
    sViewsWithIds.put(R.id.guidelineStart, 7);
    sViewsWithIds.put(R.id.barrierTag, 8);
    sViewsWithIds.put(R.id.guidelineEnd, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // View Listener
  @Nullable
  private final View.OnClickListener mCallback103;

  /**
   * Root-click listener with source id 1; mCallback103 is the bookmark-icon listener with id 2.
   * Both call back into _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback102;

  // dirty flags of the pending bindings
  private long mDirtyFlags = -1L;

  public ItemProfileSectionChildBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects ten view slots from root, one for each cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ItemProfileSectionChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots used with updateRegistration: the item, darkTheme,
    // isBookmarked and isLoadingBookmark. Array indexes follow the slot layout; for example,
    // bindings[5] is the bookmark icon and bindings[0] is the root ConstraintLayout.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (net.synevio.components.util.views.CustomTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (net.synevio.components.util.views.CustomTextView) bindings[4]
        );
    // Clears the tags that mapBindings used to locate each view, now that direct references are
    // held.
    this.imageViewBookmark.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.plusIconImageView.setTag(null);
    this.progressBarBookmark.setTag(null);
    this.tagTextView.setTag(null);
    this.teaserImageView.setTag(null);
    this.textViewTitle.setTag(null);
    // Stores this binding on the root view so it can later be found again from that view.
    setRootTag(root);
    // listeners
    mCallback103 = new OnClickListener(this, 2);
    mCallback102 = new OnClickListener(this, 1);
    // Marks everything dirty so that the first executeBindings attaches both listeners and fills
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the mask rather than OR-ing it. 0x10 alone matches every mask executeBindings
        // tests (0x11, 0x13, 0x15, 0x19, 0x1f), so every section reruns.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit is a change that executeBindings has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is known here; any other id returns false so the caller can tell
    // nothing was set.
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.profile.ProfileSectionChildItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProfileSectionChildItem Item) {
    // Moves slot 0 observation to the new item and drops the listener on the previous one; a null
    // item only unregisters.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new item refreshes all item-derived
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Schedules a rebind instead of updating views directly.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the item, 1 darkTheme, 2
    // isBookmarked, 3 isLoadingBookmark. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((net.synevio.components.screens.models.profile.ProfileSectionChildItem) object, fieldId);
      case 1 :
        return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ProfileSectionChildItem Item, int fieldId) {
    // Only a BR._all notification marks the item dirty; a change reported for one named property
    // returns false and triggers no rebind.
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
          // Bit 0x2 reruns only the colour section (mask 0x13) and leaves text and images
          // untouched.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 reruns only the bookmark-drawable section (mask 0x15).
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 reruns only the spinner-visibility section (mask 0x19).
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
      // Copies and clears the mask under the lock. A change that arrives while views are being
      // updated then sets fresh bits for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable itemIsBookmarkedBookmarkedItemIsBookmarkedGetBookmarkedItemIsBookmarkedGetImageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledItemIsBookmarkedImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder = null;
    int itemDarkTheme1TextColor = 0;
    java.lang.String itemTagTag = null;
    int itemBookmarkLoadingIndicatorProgressBarBookmarkAndroidVisibilityVISIBLEProgressBarBookmarkAndroidVisibilityGONE = 0;
    int itemIsFazPlusImageViewPlusIconAndroidVisibilityVISIBLE = 0;
    int itemTeaserImageViewTeaserImageViewAndroidVisibilityGONE = 0;
    boolean itemIsFazPlus = false;
    int itemDarkTheme1TagTextViewAndroidColorTagDaymodeTagTextViewAndroidColorTagNightmode = 0;
    java.lang.String itemTeaserImageViewUrl = null;
    int itemDarkTheme2ImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05 = 0;
    boolean itemIsBookmarkedGet = false;
    boolean itemIsLoadingBookmarkGet = false;
    boolean itemDarkTheme = false;
    java.lang.String itemTitle = null;
    // Reads mItem once, so the whole pass works from a single item.
    net.synevio.components.screens.models.profile.ProfileSectionChildItem item = mItem;
    androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
    boolean itemTeaserImageViewUrlIsEmpty = false;
    androidx.databinding.ObservableBoolean itemIsLoadingBookmark = null;
    androidx.databinding.ObservableBoolean itemIsBookmarked = null;

    // 0x1f covers bits 0x1 to 0x10; when none of them is set, every value computation is skipped.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Text, teaser and plus icon depend only on the item reference, so they recompute on a new
      // item or a full invalidation. With a null item, title and tag stay null and both the teaser
      // and the plus icon become GONE.
      if ((dirtyFlags & 0x11L) != 0) {

        if (item != null) {
          // read item.imageUrl
          itemTeaserImageViewUrl = item.getImageUrl();
          // read item.title
          itemTitle = item.getTitle();
          // read item.isFazPlus
          itemIsFazPlus = item.isFazPlus();
          // read item.tag
          itemTagTag = item.getTag();
        }
      if((dirtyFlags & 0x11L) != 0) {
        if(itemIsFazPlus) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }
        // read TextUtils.isEmpty(item.imageUrl)
        itemTeaserImageViewUrlIsEmpty = android.text.TextUtils.isEmpty(itemTeaserImageViewUrl);
      if ((dirtyFlags & 0x11L) != 0) {
        if (itemTeaserImageViewUrlIsEmpty) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
      }


        // read item.isFazPlus ? View.VISIBLE : View.GONE
        itemIsFazPlusImageViewPlusIconAndroidVisibilityVISIBLE = ((itemIsFazPlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (TextUtils.isEmpty(item.imageUrl)) ? View.GONE : View.VISIBLE
        itemTeaserImageViewTeaserImageViewAndroidVisibilityGONE = ((itemTeaserImageViewUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x13L) != 0) {

        if (item != null) {
          // read item.darkTheme
          itemDarkTheme1 = item.getDarkTheme();
        }
        // Registers in slot 1 whatever darkTheme object the item returns now and replaces the
        // earlier registration. If it is null, the slot is cleared and the day colours are used.
        updateRegistration(1, itemDarkTheme1);


        if (itemDarkTheme1 != null) {
          // read item.darkTheme.get()
          itemDarkTheme = itemDarkTheme1.get();
        }
      if((dirtyFlags & 0x13L) != 0) {
        if(itemDarkTheme) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
        }
      }


        // read item.darkTheme.get() ? R.color.tag_nightmode : R.color.tag_daymode
        itemDarkTheme1TagTextViewAndroidColorTagDaymodeTagTextViewAndroidColorTagNightmode = ((itemDarkTheme) ? (getColorFromResource(tagTextView, R.color.tag_nightmode)) : (getColorFromResource(tagTextView, R.color.tag_daymode)));
        // read item.darkTheme.get() ? R.color.headline_nightmode : R.color.headline_daymode
        itemDarkTheme1TextColor = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, R.color.headline_daymode)));
        // read item.darkTheme.get() ? ImageViewBookmark.getColor(R.color.toolbar_icons_nightmode) : ImageViewBookmark.getColor(R.color.s05)
        itemDarkTheme2ImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05 = ((itemDarkTheme) ? (getColorFromResource(imageViewBookmark, R.color.toolbar_icons_nightmode)) : (getColorFromResource(imageViewBookmark, R.color.s05)));
      }
      if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          // read item.isBookmarked
          itemIsBookmarked = item.isBookmarked();
        }
        // Tracks the current isBookmarked object in slot 2; if it is null, itemIsBookmarkedGet
        // stays false and the border drawable is chosen.
        updateRegistration(2, itemIsBookmarked);


        if (itemIsBookmarked != null) {
          // read item.isBookmarked.get()
          itemIsBookmarkedGet = itemIsBookmarked.get();
        }
      if((dirtyFlags & 0x15L) != 0) {
        if(itemIsBookmarkedGet) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }
        // read item.isBookmarked.get() ? @drawable/ic_bookmark_teaser_filled : @drawable/ic_bookmark_teaser_border
        itemIsBookmarkedBookmarkedItemIsBookmarkedGetBookmarkedItemIsBookmarkedGetImageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledItemIsBookmarkedImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder = ((itemIsBookmarkedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_border)));
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if (item != null) {
          // read item.isLoadingBookmark
          itemIsLoadingBookmark = item.isLoadingBookmark();
        }
        // Tracks isLoadingBookmark in slot 3; a null value or false hides the spinner with GONE.
        updateRegistration(3, itemIsLoadingBookmark);


        if (itemIsLoadingBookmark != null) {
          // read item.isLoadingBookmark.get()
          itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
        }
      if((dirtyFlags & 0x19L) != 0) {
        if(itemIsLoadingBookmarkGet) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
        // read item.isLoadingBookmark.get() ? View.VISIBLE : View.GONE
        itemBookmarkLoadingIndicatorProgressBarBookmarkAndroidVisibilityVISIBLEProgressBarBookmarkAndroidVisibilityGONE = ((itemIsLoadingBookmarkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Listeners are attached only on a full invalidation (bit 0x10), because the callback objects
    // are fixed at construction.
    if ((dirtyFlags & 0x10L) != 0) {

      this.imageViewBookmark.setOnClickListener(mCallback103);
      this.mboundView0.setOnClickListener(mCallback102);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, itemIsBookmarkedBookmarkedItemIsBookmarkedGetBookmarkedItemIsBookmarkedGetImageViewBookmarkAndroidDrawableIcBookmarkTeaserFilledItemIsBookmarkedImageViewBookmarkAndroidDrawableIcBookmarkTeaserBorder);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // api target 21
      if(getBuildSdkInt() >= 21) {

        this.imageViewBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkTheme2ImageViewBookmarkAndroidColorToolbarIconsNightmodeImageViewBookmarkAndroidColorS05));
      }
      this.tagTextView.setTextColor(itemDarkTheme1TagTextViewAndroidColorTagDaymodeTagTextViewAndroidColorTagNightmode);
      this.textViewTitle.setTextColor(itemDarkTheme1TextColor);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.plusIconImageView.setVisibility(itemIsFazPlusImageViewPlusIconAndroidVisibilityVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTagTag);
      this.teaserImageView.setVisibility(itemTeaserImageViewTeaserImageViewAndroidVisibilityGONE);
      // Receives the URL even when it is null or empty; in that case the teaser is already GONE
      // from the line above.
      de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.teaserImageView, itemTeaserImageViewUrl, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.progressBarBookmark.setVisibility(itemBookmarkLoadingIndicatorProgressBarBookmarkAndroidVisibilityVISIBLEProgressBarBookmarkAndroidVisibilityGONE);
    }
  }
  /**
   * Dispatches on the source id given to each OnClickListener. Id 2 forwards to
   * item.onBookmarkClicked with the root view's context, and id 1 forwards to item.onItemClicked
   * with the clicked view. A click while the item is null does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemOnItemClickedJavaLangObjectNull = false;
    // item
    net.synevio.components.screens.models.profile.ProfileSectionChildItem item = mItem;


    switch(sourceId) {
      case 2: {
        // item != null
        itemOnItemClickedJavaLangObjectNull = (item) != (null);
        // item.onBookmarkClicked
        if (itemOnItemClickedJavaLangObjectNull) {




            item.onBookmarkClicked(getRoot().getContext());
        }
        break;
      }
      case 1: {
        // item != null
        itemOnItemClickedJavaLangObjectNull = (item) != (null);
        // item.onItemClicked
        if (itemOnItemClickedJavaLangObjectNull) {




            item.onItemClicked(callbackArg_0);
        }
        break;
      }
    }
  }
}
