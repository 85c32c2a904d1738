/*
 * Binds a bottom bar that places a license-agreement TextView next to an included bottom bar, and
 * exposes the inner part as a nested YpayViewBottomBarBinding. bind first finds the bar_content
 * view and binds it with YpayViewBottomBarBinding.bind, then finds the agreement text, so one call
 * wires both levels.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayViewBottomBarWithAgrementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YpayViewBottomBarBinding barContent;

  @NonNull
  public final TextView ypayLicenseAgreementText;

  private YpayViewBottomBarWithAgrementBinding(@NonNull ConstraintLayout rootView,
      @NonNull YpayViewBottomBarBinding barContent,
      @NonNull TextView ypayLicenseAgreementText) {
    this.rootView = rootView;
    this.barContent = barContent;
    this.ypayLicenseAgreementText = ypayLicenseAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the outer ConstraintLayout is the returned view; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_view_bottom_bar_with_agrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewBottomBarWithAgrementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bar_content;
      // Typed as a plain View because it is passed to the nested binding instead of being stored
      // directly.
      View barContent = ViewBindings.findChildViewById(rootView, id);
      if (barContent == null) {
        break missingId;
      }
      // Runs before the agreement text is checked. If bar_content lacks its button or text,
      // YpayViewBottomBarBinding.bind throws its own exception naming that child, and this block's
      // error path is skipped.
      YpayViewBottomBarBinding binding_barContent = YpayViewBottomBarBinding.bind(barContent);

      id = R.id.ypay_license_agreement_text;
      TextView ypayLicenseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (ypayLicenseAgreementText == null) {
        break missingId;
      }

      // The cast requires the outer root to be a ConstraintLayout, just as the nested bind
      // requires it of bar_content.
      return new YpayViewBottomBarWithAgrementBinding((ConstraintLayout) rootView, binding_barContent,
          ypayLicenseAgreementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
