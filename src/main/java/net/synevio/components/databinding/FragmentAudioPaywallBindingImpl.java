/*
 * Binds the audio paywall dialog layout to an AudioPaywallDialogViewModel. It resolves twelve
 * views, watches three sources on the view model (the paywall StateFlow, the bullet-point
 * ObservableArrayList and the dark-theme StateFlow), and pushes their values into text,
 * visibility, colors and the list. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose bits are set. Three click listeners are created once and send taps
 * to the view model through _internalCallbackOnClick, which reads the current view model at click
 * time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click callback interface so the three listener objects built in the constructor
 * can call back into this binding with their source id.
 */
public class FragmentAudioPaywallBindingImpl extends FragmentAudioPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are part of this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // plusIcon has no binding expression, so it is found by id and stored in slot 11 of the
        // bindings array, which the constructor reads as the ImageView argument.
        sViewsWithIds.put(R.id.plusIcon, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public FragmentAudioPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 12-slot array, indexed 0 to 11,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields and matches ids 0 to 2 in onFieldChange.
        // The casts fix which view type each bindings index must hold, so a view of another type
        // at that index throws ClassCastException here.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        // Clearing each bound view's tag removes the marker mapBindings used to find it. Slot 11
        // (plusIcon) was found by id and keeps its tag.
        this.bulletPoints.setTag(null);
        this.buttonDismiss.setTag(null);
        this.buttonLogin.setTag(null);
        this.ctaButton.setTag(null);
        this.description.setTag(null);
        this.info.setTag(null);
        this.layoutAudioPaywallRoot.setTag(null);
        // The two plain Views in slots 1 and 2 are kept as private fields; executeBindings sets
        // their backgrounds from the dark-theme flag.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.subline.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // The id given to each listener is the sourceId that _internalCallbackOnClick switches on:
        // 1 for mCallback46 (ctaButton), 2 for mCallback47 (buttonDismiss), 3 for mCallback48
        // (buttonLogin).
        mCallback48 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback46 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, which every mask in executeBindings includes, so the first
        // pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of each mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10), so this one bit already forces every
                // block to run and any earlier pending bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word means a change was recorded that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout, so any other id returns false to tell
        // the caller it was not applied. A value of the wrong type throws ClassCastException from
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel ViewModel) {
        // The view model itself is not registered for change notifications; only its three
        // sub-sources are, inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads and re-registers
            // all three sources. It is not in 0x10, so click listeners are not reattached; clicks
            // read mViewModel when they happen anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateStateFlowRegistration in
        // executeBindings. Returning true lets the base class schedule a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioPaywall((kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioPaywall(kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall> ViewModelAudioPaywall, int fieldId) {
        // Only whole-object changes (BR._all) count; any other fieldId returns false and causes no
        // rebind. Example: a new paywall emitted by the flow sets 0x1, and the next pass refreshes
        // texts and visibilities only, not the list or the colors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.BulletPointItem> ViewModelItems, int fieldId) {
        // Same rule for the bullet list: 0x2 reaches only the items block (mask 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Same rule for the theme flow: 0x4 reaches only the color block (mask 0x1c).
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
        // The flags are taken and zeroed under the same lock. A change that arrives while this
        // pass runs therefore sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model, even if
        // mViewModel is replaced meanwhile.
        net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel viewModel = mViewModel;
        // These defaults stay in place when a source is absent: null strings, false flags and
        // color 0.
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.AudioPaywall> viewModelAudioPaywall = null;
        net.synevio.components.logic.models.AudioPaywall viewModelAudioPaywallGetValue = null;
        java.lang.String viewModelAudioPaywallCtaButtonText = null;
        java.lang.String viewModelAudioPaywallInfo = null;
        java.lang.String viewModelAudioPaywallDescription = null;
        java.lang.String viewModelAudioPaywallName = null;
        java.lang.String viewModelAudioPaywallPriceTag = null;
        boolean viewModelAudioPaywallDescriptionNotEmpty = false;
        boolean viewModelAudioPaywallPriceTagNotEmpty = false;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean darkTheme = false;
        int viewModelDarkThemeLayoutAudioPaywallRootH04H01 = 0;
        int viewModelDarkThemeNameS01S02 = 0;
        int viewModelDarkThemeInfoS05PaywallInfoText = 0;
        int viewModelDarkThemeMboundView1DividerOnDarkPrimary = 0;
        int viewModelDarkThemeButtonLoginHeadlineNightmodeS02 = 0;
        int viewModelDarkThemeButtonDismissHeadlineNightmodeS02 = 0;
        int viewModelDarkThemeMboundView2DividerOnDarkPrimary = 0;

        // 0x1f is the union of bits 0 to 4. Every write-block mask below is a subset of it, so
        // when none of these bits is set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh (0x10) plus new view model (0x8) plus paywall emission (0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAudioPaywall()
                        viewModelAudioPaywall = viewModel.getAudioPaywall();
                    }
                    // Points local field 0 at the current flow, so later emissions call
                    // onChangeViewModelAudioPaywall. With a null view model the slot is left
                    // unobserved. Running again after a view-model change moves the subscription
                    // to the new flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAudioPaywall);


                    // Only the flow's current value is read. If the view model, the flow or its
                    // value is null, all five strings stay null.
                    if (viewModelAudioPaywall != null) {
                        // read viewModel.getAudioPaywall().getValue()
                        viewModelAudioPaywallGetValue = viewModelAudioPaywall.getValue();
                    }


                    // All five strings come from one snapshot of the value. TextUtils.isEmpty
                    // treats null and zero-length alike, so a missing description or price tag
                    // gives false for its visibility flag.
                    if (viewModelAudioPaywallGetValue != null) {
                        // read viewModel.audioPaywall.ctaButtonText
                        viewModelAudioPaywallCtaButtonText = viewModelAudioPaywallGetValue.getCtaButtonText();
                        // read viewModel.audioPaywall.info
                        viewModelAudioPaywallInfo = viewModelAudioPaywallGetValue.getInfo();
                        // read viewModel.audioPaywall.description
                        viewModelAudioPaywallDescription = viewModelAudioPaywallGetValue.getDescription();
                        // read viewModel.audioPaywall.name
                        viewModelAudioPaywallName = viewModelAudioPaywallGetValue.getName();
                        // read viewModel.audioPaywall.priceTag
                        viewModelAudioPaywallPriceTag = viewModelAudioPaywallGetValue.getPriceTag();
                    }


                    // read !viewModel.audioPaywall.description.empty
                    viewModelAudioPaywallDescriptionNotEmpty = !android.text.TextUtils.isEmpty(viewModelAudioPaywallDescription);
                    // read !viewModel.audioPaywall.priceTag.empty
                    viewModelAudioPaywallPriceTagNotEmpty = !android.text.TextUtils.isEmpty(viewModelAudioPaywallPriceTag);
            }
            // 0x1a is full refresh plus new view model plus list change (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
                    // Observes the list at local field 1; passing null when there is no view model
                    // drops the old observation.
                    updateRegistration(1, viewModelItems);
            }
            // 0x1c is full refresh plus new view model plus theme emission (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDarkTheme()
                            viewModelDarkTheme = viewModel.getDarkTheme();
                        }
                        // Local field 2 follows the theme flow the same way field 0 follows the
                        // paywall flow.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme);


                        // safeUnbox below turns a null Boolean into false, so a missing view
                        // model, flow or value selects the light palette.
                        if (viewModelDarkTheme != null) {
                            // read viewModel.getDarkTheme().getValue()
                            viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                        }


                        // read safeUnbox(viewModel.getDarkTheme().getValue())
                        darkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                // Records the chosen branch in the local flag copy as the color-selection bits of
                // the mapping. The seven colors that follow are each resolved with
                // getColorFromResource against the view they will be applied to, and both plain
                // Views get the same color pair.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x55540L;
                    }
                    else {
                            dirtyFlags |= 0x2aaa0L;
                    }
                }


                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/h04 : @color/h01
                        viewModelDarkThemeLayoutAudioPaywallRootH04H01 = getColorFromResource(layoutAudioPaywallRoot, (darkTheme ? R.color.h04 : R.color.h01));
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/s01 : @color/s02
                        viewModelDarkThemeNameS01S02 = darkTheme ? getColorFromResource(this.name, R.color.s01) : getColorFromResource(this.name, R.color.s02);
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/s05 : @color/paywall_info_text
                        viewModelDarkThemeInfoS05PaywallInfoText = getColorFromResource(this.info, (darkTheme ? R.color.s05 : R.color.paywall_info_text));
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/divider_on_dark : @color/primary
                        viewModelDarkThemeMboundView1DividerOnDarkPrimary = darkTheme ? getColorFromResource(mboundView1, R.color.divider_on_dark) : getColorFromResource(mboundView1, R.color.primary);
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/headline_nightmode : @color/s02
                        viewModelDarkThemeButtonLoginHeadlineNightmodeS02 = getColorFromResource(buttonLogin, (darkTheme ? R.color.headline_nightmode : R.color.s02));
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/headline_nightmode : @color/s02
                        viewModelDarkThemeButtonDismissHeadlineNightmodeS02 = darkTheme ? getColorFromResource(buttonDismiss, R.color.headline_nightmode) : getColorFromResource(buttonDismiss, R.color.s02);
                        // read safeUnbox(viewModel.getDarkTheme().getValue()) ? @color/divider_on_dark : @color/primary
                        viewModelDarkThemeMboundView2DividerOnDarkPrimary = getColorFromResource(mboundView2, (darkTheme ? R.color.divider_on_dark : R.color.primary));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on full refresh, new view model or list change. When there is no view model,
            // viewModelItems is null and is passed to setItems as is.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.bulletPoints, viewModelItems);
        }
        // All seven theme-dependent colors are applied together. Backgrounds are wrapped as color
        // drawables by Converters.convertColorToDrawable before being set.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.buttonDismiss.setTextColor(viewModelDarkThemeButtonDismissHeadlineNightmodeS02);
            this.buttonLogin.setTextColor(viewModelDarkThemeButtonLoginHeadlineNightmodeS02);
            this.info.setTextColor(viewModelDarkThemeInfoS05PaywallInfoText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutAudioPaywallRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeLayoutAudioPaywallRootH04H01));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeMboundView1DividerOnDarkPrimary));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeMboundView2DividerOnDarkPrimary));
            this.name.setTextColor(viewModelDarkThemeNameS01S02);
        }
        // Only a full refresh (0x10) attaches the listeners. They are fixed objects, so attaching
        // them again on every view-model change would change nothing.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonDismiss.setOnClickListener(mCallback47);
            this.buttonLogin.setOnClickListener(mCallback48);
            this.ctaButton.setOnClickListener(mCallback46);
        }
        // Texts are set even when null. The description and subline views also get their
        // visibility from the not-empty flags, so an absent value both clears the text and passes
        // false to convertBooleanToVisibility.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelAudioPaywallCtaButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelAudioPaywallDescription);
            this.description.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(viewModelAudioPaywallDescriptionNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelAudioPaywallInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAudioPaywallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subline, viewModelAudioPaywallPriceTag);
            this.subline.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(viewModelAudioPaywallPriceTagNotEmpty));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel is copied to a local first so the null check and the call use the
                // same reference. With no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onCtaButtonClicked()
                    viewModel.onCtaButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Same null guard as case 1, here before dismissing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.dismiss()
                    viewModel.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Same null guard as case 1, here before login.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.login()
                    viewModel.login();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioPaywall
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.darkTheme
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-18 (0x20L-0x40000L): viewModel.darkTheme.getValue() color selections
    flag mapping end*/
}
