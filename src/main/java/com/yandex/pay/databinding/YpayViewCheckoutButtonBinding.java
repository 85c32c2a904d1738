/*
 * Binds the checkout button layout's views to typed, non-null fields so callers reach them without
 * their own id lookups. inflate adds the layout's views to a given parent and passes that parent
 * to bind, so the parent becomes the binding's root. bind alone works on any tree that already
 * holds the views. bind looks up seven views in a fixed order and either returns a fully filled
 * binding or throws, so a returned binding never holds a missing view.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

import java.util.Objects;

public final class YpayViewCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to all the views it references.
   */
  @NonNull
  public final Group yandexpayButtonContainer;

  @NonNull
  public final TextView yandexpayCheckoutButtonPrice;

  @NonNull
  public final TextView yandexpayCheckoutButtonTitle;

  @NonNull
  public final Group yandexpayCheckoutProgressIndicationGroup;

  @NonNull
  public final ProgressBar yandexpayProgressBar;

  @NonNull
  public final TextView yandexpayProgressIndicationTitle;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private YpayViewCheckoutButtonBinding(@NonNull View rootView,
      @NonNull Group yandexpayButtonContainer, @NonNull TextView yandexpayCheckoutButtonPrice,
      @NonNull TextView yandexpayCheckoutButtonTitle,
      @NonNull Group yandexpayCheckoutProgressIndicationGroup,
      @NonNull ProgressBar yandexpayProgressBar, @NonNull TextView yandexpayProgressIndicationTitle,
      @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.yandexpayButtonContainer = yandexpayButtonContainer;
    this.yandexpayCheckoutButtonPrice = yandexpayCheckoutButtonPrice;
    this.yandexpayCheckoutButtonTitle = yandexpayCheckoutButtonTitle;
    this.yandexpayCheckoutProgressIndicationGroup = yandexpayCheckoutProgressIndicationGroup;
    this.yandexpayProgressBar = yandexpayProgressBar;
    this.yandexpayProgressIndicationTitle = yandexpayProgressIndicationTitle;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before anything is inflated, since the
    // views are added into parent and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so a second call on the same
    // parent adds every view again.
    inflater.inflate(R.layout.ypay_view_checkout_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCheckoutButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that was not
    // found and later views are never searched. For example, if the price text is absent, the
    // title is not looked up and the exception names the price id.
    missingId: {
      id = R.id.yandexpay_button_container;
      Group yandexpayButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayButtonContainer == null) {
        break missingId;
      }

      id = R.id.yandexpay_checkout_button_price;
      TextView yandexpayCheckoutButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCheckoutButtonPrice == null) {
        break missingId;
      }

      id = R.id.yandexpay_checkout_button_title;
      TextView yandexpayCheckoutButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCheckoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.yandexpay_checkout_progress_indication_group;
      Group yandexpayCheckoutProgressIndicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCheckoutProgressIndicationGroup == null) {
        break missingId;
      }

      id = R.id.yandexpay_progress_bar;
      ProgressBar yandexpayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayProgressBar == null) {
        break missingId;
      }

      id = R.id.yandexpay_progress_indication_title;
      TextView yandexpayProgressIndicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayProgressIndicationTitle == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      return new YpayViewCheckoutButtonBinding(rootView, yandexpayButtonContainer,
          yandexpayCheckoutButtonPrice, yandexpayCheckoutButtonTitle,
          yandexpayCheckoutProgressIndicationGroup, yandexpayProgressBar,
          yandexpayProgressIndicationTitle, ypayShimmer);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
