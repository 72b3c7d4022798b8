/*
 * Binds the fragment_no_plus_user layout to typed fields. inflate loads the layout with a
 * LinearLayout root, and bind looks up the button_dismiss and button_open_my_abo CustomTextViews
 * by id, failing with the missing view's resource name. The resulting object holds the root and
 * both views for callers.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public final class FragmentNoPlusUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonDismiss;

  @NonNull
  public final CustomTextView buttonOpenMyAbo;

  private FragmentNoPlusUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonDismiss, @NonNull CustomTextView buttonOpenMyAbo) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonOpenMyAbo = buttonOpenMyAbo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPlusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPlusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added by hand only when asked;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_plus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPlusUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labelled block leaves id naming the
    // first missing view for the error below.
    missingId: {
      id = R.id.button_dismiss;
      CustomTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_open_my_abo;
      CustomTextView buttonOpenMyAbo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenMyAbo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNoPlusUserBinding((LinearLayout) rootView, buttonDismiss, buttonOpenMyAbo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails fast with its resource name in the message, for example the name of
    // button_open_my_abo when only the dismiss button is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
