/*
 * Wraps the card list item layout, whose root view is the CardItemView itself, so bind needs only
 * a null check and a cast, and no child lookup.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.CardItemView;

public final class YpayItemCardListBinding implements ViewBinding {
  @NonNull
  private final CardItemView rootView;

  @NonNull
  public final CardItemView ypayCardItem;

  private YpayItemCardListBinding(@NonNull CardItemView rootView,
      @NonNull CardItemView ypayCardItem) {
    this.rootView = rootView;
    this.ypayCardItem = ypayCardItem;
  }

  @Override
  @NonNull
  public CardItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCardListBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the parameter's name rather than being stored, as a cast of
    // null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and ypayCardItem refer to the same view; a root of another type throws
    // ClassCastException.
    CardItemView ypayCardItem = (CardItemView) rootView;

    return new YpayItemCardListBinding((CardItemView) rootView, ypayCardItem);
  }
}
