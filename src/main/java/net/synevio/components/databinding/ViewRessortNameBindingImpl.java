/*
 * Implements the ressort name binding by tracking pending work as bits in mDirtyFlags. Bit 0x1
 * marks a new or changed presenter, 0x2 a change in its darkTheme StateFlow, and 0x4 a full
 * invalidation. Setters and field listeners set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the bits, reads the presenter's darkTheme flow, and moves
 * the slot 1 listener onto that flow. It then sets tabText's text color to the dark-mode or normal
 * ressort tab color.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ViewRessortNameBindingImpl extends ViewRessortNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewRessortNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view into the bindings array, and that entry is tabText at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewRessortNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the presenter and 1 is its darkTheme StateFlow.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        // Clears the tag that the layout set on the view once it has been mapped.
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes the
                // 0x7 mask, which makes the next pass recompute the color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setters and listeners use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.base.BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.base.BasePresenter Presenter) {
        // Moves the slot 0 listener from the previous presenter to this one; passing null leaves
        // nothing observed in that slot.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings instead of running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match updateRegistration(0, …) in setPresenter and
                // updateStateFlowRegistration(this, 1, …) in executeBindings.
                return onChangePresenter((net.synevio.components.base.BasePresenter) object, fieldId);
            case 1 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.base.BasePresenter Presenter, int fieldId) {
        // Only a whole-object notification marks the presenter dirty; any other property id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The StateFlow listener notifies with BR._all, which is why a theme change sets 0x2 here.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        net.synevio.components.base.BasePresenter Presenter = mPresenter;
        // presenter.darkTheme.get()
        boolean PresenterDarkThemeGet = false;
        // presenter.darkTheme
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme = null;
        // presenter.darkTheme.get() ? R.color.ressort_tab_dark_mode : R.color.ressort_tab
        int PresenterDarkThemeR_colorRessort_tab_dark_modeRColorRessort_tab = 0;

        // 0x7 covers the presenter, flow and invalidate bits, so any one of them recomputes the
        // color.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Presenter != null) {
                    // read presenter.darkTheme
                    PresenterDarkTheme = Presenter.getDarkTheme();
                }
            // Runs even when the flow is null, so swapping or clearing the presenter also moves or
            // drops the listener on the old flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, PresenterDarkTheme);

                // A missing presenter or flag counts as light theme, so R.color.ressort_tab is
                // used.
                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.darkTheme.getValue())
                PresenterDarkThemeGet = androidx.databinding.ViewDataBinding.safeUnbox(PresenterDarkTheme != null ? PresenterDarkTheme.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(PresenterDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read presenter.darkTheme.get() ? R.color.ressort_tab_dark_mode : R.color.ressort_tab
                PresenterDarkThemeR_colorRessort_tab_dark_modeRColorRessort_tab = (PresenterDarkThemeGet) ? (R.color.ressort_tab_dark_mode) : (R.color.ressort_tab);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The resource id is resolved to a ColorStateList through tabText's own context, so it
            // follows that context's configuration.
            this.tabText.setTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.tabText.getContext(), PresenterDarkThemeR_colorRessort_tab_dark_modeRColorRessort_tab));
        }
    }
}
