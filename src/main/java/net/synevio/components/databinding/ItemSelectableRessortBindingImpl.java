/*
 * Binds a SelectableRessortItem to a row with a title, an expand toggle, a subressort RecyclerView
 * and a collapsible container, and forwards clicks back to the item. setItem and the observer
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and pushes only the affected view properties. Bit 0x1 means the item was
 * replaced, 0x2 the subressorts list changed, 0x4 isContainerOpen changed, 0x8 expandAnimated
 * changed and 0x10 a full invalidation, which also installs the click listeners. The list and both
 * ObservableBoolean values are re-registered whenever their part of the pass runs, so the observed
 * instances follow what the item currently returns.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.SelectableRessortItem;
import net.synevio.components.screens.models.SelectableSubressortItem;
import net.synevio.components.util.databinding.LinearLayoutBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemSelectableRessortBindingImpl extends ItemSelectableRessortBinding implements OnClickListener.Listener {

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
  private final ConstraintLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView4;
  // listeners
  private final View.OnClickListener mCallback140;
  private final View.OnClickListener mCallback139;

  public ItemSelectableRessortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: index 0 the root ConstraintLayout, 1 the title, 2 the expand toggle,
    // 3 the container and 4 the RecyclerView, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectableRessortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 passed as local field count sizes observer slots 0 to 3, one for each case of
    // onFieldChange, which setItem and executeBindings register into.
    super(bindingComponent, root, 4
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (CustomTextView) bindings[1]
        );
    this.expandToggle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.subressortsContainer.setTag(null);
    this.title.setTag(null);
    // Each bound view's tag is reset to null after mapping, and setRootTag then stores this
    // binding on the root so a later bind call on that view can find it.
    setRootTag(root);
    // listeners
    mCallback140 = new OnClickListener(this, 2);
    mCallback139 = new OnClickListener(this, 1);
    // Sets only the 0x10 bit, so the first executeBindings runs every branch whose mask includes
    // it, installing listeners and reading all item properties.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, because 0x10 is part of every mask executeBindings checks,
        // so any other bit would add nothing.
        mDirtyFlags = 0x10L;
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
    // Only the item variable is known here; any other id returns false so the caller can tell the
    // value was not applied.
    if (BR.item == variableId) {
      setItem((SelectableRessortItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SelectableRessortItem Item) {
    // Moves the observer in slot 0 from the previous item to this one, so a replaced item no
    // longer marks this binding dirty; a null item just drops the registration.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notification and rebind request come after the dirty bit is set, so listeners and the
    // scheduled pass already see the new item.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot given to updateRegistration: 0 the item, 1 its subressorts list,
    // 2 isContainerOpen, 3 expandAnimated.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((SelectableRessortItem) object, fieldId);
      case 1 :
        return onChangeItemSubressorts((ObservableArrayList<SelectableSubressortItem>) object, fieldId);
      case 2 :
        return onChangeItemIsContainerOpen((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemExpandAnimated((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(SelectableRessortItem Item, int fieldId) {
    // Only a BR._all notification marks the binding dirty; a change reported for a single property
    // id returns false and triggers no rebind. The three handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSubressorts(ObservableArrayList<SelectableSubressortItem> ItemSubressorts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsContainerOpen(ObservableBoolean ItemIsContainerOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemExpandAnimated(ObservableBoolean ItemExpandAnimated, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // sourceId 1 is the title, sourceId 2 the expand toggle
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The item is read at click time, so clicks arriving before setItem or after setItem(null)
        // are ignored.
        SelectableRessortItem item = mItem;
        if (item != null) {
          item.onRessortClicked();
        }
        break;
      }
      case 2: {
        SelectableRessortItem item = mItem;
        if (item != null) {
          item.onExpandClicked();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemRessortName = null;
    ObservableBoolean itemIsContainerOpen = null;
    boolean itemIsContainerOpenGet = false;
    SelectableRessortItem item = mItem;
    ObservableBoolean itemExpandAnimated = null;
    boolean itemExpandAnimatedGet = false;
    boolean itemDarkTheme = false;
    ObservableArrayList<SelectableSubressortItem> itemSubressorts = null;
    int itemSubressortsSize = 0;
    boolean hasSubressorts = false;
    int expandToggleVisibility = 0;
    int subressortsListVisibility = 0;
    int expandToggleTint = 0;
    int titleTextColor = 0;
    int expandToggleRotation = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x13 combines item replaced, list changed and full invalidation; a null item or null list
      // leaves the size at 0.
      if ((dirtyFlags & 0x13L) != 0) {
        if (item != null) {
          // read item.subressorts
          itemSubressorts = item.getSubressorts();
        }
        // Registering on every run keeps slot 1 on whatever list the item currently returns, or
        // clears it when that is null.
        updateRegistration(1, itemSubressorts);


        if (itemSubressorts != null) {
          // read item.subressorts.size()
          itemSubressortsSize = itemSubressorts.size();
        }


        // read item.subressorts.size() > 0
        hasSubressorts = (itemSubressortsSize) > (0);
        if((dirtyFlags & 0x13L) != 0) {
          if(hasSubressorts) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
        }


        // Three subressorts, for example, show both the toggle and the list, while zero hide the
        // toggle with INVISIBLE, so it keeps its space, and remove the list with GONE.
        expandToggleVisibility = ((hasSubressorts) ? (View.VISIBLE) : (View.INVISIBLE));
        subressortsListVisibility = ((hasSubressorts) ? (View.VISIBLE) : (View.GONE));
      }

      // Runs only when the item was replaced or everything was invalidated, since darkTheme and
      // ressortName are plain getters with no observer of their own.
      if ((dirtyFlags & 0x11L) != 0) {
        if (item != null) {
          // read item.darkTheme
          itemDarkTheme = item.getDarkTheme();
          // read item.ressortName
          itemRessortName = item.getRessortName();
        }
        if((dirtyFlags & 0x11L) != 0) {
          if(itemDarkTheme) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x800L;
          }
        }


        // read item.darkTheme ? android.R.color.white : android.R.color.black
        expandToggleTint = ((itemDarkTheme) ? (getColorFromResource(expandToggle, android.R.color.white)) : (getColorFromResource(expandToggle, android.R.color.black)));
        // read item.darkTheme ? android.R.color.white : R.color.s02
        titleTextColor = ((itemDarkTheme) ? (getColorFromResource(title, android.R.color.white)) : (getColorFromResource(title, R.color.s02)));
      }

      // isContainerOpen is observed in slot 2, so toggling it alone sets 0x4 and reruns just this
      // branch and the matching view writes below.
      if ((dirtyFlags & 0x15L) != 0) {
        if (item != null) {
          // read item.isContainerOpen
          itemIsContainerOpen = item.isContainerOpen();
        }
        updateRegistration(2, itemIsContainerOpen);


        if (itemIsContainerOpen != null) {
          // read item.isContainerOpen.get()
          itemIsContainerOpenGet = itemIsContainerOpen.get();
        }
        if((dirtyFlags & 0x15L) != 0) {
          if(itemIsContainerOpenGet) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }


        // read item.isContainerOpen.get() ? 180 : 0
        expandToggleRotation = ((itemIsContainerOpenGet) ? (180) : (0));
      }

      // A null expandAnimated leaves the value false, and that is what gets passed to the
      // animation call at the end.
      if ((dirtyFlags & 0x19L) != 0) {
        if (item != null) {
          // read item.expandAnimated
          itemExpandAnimated = item.getExpandAnimated();
        }
        updateRegistration(3, itemExpandAnimated);


        if (itemExpandAnimated != null) {
          // read item.expandAnimated.get()
          itemExpandAnimatedGet = itemExpandAnimated.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x13L) != 0) {

      // View writes happen only after all values are computed and are grouped by the same masks,
      // so a pass touches only the views whose inputs changed.
      this.expandToggle.setVisibility(expandToggleVisibility);
      this.mboundView4.setVisibility(subressortsListVisibility);
      RecyclerViewBindings.setItems(this.mboundView4, itemSubressorts);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // Rotation is applied only on SDK 11 or later, and the tint list below only on 21 or later;
      // older devices skip those calls.
      if(getBuildSdkInt() >= 11) {

        this.expandToggle.setRotation(expandToggleRotation);
      }
      this.subressortsContainer.setVisibility(BindingConversions.convertBooleanToVisibility(itemIsContainerOpenGet));
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are attached only on the 0x10 pass that invalidateAll starts, because they
      // dispatch through mItem and need no update when the item changes.
      this.expandToggle.setOnClickListener(mCallback140);
      this.title.setOnClickListener(mCallback139);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      if(getBuildSdkInt() >= 21) {

        this.expandToggle.setImageTintList(Converters.convertColorToColorStateList(expandToggleTint));
      }
      TextViewBindingAdapter.setText(this.title, itemRessortName);
      this.title.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Called again whenever the item is replaced or expandAnimated changes, but not when only
      // isContainerOpen or the list changes.
      LinearLayoutBindings.startAnimation(this.subressortsContainer, itemExpandAnimatedGet, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
