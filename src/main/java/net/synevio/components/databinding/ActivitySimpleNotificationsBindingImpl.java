/*
 * Fills in the notifications screen binding: it locates the layout's views, keeps a set of dirty
 * bits and, on each binding pass, turns view model state into colors and a visibility. Setting the
 * view model, or an emission from one of its three observed sources, sets a bit and requests a
 * rebind. executeBindings then takes the bits under the lock and recomputes only the groups whose
 * masks they hit. The model supplies a LiveData for the system notification state and two
 * StateFlows for the page and toolbar themes. Each is registered again on every pass that touches
 * its group, so later emissions come back through onFieldChange.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivitySimpleNotificationsBindingImpl extends ActivitySimpleNotificationsBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the four views reached by id into slots 5 to 8 of the bindings array; slots 0 to 4
        // come from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemNotificationContainer, 5);
        sViewsWithIds.put(R.id.pushDisabledMessage, 6);
        sViewsWithIds.put(R.id.pushSettingsButton, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bound views are private because only the binding pass writes to them: root background,
     * image tint, title color and group visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ActivitySimpleNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into a 9-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed source: 0 for the notification LiveData, 1 and 2
        // for the page and toolbar theme StateFlows, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to find the view during mapBindings, so it is cleared once the field
        // holds the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding, which is how bind later finds the binding for that
        // view.
        setRootTag(root);
        // The first pass must cover every view, so all bits are replaced by the full-refresh bit
        // before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of every group mask (0x19, 0x1a, 0x1c),
                // so the visibility and all colors are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id changes nothing and returns false, so the
        // caller can tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.notification.SimpleNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.notification.SimpleNotificationsViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by this request reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model; every group mask contains it, so the visibility and all
            // colors are recomputed and all three sources registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a source registered in executeBindings emits; localFieldId is the slot given
        // at registration. True asks for a rebind; an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSystemNotificationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSystemNotificationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSystemNotificationEnabled, int fieldId) {
        // Only a whole-value change (BR._all) counts; bit 0x1 is hit only by mask 0x19, so just
        // the notification group's visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Bit 0x2 is hit only by mask 0x1a, so a page theme change redraws only the root
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        // Bit 0x4 is hit only by mask 0x1c: the image tint, title color and toolbar background are
        // recomputed together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a group whose mask is not hit keeps these defaults,
        // but they are never applied because the write steps below test the same masks.
        LiveData<Boolean> viewModelIsSystemNotificationEnabled = null;
        Boolean viewModelIsSystemNotificationEnabledGetValue = null;
        boolean systemNotificationEnabled = false;
        int mboundView4Visibility = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        Boolean viewModelDarkThemeGetValue = null;
        boolean darkTheme = false;
        int mboundView0BackgroundColor = 0;
        StateFlow<Boolean> viewModelDarkThemeToolbar = null;
        Boolean viewModelDarkThemeToolbarGetValue = null;
        boolean darkThemeToolbar = false;
        int mboundView2TintColor = 0;
        int mboundView3TextColor = 0;
        int toolbarBackgroundColor = 0;

        net.synevio.components.screens.notification.SimpleNotificationsViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none of them set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSystemNotificationEnabled()
                        viewModelIsSystemNotificationEnabled = viewModel.isSystemNotificationEnabled();
                    }
                    // Registering on each pass moves the observer to the current model's LiveData;
                    // a null source leaves slot 0 with nothing to observe.
                    updateLiveDataRegistration(0, viewModelIsSystemNotificationEnabled);


                    if (viewModelIsSystemNotificationEnabled != null) {
                        // read viewModel.isSystemNotificationEnabled().getValue()
                        viewModelIsSystemNotificationEnabledGetValue = viewModelIsSystemNotificationEnabled.getValue();
                    }

                // safeUnbox turns a null value (no model, no LiveData or no value yet) into false.
                // Example: a model whose LiveData holds true gives GONE, and a null model gives
                // VISIBLE.
                systemNotificationEnabled = ViewDataBinding.safeUnbox(viewModelIsSystemNotificationEnabledGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(systemNotificationEnabled) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                    // the system notification hint is hidden once notifications are enabled
                    mboundView4Visibility = systemNotificationEnabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkTheme()
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        // read viewModel.getDarkTheme().getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }

                // A missing model, flow or value counts as false and picks h01; true picks
                // menu_background.
                darkTheme = ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(darkTheme) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                    mboundView0BackgroundColor = getColorFromResource(this.mboundView0, darkTheme ? R.color.menu_background : R.color.h01);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkThemeToolbar()
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkThemeToolbar);


                    if (viewModelDarkThemeToolbar != null) {
                        // read viewModel.getDarkThemeToolbar().getValue()
                        viewModelDarkThemeToolbarGetValue = viewModelDarkThemeToolbar.getValue();
                    }

                // As with the page theme, a missing toolbar theme counts as false: s02 for the
                // arrow tint and title, and white for the toolbar background.
                darkThemeToolbar = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(darkThemeToolbar) {
                        dirtyFlags |= 0x540L;
                    }
                    else {
                        dirtyFlags |= 0x2a0L;
                    }
                }

                    mboundView2TintColor = getColorFromResource(this.mboundView2, darkThemeToolbar ? R.color.menu_back_arrow_color : R.color.s02);
                    mboundView3TextColor = getColorFromResource(this.mboundView3, darkThemeToolbar ? R.color.toolbar_title_nightmode : R.color.s02);
                    toolbarBackgroundColor = getColorFromResource(this.toolbar, darkThemeToolbar ? R.color.toolbar_background_nightmode_menu : android.R.color.white);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Colors are resolved above but written here, after all reads, and only for groups
            // whose masks were hit in this pass.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(mboundView2TintColor));
            }
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // The visibility is written only when bit 0x1, 0x8 or 0x10 was set, so a theme-only change
        // leaves the group as it was.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
