/*
 * Drives the reading-history toolbar's colours from a presenter's dark-toolbar flag. Setting the
 * presenter, or an emission from its getDarkThemeToolbar StateFlow, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-reads the flag, and
 * pushes day or night colours onto the title text, the icon tint and the toolbar background.
 * mDirtyFlags can be touched from several threads, so it is only read or written inside
 * synchronized(this).
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivityReadingHistoryBindingImpl extends ActivityReadingHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container has an id but no binding expressions, so it is mapped here to slot 4 of
        // the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.mainContentFragmentContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;

    // bit 0: presenter.getDarkThemeToolbar(), bit 1: presenter, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ActivityReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, one slot per bound or id-bearing
        // view. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots: 0 for the dark-toolbar StateFlow and 1 for the
        // presenter, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass applies colours even before any
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because the full-rebind bit alone passes the 0x7
                // mask tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a StateFlow emission after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.presenter, so callers can tell this layout
     * does not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Registers the presenter in observed slot 1 before storing it, so a later change
        // notification on it reaches onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // notifyPropertyChanged lets observers of this binding's presenter property react.
        // requestRebind then schedules executeBindings to apply the new colours.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration.
        // Returning true tells the parent to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.base.BasePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkThemeToolbar, int fieldId) {
        // Only a whole-object change (BR._all), which is what a StateFlow emission reports, marks
        // bit 0. Any other field id is ignored and causes no rebind.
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
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread while the views are
            // being updated stay in mDirtyFlags and trigger a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterDarkThemeToolbarViewUndrawablesColor = 0;
        int presenterDarkThemeToolbarViewBackgroundsColor = 0;
        java.lang.Boolean presenterDarkThemeToolbarGetValue = null;
        int presenterDarkThemeToolbarViewBackgroundsColor2 = 0;
        net.synevio.components.base.BasePresenter Presenter = mPresenter;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkThemeToolbar = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar = false;

        // 0x7 covers bits 0 to 2, so a new flag value, a new presenter or a full rebind each cause
        // the colours to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Presenter != null) {
                    // read presenter.getDarkThemeToolbar()
                    PresenterDarkThemeToolbar = Presenter.getDarkThemeToolbar();
                }
                // Re-registered on every pass, so the listener in slot 0 follows whichever flow
                // the current presenter returns.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0 , PresenterDarkThemeToolbar);


                if (PresenterDarkThemeToolbar != null) {
                    // read presenterDarkThemeToolbar.getValue()
                    presenterDarkThemeToolbarGetValue = PresenterDarkThemeToolbar.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbar.getValue())
                AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbarGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbar.getValue()) ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                presenterDarkThemeToolbarViewUndrawablesColor = ((AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView3, R.color.toolbar_title_day_mode)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbar.getValue()) ? @color/toolbar_icons_nightmode : @color/s02
                presenterDarkThemeToolbarViewBackgroundsColor = ((AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(mboundView2, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView2, R.color.s02)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeToolbar.getValue()) ? @color/toolbar_background_nightmode_menu : @android:color/white
                presenterDarkThemeToolbarViewBackgroundsColor2 = ((AndroidxDatabindingViewDataBindingSafeUnboxPresenterDarkThemeToolbar) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
        }
        // Uses the same 0x7 mask as the read phase, so the three views are written exactly when
        // their colours were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // setImageTintList exists only from API 21. On older devices the icon tint is left
            // unchanged, while the title colour and toolbar background still update.
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(presenterDarkThemeToolbarViewBackgroundsColor));
            }
            this.mboundView3.setTextColor(presenterDarkThemeToolbarViewUndrawablesColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(presenterDarkThemeToolbarViewBackgroundsColor2));
        }
        }


}
