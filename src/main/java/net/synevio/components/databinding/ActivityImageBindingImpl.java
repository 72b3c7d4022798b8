/*
 * Binds the image viewer layout to an ImageViewModel. The photo is loaded from the model's URL,
 * the caption text is built from its caption and source, and an elements-hidden LiveData toggles
 * the close button, the caption text and the toggle icon. Bits in mDirtyFlags are 0x1 when the
 * LiveData value changes, 0x2 when a view model is set and 0x4 for full invalidation. URL, caption
 * and source are read and applied only under mask 0x6, while the LiveData is re-read under any
 * bit, so a LiveData change updates only the visibility and the icon image.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.ImageViewBindings;

public class ActivityImageBindingImpl extends ActivityImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final net.synevio.components.util.views.CustomTextView mboundView4;

  public ActivityImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, photoView 1, buttonClose 2, hideElementsIcon 3 and the caption text view
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // One observable slot, 0, used for the elements-hidden LiveData.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
      );
    // initialize variables
    this.buttonClose.setTag(null);
    this.hideElementsIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.photoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 satisfies both the 0x7 and 0x6 masks, so every view is refreshed on the next
        // pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((net.synevio.components.screens.image.ImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.synevio.components.screens.image.ImageViewModel ViewModel) {
    // Only the view model's LiveData is observed, so changes to its plain getters show up only
    // after another setViewModel or invalidateAll.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, so any other localFieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelElementsHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelElementsHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelElementsHidden, int fieldId) {
    // Only a whole-object change marks bit 0x1; any other fieldId is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a LiveData change during this pass sets bit 0x1
      // again and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.synevio.components.screens.image.ImageViewModel viewModel = mViewModel;
    android.text.SpannableStringBuilder viewModelGetCaption = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelElementsHidden = null;
    java.lang.Boolean viewModelElementsHiddenGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelElementsHidden = false;
    int viewModelElementsHiddenViewGONEViewVISIBLE = 0;
    java.lang.String viewModelGetUrl = null;
    java.lang.String viewModelGetSource = null;
    java.lang.String viewModelGetCaption1 = null;
    boolean textUtilsIsEmptyViewModelGetCaption = false;
    android.graphics.drawable.Drawable viewModelElementsHiddenContextGetDrawableViewModelElementsHiddenIcVisibility24pxIcVisibilityOff24px = null;
    int viewModelCaptionViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        // Skipped when only the LiveData changed, leaving these locals null; the apply block below
        // tests the same mask, so the photo, caption text and icon visibility are left untouched
        // in that case.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model all three strings stay null, and TextUtils.isEmpty(null) is
            // true, so the caption visibility value becomes GONE.
            if (viewModel != null) {
                // read viewModel.getSource()
                viewModelGetSource = viewModel.getSource();
                // read viewModel.getUrl()
                viewModelGetUrl = viewModel.getUrl();
                // read viewModel.getCaption()
                viewModelGetCaption1 = viewModel.getCaption();
            }


            // read android.text.TextUtils.isEmpty(viewModel.getCaption())
            textUtilsIsEmptyViewModelGetCaption = TextUtils.isEmpty(viewModelGetCaption1);
            // read net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), viewModel.getCaption(), viewModel.getSource(), null)
            viewModelGetCaption = net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), viewModelGetCaption1, viewModelGetSource, null);
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyViewModelGetCaption) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read android.text.TextUtils.isEmpty(viewModel.getCaption()) ? android.view.View.GONE : android.view.View.VISIBLE
            viewModelCaptionViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelGetCaption) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
         // Read on every pass so that the registration below follows a replaced or cleared view
         // model.
         if (viewModel != null) {
            // read viewModel.getElementsHidden()
            viewModelElementsHidden = viewModel.getElementsHidden();
        }
        // Observes the current LiveData in slot 0, moving the listener off any previous one; a
        // null LiveData leaves nothing observed.
        updateLiveDataRegistration(0, viewModelElementsHidden);


        // A null LiveData or null value becomes false through safeUnbox. True gives
        // ic_visibility_24px and GONE for the close button and caption; false gives
        // ic_visibility_off_24px and VISIBLE.
        if (viewModelElementsHidden != null) {
            // read viewModel.getElementsHidden().getValue()
            viewModelElementsHiddenGetValue = viewModelElementsHidden.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getElementsHidden().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelElementsHidden = androidx.databinding.ViewDataBinding.safeUnbox(viewModelElementsHiddenGetValue);
    if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelElementsHidden) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
    }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getElementsHidden().getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hideElementsIcon.context, R.drawable.ic_visibility_24px) : androidx.appcompat.content.res.AppCompatResources.getDrawable(hideElementsIcon.context, R.drawable.ic_visibility_off_24px)
        viewModelElementsHiddenContextGetDrawableViewModelElementsHiddenIcVisibility24pxIcVisibilityOff24px = ((androidxDatabindingViewDataBindingSafeUnboxViewModelElementsHidden) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(hideElementsIcon.getContext(), R.drawable.ic_visibility_24px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(hideElementsIcon.getContext(), R.drawable.ic_visibility_off_24px)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getElementsHidden().getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
        viewModelElementsHiddenViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelElementsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            // The close button and the caption text view share the same visibility value, so they
            // hide and show together.
            this.buttonClose.setVisibility(viewModelElementsHiddenViewGONEViewVISIBLE);
            ImageViewBindings.setSrcCompat(this.hideElementsIcon, viewModelElementsHiddenContextGetDrawableViewModelElementsHiddenIcVisibility24pxIcVisibilityOff24px);
            this.mboundView4.setVisibility(viewModelElementsHiddenViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            this.hideElementsIcon.setVisibility(viewModelCaptionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGetCaption);
            // The photo is loaded from the view model's URL string, with null passed as the third
            // argument.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.photoView, viewModelGetUrl, null);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
