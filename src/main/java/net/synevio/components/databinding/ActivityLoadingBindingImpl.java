/*
 * Binds a three-view loading layout (root LinearLayout and two CustomTextViews) to a
 * LoadingViewModel. The model's darkTheme StateFlow chooses the root background color, both text
 * colors and the second text view's background drawable, and a click on that second view calls
 * cancelLoading. setViewModel, invalidateAll and StateFlow change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the StateFlow observer and applies the view updates the bits call for.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the OnClickListener.Listener callback so the listener built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class ActivityLoadingBindingImpl extends ActivityLoadingBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ActivityLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is how many views mapBindings collects; the private constructor reads them
        // as bindings[0] (root), bindings[1] and bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the darkTheme StateFlow, matching case 0 in
        // onFieldChange and the updateStateFlowRegistration(this, 0, ...) call.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the views once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the 0x4 bit and applies colors, drawable and
        // the click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones start value. 0x4
                // alone is enough for a full pass: 0x4 & 0x7 != 0 recomputes the theme values and
                // 0x4 & 0x4 != 0 attaches the listener.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.loading.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.loading.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads darkTheme from the new
            // model and moves the StateFlow registration to it.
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
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1, and returning true tells
        // the base class that a rebind is needed.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during
        // binding sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        android.graphics.drawable.Drawable drawableBoxSelectorDarkDrawableBoxBorderSelectorDark = null;
        net.synevio.components.screens.articledetail.loading.LoadingViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        boolean safeUnboxViewModelDarkThemeGetValue = false;
        int colorIsDarkThemeButtonTextColorIsDarkThemeThemedColor01ColorWindowBackground1 = 0;
        int viewModelDarkThemeColorIsDarkThemeThemedColor01ColorWindowBackground = 0;
        int colorIsDarkThemeHeadlineNightmodeThemedColor021 = 0;

        // 0x7 covers a darkTheme emission (0x1), a new viewModel (0x2) and full invalidation
        // (0x4); any of them recomputes all theme-driven values.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewModel the flow stays null: the registration below is given null
                // and safeUnbox(null) yields false, so the light resources are chosen.
                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
            // Registration runs on every pass, so replacing the viewModel moves observation from
            // the old flow to the new one.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                }
                // read safeUnbox(viewModel.darkTheme.getValue())
                safeUnboxViewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelDarkThemeGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/box_selector_dark : @drawable/box_border_selector_dark
                drawableBoxSelectorDarkDrawableBoxBorderSelectorDark = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), safeUnboxViewModelDarkThemeGetValue ? R.drawable.box_selector_dark : R.drawable.box_border_selector_dark);
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/headline_nightmode : @color/s02
                colorIsDarkThemeButtonTextColorIsDarkThemeThemedColor01ColorWindowBackground1 = getColorFromResource(mboundView2, safeUnboxViewModelDarkThemeGetValue ? R.color.headline_nightmode : R.color.s02);
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/window_background_nightmode : @color/h01
                viewModelDarkThemeColorIsDarkThemeThemedColor01ColorWindowBackground = getColorFromResource(mboundView0, safeUnboxViewModelDarkThemeGetValue ? R.color.window_background_nightmode : R.color.h01);
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/headline_nightmode : @color/s02
                colorIsDarkThemeHeadlineNightmodeThemedColor021 = getColorFromResource(mboundView1, safeUnboxViewModelDarkThemeGetValue ? R.color.headline_nightmode : R.color.s02);
        }

        // Applies the values chosen above. When darkTheme is true: root
        // window_background_nightmode, both texts headline_nightmode, second view
        // box_selector_dark. When it is false: h01, s02 and box_border_selector_dark.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeColorIsDarkThemeThemedColor01ColorWindowBackground));
            this.mboundView1.setTextColor(colorIsDarkThemeHeadlineNightmodeThemedColor021);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, drawableBoxSelectorDarkDrawableBoxBorderSelectorDark);
            this.mboundView2.setTextColor(colorIsDarkThemeButtonTextColorIsDarkThemeThemedColor01ColorWindowBackground1);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener; viewModel or theme changes
        // alone leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click after setViewModel(null) does nothing.
        net.synevio.components.screens.articledetail.loading.LoadingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.cancelLoading();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
