/*
 * Binds a card list item whose error text, card image, radio image and title are inflated directly
 * into a parent the caller supplies. inflate adds the layout to parent and binds parent, so
 * getRoot is that container and the four fields are its descendants. bind can also be called on an
 * existing container holding these views, and it fails on the first one it cannot find.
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

public final class YpayViewCardListItemCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayCardError;

  @NonNull
  public final ImageView ypayCardItemImage;

  @NonNull
  public final ImageView ypayCardItemRadio;

  @NonNull
  public final TextView ypayCardTitle;

  private YpayViewCardListItemCardBinding(@NonNull View rootView, @NonNull TextView ypayCardError,
      @NonNull ImageView ypayCardItemImage, @NonNull ImageView ypayCardItemRadio,
      @NonNull TextView ypayCardTitle) {
    this.rootView = rootView;
    this.ypayCardError = ypayCardError;
    this.ypayCardItemImage = ypayCardItemImage;
    this.ypayCardItemRadio = ypayCardItemRadio;
    this.ypayCardTitle = ypayCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaching form of inflate returns parent, so parent is passed to bind directly.
    inflater.inflate(R.layout.ypay_view_card_list_item_card, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardListItemCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in the order error text, image, radio, title; a break on any one of them skips
    // the rest and reports that id.
    missingId: {
      id = R.id.ypay_card_error;
      TextView ypayCardError = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardError == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_image;
      ImageView ypayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemImage == null) {
        break missingId;
      }

      id = R.id.ypay_card_item_radio;
      ImageView ypayCardItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemRadio == null) {
        break missingId;
      }

      id = R.id.ypay_card_title;
      TextView ypayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type holding the four
      // children is accepted.
      return new YpayViewCardListItemCardBinding(rootView, ypayCardError, ypayCardItemImage,
          ypayCardItemRadio, ypayCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
