/*
 * Keeps a circular play control in step with a playlist view model. The icon image is set through
 * ImageViewBindings.setImageRes from the model's icon resource flow. A text view shows the
 * playlist duration, is GONE when the visibility flow is false, and takes its color from a fixed
 * color resource. Each of the four StateFlows is registered in its own local slot, 0 to 3. A
 * change in a slot, a new view model, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and writes only the views whose
 * masks overlap the snapshot.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartAudioControlsCircleDetailBindingImpl extends PartAudioControlsCircleDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // orientation of bindings
    // 0: viewModel.iconResId
    // 1: viewModel.darkTheme
    // 2: viewModel.playlistDuration
    // 3: viewModel.durationVisible
    // currentOrientation = [viewModel.iconResId, viewModel.darkTheme, viewModel.playlistDuration, viewModel.durationVisible]
    private long mDirtyFlags = -1L;

    public PartAudioControlsCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array that the private constructor reads by index:
        // 0 is the container, 1 the icon image, 2 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives slots 0 to 3, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.audioControllImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playIconContainer.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings pass fills in all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask in executeBindings includes it, so
                // all views are recomputed. Plain assignment also replaces any finer bits already
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a flow change that has not
            // been drawn yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view mask, so a new or null model refreshes all views; the
            // new model's flows are registered during that pass, not here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index under which executeBindings registered the flow; an unknown
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResId((StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaylistDuration((StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDurationVisible((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(StateFlow<java.lang.Integer> ViewModelIconResId, int fieldId) {
        // Only a change reported with fieldId BR._all marks bit 0x1; any other id returns false
        // and triggers no redraw. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistDuration(StateFlow<java.lang.String> ViewModelPlaylistDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationVisible(StateFlow<java.lang.Boolean> ViewModelDurationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one synchronized step, so a change arriving during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconResIdGetValue = null;
        java.lang.String viewModelPlaylistDurationGetValue = null;
        StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDurationVisibleGetValue = null;
        int viewModelDurationVisibleViewVISIBLEViewGONE = 0;
        StateFlow<java.lang.Integer> viewModelIconResId = null;
        int roidSafeUnboxViewModelDarkThemeViewModelDarkThemeColorS01 = 0;
        // Read once, so every branch below works on the same model.
        net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel = mViewModel;
        StateFlow<java.lang.String> viewModelPlaylistDuration = null;
        StateFlow<java.lang.Boolean> viewModelDurationVisible = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean safeUnboxViewModelDarkThemeViewModelDarkTheme = false;
        boolean safeUnboxViewModelDurationVisible = false;

        // 0x3f covers bits 0 to 5, which are all the bits the setters and change handlers can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the icon flow changed (0x1), the model was replaced (0x10), or everything
            // was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.getIconResId();
                    }
                    // Points slot 0 at the flow just read, which is null when there is no model,
                    // so emissions from the current model's flow reach onFieldChange as case 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIconResId);


                    // With no model or no flow, the icon value stays null, and setImageRes below
                    // receives null.
                    if (viewModelIconResId != null) {
                        // read viewModel.iconResId.getValue()
                        viewModelIconResIdGetValue = viewModelIconResId.getValue();
                    }
            }
            // 0x32 covers the dark-theme flow, a new model, or full invalidation; the flow is
            // registered in slot 1 and its value unboxed, with null read as false by safeUnbox.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        // read viewModel.darkTheme.getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }


                    // read safeUnbox(viewModel.darkTheme.getValue())
                    safeUnboxViewModelDarkThemeViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelDarkThemeViewModelDarkTheme) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read @color/s01
                    roidSafeUnboxViewModelDarkThemeViewModelDarkThemeColorS01 = getColorFromResource(mboundView2, R.color.s01);
            }
            // 0x34 covers the duration text: slot 2 follows the duration flow, and the string
            // stays null when the model or the flow is absent.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playlistDuration
                        viewModelPlaylistDuration = viewModel.getPlaylistDuration();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPlaylistDuration);


                    if (viewModelPlaylistDuration != null) {
                        // read viewModel.playlistDuration.getValue()
                        viewModelPlaylistDurationGetValue = viewModelPlaylistDuration.getValue();
                    }
            }
            // 0x38 covers the visibility flow in slot 3; a null model, flow or value unboxes to
            // false and gives View.GONE, while true gives View.VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationVisible
                        viewModelDurationVisible = viewModel.getDurationVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDurationVisible);


                    if (viewModelDurationVisible != null) {
                        // read viewModel.durationVisible.getValue()
                        viewModelDurationVisibleGetValue = viewModelDurationVisible.getValue();
                    }


                    // read safeUnbox(viewModel.durationVisible.getValue())
                    safeUnboxViewModelDurationVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationVisibleGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnboxViewModelDurationVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.durationVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDurationVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelDurationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Guarded by 0x31, so an icon change alone (0x1) reaches this write, but a duration
            // change alone (0x4) does not.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.audioControllImage, viewModelIconResIdGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null duration string is passed to TextViewBindingAdapter.setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlaylistDurationGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setTextColor(roidSafeUnboxViewModelDarkThemeViewModelDarkThemeColorS01);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility has its own mask, 0x38, so a change in the visibility flow alone leaves
            // the text and color untouched.
            this.mboundView2.setVisibility(viewModelDurationVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconResId
        flag 1 (0x2L): viewModel.darkTheme
        flag 2 (0x4L): viewModel.playlistDuration
        flag 3 (0x8L): viewModel.durationVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
