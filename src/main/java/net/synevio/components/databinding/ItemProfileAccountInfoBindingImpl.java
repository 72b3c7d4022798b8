/*
 * Pushes a ProfileAccountInfoItem's values into six mapped views and routes the upgrade button's
 * click back to the item. setItem and invalidateAll record pending work as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, reads
 * the item's theme flag, login state, username, status description and button label, and applies
 * text, colours, tint and visibility. Bit 0x1 means the item changed, and bit 0x2 means a full
 * refresh that also attaches the click listener.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public class ItemProfileAccountInfoBindingImpl extends ItemProfileAccountInfoBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views reached only by id, so every view this binding
    // touches comes from its slot in the bindings array.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final CustomTextView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final CustomTextView mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback79;

  public ItemProfileAccountInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps six slots from the inflated tree. Slot 2 becomes the public textViewUserName, and the
    // rest become the private mboundView fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemProfileAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local field slot, which setItem's updateRegistration(0, ...) uses to observe
    // the item.
    super(bindingComponent, root, 1
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each view's tag is cleared once mapping has found it, and setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.textViewUserName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback79 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first pass,
    // which binds every view and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
            // because 0x2 alone still passes the 0x3 mask in executeBindings, so the item is
            // reread anyway.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including a 0x2 from invalidateAll whose pass has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is recognised, and any other id returns false. A value of the wrong
    // type throws ClassCastException from the cast.
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.profile.ProfileAccountInfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.synevio.components.screens.models.profile.ProfileAccountInfoItem Item) {
    // Registers the new item in local field slot 0, so its change notifications reach
    // onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 reruns every view update but, unlike 0x2, leaves the click listener alone. The
      // listener reads mItem at click time anyway.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so notifications for any other slot are reported as
        // not handled.
        return onChangeItem((net.synevio.components.screens.models.profile.ProfileAccountInfoItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.profile.ProfileAccountInfoItem Item, int fieldId) {
    // Only a whole-object change marks the item dirty. A change reported for a single property id
    // returns false and triggers no rebind.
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
      // Flags are copied and cleared together under the lock. A setItem that arrives mid-pass
      // therefore sets a fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses one item even if setItem runs meanwhile. With a null item,
    // every value keeps its default below.
    net.synevio.components.screens.models.profile.ProfileAccountInfoItem item = mItem;
    java.lang.String fazPlusStatusDescriptionItemGetFazPlusStatusDescription = null;
    int itemIsLoggedInViewVISIBLEViewGONE = 0;
    java.lang.String fazPlusStatusButtonLabelItemGetFazPlusStatusButtonLabel = null;
    boolean itemIsLoggedIn = false;
    java.lang.String itemUsername = null;
    boolean itemDarkTheme = false;
    int itemLoggedInDarkColorSIn042 = 0;
    int itemDarkThemeViewPrimaryTextColorViewR_color_body_nightmode = 0;
    int itemDarkThemeViewPrimaryTextColorViewTextViewUserNameC = 0;
    int itemFazPlusStatusDescriptionViewVISIBLE = 0;
    int itemFazPlusStatusButtonLabel = 0;

    // Either bit recomputes every value. For example, after setItem dirtyFlags is 0x1, and 0x1 &
    // 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
                // read item.fazPlusStatusDescription
                fazPlusStatusDescriptionItemGetFazPlusStatusDescription = item.getFazPlusStatusDescription();
                // read item.isLoggedIn
                itemIsLoggedIn = item.isLoggedIn();
                // read item.username
                itemUsername = item.getUsername();
                // read item.fazPlusStatusButtonLabel
                fazPlusStatusButtonLabelItemGetFazPlusStatusButtonLabel = item.getFazPlusStatusButtonLabel();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDarkTheme) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsLoggedIn) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read item.darkTheme ? @color/s01 : @color/s02
            itemLoggedInDarkColorSIn042 = getColorFromResource(mboundView1, itemDarkTheme ? R.color.s01 : R.color.s02);
            // read item.darkTheme ? @color/s01 : @color/s06
            itemDarkThemeViewPrimaryTextColorViewTextViewUserNameC = getColorFromResource(textViewUserName, itemDarkTheme ? R.color.s01 : R.color.s06);
            // read item.darkTheme ? @color/body_nightmode : @color/s04
            itemDarkThemeViewPrimaryTextColorViewR_color_body_nightmode = getColorFromResource(mboundView3, itemDarkTheme ? R.color.body_nightmode : R.color.s04);

        if((dirtyFlags & 0x3L) != 0) {
            if(android.text.TextUtils.isEmpty(fazPlusStatusDescriptionItemGetFazPlusStatusDescription)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read item.isLoggedIn ? View.VISIBLE : View.GONE
            itemIsLoggedInViewVISIBLEViewGONE = itemIsLoggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 0x3L) != 0) {
            if(android.text.TextUtils.isEmpty(fazPlusStatusButtonLabelItemGetFazPlusStatusButtonLabel)) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read android.text.TextUtils.isEmpty(item.fazPlusStatusDescription) ? View.GONE : View.VISIBLE
            itemFazPlusStatusDescriptionViewVISIBLE = android.text.TextUtils.isEmpty(fazPlusStatusDescriptionItemGetFazPlusStatusDescription) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read android.text.TextUtils.isEmpty(item.fazPlusStatusButtonLabel) ? View.GONE : View.VISIBLE
            itemFazPlusStatusButtonLabel = android.text.TextUtils.isEmpty(fazPlusStatusButtonLabelItemGetFazPlusStatusButtonLabel) ? android.view.View.GONE : android.view.View.VISIBLE;
    }

        // With a null item, the root goes GONE because isLoggedIn defaults to false. The
        // description and button container also go GONE because TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(itemIsLoggedInViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fazPlusStatusDescriptionItemGetFazPlusStatusDescription);
            this.mboundView3.setTextColor(itemDarkThemeViewPrimaryTextColorViewR_color_body_nightmode);
            this.mboundView3.setVisibility(itemFazPlusStatusDescriptionViewVISIBLE);
            // mboundView4 carries the upgrade click listener, so hiding it when the label is empty
            // also removes the clickable area.
            this.mboundView4.setVisibility(itemFazPlusStatusButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fazPlusStatusButtonLabelItemGetFazPlusStatusButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, itemUsername);
            this.textViewUserName.setTextColor(itemDarkThemeViewPrimaryTextColorViewTextViewUserNameC);
            // setImageTintList exists only from API 21, so on older devices this binding applies
            // no tint to the icon.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemLoggedInDarkColorSIn042));
            }
        }
        // This is only true after invalidateAll: setItem sets 0x1, and 0x1 & 0x2 is 0, so the
        // listener is attached once rather than on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback79);
        }
    }
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.profile.ProfileAccountInfoItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because mCallback79 is the only callback. A click with no item
        // bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onUpgradeClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
