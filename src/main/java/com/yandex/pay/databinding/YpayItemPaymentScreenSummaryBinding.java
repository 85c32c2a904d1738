/*
 * Binds the summary row layout, a FrameLayout root holding one SummaryItemView, and exposes that
 * child as ypaySummary. Both inflate overloads end in bind, which needs the child to be present
 * and the root to be a FrameLayout.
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
import com.yandex.pay.presentation.views.SummaryItemView;

public final class YpayItemPaymentScreenSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SummaryItemView ypaySummary;

  private YpayItemPaymentScreenSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull SummaryItemView ypaySummary) {
    this.rootView = rootView;
    this.ypaySummary = ypaySummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentScreenSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentScreenSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the summary's own root and not parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_item_payment_screen_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentScreenSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break here means ypay_summary is absent; the code after the block turns id into a resource
    // name for the exception message.
    missingId: {
      id = R.id.ypay_summary;
      SummaryItemView ypaySummary = ViewBindings.findChildViewById(rootView, id);
      if (ypaySummary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new YpayItemPaymentScreenSummaryBinding((FrameLayout) rootView, ypaySummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
