/*
 * Implements the bookmarks layout binding by locating the bound views, watching the presenter and
 * its dark-theme toolbar StateFlow, and recoloring the toolbar background, its icon tint and its
 * title text when either changes. Changes are recorded as bits in mDirtyFlags: 0x1 when the flow
 * emits, 0x2 when the presenter is set or reports a change, and 0x4 for a full invalidation. Each
 * setter or listener then asks for a rebind. executeBindings later takes and clears the bits and,
 * if any of the three is set, re-reads the flow and applies day or night colors. The constructor
 * calls invalidateAll so that the first pass colors the views.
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

public class ActivityBookmarksBindingImpl extends ActivityBookmarksBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no expressions get fixed slots 4 and 5 in the six-entry bindings
    // array; slots 0 to 3 hold the root, toolbar, image view and text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainContentFragmentContainer, 4);
    sViewsWithIds.put(R.id.audioplayer, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final net.synevio.components.util.views.CustomTextView mboundView3;

  public ActivityBookmarksBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a six-entry array indexed by those slots, which the private
    // constructor then casts to the concrete view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Two observable slots: 0 for the dark-theme StateFlow and 1 for the presenter itself,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // initialize variables
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.toolbar.setTag(null);
    // setRootTag links this binding to its root view, and invalidateAll sets bit 0x4 so that the
    // first executeBindings applies the colors.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the bits instead of ORing them; 0x4 alone satisfies the 0x7 mask tested in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any recorded change has not yet been applied by executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.presenter, telling the caller the layout has no such
    // variable.
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setPresenter((net.synevio.components.base.BasePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable net.synevio.components.base.BasePresenter Presenter) {
    // Moves the listener in slot 1 from the old presenter to the new one, so that a later change
    // on the presenter reaches onChangePresenter.
    updateRegistration(1, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a listener callback by slot number; the numbers match those passed to
    // updateRegistration and updateStateFlowRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangePresenter((net.synevio.components.base.BasePresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkThemeToolbar, int fieldId) {
    // Only a whole-object change counts; any other fieldId is ignored and false is returned, so no
    // rebind is marked.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenter(net.synevio.components.base.BasePresenter Presenter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int PresenterCustomTextLightColor = 0;
    int PresenterDarkThemeInt8200Color = 0;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkThemeToolbar = null;
    java.lang.Boolean presenterDarkThemeToolbarGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar = false;
    net.synevio.components.base.BasePresenter presenter = mPresenter;
    int PresenterDarkToolbarColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        // With no presenter the flow stays null.
        if (presenter != null) {
            // read presenter.getDarkThemeToolbar()
            presenterDarkThemeToolbar = presenter.getDarkThemeToolbar();
        }
        // Runs even when the flow is null, which drops the listener on any previous flow; a
        // non-null flow is observed in slot 0 so its emissions set bit 0x1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterDarkThemeToolbar);


        // A null flow or a null value both become false through safeUnbox. For example, with no
        // presenter the title gets toolbar_title_day_mode, the icon tint gets s02 and the
        // background gets white.
        if (presenterDarkThemeToolbar != null) {
            // read presenter.getDarkThemeToolbar().getValue()
            presenterDarkThemeToolbarGetValue = presenterDarkThemeToolbar.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkThemeToolbar().getValue())
        androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbarGetValue);
    if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) {
                dirtyFlags |= 0x150L;
                dirtyFlags |= 0x50L;
        } else {
                dirtyFlags |= 0xa8L;
                dirtyFlags |= 0x28L;
        }
    }


        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkThemeToolbar().getValue()) ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
        PresenterCustomTextLightColor = ((androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView3, R.color.toolbar_title_day_mode)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkThemeToolbar().getValue()) ? @color/toolbar_icons_nightmode : @color/s02
        PresenterDarkThemeInt8200Color = ((androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(mboundView2, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView2, R.color.s02)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.getDarkThemeToolbar().getValue()) ? @color/toolbar_background_nightmode_menu : @android:color/white
        PresenterDarkToolbarColor = ((androidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icon tint is left
            // as it was, while the text color and background still change.
            if(getBuildSdkInt() >= 21) {
                // api target 1

                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(PresenterDarkThemeInt8200Color));
            }
            this.mboundView3.setTextColor(PresenterCustomTextLightColor);
            // The toolbar background becomes a plain color drawable made from the chosen color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(PresenterDarkToolbarColor));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
