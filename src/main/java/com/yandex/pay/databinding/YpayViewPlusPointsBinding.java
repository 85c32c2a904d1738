/*
 * Binds the plus points layout's single text view, plusText, either after inflating the layout
 * into a parent or on an existing tree.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

import java.util.Objects;

public final class YpayViewPlusPointsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView plusText;

  private YpayViewPlusPointsBinding(@NonNull View rootView, @NonNull TextView plusText) {
    this.rootView = rootView;
    this.plusText = plusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPlusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, which then serves as the binding's root for bind.
    inflater.inflate(R.layout.ypay_view_plus_points, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPlusPointsBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: the lookup is checked directly, and a null result
    // throws a NullPointerException carrying the id's resource name.
    int id = R.id.plus_text;
    TextView plusText = ViewBindings.findChildViewById(rootView, id);
    if (plusText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new YpayViewPlusPointsBinding(rootView, plusText);
  }
}
