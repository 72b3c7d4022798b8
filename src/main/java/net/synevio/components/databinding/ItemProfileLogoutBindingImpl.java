/*
 * Styles one text button from a ProfileLogoutItem and reports its clicks. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then picks a text colour and a border drawable from the item's theme flag and
 * applies both to mboundView1. Bit 0x2, set only by invalidateAll, also attaches mCallback156,
 * whose clicks arrive in _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public class ItemProfileLogoutBindingImpl extends ItemProfileLogoutBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback156;

  public ItemProfileLogoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two slots: slot 0 is the root LinearLayout, and slot 1 is the CustomTextView that acts
    // as the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProfileLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local field slot, which setItem uses to observe the item. No views go to the
    // base constructor.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback156 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 drops any pending 0x1. The 0x2 bit still passes the 0x3 mask, so the
            // next pass rereads the item and also reattaches the listener.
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
    // Any id other than item returns false. A value that is not a ProfileLogoutItem throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.profile.ProfileLogoutItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.synevio.components.screens.models.profile.ProfileLogoutItem Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 refreshes the styling only, and the click listener is not reattached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((net.synevio.components.screens.models.profile.ProfileLogoutItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.profile.ProfileLogoutItem Item, int fieldId) {
    // Only whole-object notifications mark the item dirty, and single-property ids are reported as
    // unhandled.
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
      // Copying and clearing under the lock keeps any bit set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemDarkThemeViewPrimaryTextColorViewTextViewLogoutCo = 0;
    android.graphics.drawable.Drawable itemDarkThemeROutlineCo = null;
    net.synevio.components.screens.models.profile.ProfileLogoutItem item = mItem;
    boolean itemDarkTheme = false;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves darkTheme false, so the false branch applies: colour s06 and
            // box_border_selector_dark.
            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDarkTheme) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


            // read item.darkTheme ? @color/s01 : @color/s06
            itemDarkThemeViewPrimaryTextColorViewTextViewLogoutCo = getColorFromResource(mboundView1, itemDarkTheme ? R.color.s01 : R.color.s06);
            // read item.darkTheme ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
            itemDarkThemeROutlineCo = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemDarkTheme ? R.drawable.box_border_selector_light : R.drawable.box_border_selector_dark);
    }

        // For example, after setItem with darkTheme true, dirtyFlags is 0x1. Colour s01 and
        // box_border_selector_light are applied, while the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTextColor(itemDarkThemeViewPrimaryTextColorViewTextViewLogoutCo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemDarkThemeROutlineCo);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback156);
        }
    }
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.profile.ProfileLogoutItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is ignored because only one callback exists. With no item bound, the click does
        // nothing, and the clicked view is not forwarded.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onLogoutClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
