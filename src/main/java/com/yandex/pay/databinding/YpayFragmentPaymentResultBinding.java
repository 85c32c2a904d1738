/*
 * Binds the payment result screen layout: inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, then hands the root to bind. bind looks up the five required
 * children by id and wraps them with the root in an immutable holder. Callers reach the
 * back-to-shop button, the close and logo images, the recycler and the divider through the public
 * final fields, and the whole tree through getRoot. A missing child, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.buttons.MainButton;

public final class YpayFragmentPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton ypayBackToShopButton;

  @NonNull
  public final ImageView ypayClose;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final RecyclerView ypayRecycler;

  @NonNull
  public final View ypayShadowDivider;

  private YpayFragmentPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton ypayBackToShopButton, @NonNull ImageView ypayClose,
      @NonNull ImageView ypayLogo, @NonNull RecyclerView ypayRecycler,
      @NonNull View ypayShadowDivider) {
    this.rootView = rootView;
    this.ypayBackToShopButton = ypayBackToShopButton;
    this.ypayClose = ypayClose;
    this.ypayLogo = ypayLogo;
    this.ypayRecycler = ypayRecycler;
    this.ypayShadowDivider = ypayShadowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the returned
    // view is the inflated root rather than parent; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ypay_fragment_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first absent child, so only the earliest missing
    // id is reported, in the order back-to-shop, close, logo, recycler, divider. For example, if
    // both logo and recycler are absent, the message names the logo id.
    missingId: {
      id = R.id.ypay_back_to_shop_button;
      MainButton ypayBackToShopButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackToShopButton == null) {
        break missingId;
      }

      id = R.id.ypay_close;
      ImageView ypayClose = ViewBindings.findChildViewById(rootView, id);
      if (ypayClose == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_recycler;
      RecyclerView ypayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecycler == null) {
        break missingId;
      }

      id = R.id.ypay_shadow_divider;
      View ypayShadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (ypayShadowDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new YpayFragmentPaymentResultBinding((ConstraintLayout) rootView, ypayBackToShopButton,
          ypayClose, ypayLogo, ypayRecycler, ypayShadowDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
