/*
 * Binds the payment screen layout, a ConstraintLayout whose eight required child views are exposed
 * as public fields. inflate builds the tree and passes it to bind, which looks up each child by id
 * in a fixed order. The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so a binding exists only when all eight views are present.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.AvatarView;
import com.yandex.pay.presentation.views.CardItemView;
import com.yandex.pay.presentation.views.CheckoutButton;
import com.yandex.pay.presentation.views.YandexPlusPointItemView;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

public final class YpayFragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper whose visibility changes are passed on to the views it
   * references; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group lockableItems;

  @NonNull
  public final AvatarView ypayAvatar;

  @NonNull
  public final CardItemView ypayCardItem;

  @NonNull
  public final CheckoutButton ypayCheckoutButton;

  @NonNull
  public final TextView ypayLicenseAgreementText;

  @NonNull
  public final ImageView ypayMainLogoTitle;

  @NonNull
  public final YandexPlusPointItemView ypayPlusPointsView;

  @NonNull
  public final BottomSheetWebView ypayWebview;

  private YpayFragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group lockableItems, @NonNull AvatarView ypayAvatar,
      @NonNull CardItemView ypayCardItem, @NonNull CheckoutButton ypayCheckoutButton,
      @NonNull TextView ypayLicenseAgreementText, @NonNull ImageView ypayMainLogoTitle,
      @NonNull YandexPlusPointItemView ypayPlusPointsView,
      @NonNull BottomSheetWebView ypayWebview) {
    this.rootView = rootView;
    this.lockableItems = lockableItems;
    this.ypayAvatar = ypayAvatar;
    this.ypayCardItem = ypayCardItem;
    this.ypayCheckoutButton = ypayCheckoutButton;
    this.ypayLicenseAgreementText = ypayLicenseAgreementText;
    this.ypayMainLogoTitle = ypayMainLogoTitle;
    this.ypayPlusPointsView = ypayPlusPointsView;
    this.ypayWebview = ypayWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout parameters from parent, yet is added only when attachToParent is
    // true; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ypay_fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Lookups run in the order below, so when several views are missing only the first is named.
    // For example, if the avatar is found but ypay_card_item is not, id still holds
    // R.id.ypay_card_item when the block is left, and the message ends with that resource's full
    // name in package:id/ypay_card_item form.
    missingId: {
      id = R.id.lockable_items;
      Group lockableItems = ViewBindings.findChildViewById(rootView, id);
      if (lockableItems == null) {
        break missingId;
      }

      id = R.id.ypay_avatar;
      AvatarView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_card_item;
      CardItemView ypayCardItem = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItem == null) {
        break missingId;
      }

      id = R.id.ypay_checkout_button;
      CheckoutButton ypayCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCheckoutButton == null) {
        break missingId;
      }

      id = R.id.ypay_license_agreement_text;
      TextView ypayLicenseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (ypayLicenseAgreementText == null) {
        break missingId;
      }

      id = R.id.ypay_main_logo_title;
      ImageView ypayMainLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainLogoTitle == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_view;
      YandexPlusPointItemView ypayPlusPointsView = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsView == null) {
        break missingId;
      }

      id = R.id.ypay_webview;
      BottomSheetWebView ypayWebview = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebview == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException even when every child was found.
      return new YpayFragmentPaymentBinding((ConstraintLayout) rootView, lockableItems, ypayAvatar,
          ypayCardItem, ypayCheckoutButton, ypayLicenseAgreementText, ypayMainLogoTitle,
          ypayPlusPointsView, ypayWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
