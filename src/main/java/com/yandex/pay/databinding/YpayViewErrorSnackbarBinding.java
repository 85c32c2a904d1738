/*
 * Binds the ypay_view_error_snackbar layout, whose FrameLayout root holds a single required
 * TextView, ypay_text. Callers use either inflate overload or hand an inflated root to bind. bind
 * throws, naming ypay_text, if that view is absent, and otherwise returns a binding whose getRoot
 * is the FrameLayout.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayViewErrorSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayText;

  private YpayViewErrorSnackbarBinding(@NonNull FrameLayout rootView, @NonNull TextView ypayText) {
    this.rootView = rootView;
    this.ypayText = ypayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent by hand below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ypay_view_error_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewErrorSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ypay_text;
      TextView ypayText = ViewBindings.findChildViewById(rootView, id);
      if (ypayText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after ypay_text is found. A root of another type that
      // still contains the text view fails here with ClassCastException.
      return new YpayViewErrorSnackbarBinding((FrameLayout) rootView, ypayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
