/*
 * Binds a SelectableSubressortItem to a single title view: it shows the item's ressortName, colors
 * it by darkTheme and reports title clicks to the item. setItem and item notifications set bits in
 * mDirtyFlags, where 0x1 means the item changed and 0x2 a full invalidation that also attaches the
 * click listener. executeBindings consumes these bits and updates the title.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.SelectableSubressortItem;
import net.synevio.components.util.views.CustomTextView;

public class ItemSelectableSubressortBindingImpl extends ItemSelectableSubressortBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  private final View.OnClickListener mCallback89;

  public ItemSelectableSubressortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view is mapped, and the title is index 0, the layout's root, so setRootTag and the title
    // refer to the same view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSelectableSubressortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CustomTextView) bindings[0]
        );
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback89 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is part of both masks checked in executeBindings, so the first pass sets the text,
        // the color and the listener.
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
    if (BR.item == variableId) {
      setItem((SelectableSubressortItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SelectableSubressortItem Item) {
    // Moves the observer in slot 0 to the new item so its BR._all notifications set 0x1; a
    // previous item no longer triggers rebinds.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((SelectableSubressortItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(SelectableSubressortItem Item, int fieldId) {
    // A notification for any property id other than BR._all is not handled and leaves the title
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads mItem at click time, so clicks while no item is set do nothing.
    SelectableSubressortItem item = mItem;
    if (item != null) {
      item.onRessortClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so updates during the pass schedule a new one rather
      // than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemRessortName = null;
    SelectableSubressortItem item = mItem;
    boolean itemDarkTheme = false;
    int titleTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      if (item != null) {
        // read item.darkTheme
        itemDarkTheme = item.getDarkTheme();
        // read item.ressortName
        itemRessortName = item.getRessortName();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemDarkTheme) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


      // read item.darkTheme ? android.R.color.white : R.color.s02
      titleTextColor = ((itemDarkTheme) ? (getColorFromResource(title, android.R.color.white)) : (getColorFromResource(title, R.color.s02)));
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Attached only on a full invalidation, since the listener dispatches through mItem.
      this.title.setOnClickListener(mCallback89);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.title, itemRessortName);
      this.title.setTextColor(titleTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
