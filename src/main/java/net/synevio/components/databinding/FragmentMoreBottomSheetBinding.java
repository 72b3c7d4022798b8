/*
 * Holds the bound views of the fragment_more_bottom_sheet layout: three CustomTextView buttons, an
 * authors RecyclerView and a loading ProgressBar. It also keeps a bindable
 * MoreBottomSheetViewModel whose setter a subclass must supply. Static inflate and bind methods
 * build an instance from a LayoutInflater or an existing view, using either the default
 * DataBindingComponent or one passed in.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentMoreBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView audioButton;

  @NonNull
  public final RecyclerView authorsRecyclerView;

  @NonNull
  public final CustomTextView bookmarkButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CustomTextView shareButton;

  @Bindable
  protected MoreBottomSheetViewModel mViewModel;

  protected FragmentMoreBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView audioButton, RecyclerView authorsRecyclerView,
      CustomTextView bookmarkButton, ProgressBar loadingIndicator, CustomTextView shareButton) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.authorsRecyclerView = authorsRecyclerView;
    this.bookmarkButton = bookmarkButton;
    this.loadingIndicator = loadingIndicator;
    this.shareButton = shareButton;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must assign that field for the getter to
   * see the value passed here.
   */
  public abstract void setViewModel(@Nullable MoreBottomSheetViewModel viewModel);

  @Nullable
  public MoreBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form but uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing fragment_more_bottom_sheet as the fixed layout id.
    return ViewDataBinding.<FragmentMoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_bottom_sheet, null, false, component);
  }

  public static FragmentMoreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_more_bottom_sheet layout, because the
    // result is cast to this type.
    return (FragmentMoreBottomSheetBinding)bind(component, view, R.layout.fragment_more_bottom_sheet);
  }
}
