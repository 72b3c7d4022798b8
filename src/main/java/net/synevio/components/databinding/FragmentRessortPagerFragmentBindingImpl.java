/*
 * Themes the ressort pager screen from the dark-theme StateFlow of a RessortPagerViewModel. The
 * pager gets the window background, a FrameLayout the toolbar background and a plain View the
 * toolbar separator, each in a night or day color. Setting the model or a flow emission only marks
 * bits in mDirtyFlags and requests a rebind, and executeBindings applies them under one 0x7 mask.
 * The app bar, tab layout and main container are found by id and receive no bound values.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortPagerViewModel;

public class FragmentRessortPagerFragmentBindingImpl extends FragmentRessortPagerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 6 are filled by id; slots 0 to 3 are the tagged views that carry expressions. The
    // array has seven slots in all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.mainTabLayout, 5);
    sViewsWithIds.put(R.id.mainContainer, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Receives the toolbar background color.
   */
  @NonNull
  private final FrameLayout mboundView1;

  /**
   * Receives the toolbar separator color.
   */
  @NonNull
  private final View mboundView2;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRessortPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots must match the highest index used, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRessortPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, id 0, for the dark-theme flow. mainPager in slot 3 is the only
    // base-class view with an expression, so its tag is cleared below.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        );
    this.mainPager.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full refresh and passes the 0x7 mask, so all three backgrounds are rewritten.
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
      setViewModel((net.synevio.components.screens.ressorts.RessortPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.synevio.components.screens.ressorts.RessortPagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread darkTheme, so observation follows the new model's flow.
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
  private boolean onChangeViewModelDarkTheme(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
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
    // Copying and zeroing the flags under the lock keeps mid-pass changes for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    RessortPagerViewModel viewModel = mViewModel;

    StateFlow<Boolean> viewModelDarkTheme = null;
    boolean safeUnboxViewModelDarkThemeGetValue = false;
    int viewModelDarkThemeToolbarBackgroundColor = 0;
    int viewModelDarkThemeToolbarSeperatorColor = 0;
    int viewModelDarkThemeWindowBackgroundColor = 0;

    // Any of the model, flow or initial bits passes 0x7, so all three colors are recomputed
    // together from one unboxed value; a null model or null value counts as false.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.darkTheme
        if (viewModel != null) {
          viewModelDarkTheme = viewModel.getDarkTheme();
        }
        // Points local field 0 at the current model's flow, so its emissions reach onFieldChange
        // case 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
        safeUnboxViewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
        if ((dirtyFlags & 0x7L) != 0) {
          if (safeUnboxViewModelDarkThemeGetValue) {
            {
              dirtyFlags |= 0x150L;
            }
          }
          else {
            {
              dirtyFlags |= 0xa8L;
            }
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/toolbar_background_nightmode : @color/h01
        viewModelDarkThemeToolbarBackgroundColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(mboundView1, R.color.toolbar_background_nightmode) : getColorFromResource(mboundView1, R.color.h01);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
        viewModelDarkThemeToolbarSeperatorColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(mboundView2, R.color.toolbar_seperator_nightmode) : getColorFromResource(mboundView2, R.color.toolbar_seperator_daymode);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue()) ? @color/window_background_nightmode : @color/h01
        viewModelDarkThemeWindowBackgroundColor = safeUnboxViewModelDarkThemeGetValue ? getColorFromResource(mainPager, R.color.window_background_nightmode) : getColorFromResource(mainPager, R.color.h01);
    }
    // Guarded by the same 0x7 mask as the computation, so these writes never use the zero
    // defaults. Example: darkTheme false gives h01 for both pager and toolbar, and
    // toolbar_seperator_daymode for the separator.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.mainPager, Converters.convertColorToDrawable(viewModelDarkThemeWindowBackgroundColor));
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeToolbarBackgroundColor));
      ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelDarkThemeToolbarSeperatorColor));
    }
  }
}
