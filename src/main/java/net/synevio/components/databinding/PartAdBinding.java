/*
 * Holds direct references to the views of the ad layout: a root LinearLayout, a banner container
 * and a mark text view. The inflate methods build the layout and hand it to bind, which looks up
 * each required child by id and fails if one is absent.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public final class PartAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout partAdBannerContainer;

  @NonNull
  public final CustomTextView partAdBannerMark;

  @NonNull
  public final LinearLayout partAdMain;

  private PartAdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout partAdBannerContainer, @NonNull CustomTextView partAdBannerMark,
      @NonNull LinearLayout partAdMain) {
    this.rootView = rootView;
    this.partAdBannerContainer = partAdBannerContainer;
    this.partAdBannerMark = partAdBannerMark;
    this.partAdMain = partAdMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches to the parent itself, so the returned root is the layout root. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.part_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartAdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.partAdBannerContainer;
      RelativeLayout partAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (partAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.partAdBannerMark;
      CustomTextView partAdBannerMark = ViewBindings.findChildViewById(rootView, id);
      if (partAdBannerMark == null) {
        break missingId;
      }

      // The root itself serves as partAdMain, so partAdMain and getRoot() return the same object.
      LinearLayout partAdMain = (LinearLayout) rootView;

      return new PartAdBinding((LinearLayout) rootView, partAdBannerContainer, partAdBannerMark,
          partAdMain);
    }
    // Turns the missing id into its resource name, so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
