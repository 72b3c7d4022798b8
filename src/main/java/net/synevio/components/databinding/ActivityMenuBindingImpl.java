/*
 * Binds activity_menu to a MenuViewModel. toolbarIconResourceId sets the back arrow image. The
 * darkTheme StateFlow chooses the RecyclerView background, and the darkThemeToolbar StateFlow
 * chooses the back arrow tint, title color and toolbar background. A back arrow click calls
 * onBack. Each input owns one dirty bit, and executeBindings gates each group with its own mask
 * (0xc icon, 0xd darkTheme, 0xe toolbar) so that a change in one StateFlow recomputes only the
 * views it drives.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the OnClickListener.Listener callback so back arrow clicks reach
 * _internalCallbackOnClick.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: bindings[0] root, [1] toolbar, [2] back arrow, [3] title text
        // and [4] RecyclerView, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is darkTheme and slot 1 is darkThemeToolbar, matching
        // onFieldChange and the two updateStateFlowRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags used to locate each view once it has been captured.
        this.backArrowImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs with the 0x8 bit and binds everything, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0xc, 0xd, 0xe, 0xf), so this
                // single bit forces a complete pass.
                mDirtyFlags = 0x8L;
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
            // Casts the untyped variable to MenuViewModel; any other variable id is reported as
            // not set.
            setViewModel((net.synevio.components.screens.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xc, 0xd and 0xe, so a new model refreshes the icon and re-reads and
            // re-registers both StateFlows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the indices passed to updateStateFlowRegistration, so each slot
        // maps to its own dirty bit (0 to 0x1, 1 to 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        // Same rule as for darkTheme: only a BR._all change marks bit 0x2 and asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local keeps its default when its compute block is skipped. That is harmless because
        // each view update below uses the same mask as the block that computes its value.
        int viewModelToolbarIconResourceId = 0;
        boolean safeUnboxViewModelDarkThemeToolbarGetValue = false;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        int colorIsDarkThemeToolbarTitleNightmodeToolbarTitleColor = 0;
        net.synevio.components.screens.menu.MenuViewModel viewModel = mViewModel;
        int colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        int colorIsDarkThemeToolbarBackgroundNightmodeMenuAndroidColorWhite = 0;
        java.lang.Boolean viewModelDarkThemeToolbarGetValue = null;
        int colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground2 = 0;
        boolean safeUnboxViewModelDarkThemeGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is viewModel (0x4) or full invalidation (0x8). The icon id is a plain getter
            // that is not observed, so it is refreshed only then, and it is 0 when there is no
            // model.
            if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.toolbarIconResourceId
                viewModelToolbarIconResourceId = ((viewModel) != null ? viewModel.getToolbarIconResourceId() : 0);
            }
            // 0xd is darkTheme, viewModel or full. For example, a lone darkTheme emission gives
            // dirty 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the RecyclerView
            // background is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.darkTheme
                viewModelDarkTheme = ((viewModel) != null ? viewModel.getDarkTheme() : null);
            // Registers slot 0 with the current flow; a null flow (no model) leaves slot 0 without
            // an observer.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                // read viewModel.darkTheme.getValue()
                viewModelDarkThemeGetValue = ((viewModelDarkTheme) != null ? viewModelDarkTheme.getValue() : null);
                // read safeUnbox(viewModel.darkTheme.getValue())
                safeUnboxViewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelDarkThemeGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/menu_background : @color/h01
                colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground2 = getColorFromResource(menuRecyclerView, safeUnboxViewModelDarkThemeGetValue ? R.color.menu_background : R.color.h01);
            }
            // 0xe is darkThemeToolbar, viewModel or full. When the value is false, the light
            // choices are s02 tint, white toolbar background and toolbar_title_day_mode text.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.darkThemeToolbar
                viewModelDarkThemeToolbar = ((viewModel) != null ? viewModel.getDarkThemeToolbar() : null);
            // Slot 1 is re-registered on every pass through this block, so observation follows the
            // current model's darkThemeToolbar flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkThemeToolbar);


                // read viewModel.darkThemeToolbar.getValue()
                viewModelDarkThemeToolbarGetValue = ((viewModelDarkThemeToolbar) != null ? viewModelDarkThemeToolbar.getValue() : null);
                // read safeUnbox(viewModel.darkThemeToolbar.getValue())
                safeUnboxViewModelDarkThemeToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelDarkThemeToolbarGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read safeUnbox(viewModel.darkThemeToolbar.getValue()) ? @color/menu_back_arrow_color : @color/s02
                colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground = getColorFromResource(backArrowImageView, safeUnboxViewModelDarkThemeToolbarGetValue ? R.color.menu_back_arrow_color : R.color.s02);
                // read safeUnbox(viewModel.darkThemeToolbar.getValue()) ? @color/toolbar_background_nightmode_menu : @android:color/white
                colorIsDarkThemeToolbarBackgroundNightmodeMenuAndroidColorWhite = safeUnboxViewModelDarkThemeToolbarGetValue ? getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu) : getColorFromResource(toolbar, android.R.color.white);
                // read safeUnbox(viewModel.darkThemeToolbar.getValue()) ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                colorIsDarkThemeToolbarTitleNightmodeToolbarTitleColor = getColorFromResource(mboundView3, safeUnboxViewModelDarkThemeToolbarGetValue ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
            }
        }

        // Attached only under the 0x8 bit from invalidateAll, not on model or theme changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.backArrowImageView.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.backArrowImageView, viewModelToolbarIconResourceId);
        }
        // The image tint is applied only on API 21 or later; on older devices the title color and
        // toolbar background are still set.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.backArrowImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground));
            }
            this.mboundView3.setTextColor(colorIsDarkThemeToolbarTitleNightmodeToolbarTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(colorIsDarkThemeToolbarBackgroundNightmodeMenuAndroidColorWhite));
        }
        // Uses menu_background when darkTheme is true and h01 when it is false or missing.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuRecyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorIsDarkThemeMenuBackArrowColorColorIsDarkThemeThemedColor02ColorWindowBackground2));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click with no model set does nothing.
        net.synevio.components.screens.menu.MenuViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.darkThemeToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
