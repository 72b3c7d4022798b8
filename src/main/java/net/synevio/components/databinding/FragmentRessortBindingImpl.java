/*
 * Keeps the ressort container's background in step with the dark-theme StateFlow of a
 * RessortViewModel. Setting the model or a flow emission only marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, re-registers observation of the current
 * flow and paints the container in the night or day window color. The RecyclerView and
 * SwipeRefreshLayout are only located here, by id, and receive no bound values.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortViewModel;

public class FragmentRessortBindingImpl extends FragmentRessortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. The two views without expressions are found by id into slots 1 and 2
    // of a three-slot array, and slot 0 is the tagged root container.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.ressortRecyclerView, 2);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRessortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRessortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, id 0, for the dark-theme flow. Slot order differs from parameter
    // order: slot 2 holds the RecyclerView and slot 1 the SwipeRefreshLayout.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // The container is the only view located by tag, so it is the only one whose tag is cleared.
    this.ressortContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full refresh; the single 0x7 mask in executeBindings covers it, so the
      // background is rewritten.
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((net.synevio.components.screens.ressorts.RessortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.synevio.components.screens.ressorts.RessortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread darkTheme, so observation moves to the new model's
      // flow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all marks bit 0x1. Any other field id returns false and causes no rebind.
   */
  private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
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
    // Copying and zeroing the flags in one locked step keeps changes that arrive mid-pass for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    RessortViewModel viewModel = mViewModel;

    StateFlow<Boolean> viewModelDarkTheme = null;
    boolean safeUnboxViewModelDarkThemeGetValue = false;
    int viewModelDarkThemeWindowBackgroundColor = 0;

    // Each of 0x1, 0x2 and 0x4 passes mask 0x7, so any pending change rereads the flow and
    // repaints. Example: an emission of true sets 0x1, the value unboxes to true and
    // window_background_nightmode is used.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.darkTheme
        if (viewModel != null) {
          viewModelDarkTheme = viewModel.getDarkTheme();
        }
        // With no model the flow is null, so no flow is tied to local field 0, and safeUnbox
        // yields false, giving the day color h01.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
        safeUnboxViewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
        if ((dirtyFlags & 0x7L) != 0) {
          if (safeUnboxViewModelDarkThemeGetValue) {
            {
              dirtyFlags |= 0x10L;
            }
          }
          else {
            {
              dirtyFlags |= 0x8L;
            }
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/window_background_nightmode : @color/h01
        viewModelDarkThemeWindowBackgroundColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(ressortContainer, R.color.window_background_nightmode) : getColorFromResource(ressortContainer, R.color.h01);
    }
    // Shares the 0x7 mask with the computation above, so the drawable is always built from a
    // freshly chosen color.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.ressortContainer, Converters.convertColorToDrawable(viewModelDarkThemeWindowBackgroundColor));
    }
  }
}
