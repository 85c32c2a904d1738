/*
 * Binds the expiration date input layout's label and editable text field to non-null public
 * fields. inflate adds the layout to a parent and binds that parent, while bind works on any tree
 * already holding the views. Both return only a complete binding and throw otherwise.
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

import java.util.Objects;

public final class YpayViewExpirationDateInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayExpirationDateInputLabel;

  @NonNull
  public final EditText ypayExpirationDateInputText;

  private YpayViewExpirationDateInputBinding(@NonNull View rootView,
      @NonNull TextView ypayExpirationDateInputLabel,
      @NonNull EditText ypayExpirationDateInputText) {
    // rootView is kept only to be returned by getRoot; the lookups in bind have already run by the
    // time this constructor is reached.
    this.rootView = rootView;
    this.ypayExpirationDateInputLabel = ypayExpirationDateInputLabel;
    this.ypayExpirationDateInputText = ypayExpirationDateInputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewExpirationDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the views must be attached into parent
    // for bind to find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ypay_view_expiration_date_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewExpirationDateInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run label first, then text, and id keeps the id of whichever lookup returned null.
    missingId: {
      id = R.id.ypay_expiration_date_input_label;
      TextView ypayExpirationDateInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayExpirationDateInputLabel == null) {
        break missingId;
      }

      id = R.id.ypay_expiration_date_input_text;
      EditText ypayExpirationDateInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayExpirationDateInputText == null) {
        break missingId;
      }

      return new YpayViewExpirationDateInputBinding(rootView, ypayExpirationDateInputLabel,
          ypayExpirationDateInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
