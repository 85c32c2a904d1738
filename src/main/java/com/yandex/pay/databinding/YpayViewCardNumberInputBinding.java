/*
 * Binds the card number input layout, inflated into a required parent that then acts as the root:
 * a label and two EditText fields, one plain and one masked. bind looks up the three by id and
 * throws with the resource name of the first one it can't find.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayViewCardNumberInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayPanInputLabel;

  @NonNull
  public final EditText ypayPanInputText;

  @NonNull
  public final EditText ypayPanInputTextMasked;

  private YpayViewCardNumberInputBinding(@NonNull View rootView,
      @NonNull TextView ypayPanInputLabel, @NonNull EditText ypayPanInputText,
      @NonNull EditText ypayPanInputTextMasked) {
    this.rootView = rootView;
    this.ypayPanInputLabel = ypayPanInputLabel;
    this.ypayPanInputText = ypayPanInputText;
    this.ypayPanInputTextMasked = ypayPanInputTextMasked;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the views land inside it; bind is then given parent, so getRoot
    // returns the caller's container rather than a view made here.
    inflater.inflate(R.layout.ypay_view_card_number_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardNumberInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Checks run label, plain text, masked text; for example, with the label present and
    // ypay_pan_input_text missing, id is R.id.ypay_pan_input_text at the break and the masked
    // field is never looked up.
    missingId: {
      id = R.id.ypay_pan_input_label;
      TextView ypayPanInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputLabel == null) {
        break missingId;
      }

      id = R.id.ypay_pan_input_text;
      EditText ypayPanInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputText == null) {
        break missingId;
      }

      id = R.id.ypay_pan_input_text_masked;
      EditText ypayPanInputTextMasked = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputTextMasked == null) {
        break missingId;
      }

      return new YpayViewCardNumberInputBinding(rootView, ypayPanInputLabel, ypayPanInputText,
          ypayPanInputTextMasked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
