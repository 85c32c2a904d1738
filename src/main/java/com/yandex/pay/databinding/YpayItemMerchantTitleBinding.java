/*
 * Binds the merchant title item, whose layout root is itself a TextView, and exposes that one view
 * both as the root and as ypayTotal. inflate builds the view from the layout resource and
 * optionally attaches it to parent before bind runs.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;

public final class YpayItemMerchantTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ypayTotal;

  private YpayItemMerchantTitleBinding(@NonNull TextView rootView, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemMerchantTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: ypayTotal is the same object as the root, so changes through either
    // reference affect one view. The cast throws for a root that is not a TextView.
    TextView ypayTotal = (TextView) rootView;

    return new YpayItemMerchantTitleBinding((TextView) rootView, ypayTotal);
  }
}
