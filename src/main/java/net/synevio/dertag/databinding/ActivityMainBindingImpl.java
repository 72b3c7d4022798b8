/*
 * Binds activity_main to a MainPresenter: the toolbar background follows its dark-theme flag, the
 * profile icon its logged-in flag, and a text view shows its badge count. Setting the presenter,
 * or any change in an observed value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values and writes
 * only the affected views. Four observed fields are registered under local ids 0 to 3, and
 * onFieldChange routes their notifications back to the matching bit.
 */
package net.synevio.dertag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.dertag.BR;
import net.synevio.dertag.MainPresenter;
import net.synevio.dertag.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no bound expression are located by id into slots 4 to 7 of the array
    // that mapBindings fills; slots 0 to 3 hold the tagged views whose tags the constructor
    // clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 4);
    sViewsWithIds.put(R.id.anchorForSnackbar, 5);
    sViewsWithIds.put(R.id.mainContentFragmentContainer, 6);
    sViewsWithIds.put(R.id.audioplayer, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.Toolbar mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;
  // state
  private long mDirtyFlags = -1L;
  /**
   * Eight slots cover every view the layout needs, indexes 0 through 7.
   */
  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of local field ids, 0 to 3, that onFieldChange handles.
    super(bindingComponent, root, 4
        , (android.view.View) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.profileIcon.setTag(null);
    setRootTag(root);
    // Marking everything dirty here makes the first executeBindings pass fill every bound view,
    // even before a presenter is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone falls inside every mask executeBindings tests (0x13,
        // 0x15, 0x19), so all three groups rerun.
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
    // Only the presenter variable belongs to this layout; any other id returns false so the caller
    // knows it was not applied.
    if (BR.presenter == variableId) {
      setPresenter((MainPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable MainPresenter Presenter) {
    // Registration 0 watches the presenter object itself; its notifications reach
    // onChangePresenter through onFieldChange.
    updateRegistration(0, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 presenter, 1 logged-in flow, 2 dark-theme flow, 3
    // badge count, matching the ids passed to updateRegistration and updateStateFlowRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangePresenter((MainPresenter) object, fieldId);
        case 1 :
            return onChangePresenterIsUserLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangePresenterDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangePresenterBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(MainPresenter Presenter, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks the presenter dirty; notifications for single
      // properties return false and trigger nothing.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePresenterIsUserLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Presenter, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Bit 0x2 feeds only the 0x13 mask, so a login change redraws just the profile icon.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePresenterDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Presenter, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Bit 0x4 is covered only by the 0x15 mask, so only the toolbar background is
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePresenterBadgeCount(androidx.databinding.ObservableInt Presenter, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Bit 0x8 is covered only by 0x19, so only the badge text and visibility are redone.
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives while views are
      // written sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt presenterBadgeCount = null;
    int presenterBadgeCountGet = 0;
    int viewBindingAdapterSetBackgroundConvertColorToDrawablePresenterDarkThemeToolbarRInt = 0;
    boolean prsntrGetValueBoolean = false;
    java.lang.String stringValueOfPresenterBadgeCount1 = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterIsUserLoggedIn = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkThemeToolbar = null;
    java.lang.Boolean prsntrGetValue2 = null;
    java.lang.Boolean prsntrGetValue = null;
    boolean integerGreaterThanZero = false;
    android.graphics.drawable.Drawable appCompatResourcesValue = null;
    boolean prsntrGetValueBoolean2 = false;
    int strinVisibilityPresenterBadgeCount0 = 0;
    MainPresenter presenter = mPresenter;

    // 0x1f covers all five input bits; if none is set, no value is recomputed and no view is
    // written.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x13L) != 0) {

                if (presenter != null) {
                    // read presenter.isUserLoggedIn
                    presenterIsUserLoggedIn = presenter.isUserLoggedIn();
                }
                // Re-registering on every pass keeps slot 1 tied to whichever flow the presenter
                // returns now, including none when the presenter is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, presenterIsUserLoggedIn);


                if (presenterIsUserLoggedIn != null) {
                    // read presenter.isUserLoggedIn.getValue()
                    prsntrGetValue = presenterIsUserLoggedIn.getValue();
                }


                // A null presenter or flow leaves the Boolean null, and safeUnbox turns that into
                // false, so the logged-out icon is shown.
                prsntrGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(prsntrGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(prsntrGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(profileIcon.getContext(), prsntrGetValueBoolean ? R.drawable.ic_profile_log_in : R.drawable.ic_profile_log_out)
                appCompatResourcesValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileIcon.getContext(), prsntrGetValueBoolean ? net.synevio.components.R.drawable.ic_profile_log_in : net.synevio.components.R.drawable.ic_profile_log_out);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (presenter != null) {
                    // read presenter.darkThemeToolbar
                    presenterDarkThemeToolbar = presenter.getDarkThemeToolbar();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterDarkThemeToolbar);


                if (presenterDarkThemeToolbar != null) {
                    // read presenter.darkThemeToolbar.getValue()
                    prsntrGetValue2 = presenterDarkThemeToolbar.getValue();
                }


                // As with the login flag, a missing value counts as false and selects the day-mode
                // toolbar colour.
                prsntrGetValueBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(prsntrGetValue2);
            if((dirtyFlags & 0x15L) != 0) {
                if(prsntrGetValueBoolean2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read prsntrGetValueBoolean2 ? R.color.toolbar_background_nightmode : R.color.toolbar_background_daymode
                viewBindingAdapterSetBackgroundConvertColorToDrawablePresenterDarkThemeToolbarRInt = prsntrGetValueBoolean2 ? getColorFromResource(mboundView1, R.color.toolbar_background_nightmode) : getColorFromResource(mboundView1, R.color.toolbar_background_daymode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (presenter != null) {
                    // read presenter.badgeCount
                    presenterBadgeCount = presenter.getBadgeCount();
                }
                // Slot 3 uses updateRegistration because ObservableInt reports through property
                // callbacks rather than a flow.
                updateRegistration(3, presenterBadgeCount);


                if (presenterBadgeCount != null) {
                    // read presenter.badgeCount.get()
                    presenterBadgeCountGet = presenterBadgeCount.get();
                }


                // Example: a count of 3 gives text "3" and VISIBLE; 0, a negative count or a null
                // presenter gives "0" and GONE.
                integerGreaterThanZero = presenterBadgeCountGet > 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(integerGreaterThanZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read String.valueOf(presenter.badgeCount.get())
                stringValueOfPresenterBadgeCount1 = java.lang.String.valueOf(presenterBadgeCountGet);


                // read integerGreaterThanZero ? View.VISIBLE : View.GONE
                strinVisibilityPresenterBadgeCount0 = integerGreaterThanZero ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBindingAdapterSetBackgroundConvertColorToDrawablePresenterDarkThemeToolbarRInt));
    }
    // Example: after only a badge update, flags are 0x8, so just this block runs and the toolbar
    // and icon stay untouched.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfPresenterBadgeCount1);
        this.mboundView2.setVisibility(strinVisibilityPresenterBadgeCount0);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.profileIcon, appCompatResourcesValue);
    }
  }
}
