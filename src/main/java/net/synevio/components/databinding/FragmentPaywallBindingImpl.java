/*
 * Keeps the paywall screen's views in step with a PaywallViewModel. Setting the model, or a change
 * in one of its four observables (the darkTheme, paywallConfig and showLoginButton StateFlows and
 * the products ObservableArrayList), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the parts whose bits are
 * set, and applies text, text colours, backgrounds, visibility and product items. A click on the
 * login view goes through mCallback3 to _internalCallbackOnClick, which calls onLoginClick on
 * whichever model is set at that moment.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentPaywallBindingImpl extends FragmentPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts. Only plusIcon is found by id, into slot 8, and
        // slots 0 to 7 come from binding tags that the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.plusIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills nine slots, 0 to 8, and the private constructor indexes them directly, so
     * these indices must match sViewsWithIds.
     */
    public FragmentPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, shared by onFieldChange and the
        // registrations in executeBindings; slots 3, 6, 8, 5 and 4 are handed to the superclass.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.description.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.productsRecyclerView.setTag(null);
        this.subline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings, so a full rebind
                // updates every view, and it is the only bit that attaches the login click
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.paywall.PaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.paywall.PaywallViewModel ViewModel) {
        // Bit 0x10 is in every data mask, so setting the model re-reads all four observables. A
        // null model leaves them null: showLoginButton then reads as false, which hides login, and
        // description and subline get null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are StateFlows and 3 is the products list, matching the registration slots in
        // executeBindings; each handler sets bit 0x1, 0x2, 0x4 or 0x8 for its id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaywallConfig((kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoginButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProducts((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit here and in the handlers below; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaywallConfig(kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig> ViewModelPaywallConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowLoginButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem> ViewModelProducts, int fieldId) {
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
            // The bits are copied and cleared under the lock, so changes during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaywallConfigGetDescription = null;
        int viewModelShowLoginButtonViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.paywall.PaywallViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem> viewModelProducts = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowLoginButton = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.String viewModelPaywallConfigGetSubline = null;
        java.lang.Boolean viewModelDarkTheme1 = null;
        boolean viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE;
        int viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent = 0;
        boolean viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE = false;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.appconfig.PaywallConfig> viewModelPaywallConfig = null;
        int viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor0 = 0;
        int viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent0 = 0;
        net.synevio.components.logic.models.appconfig.PaywallConfig viewModelPaywallConfigGet = null;
        java.lang.Boolean viewModelShowLoginButton1 = null;
        boolean viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE1 = false;
        boolean viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE1 = false;
        int viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor1 = 0;
        int viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent1 = 0;
        int viewModelDarkThemeViewTextColorSublinetextColorMboundView0IntColorColorFillPermanentWhiteSublinecolorAccentDividerOnDarkMboundView7MboundView2 = 0;


        // Runs on the products bit, the model bit or a full rebind. updateRegistration watches the
        // list in slot 3, so its changes reach onFieldChange case 3.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.products
                    viewModelProducts = viewModel.getProducts();
                }
                updateRegistration(3, viewModelProducts);
        }
        // For example, with only 0x4 set after showLoginButton emits, this block and the login
        // visibility update run, while colours, texts and products are skipped.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoginButton
                    viewModelShowLoginButton = viewModel.getShowLoginButton();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowLoginButton);


                // safeUnbox maps a missing model, flow or value to false, which gives GONE below.
                viewModelShowLoginButton1 = ViewDataBinding.safeUnbox((viewModelShowLoginButton != null) ? viewModelShowLoginButton.getValue() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowLoginButton1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read viewModelShowLoginButton ? View.VISIBLE : View.GONE
            viewModelShowLoginButtonViewVISIBLEViewGONE = ((viewModelShowLoginButton1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Six colours follow one Boolean: true gives color_fill_permanent_white for the three
        // texts and divider_on_dark for the three backgrounds, and false gives primary for all
        // six. Each colour is resolved against its own view.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                // The value is boxed into a Boolean but is never null here, since safeUnbox
                // already turned null into false.
                viewModelDarkTheme1 = ViewDataBinding.safeUnbox((viewModelDarkTheme != null) ? viewModelDarkTheme.getValue() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDarkTheme1) {
                        dirtyFlags |= 0xa8a80L;
                }
                else {
                        dirtyFlags |= 0x54540L;
                }
            }


            // read viewModelDarkTheme ? @color/color_fill_permanent_white : @color/primary
            viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor0 = ((viewModelDarkTheme1) ? (getColorFromResource(login, R.color.color_fill_permanent_white)) : (getColorFromResource(login, R.color.primary)));
            // read viewModelDarkTheme ? @color/color_fill_permanent_white : @color/primary
            viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor1 = ((viewModelDarkTheme1) ? (getColorFromResource(description, R.color.color_fill_permanent_white)) : (getColorFromResource(description, R.color.primary)));
            // read viewModelDarkTheme ? @color/color_fill_permanent_white : @color/primary
            viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent = ((viewModelDarkTheme1) ? (getColorFromResource(subline, R.color.color_fill_permanent_white)) : (getColorFromResource(subline, R.color.primary)));
            // read viewModelDarkTheme ? @color/divider_on_dark : @color/primary
            viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent0 = ((viewModelDarkTheme1) ? (getColorFromResource(mboundView1, R.color.divider_on_dark)) : (getColorFromResource(mboundView1, R.color.primary)));
            // read viewModelDarkTheme ? @color/divider_on_dark : @color/primary
            viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent1 = ((viewModelDarkTheme1) ? (getColorFromResource(mboundView7, R.color.divider_on_dark)) : (getColorFromResource(mboundView7, R.color.primary)));
            // read viewModelDarkTheme ? @color/divider_on_dark : @color/primary
            viewModelDarkThemeViewTextColorSublinetextColorMboundView0IntColorColorFillPermanentWhiteSublinecolorAccentDividerOnDarkMboundView7MboundView2 = ((viewModelDarkTheme1) ? (getColorFromResource(mboundView2, R.color.divider_on_dark)) : (getColorFromResource(mboundView2, R.color.primary)));
        }
        // Runs on the paywallConfig bit, the model bit or a full rebind. A null model, flow value
        // or config leaves subline and description null, and TextUtils.isEmpty counts null as
        // empty.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paywallConfig
                    viewModelPaywallConfig = viewModel.getPaywallConfig();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaywallConfig);


                viewModelPaywallConfigGet = (viewModelPaywallConfig != null) ? viewModelPaywallConfig.getValue() : null;



                if (viewModelPaywallConfigGet != null) {
                    // read viewModel.paywallConfig.subline
                    viewModelPaywallConfigGetSubline = viewModelPaywallConfigGet.getSubline();
                    // read viewModel.paywallConfig.description
                    viewModelPaywallConfigGetDescription = viewModelPaywallConfigGet.getDescription();
                }


                // read viewModelPaywallConfigSubline.isEmpty
                viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE = android.text.TextUtils.isEmpty(viewModelPaywallConfigGetSubline);
                // read viewModelPaywallConfigDescription.isEmpty
                viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(viewModelPaywallConfigGetDescription);
            // The negation gives a has-text flag: a non-empty description gives true and a null
            // one gives false, and this flag is passed to convertBooleanToVisibility below.
            viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE1 = !viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE;
            viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE1 = !viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE;
        }
        // The colours are applied under the same 0x31 mask that computed them, so the zero
        // defaults declared above never reach the views.
        if ((dirtyFlags & 0x31L) != 0) {

            this.description.setTextColor(viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor1);
            this.login.setTextColor(viewModelDarkThemeViewTextColorMboundView6TextColorMboundView0IntColorColorFillPermanentWhiteLogincolorAccentLogincolorColorFillPermanentWhiteDescriptioncolorAccentDescriptiontextColor0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeViewTextColorSublinetextColorMboundView0IntColorColorFillPermanentWhiteSublinecolorAccentDividerOnDarkMboundView7MboundView2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent1));
            this.subline.setTextColor(viewModelDarkThemeViewTextColorSublinetextColorMboundView5MboundView7IntColorDividerOnDarkMboundView5MboundView0IntColorColorFillPermanentWhiteSublinecolorAccent);
        }
        // Text and visibility are set in the same step, from values computed in this pass, so each
        // view's visibility goes with the text it was just given.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelPaywallConfigGetDescription);
            this.description.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(viewModelPaywallConfigDescriptionisEmptyViewModelPaywallConfigDescriptionViewGONEViewVISIBLE1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subline, viewModelPaywallConfigGetSubline);
            this.subline.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(viewModelPaywallConfigSublineisEmptyViewModelPaywallConfigSublineViewVISIBLEViewGONE1));
        }
        // The listener is attached only on a full rebind; it does not depend on the model, because
        // the model is read when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.login.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.login.setVisibility(viewModelShowLoginButtonViewVISIBLEViewGONE);
        }
        // Passes the current list, or null when there is no model, in the same pass that
        // registered it.
        if ((dirtyFlags & 0x38L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.productsRecyclerView, viewModelProducts);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.synevio.components.screens.paywall.PaywallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.paywallConfig
        flag 2 (0x4L): viewModel.showLoginButton
        flag 3 (0x8L): viewModel.products
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
