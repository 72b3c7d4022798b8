/*
 * Keeps the settings screen's views in step with a SettingsViewModel in both directions. The view
 * model's ObservableBoolean fields and its two StateFlows are registered under local field ids 0
 * to 10. A change to one of them sets one bit in mDirtyFlags and requests a rebind, which ends in
 * executeBindings; that method reads only the values whose bits are set and pushes checked states,
 * visibilities and light or dark colours onto the views. Switch toggles flow back through inverse
 * listeners that write into the matching ObservableBoolean, and radio button clicks and the night
 * mode switch reach view model methods through numbered callbacks. mDirtyFlags is shared and only
 * touched under synchronized(this).
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implementing both callback Listener interfaces lets one object serve every click and
 * checked-change callback; each callback object carries a source id (1 to 6) that the
 * _internalCallback methods switch on to pick the view model method.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener, net.synevio.components.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings fills no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression, so
     * mapBindings still finds them and the constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example R.id.scroll_view goes to slot 19, which the private constructor casts to the
        // NestedScrollView argument; slots 19 to 24 are all filled this way, slots 0 to 18 by the
        // layout's binding tags.
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.showAssistantDescription, 20);
        sViewsWithIds.put(R.id.textSizeRadioGroup, 21);
        sViewsWithIds.put(R.id.divider2, 22);
        sViewsWithIds.put(R.id.nightModeDescription, 23);
        sViewsWithIds.put(R.id.divider3, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that receive bound values but are not exposed as fields by the base binding; each is
     * taken from its slot in the constructor and written only in executeBindings.
     */
    private final net.synevio.components.util.views.CustomTextView mboundView13;
    private final android.widget.ImageView mboundView2;
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newArticlesSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles newArticlesSwitch, copying the switch state into
        // viewModel.showNewArticles so the view model follows the view without any rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.showNewArticles.get()
            //         is viewModel.showNewArticles.set((boolean) callbackArg_0)
            boolean callbackArg_0 = newArticlesSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.showNewArticles
            androidx.databinding.ObservableBoolean viewModelShowNewArticles = null;
            // viewModel.showNewArticles != null
            boolean viewModelShowNewArticlesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or a view model whose field is null, the toggle is simply
            // dropped; the switch keeps its new state, and no value is written back until a later
            // rebind reads the field again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShowNewArticles = viewModel.getShowNewArticles();

                viewModelShowNewArticlesJavaLangObjectNull = (viewModelShowNewArticles) != (null);
                if (viewModelShowNewArticlesJavaLangObjectNull) {
                    // Setting the ObservableBoolean notifies this binding through field id 4,
                    // marking bit 0x10; the rebind then sets the same checked value, which
                    // CompoundButtonBindingAdapter.setChecked skips when the button already
                    // matches, so the round trip stops there.
                    viewModelShowNewArticles.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for nightModeSwitch; it runs beside mCallback126 on the same switch, so a
     * toggle both writes nightModeSwitchChecked here and calls onNightModeChanged through the
     * callback.
     */
    private androidx.databinding.InverseBindingListener nightModeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nightModeSwitchChecked.get()
            //         is viewModel.nightModeSwitchChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = nightModeSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.nightModeSwitchChecked != null
            boolean viewModelNightModeSwitchCheckedJavaLangObjectNull = false;
            // viewModel.nightModeSwitchChecked
            androidx.databinding.ObservableBoolean viewModelNightModeSwitchChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNightModeSwitchChecked = viewModel.getNightModeSwitchChecked();

                viewModelNightModeSwitchCheckedJavaLangObjectNull = (viewModelNightModeSwitchChecked) != (null);
                if (viewModelNightModeSwitchCheckedJavaLangObjectNull) {
                    // This write marks field 5 (bit 0x20) dirty, and the next executeBindings
                    // pushes the value back to nightModeSwitch.
                    viewModelNightModeSwitchChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for personalizeStartpageSwitch, writing its checked state into
     * showPersonalisationWidget (field 10, bit 0x400).
     */
    private androidx.databinding.InverseBindingListener personalizeStartpageSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showPersonalisationWidget.get()
            //         is viewModel.showPersonalisationWidget.set((boolean) callbackArg_0)
            boolean callbackArg_0 = personalizeStartpageSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.showPersonalisationWidget != null
            boolean viewModelShowPersonalisationWidgetJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.showPersonalisationWidget
            androidx.databinding.ObservableBoolean viewModelShowPersonalisationWidget = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShowPersonalisationWidget = viewModel.getShowPersonalisationWidget();

                viewModelShowPersonalisationWidgetJavaLangObjectNull = (viewModelShowPersonalisationWidget) != (null);
                if (viewModelShowPersonalisationWidgetJavaLangObjectNull) {
                    viewModelShowPersonalisationWidget.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for podcastAutoplaySwitch, writing its checked state into podcastAutoPlay
     * (field 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener podcastAutoplaySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.podcastAutoPlay.get()
            //         is viewModel.podcastAutoPlay.set((boolean) callbackArg_0)
            boolean callbackArg_0 = podcastAutoplaySwitch.isChecked();
            // localize variables for thread safety
            // viewModel.podcastAutoPlay
            androidx.databinding.ObservableBoolean viewModelPodcastAutoPlay = null;
            // viewModel.podcastAutoPlay != null
            boolean viewModelPodcastAutoPlayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPodcastAutoPlay = viewModel.getPodcastAutoPlay();

                viewModelPodcastAutoPlayJavaLangObjectNull = (viewModelPodcastAutoPlay) != (null);
                if (viewModelPodcastAutoPlayJavaLangObjectNull) {
                    viewModelPodcastAutoPlay.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for showAssistantSwitch, writing its checked state into showAssistant
     * (field 6, bit 0x40).
     */
    private androidx.databinding.InverseBindingListener showAssistantSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showAssistant.get()
            //         is viewModel.showAssistant.set((boolean) callbackArg_0)
            boolean callbackArg_0 = showAssistantSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.showAssistant
            androidx.databinding.ObservableBoolean viewModelShowAssistant = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.showAssistant != null
            boolean viewModelShowAssistantJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShowAssistant = viewModel.getShowAssistant();

                viewModelShowAssistantJavaLangObjectNull = (viewModelShowAssistant) != (null);
                if (viewModelShowAssistantJavaLangObjectNull) {
                    viewModelShowAssistant.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 mark the observed fields 0 to 10 (bit = 1 << field id), 0x800 marks a new
     * view model and 0x1000 marks a full invalidation. Each block in executeBindings tests its own
     * bit together with 0x800 and 0x1000, so a new view model or invalidateAll refreshes every
     * value. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // Listeners
    private final android.view.View.OnClickListener mCallback124; // viewModel::onViewTypeSelected
    /**
     * Source ids tie each callback to a view: 1 fontSmall, 2 fontMedium, 3 fontLarge, 4 viewFull,
     * 5 viewCompact, 6 the night mode switch.
     */
    private final android.view.View.OnClickListener mCallback125; // viewModel::onViewTypeSelected
    private final android.view.View.OnClickListener mCallback122; // viewModel::onFontSelected
    private final android.view.View.OnClickListener mCallback123; // viewModel::onFontSelected
    private final android.view.View.OnClickListener mCallback121; // viewModel::onFontSelected
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback126; // viewModel::onNightModeChanged

    /**
     * 25 is the number of binding slots: ids 0 to 18 tagged in the layout plus the six id-only
     * views mapped to 19 to 24.
     */
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and passes the typed views to the base class, whose fields
     * (toolbar, fontSmall, newArticlesSwitch and so on) are read by every later method.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable field ids, matching cases 0 to 10 in onFieldChange
        // and the updateRegistration ids used in executeBindings. The casts must line up with the
        // slots in the layout; a wrong slot here fails with a ClassCastException at inflation.
        super(bindingComponent, root, 11, (android.view.View) bindings[7], (android.view.View) bindings[22], (android.view.View) bindings[24], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[9], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17], (net.synevio.components.util.views.CustomTextView) bindings[23], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16], (net.synevio.components.util.views.CustomTextView) bindings[5], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18], (androidx.core.widget.NestedScrollView) bindings[19], (net.synevio.components.util.views.CustomTextView) bindings[20], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6], (net.synevio.components.util.views.CustomTextView) bindings[8], (android.widget.RadioGroup) bindings[21], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.RadioButton) bindings[15], (android.widget.RadioButton) bindings[14], (android.widget.LinearLayout) bindings[12]);
        // initialize field objects
        this.divider1.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to locate each view,
        // leaving the views untagged for the rest of the app.
        this.fontLarge.setTag(null);
        this.fontMedium.setTag(null);
        this.fontSmall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (net.synevio.components.util.views.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newArticlesSwitch.setTag(null);
        this.nightModeSwitch.setTag(null);
        this.personalizeStartpageDescription.setTag(null);
        this.personalizeStartpageSwitch.setTag(null);
        this.podcastAutoplaySwitch.setTag(null);
        this.showAssistantSwitch.setTag(null);
        this.textSizeLabel.setTag(null);
        this.toolbar.setTag(null);
        this.viewCompact.setTag(null);
        this.viewFull.setTag(null);
        this.viewSettingContainer.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback124 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback125 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback122 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback123 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback121 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // After this, invalidateAll sets bit 0x1000 and requests the first rebind, which attaches
        // all listeners and reads every value.
        mCallback126 = new net.synevio.components.generated.callback.OnCheckedChangeListener(this, 6);
        // binding flush
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setViewModel, invalidateAll, the field-change handlers and
        // executeBindings all update mDirtyFlags, possibly from different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1000 is part of every mask in
                // executeBindings, so this single bit forces every block, including the one-time
                // listener setup, to run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.synevio.components.screens.settings.SettingsViewModel ViewModel) {
        // The field is written before the dirty bit so the rebind that follows sees the new view
        // model. Bit 0x800 makes every value block re-read its field and re-register it, dropping
        // registrations on the old view model's observables; the listener block under 0x1000 is
        // not rerun, which is not needed since listeners read mViewModel at event time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding see that its viewModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        boolean resumeFieldChangeBeingLinked = false;
        // Called when a registered observable reports a change; the local field id is the one
        // given to updateRegistration or updateStateFlowRegistration in executeBindings, so cases
        // 0 to 10 must keep the same order as those calls. A true result tells the caller a rebind
        // is needed.
        switch(localFieldId) {
            case 0:
                resumeFieldChangeBeingLinked = onChangeViewModelDisplayFullTeasers((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 1:
                resumeFieldChangeBeingLinked = onChangeViewModelPodcastAutoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 2:
                resumeFieldChangeBeingLinked = onChangeViewModelFontSizeSmall((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 3:
                resumeFieldChangeBeingLinked = onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
                break;
            case 4:
                resumeFieldChangeBeingLinked = onChangeViewModelShowNewArticles((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 5:
                resumeFieldChangeBeingLinked = onChangeViewModelNightModeSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 6:
                resumeFieldChangeBeingLinked = onChangeViewModelShowAssistant((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 7:
                resumeFieldChangeBeingLinked = onChangeViewModelFontSizeMedium((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 8:
                resumeFieldChangeBeingLinked = onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
                break;
            case 9:
                resumeFieldChangeBeingLinked = onChangeViewModelFontSizeBig((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 10:
                resumeFieldChangeBeingLinked = onChangeViewModelShowPersonalisationWidget((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
        }
        return resumeFieldChangeBeingLinked;
    }

    /**
     * Field 0 handler: marks bit 0x1 for displayFullTeasers. Only a whole-object change (BR._all)
     * counts; any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelDisplayFullTeasers(androidx.databinding.ObservableBoolean ViewModelDisplayFullTeasers, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 1 handler: bit 0x2 for podcastAutoPlay, on BR._all only.
     */
    private boolean onChangeViewModelPodcastAutoPlay(androidx.databinding.ObservableBoolean ViewModelPodcastAutoPlay, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 2 handler: bit 0x4 for fontSizeSmall, on BR._all only.
     */
    private boolean onChangeViewModelFontSizeSmall(androidx.databinding.ObservableBoolean ViewModelFontSizeSmall, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 3 handler, for the darkTheme StateFlow: bit 0x8, which drives all light or dark
     * colours except the toolbar's.
     */
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 4 handler: bit 0x10 for showNewArticles, on BR._all only.
     */
    private boolean onChangeViewModelShowNewArticles(androidx.databinding.ObservableBoolean ViewModelShowNewArticles, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 5 handler: bit 0x20 for nightModeSwitchChecked, on BR._all only.
     */
    private boolean onChangeViewModelNightModeSwitchChecked(androidx.databinding.ObservableBoolean ViewModelNightModeSwitchChecked, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 6 handler: bit 0x40 for showAssistant, on BR._all only.
     */
    private boolean onChangeViewModelShowAssistant(androidx.databinding.ObservableBoolean ViewModelShowAssistant, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 7 handler: bit 0x80 for fontSizeMedium, on BR._all only.
     */
    private boolean onChangeViewModelFontSizeMedium(androidx.databinding.ObservableBoolean ViewModelFontSizeMedium, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 8 handler, for the darkThemeToolbar StateFlow: bit 0x100, which drives the toolbar
     * background, title colour and back arrow tint.
     */
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 9 handler: bit 0x200 for fontSizeBig, on BR._all only.
     */
    private boolean onChangeViewModelFontSizeBig(androidx.databinding.ObservableBoolean ViewModelFontSizeBig, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    /**
     * Field 10 handler: bit 0x400 for showPersonalisationWidget, on BR._all only.
     */
    private boolean onChangeViewModelShowPersonalisationWidget(androidx.databinding.ObservableBoolean ViewModelShowPersonalisationWidget, int fieldId)  {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            changed = false;
        }
            return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel.viewSettingVisibility
        int viewSettingVisibility = 0;
        // viewModel.newArticlesWidgetSettingVisibility
        int newArticlesWidgetSettingVisibility = 0;
        // viewModel.isSnacksVisible() ? View.VISIBLE : View.GONE
        int snacksVisibility = 0;
        // viewModel.displayFullTeasers.get()
        boolean viewModelDisplayFullTeasersGet = false;
        // !viewModel.displayFullTeasers.get()
        boolean viewCompactChecked = false;
        // viewModel.podcastAutoPlay.get()
        boolean viewModelPodcastAutoPlayGet = false;
        // viewModel.fontSizeSmall.get()
        boolean viewModelFontSizeSmallGet = false;
        // viewModel.showNewArticles.get()
        boolean viewModelShowNewArticlesGet = false;
        // viewModel.nightModeSwitchChecked.get()
        boolean viewModelNightModeSwitchCheckedGet = false;
        // viewModel.showAssistant.get()
        boolean viewModelShowAssistantGet = false;
        // viewModel.fontSizeMedium.get()
        boolean viewModelFontSizeMediumGet = false;
        // viewModel.fontSizeBig.get()
        boolean viewModelFontSizeBigGet = false;
        // viewModel.showPersonalisationWidget.get()
        boolean viewModelShowPersonalisationWidgetGet = false;
        // colors depending on viewModel.darkTheme
        int podcastAutoplaySwitchColor = 0;
        int nightModeSwitchColor = 0;
        int showAssistantSwitchColor = 0;
        int mboundView0BackgroundColor = 0;
        int fontSmallColor = 0;
        int viewCompactColor = 0;
        int textSizeLabelColor = 0;
        int fontMediumColor = 0;
        int fontLargeColor = 0;
        int viewFullColor = 0;
        int personalizeStartpageSwitchColor = 0;
        int mboundView13Color = 0;
        int newArticlesSwitchColor = 0;
        // colors depending on viewModel.darkThemeToolbar
        int toolbarBackgroundColor = 0;
        int mboundView3Color = 0;
        int mboundView2TintColor = 0;

        // 0x1fff covers all thirteen bits; when none is set the reads are skipped, though the view
        // updates below still test their own masks.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1801 means field 0 changed, a new view model arrived or all was invalidated;
            // for example a pass with only 0x200 set skips this block, because 0x200 & 0x1801 is
            // 0.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.displayFullTeasers
                androidx.databinding.ObservableBoolean viewModelDisplayFullTeasers = (viewModel != null) ? viewModel.getDisplayFullTeasers() : null;
                // Re-registering on every read moves the listener for field 0 to the current
                // observable, or removes it when the view model or its field is null.
                updateRegistration(0, viewModelDisplayFullTeasers);
                if (viewModelDisplayFullTeasers != null) {
                    viewModelDisplayFullTeasersGet = viewModelDisplayFullTeasers.get();
                }
                // The two view-type radio buttons take opposite values: displayFullTeasers true
                // checks viewFull and unchecks viewCompact; a null observable reads as false and
                // checks viewCompact.
                viewCompactChecked = !viewModelDisplayFullTeasersGet;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.podcastAutoPlay
                androidx.databinding.ObservableBoolean viewModelPodcastAutoPlay = (viewModel != null) ? viewModel.getPodcastAutoPlay() : null;
                updateRegistration(1, viewModelPodcastAutoPlay);
                if (viewModelPodcastAutoPlay != null) {
                    viewModelPodcastAutoPlayGet = viewModelPodcastAutoPlay.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.fontSizeSmall
                androidx.databinding.ObservableBoolean viewModelFontSizeSmall = (viewModel != null) ? viewModel.getFontSizeSmall() : null;
                updateRegistration(2, viewModelFontSizeSmall);
                if (viewModelFontSizeSmall != null) {
                    viewModelFontSizeSmallGet = viewModelFontSizeSmall.get();
                }
            }
            // Plain getters on the view model are not observed, so these three values refresh only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {
                boolean snacksVisible = false;
                if (viewModel != null) {
                    // read viewModel.viewSettingVisibility
                    viewSettingVisibility = viewModel.getViewSettingVisibility();
                    // read viewModel.isSnacksVisible()
                    snacksVisible = viewModel.isSnacksVisible();
                    // read viewModel.newArticlesWidgetSettingVisibility
                    newArticlesWidgetSettingVisibility = viewModel.getNewArticlesWidgetSettingVisibility();
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (snacksVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // With a null view model snacksVisible stays false, so the snacks-related views
                // are hidden, while viewSettingVisibility and newArticlesWidgetSettingVisibility
                // stay 0, which is View.VISIBLE.
                snacksVisibility = snacksVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.darkTheme
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = (viewModel != null) ? viewModel.getDarkTheme() : null;
                // StateFlows are tracked through updateStateFlowRegistration rather than
                // updateRegistration; emissions on darkTheme come back through onFieldChange as
                // field 3.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDarkTheme);
                // safeUnbox turns a null flow or null value into false, so a missing view model
                // gives the light colours.
                boolean darkTheme = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (darkTheme) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // Every text and button tint in the content follows darkTheme:
                // android.R.color.white when true, R.color.s02 when false, with the root
                // background using menu_background or h01 instead.
                podcastAutoplaySwitchColor = darkTheme ? getColorFromResource(podcastAutoplaySwitch, android.R.color.white) : getColorFromResource(podcastAutoplaySwitch, R.color.s02);
                nightModeSwitchColor = darkTheme ? getColorFromResource(nightModeSwitch, android.R.color.white) : getColorFromResource(nightModeSwitch, R.color.s02);
                showAssistantSwitchColor = darkTheme ? getColorFromResource(showAssistantSwitch, android.R.color.white) : getColorFromResource(showAssistantSwitch, R.color.s02);
                mboundView0BackgroundColor = getColorFromResource(mboundView0, darkTheme ? R.color.menu_background : R.color.h01);
                fontSmallColor = darkTheme ? getColorFromResource(fontSmall, android.R.color.white) : getColorFromResource(fontSmall, R.color.s02);
                viewCompactColor = getColorFromResource(viewCompact, darkTheme ? android.R.color.white : R.color.s02);
                textSizeLabelColor = darkTheme ? getColorFromResource(textSizeLabel, android.R.color.white) : getColorFromResource(textSizeLabel, R.color.s02);
                fontMediumColor = getColorFromResource(fontMedium, darkTheme ? android.R.color.white : R.color.s02);
                fontLargeColor = getColorFromResource(fontLarge, darkTheme ? android.R.color.white : R.color.s02);
                viewFullColor = getColorFromResource(viewFull, darkTheme ? android.R.color.white : R.color.s02);
                personalizeStartpageSwitchColor = getColorFromResource(personalizeStartpageSwitch, darkTheme ? android.R.color.white : R.color.s02);
                mboundView13Color = getColorFromResource(mboundView13, darkTheme ? android.R.color.white : R.color.s02);
                newArticlesSwitchColor = getColorFromResource(newArticlesSwitch, darkTheme ? android.R.color.white : R.color.s02);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.showNewArticles
                androidx.databinding.ObservableBoolean viewModelShowNewArticles = (viewModel != null) ? viewModel.getShowNewArticles() : null;
                updateRegistration(4, viewModelShowNewArticles);
                if (viewModelShowNewArticles != null) {
                    viewModelShowNewArticlesGet = viewModelShowNewArticles.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.nightModeSwitchChecked
                androidx.databinding.ObservableBoolean viewModelNightModeSwitchChecked = (viewModel != null) ? viewModel.getNightModeSwitchChecked() : null;
                updateRegistration(5, viewModelNightModeSwitchChecked);
                if (viewModelNightModeSwitchChecked != null) {
                    viewModelNightModeSwitchCheckedGet = viewModelNightModeSwitchChecked.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.showAssistant
                androidx.databinding.ObservableBoolean viewModelShowAssistant = (viewModel != null) ? viewModel.getShowAssistant() : null;
                updateRegistration(6, viewModelShowAssistant);
                if (viewModelShowAssistant != null) {
                    viewModelShowAssistantGet = viewModelShowAssistant.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.fontSizeMedium
                androidx.databinding.ObservableBoolean viewModelFontSizeMedium = (viewModel != null) ? viewModel.getFontSizeMedium() : null;
                updateRegistration(7, viewModelFontSizeMedium);
                if (viewModelFontSizeMedium != null) {
                    viewModelFontSizeMediumGet = viewModelFontSizeMedium.get();
                }
            }
            // darkThemeToolbar is read on its own so the toolbar can switch colours independently
            // of the content below it.
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.darkThemeToolbar
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = (viewModel != null) ? viewModel.getDarkThemeToolbar() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelDarkThemeToolbar);
                boolean darkThemeToolbar = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (darkThemeToolbar) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Toolbar background, title colour and back arrow tint are resolved together here
                // and applied in the 0x1900 block near the end.
                toolbarBackgroundColor = getColorFromResource(toolbar, darkThemeToolbar ? R.color.toolbar_background_nightmode_menu : android.R.color.white);
                mboundView3Color = darkThemeToolbar ? getColorFromResource(mboundView3, R.color.toolbar_title_nightmode) : getColorFromResource(mboundView3, R.color.toolbar_title_day_mode);
                mboundView2TintColor = getColorFromResource(mboundView2, darkThemeToolbar ? R.color.menu_back_arrow_color : R.color.s02);
            }
            // Mask 0x1a00 covers only fontSizeBig, so changing one font size observable updates
            // only its own radio button; the view model has to clear the others for the group to
            // stay consistent.
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.fontSizeBig
                androidx.databinding.ObservableBoolean viewModelFontSizeBig = (viewModel != null) ? viewModel.getFontSizeBig() : null;
                updateRegistration(9, viewModelFontSizeBig);
                if (viewModelFontSizeBig != null) {
                    viewModelFontSizeBigGet = viewModelFontSizeBig.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read viewModel.showPersonalisationWidget
                androidx.databinding.ObservableBoolean viewModelShowPersonalisationWidget = (viewModel != null) ? viewModel.getShowPersonalisationWidget() : null;
                updateRegistration(10, viewModelShowPersonalisationWidget);
                if (viewModelShowPersonalisationWidget != null) {
                    viewModelShowPersonalisationWidgetGet = viewModelShowPersonalisationWidget.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // divider1, personalizeStartpageDescription and personalizeStartpageSwitch share
            // snacksVisibility, so the personalisation setting and its divider appear or disappear
            // together.
            this.divider1.setVisibility(snacksVisibility);
            this.newArticlesSwitch.setVisibility(newArticlesWidgetSettingVisibility);
            this.personalizeStartpageDescription.setVisibility(snacksVisibility);
            this.personalizeStartpageSwitch.setVisibility(snacksVisibility);
            this.viewSettingContainer.setVisibility(viewSettingVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // setButtonTintList and setImageTintList need API 21; on older devices only the text
            // colours change.
            if (getBuildSdkInt() >= 21) {
                this.fontLarge.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fontLargeColor));
                this.fontMedium.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fontMediumColor));
                this.fontSmall.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fontSmallColor));
                this.viewCompact.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewCompactColor));
                this.viewFull.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewFullColor));
            }
            this.fontLarge.setTextColor(fontLargeColor);
            this.fontMedium.setTextColor(fontMediumColor);
            this.fontSmall.setTextColor(fontSmallColor);
            // The root background is set from a colour converted to a drawable, so it replaces any
            // background drawable the layout gave mboundView0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView13.setTextColor(mboundView13Color);
            this.newArticlesSwitch.setTextColor(newArticlesSwitchColor);
            this.nightModeSwitch.setTextColor(nightModeSwitchColor);
            this.personalizeStartpageSwitch.setTextColor(personalizeStartpageSwitchColor);
            this.podcastAutoplaySwitch.setTextColor(podcastAutoplaySwitchColor);
            this.showAssistantSwitch.setTextColor(showAssistantSwitchColor);
            this.textSizeLabel.setTextColor(textSizeLabelColor);
            this.viewCompact.setTextColor(viewCompactColor);
            this.viewFull.setTextColor(viewFullColor);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // fontLarge is bound to fontSizeBig, fontMedium to fontSizeMedium and fontSmall to
            // fontSizeSmall; each is updated only when its own bit, 0x800 or 0x1000 is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontLarge, viewModelFontSizeBigGet);
        }
        // Listeners are attached only on full invalidation (0x1000), which the constructor
        // triggers, so they are set once rather than on each value change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.fontLarge.setOnClickListener(mCallback123);
            this.fontMedium.setOnClickListener(mCallback122);
            this.fontSmall.setOnClickListener(mCallback121);
            // Passing null as the first listener leaves only the inverse listener on these
            // switches; nightModeSwitch alone also gets mCallback126.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newArticlesSwitch, null, newArticlesSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nightModeSwitch, this.mCallback126, nightModeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.personalizeStartpageSwitch, null, personalizeStartpageSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.podcastAutoplaySwitch, null, podcastAutoplaySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showAssistantSwitch, null, showAssistantSwitchandroidCheckedAttrChanged);
            // viewCompact uses source id 5 and viewFull id 4; both end in onViewTypeSelected,
            // which receives the clicked view to tell them apart.
            this.viewCompact.setOnClickListener(mCallback125);
            this.viewFull.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontMedium, viewModelFontSizeMediumGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fontSmall, viewModelFontSizeSmallGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2TintColor));
            }
            this.mboundView3.setTextColor(mboundView3Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newArticlesSwitch, viewModelShowNewArticlesGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // When this changes the switch state, CompoundButton reports the change to its
            // listener, so mCallback126 also calls onNightModeChanged for updates coming from the
            // view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nightModeSwitch, viewModelNightModeSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalizeStartpageSwitch, viewModelShowPersonalisationWidgetGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.podcastAutoplaySwitch, viewModelPodcastAutoPlayGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAssistantSwitch, viewModelShowAssistantGet);
        }
        // Both view-type buttons are set in the same pass from one value, so they can never both
        // be checked by this binding.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewCompact, viewCompactChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewFull, viewModelDisplayFullTeasersGet);
        }
    }

    /**
     * Dispatches clicks by source id: ids 1 to 3 (font buttons) call onFontSelected and ids 4 and
     * 5 (view-type buttons) call onViewTypeSelected, each receiving the clicked view. With no view
     * model the click is ignored; an unknown id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFontSelected(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFontSelected(callbackArg_0);
                }
                break;
            }
            case 3:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFontSelected(callbackArg_0);
                }
                break;
            }
            case 4:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewTypeSelected(callbackArg_0);
                }
                break;
            }
            case 5:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewTypeSelected(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Only the night mode switch (source id 6) uses this path, so sourceId is not checked and the
     * button argument is unused; only the new checked state is passed on.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model drops the event, while the inverse listener still reads the switch but
        // has nowhere to write it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNightModeChanged(callbackArg_1);
        }
    }
}
