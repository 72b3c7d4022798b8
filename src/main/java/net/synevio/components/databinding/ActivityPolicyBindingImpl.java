/*
 * Binds a PolicyViewModel to the policy screen's views. Observable sources on the view model set
 * bits in a dirty mask, and executeBindings later reads that mask, re-reads only the affected
 * sources and pushes colors, texts, visibility and the click listener into the views.
 * setViewModel, invalidateAll and onFieldChange only set bits and request a rebind;
 * executeBindings takes and clears the mask under the instance lock. Bits 0x1 to 0x10 stand for
 * the five observed sources, 0x20 for a newly set view model and 0x40 for a full refresh, while
 * higher bits are set only locally during a pass to record which side of a condition was taken.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.renvivex.mvplib.bindings.BindingConversions;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.HtmlContent;
import net.synevio.components.screens.policy.PolicyType;
import net.synevio.components.screens.policy.PolicyViewModel;
import net.synevio.components.util.databinding.TextViewBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Implements the callback listener interface so that the one click listener it creates calls back
 * into _internalCallbackOnClick.
 */
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view and the barrier are found by their ids and placed in slots 9 and 10 of
        // the 11-slot bindings array; slots 0 to 8 are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    /**
     * These two views have no public field; mboundView2 receives the toolbar icon tint and
     * mboundView3 the toolbar title text and color.
     */
    @NonNull
    private final CustomTextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback156;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 11 views, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed sources, matching local field ids 0 to 4 used in the
        // registration calls and in onFieldChange.
        super(bindingComponent, root, 5
            , (Barrier) bindings[10]
            , (View) bindings[6]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (ScrollView) bindings[9]
            , (Toolbar) bindings[1]
            );
        // Clears the tags that were used to locate the bound views. The scroll view and the
        // barrier were found by id, so their tags are left alone.
        this.divider.setTag(null);
        this.helpContentTextView.setTag(null);
        this.helpHeaderTextView.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.policyContainer.setTag(null);
        this.privacySettings.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x40 and requests the first pass, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x40 is part of every mask
                // that executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68 and 0x70), so it
                // already covers any bit that was pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set; executeBindings clears the field to
            // 0 at the start of a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; for any other id the method returns false so
        // the caller knows that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every source mask, so a new view model, null included, makes the next
            // pass re-read and re-register all sources. It is not in the 0x40-only block, so link
            // handling and the click listener are not applied again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 hasPurSubscription, 1
        // isPrivacyManagerLoading, 2 darkTheme, 3 darkThemeToolbar, 4 policyHtmlContent. Any other
        // id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPurSubscription((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPrivacyManagerLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDarkThemeToolbar((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyHtmlContent((LiveData<HtmlContent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPurSubscription(StateFlow<Boolean> ViewModelHasPurSubscription, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Returning true tells the base class to
        // schedule a pass; the other four handlers follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivacyManagerLoading(LiveData<Boolean> ViewModelIsPrivacyManagerLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(StateFlow<Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyHtmlContent(LiveData<HtmlContent> ViewModelPolicyHtmlContent, int fieldId) {
        // One bit covers both the html text and the header, because both come from the same
        // HtmlContent value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A source that changes while the
            // views are being updated sets fresh bits, so a later pass picks the change up instead
            // of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicyViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelHasPurSubscription = null;
        boolean viewModelHasPurSubscriptionGetValue = false;
        LiveData<Boolean> viewModelIsPrivacyManagerLoading = null;
        boolean viewModelIsPrivacyManagerLoadingGetValue = false;
        int progressBarVisibility = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        boolean viewModelDarkThemeGetValue = false;
        int policyContainerBackgroundColor = 0;
        int helpContentTextColor = 0;
        int helpHeaderTextColor = 0;
        int privacySettingsTextColor = 0;
        StateFlow<Boolean> viewModelDarkThemeToolbar = null;
        boolean viewModelDarkThemeToolbarGetValue = false;
        int toolbarBackgroundColor = 0;
        int toolbarTitleTextColor = 0;
        int toolbarIconTintColor = 0;
        PolicyType viewModelPolicyType = null;
        boolean viewModelPolicyTypePRIVACY = false;
        LiveData<HtmlContent> viewModelPolicyHtmlContent = null;
        HtmlContent viewModelPolicyHtmlContentGetValue = null;
        Spanned viewModelHtmlText = null;
        Spanned viewModelHtmlHeader = null;
        boolean viewModelPurNotSupported = false;
        boolean viewModelPolicyTypeIMPRINT = false;
        boolean showPrivacyManager = false;
        String toolbarTitleText = null;
        String privacySettingsText = null;

        // Skips every read when none of the seven input bits (0x7f) is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPurSubscription
                        viewModelHasPurSubscription = viewModel.getHasPurSubscription();
                    }
                    // Registering in slot 0 replaces whatever flow was observed there before, so
                    // after a new view model is set only its flow triggers onFieldChange; a null
                    // flow simply leaves the slot empty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasPurSubscription);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPurSubscription.getValue())
                    viewModelHasPurSubscriptionGetValue = ViewDataBinding.safeUnbox(viewModelHasPurSubscription != null ? viewModelHasPurSubscription.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    // The false side sets 0x80000, which decides further down whether purSupported
                    // has to be read at all.
                    if(viewModelHasPurSubscriptionGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrivacyManagerLoading()
                        viewModelIsPrivacyManagerLoading = viewModel.isPrivacyManagerLoading();
                    }
                    // LiveData in slot 1. LiveData sources only deliver changes while the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(1, viewModelIsPrivacyManagerLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrivacyManagerLoading().getValue())
                    viewModelIsPrivacyManagerLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsPrivacyManagerLoading != null ? viewModelIsPrivacyManagerLoading.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsPrivacyManagerLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isPrivacyManagerLoading().getValue() ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelIsPrivacyManagerLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
                    viewModelDarkThemeGetValue = ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.darkTheme.getValue() ? @color/menu_background : @color/h01
                    policyContainerBackgroundColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(policyContainer, R.color.menu_background)) : (getColorFromResource(policyContainer, R.color.h01)));
                    // read viewModel.darkTheme.getValue() ? @color/body_nightmode : @color/s02
                    helpContentTextColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(helpContentTextView, R.color.body_nightmode)) : (getColorFromResource(helpContentTextView, R.color.s02)));
                    // read viewModel.darkTheme.getValue() ? @color/headline_nightmode : @color/s02
                    helpHeaderTextColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(helpHeaderTextView, R.color.headline_nightmode)) : (getColorFromResource(helpHeaderTextView, R.color.s02)));
                    // read viewModel.darkTheme.getValue() ? @android:color/white : @color/s02
                    privacySettingsTextColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(privacySettings, android.R.color.white)) : (getColorFromResource(privacySettings, R.color.s02)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkThemeToolbar
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    // darkThemeToolbar is observed separately from darkTheme, so the toolbar
                    // background, the title color and the icon tint can switch independently of
                    // the content colors.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDarkThemeToolbar);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkThemeToolbar.getValue())
                    viewModelDarkThemeToolbarGetValue = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDarkThemeToolbarGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_background_nightmode_menu : @android:color/white
                    toolbarBackgroundColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
                    // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                    toolbarTitleTextColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView3, R.color.toolbar_title_day_mode)));
                    // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_icons_nightmode : @color/s02
                    toolbarIconTintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView2, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView2, R.color.s02)));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // policyType is read but never registered, so its value is only refreshed when
                    // the view model is set or everything is invalidated (mask 0x60).
                    if (viewModel != null) {
                        // read viewModel.policyType
                        viewModelPolicyType = viewModel.getPolicyType();
                    }


                    // read viewModel.policyType == PolicyType.PRIVACY
                    viewModelPolicyTypePRIVACY = (viewModelPolicyType) == (PolicyType.PRIVACY);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelPolicyTypePRIVACY) {
                            // The not-PRIVACY side sets 0x8000000, which gates the IMPRINT
                            // comparison below, so that comparison only runs when PRIVACY did not
                            // match.
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyHtmlContent
                        viewModelPolicyHtmlContent = viewModel.getPolicyHtmlContent();
                    }
                    // LiveData in slot 4, replacing any earlier registration in that slot.
                    updateLiveDataRegistration(4, viewModelPolicyHtmlContent);


                    if (viewModelPolicyHtmlContent != null) {
                        // read viewModel.policyHtmlContent.getValue()
                        viewModelPolicyHtmlContentGetValue = viewModelPolicyHtmlContent.getValue();
                    }


                    // A null HtmlContent leaves both the text and the header null, and those nulls
                    // are still handed to setText below.
                    if (viewModelPolicyHtmlContentGetValue != null) {
                        // read viewModel.policyHtmlContent.getValue().htmlText
                        viewModelHtmlText = viewModelPolicyHtmlContentGetValue.getHtmlText();
                        // read viewModel.policyHtmlContent.getValue().htmlHeader
                        viewModelHtmlHeader = viewModelPolicyHtmlContentGetValue.getHtmlHeader();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // read !viewModel.purSupported
                viewModelPurNotSupported = !((viewModel != null) ? (viewModel.getPurSupported()) : (false));
        }
        // Title choice: PRIVACY gives the privacy string (applied further down), otherwise IMPRINT
        // gives imprint, otherwise agb. With a null view model policyType is null, neither
        // comparison matches, and the title becomes agb.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.policyType == PolicyType.IMPRINT
                viewModelPolicyTypeIMPRINT = (viewModelPolicyType) == (PolicyType.IMPRINT);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(viewModelPolicyTypeIMPRINT) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.policyType == PolicyType.IMPRINT ? @string/imprint : @string/agb
                toolbarTitleText = ((viewModelPolicyTypeIMPRINT) ? (mboundView3.getResources().getString(R.string.imprint)) : (mboundView3.getResources().getString(R.string.agb)));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.hasPurSubscription.getValue() ? true : !viewModel.purSupported
                showPrivacyManager = ((viewModelHasPurSubscriptionGetValue) ? (true) : (viewModelPurNotSupported));
            // showPrivacyManager is true when hasPurSubscription is true; otherwise it is the
            // negation of purSupported, which is read only in that case and is not observed.
            // Example: subscription false with purSupported true gives false and the
            // pur_revert_consent text. A null view model counts purSupported as false, giving true
            // and the privacy_manager text.
            if((dirtyFlags & 0x61L) != 0) {
                if(showPrivacyManager) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read showPrivacyManager ? @string/privacy_manager : @string/pur_revert_consent
                privacySettingsText = ((showPrivacyManager) ? (privacySettings.getResources().getString(R.string.privacy_manager)) : (privacySettings.getResources().getString(R.string.pur_revert_consent)));
        }
        // The PRIVACY check overrides the IMPRINT/agb result.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.policyType == PolicyType.PRIVACY ? @string/privacy : toolbarTitleText
                toolbarTitleText = ((viewModelPolicyTypePRIVACY) ? (mboundView3.getResources().getString(R.string.privacy)) : (toolbarTitleText));
        }
        else {
                // Nulling the title is harmless here, because the title setter below only runs
                // under the same 0x60 mask.
                toolbarTitleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.divider.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelPolicyTypePRIVACY));
            TextViewBindingAdapter.setText(this.mboundView3, toolbarTitleText);
            this.privacySettings.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelPolicyTypePRIVACY));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.helpContentTextView, viewModelHtmlText);
            TextViewBindingAdapter.setText(this.helpHeaderTextView, viewModelHtmlHeader);
        }
        // Applies the darkTheme colors; the container background color is wrapped in a drawable
        // before it is set.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.helpContentTextView.setTextColor(helpContentTextColor);
            this.helpHeaderTextView.setTextColor(helpHeaderTextColor);
            ViewBindingAdapter.setBackground(this.policyContainer, Converters.convertColorToDrawable(policyContainerBackgroundColor));
            this.privacySettings.setTextColor(privacySettingsTextColor);
        }
        // Only a full refresh (0x40) sets link handling on the help text and attaches the click
        // listener; a plain setViewModel pass does neither.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindings.setLinkify(this.helpContentTextView, true);
            this.privacySettings.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(toolbarIconTintColor));
            }
            this.mboundView3.setTextColor(toolbarTitleTextColor);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.privacySettings, privacySettingsText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PolicyViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. sourceId is not checked because only one callback
        // exists. A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openPrivacyManager();
        }
    }
}
