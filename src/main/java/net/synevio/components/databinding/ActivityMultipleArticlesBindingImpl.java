/*
 * Binds a layout to an ArticleActivityViewModel. The layout's root holds a view pager, a frame
 * layout and two included sub-layouts, one for the toolbar and one for the fab. Bits in
 * mDirtyFlags record what changed: 0x1 toolbar, 0x2 fab, 0x4 the view model's darkTheme StateFlow,
 * 0x8 the viewModel variable and 0x10 a full invalidation. Setters and change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * recolours the pager background from darkTheme, hands the view model to both included bindings,
 * and then runs their own pending bindings.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivityMultipleArticlesBindingImpl extends ActivityMultipleArticlesBinding {

    /**
     * Declares that the root view, slot 0, contains two included layouts, whose bindings are
     * stored in slots 2 and 3 of the five-slot array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the audioplayer id to slot 4 so that mapBindings also captures this view, which has no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_detail_toolbar", "part_article_detail_fab"},
            new int[] {2, 3},
            new int[] {R.layout.part_article_detail_toolbar,
                R.layout.part_article_detail_fab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioplayer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMultipleArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the five slots, and the private
        // constructor casts them: 0 root, 1 pager, 2 toolbar binding, 3 fab binding, 4 frame
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (net.synevio.components.databinding.PartArticleDetailFabBinding) bindings[3]
            , (net.synevio.components.databinding.PartArticleDetailToolbarBinding) bindings[2]
            );
        this.detailsSwipeViewPager.setTag(null);
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.fab);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them, because 0x10 alone is in every mask that
        // executeBindings tests (0x1c and 0x18).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        toolbar.invalidateAll();
        fab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work as soon as this binding or either included binding has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so the pass triggered by requestRebind reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their observed fields follow the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.fab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 toolbar binding, 1 fab binding, 2 darkTheme flow.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.synevio.components.databinding.PartArticleDetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFab((net.synevio.components.databinding.PartArticleDetailFabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.synevio.components.databinding.PartArticleDetailToolbarBinding Toolbar, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty. Returning true lets the base class
        // schedule a rebind, and a change to one specific field returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFab(net.synevio.components.databinding.PartArticleDetailFabBinding Fab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        int viewModelDarkThemeInt0 = 0;
        int androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01 = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01 = null;
        boolean viewModelDarkTheme = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme1 = null;

            // 0x1c is the darkTheme flow (0x4), a new view model (0x8) or a full invalidation
            // (0x10). A toolbar or fab change alone skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.darkTheme
                    viewModelDarkTheme1 = (viewModel != null) ? viewModel.getDarkTheme() : null;
                    // Points listener slot 2 at the current flow. With a null view model the flow
                    // is null and the slot is cleared, so an old view model's flow no longer
                    // triggers rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
                    viewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDarkTheme1 != null) ? viewModelDarkTheme1.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // Example: a darkTheme value of true selects window_background_nightmode.
                    // False, a null value (safeUnbox turns it into false) or a null view model
                    // selects h01.
                    if(viewModelDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.darkTheme.getValue() ? @color/window_background_nightmode : @color/h01
                    viewModelDarkThemeInt0 = getColorFromResource(this.detailsSwipeViewPager, viewModelDarkTheme ? R.color.window_background_nightmode : R.color.h01);
                    androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01 = viewModelDarkThemeInt0;
                    // convert the background color to a drawable
                    androidxDatabindingAdaptersConvertersConvertColorToDrawableAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01 = androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01);
            }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailsSwipeViewPager, androidxDatabindingAdaptersConvertersConvertColorToDrawableAndroidxDatabindingAdaptersViewBindingAdapterSetBackgroundViewModelDarkThemeAndroidColorWindow_background_nightModeViewModelDarkThemeR_colorH01);
        }
        // Only a new view model or a full invalidation (0x18) pushes the view model into both
        // included bindings; a darkTheme emission alone does not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.fab.setViewModel(viewModel);
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work after they have received the view model, so
        // they bind the current value in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(fab);
    }
}
