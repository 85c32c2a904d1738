/*
 * Binds the card item view's layout, which is inflated into a required parent that then becomes
 * the binding's root. bind resolves three images, two text views and a shimmer container by id in
 * a fixed order; it returns a binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing resource.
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

public final class YpayViewCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayCardItemAccessoryImageCenter;

  @NonNull
  public final ImageView ypayCardItemAccessoryImageTop;

  @NonNull
  public final ImageView ypayCardItemImage;

  @NonNull
  public final TextView ypayCardSubtitle;

  @NonNull
  public final TextView ypayCardTitle;

  /**
   * A ShimmerFrameLayout from the shimmer library, which can draw an animated highlight over its
   * children; whether it runs is not decided in this binding.
   */
  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayViewCardItemBinding(@NonNull View rootView,
      @NonNull ImageView ypayCardItemAccessoryImageCenter,
      @NonNull ImageView ypayCardItemAccessoryImageTop, @NonNull ImageView ypayCardItemImage,
      @NonNull TextView ypayCardSubtitle, @NonNull TextView ypayCardTitle,
      @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.ypayCardItemAccessoryImageCenter = ypayCardItemAccessoryImageCenter;
    this.ypayCardItemAccessoryImageTop = ypayCardItemAccessoryImageTop;
    this.ypayCardItemImage = ypayCardItemImage;
    this.ypayCardSubtitle = ypayCardSubtitle;
    this.ypayCardTitle = ypayCardTitle;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so bind searches parent, and
    // each call adds one more set of these views.
    inflater.inflate(R.layout.ypay_view_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Checks follow the statements below: accessory center, accessory top, card image, subtitle,
    // title, shimmer. If the title and shimmer are both absent, id is R.id.ypay_card_title at the
    // break and that name alone appears in the message.
    missingId: {
      id = R.id.ypay_card_item_accessory_image_center;
      ImageView ypayCardItemAccessoryImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemAccessoryImageCenter == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_accessory_image_top;
      ImageView ypayCardItemAccessoryImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemAccessoryImageTop == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_image;
      ImageView ypayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemImage == null) {
        break missingId;
      }

      id = R.id.ypay_card_subtitle;
      TextView ypayCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_card_title;
      TextView ypayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardTitle == null) {
        break missingId;
      }

      // The avatar binding uses the same id name; since lookups only search under rootView, each
      // binding finds the shimmer inside its own parent.
      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      return new YpayViewCardItemBinding(rootView, ypayCardItemAccessoryImageCenter,
          ypayCardItemAccessoryImageTop, ypayCardItemImage, ypayCardSubtitle, ypayCardTitle,
          ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
