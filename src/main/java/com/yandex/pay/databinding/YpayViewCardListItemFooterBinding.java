/*
 * Binds a card list footer whose views are inflated into a parent the caller supplies, and exposes
 * two images and a title as fields. inflate adds the layout to parent and binds parent, which then
 * serves as getRoot. bind checks c, the image and the title in that order and throws, naming the
 * first id it cannot find.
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

import com.yandex.pay.R;

public final class YpayViewCardListItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView ypayCardItemImage;

  @NonNull
  public final TextView ypayCardTitle;

  private YpayViewCardListItemFooterBinding(@NonNull View rootView, @NonNull ImageView c,
      @NonNull ImageView ypayCardItemImage, @NonNull TextView ypayCardTitle) {
    this.rootView = rootView;
    this.c = c;
    this.ypayCardItemImage = ypayCardItemImage;
    this.ypayCardTitle = ypayCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because parent both receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view would be parent itself, so the result is not kept.
    inflater.inflate(R.layout.ypay_view_card_list_item_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardListItemFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup; if c is found but the image is not, id is
    // R.id.ypay_card_item_image when the message is built.
    missingId: {
      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_image;
      ImageView ypayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemImage == null) {
        break missingId;
      }

      id = R.id.ypay_card_title;
      TextView ypayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardTitle == null) {
        break missingId;
      }

      // Reached only when all three views are found; no cast is applied, so the root may be any
      // View type.
      return new YpayViewCardListItemFooterBinding(rootView, c, ypayCardItemImage, ypayCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
