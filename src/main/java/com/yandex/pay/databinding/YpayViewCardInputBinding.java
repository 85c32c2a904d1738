/*
 * Binds the card input layout, three card field inputs separated by two Space views. The layout is
 * inflated directly into a required parent, which then serves as the root for bind. bind looks up
 * all five children by id, and the first one not found ends the search with a NullPointerException
 * naming its resource.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.addcard.views.CardNumberInput;
import com.yandex.pay.presentation.addcard.views.CvvInput;
import com.yandex.pay.presentation.addcard.views.ExpirationDateInput;

public final class YpayViewCardInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CvvInput ypayCardCvvInput;

  @NonNull
  public final ExpirationDateInput ypayCardExpirationDateInput;

  /**
   * A Space takes up room in the layout without drawing anything; it is exposed like the inputs
   * and is just as required by bind.
   */
  @NonNull
  public final Space ypayCardExpirationDateToCvnSpace;

  @NonNull
  public final CardNumberInput ypayCardNumberInput;

  @NonNull
  public final Space ypayCardNumberToExpirationDateSpace;

  private YpayViewCardInputBinding(@NonNull View rootView,
      @NonNull CvvInput ypayCardCvvInput,
      @NonNull ExpirationDateInput ypayCardExpirationDateInput,
      @NonNull Space ypayCardExpirationDateToCvnSpace,
      @NonNull CardNumberInput ypayCardNumberInput,
      @NonNull Space ypayCardNumberToExpirationDateSpace) {
    this.rootView = rootView;
    this.ypayCardCvvInput = ypayCardCvvInput;
    this.ypayCardExpirationDateInput = ypayCardExpirationDateInput;
    this.ypayCardExpirationDateToCvnSpace = ypayCardExpirationDateToCvnSpace;
    this.ypayCardNumberInput = ypayCardNumberInput;
    this.ypayCardNumberToExpirationDateSpace = ypayCardNumberToExpirationDateSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so each call adds another set of these views to it
    // before bind searches parent.
    inflater.inflate(R.layout.ypay_view_card_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // The ids are checked in alphabetical order, CVV input first and card number input fourth. For
    // example, if both the CVV input and the number input are missing, id holds
    // R.id.ypay_card_cvv_input when the block is left and only that name is reported.
    missingId: {
      id = R.id.ypay_card_cvv_input;
      CvvInput ypayCardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardCvvInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_expiration_date_input;
      ExpirationDateInput ypayCardExpirationDateInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardExpirationDateInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_expiration_date_to_cvn_space;
      Space ypayCardExpirationDateToCvnSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardExpirationDateToCvnSpace == null) {
        break missingId;
      }

      id = R.id.ypay_card_number_input;
      CardNumberInput ypayCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumberInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_number_to_expiration_date_space;
      Space ypayCardNumberToExpirationDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumberToExpirationDateSpace == null) {
        break missingId;
      }

      // rootView is passed on uncast as a plain View, which is the parent given to inflate when
      // this binding came from there.
      return new YpayViewCardInputBinding(rootView, ypayCardCvvInput, ypayCardExpirationDateInput,
          ypayCardExpirationDateToCvnSpace, ypayCardNumberInput, ypayCardNumberToExpirationDateSpace
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
