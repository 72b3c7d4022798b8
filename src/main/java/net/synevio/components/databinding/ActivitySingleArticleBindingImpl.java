/*
 * Builds the single article screen binding, which owns two child bindings for the included toolbar
 * and fab layouts and passes work down to them. Setting the view model sets a bit and requests a
 * rebind. The next executeBindings hands the model to both children and then runs their pending
 * bindings, toolbar first, then fab. invalidateAll, setLifecycleOwner and hasPendingBindings also
 * reach into both children, so the three bindings stay in step.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ActivitySingleArticleBindingImpl extends ActivitySingleArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the toolbar and fab layouts, which mapBindings builds as
        // child bindings in slots 1 and 2 of a 5-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_detail_toolbar", "part_article_detail_fab"},
            new int[] {1, 2},
            new int[] {net.synevio.components.R.layout.part_article_detail_toolbar,
                net.synevio.components.R.layout.part_article_detail_fab});
        // The two containers are found by id into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.detail_content_container, 3);
        sViewsWithIds.put(net.synevio.components.R.id.audioplayer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySingleArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 5 slots, child bindings included, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySingleArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar binding and 1 for the fab binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (net.synevio.components.databinding.PartArticleDetailFabBinding) bindings[2]
            , (net.synevio.components.databinding.PartArticleDetailToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the children as contained makes their rebind requests go through this binding
        // instead of each scheduling its own.
        setContainedBinding(this.fab);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and, with 0x4, makes up mask 0xc, so the first pass
                // hands the model to both children even while it is null.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh redraws their views as well as this
        // binding's.
        toolbar.invalidateAll();
        fab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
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
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model and is the other half of mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        fab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.synevio.components.databinding.PartArticleDetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFab((net.synevio.components.databinding.PartArticleDetailFabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.synevio.components.databinding.PartArticleDetailToolbarBinding ToolbarLayout, int fieldId) {
        // A whole-object change of the toolbar binding sets 0x1 and asks for a rebind; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFab(net.synevio.components.databinding.PartArticleDetailFabBinding FabLayout, int fieldId) {
        // The same rule applies to the fab binding, with bit 0x2.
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
            // Bits are taken and cleared under the lock, so changes during the pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    // Both children get the same model, null included.
                    fab.setViewModel(viewModel);
                    toolbar.setViewModel(viewModel);
            }
        }
        // The children run after the model is handed down, so their pass already sees it; this
        // happens on every pass, even when none of this binding's bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(fab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
