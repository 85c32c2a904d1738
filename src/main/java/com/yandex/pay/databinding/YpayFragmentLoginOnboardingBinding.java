/*
 * Connects the login onboarding layout to typed fields: a login button, a logo image and three
 * text views for the main title, merchant name and summary, inside a ConstraintLayout root.
 * inflate builds the tree from the layout resource, and bind finds the five views under its root
 * in a fixed order. Callers fill in the texts, handle the login button and show getRoot. The
 * binding is built only when all five views exist; otherwise an exception names the first one
 * missing.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.buttons.MainButton;

public final class YpayFragmentLoginOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton ypayLoginButton;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final TextView ypayMainTitle;

  @NonNull
  public final TextView ypayMerchantName;

  @NonNull
  public final TextView ypaySummary;

  private YpayFragmentLoginOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton ypayLoginButton, @NonNull ImageView ypayLogo,
      @NonNull TextView ypayMainTitle, @NonNull TextView ypayMerchantName,
      @NonNull TextView ypaySummary) {
    this.rootView = rootView;
    this.ypayLoginButton = ypayLoginButton;
    this.ypayLogo = ypayLogo;
    this.ypayMainTitle = ypayMainTitle;
    this.ypayMerchantName = ypayMerchantName;
    this.ypaySummary = ypaySummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent, and attachment is
    // left to addView below.
    View root = inflater.inflate(R.layout.ypay_fragment_login_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id`.
    int id;
    missingId: {
      // Setting id before each lookup means a failure leaves exactly the id that was being
      // searched for.
      id = R.id.ypay_login_button;
      MainButton ypayLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoginButton == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_main_title;
      TextView ypayMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainTitle == null) {
        break missingId;
      }

      // For example, if the merchant name view is absent, the login button, logo and main title
      // have already been found, and the error names ypay_merchant_name while the summary is never
      // looked up.
      id = R.id.ypay_merchant_name;
      TextView ypayMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (ypayMerchantName == null) {
        break missingId;
      }

      id = R.id.ypay_summary;
      TextView ypaySummary = ViewBindings.findChildViewById(rootView, id);
      if (ypaySummary == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new YpayFragmentLoginOnboardingBinding((ConstraintLayout) rootView, ypayLoginButton,
          ypayLogo, ypayMainTitle, ypayMerchantName, ypaySummary);
    }
    // Turns the leftover id into its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
