/*
 * Binds four required views of ypay_view_summary, which is inflated directly into a caller's
 * container; that container becomes the binding root. bind checks ypay_card_item_accessory_image,
 * ypay_label, ypay_shimmer and ypay_total in that order. It throws, naming the first one absent,
 * so a constructed binding always has all four fields set.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

public final class YpayViewSummaryBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, or whatever view was passed straight to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayCardItemAccessoryImage;

  @NonNull
  public final TextView ypayLabel;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  @NonNull
  public final TextView ypayTotal;

  private YpayViewSummaryBinding(@NonNull View rootView,
      @NonNull ImageView ypayCardItemAccessoryImage, @NonNull TextView ypayLabel,
      @NonNull ShimmerFrameLayout ypayShimmer, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayCardItemAccessoryImage = ypayCardItemAccessoryImage;
    this.ypayLabel = ypayLabel;
    this.ypayShimmer = ypayShimmer;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the content must be attached into it and then
    // bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children are added to parent during inflation, and parent is passed to bind as the root to
    // search.
    inflater.inflate(R.layout.ypay_view_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a layout missing ypay_label and ypay_total reports
    // ypay_label, the earlier of the two in this order.
    missingId: {
      id = R.id.ypay_card_item_accessory_image;
      ImageView ypayCardItemAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_label;
      TextView ypayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      return new YpayViewSummaryBinding(rootView, ypayCardItemAccessoryImage, ypayLabel,
          ypayShimmer, ypayTotal);
    }
    // Reports the failing view by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
