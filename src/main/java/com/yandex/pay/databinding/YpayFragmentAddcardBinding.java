/*
 * Binds the views of the ypay_fragment_addcard layout: the continue button, the back button, the
 * card input view with its error and state labels, and a BottomSheetWebView. bind checks the six
 * children in a fixed order and stops at the first absent one. It then throws NullPointerException
 * with that id's resource name. Only when all six are present does it construct the binding. The
 * root must be a ConstraintLayout, since it is cast without a check.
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
import com.yandex.pay.presentation.addcard.views.CardInputView;
import com.yandex.pay.presentation.views.MainButton;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

public final class YpayFragmentAddcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton continueButton;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final TextView ypayCardInputErrorLabel;

  @NonNull
  public final TextView ypayCardInputStateTextView;

  @NonNull
  public final CardInputView ypayCardInputView;

  @NonNull
  public final BottomSheetWebView ypayWebview;

  private YpayFragmentAddcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton continueButton, @NonNull TextView ypayBackButton,
      @NonNull TextView ypayCardInputErrorLabel, @NonNull TextView ypayCardInputStateTextView,
      @NonNull CardInputView ypayCardInputView, @NonNull BottomSheetWebView ypayWebview) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ypayBackButton = ypayBackButton;
    this.ypayCardInputErrorLabel = ypayCardInputErrorLabel;
    this.ypayCardInputStateTextView = ypayCardInputStateTextView;
    this.ypayCardInputView = ypayCardInputView;
    this.ypayWebview = ypayWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_addcard, parent, false);
    // Attaching is a separate addView, so bind always receives the inflated root and not the
    // parent. A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentAddcardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both
      // continue_button and ypay_webview are absent, the message names continue_button.
      id = R.id.continue_button;
      MainButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_error_label;
      TextView ypayCardInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_state_text_view;
      TextView ypayCardInputStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputStateTextView == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_view;
      CardInputView ypayCardInputView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputView == null) {
        break missingId;
      }

      // The web view is checked last, so its absence is reported only after the five other views
      // were found.
      id = R.id.ypay_webview;
      BottomSheetWebView ypayWebview = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebview == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException rather than as a missing-id error.
      return new YpayFragmentAddcardBinding((ConstraintLayout) rootView, continueButton,
          ypayBackButton, ypayCardInputErrorLabel, ypayCardInputStateTextView, ypayCardInputView,
          ypayWebview);
    }
    // id still holds the lookup that failed, because each check assigns id just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
