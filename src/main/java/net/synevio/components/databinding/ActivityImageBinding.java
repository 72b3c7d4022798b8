/*
 * Exposes the close button, the hide-elements icon, the PhotoView and the view-model variable of
 * activity_image, and creates bindings for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_image, and bind wraps an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel, while getViewModel only returns the stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;

import net.synevio.components.R;
import net.synevio.components.screens.image.ImageViewModel;

/**
 * Binding for activity_image.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView hideElementsIcon;

  @NonNull
  public final PhotoView photoView;

  /**
   * Bindable, so changes can be announced through notifyPropertyChanged. It stays null until a
   * subclass setter stores a view model.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose,
      ImageView hideElementsIcon,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.hideElementsIcon = hideElementsIcon;
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind, so view should come from activity_image.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
