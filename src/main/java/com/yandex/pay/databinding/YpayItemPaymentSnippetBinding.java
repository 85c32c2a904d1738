/*
 * Binds the payment snippet layout, whose root view is itself the PaymentSnippetView, so the
 * binding holds no child fields and getRoot returns that view typed as PaymentSnippetView.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.PaymentSnippetView;

public final class YpayItemPaymentSnippetBinding implements ViewBinding {
  @NonNull
  private final PaymentSnippetView rootView;

  private YpayItemPaymentSnippetBinding(@NonNull PaymentSnippetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentSnippetView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the snippet itself, which bind casts, and not
    // parent.
    View root = inflater.inflate(R.layout.ypay_item_payment_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentSnippetBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only checks are this explicit null test and the cast
    // below, which fails with ClassCastException if the root is any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YpayItemPaymentSnippetBinding((PaymentSnippetView) rootView);
  }
}
