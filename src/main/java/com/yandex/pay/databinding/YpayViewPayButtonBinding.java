/*
 * Binds the pay button layout's avatar and logo images, card number and main text, and a
 * YandexPlusPointsView to non-null fields. inflate attaches the layout to a parent and binds that
 * parent, and bind can also take a tree that already holds these views. Lookups run in a fixed
 * order, and the first missing view aborts binding with a NullPointerException, so no partly
 * filled binding is ever returned.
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
import com.yandex.pay.presentation.views.YandexPlusPointsView;

import java.util.Objects;

public final class YpayViewPayButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final TextView ypayCardNumber;

  @NonNull
  public final ImageView ypayLogo;

  /**
   * The assignment in bind casts the found view to this type, so a view of another class under
   * this id throws ClassCastException there.
   */
  @NonNull
  public final YandexPlusPointsView ypayPlusText;

  @NonNull
  public final TextView ypayText;

  private YpayViewPayButtonBinding(@NonNull View rootView, @NonNull ImageView ypayAvatar,
      @NonNull TextView ypayCardNumber, @NonNull ImageView ypayLogo,
      @NonNull YandexPlusPointsView ypayPlusText, @NonNull TextView ypayText) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayCardNumber = ypayCardNumber;
    this.ypayLogo = ypayLogo;
    this.ypayPlusText = ypayPlusText;
    this.ypayText = ypayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached to parent and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ypay_view_pay_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPayButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The avatar is searched first and the text last. The exception names only the first absent
    // view, so supplying it may reveal another missing one.
    missingId: {
      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_card_number;
      TextView ypayCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumber == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_plus_text;
      YandexPlusPointsView ypayPlusText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusText == null) {
        break missingId;
      }

      id = R.id.ypay_text;
      TextView ypayText = ViewBindings.findChildViewById(rootView, id);
      if (ypayText == null) {
        break missingId;
      }

      return new YpayViewPayButtonBinding(rootView, ypayAvatar, ypayCardNumber, ypayLogo,
          ypayPlusText, ypayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
