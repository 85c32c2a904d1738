/*
 * Binds the cart row layout, whose FrameLayout root holds one PaymentSnippetView, and exposes that
 * view as a field. inflate builds the layout and hands it to bind, which looks up the snippet view
 * and throws if it is absent.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.PaymentSnippetView;

public final class YpayItemPaymentScreenCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentSnippetView paymentSnippetView;

  private YpayItemPaymentScreenCartBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentSnippetView paymentSnippetView) {
    this.rootView = rootView;
    this.paymentSnippetView = paymentSnippetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated FrameLayout, not parent, is returned and bound;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.ypay_item_payment_screen_cart, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentScreenCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one required view, the only way to leave this block by break is a missing
    // payment_snippet_view, so id is always R.id.payment_snippet_view in the error.
    missingId: {
      id = R.id.payment_snippet_view;
      PaymentSnippetView paymentSnippetView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSnippetView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new YpayItemPaymentScreenCartBinding((FrameLayout) rootView, paymentSnippetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
