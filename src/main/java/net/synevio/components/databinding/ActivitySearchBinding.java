/*
 * Holds the views of the activity_search layout and the SearchViewModel that a concrete subclass
 * binds into them. The inflate methods build the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. The overloads without a component argument fall
 * through to the deprecated ones with DataBindingUtil's default component. setViewModel is left to
 * the subclass; getViewModel only returns the stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.search.SearchViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The seven view fields are public and final, set once in the constructor, so callers can reach
   * the toolbar, list, progress bar and text views without looking them up.
   */
  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final CustomTextView textViewDescription;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order; each is assigned to the field of the
   * same name, with no checks.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView,
      ImageView imageViewBack,
      ProgressBar progressBar,
      RecyclerView searchRecyclerView,
      CustomTextView textViewDescription,
      CustomTextView textViewTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView = customTextView;
    this.imageViewBack = imageViewBack;
    this.progressBar = progressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so that the subclass can store the model, mark its bindings dirty and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All public inflate paths end here or in the two-argument form, with the activity_search
    // layout id.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
