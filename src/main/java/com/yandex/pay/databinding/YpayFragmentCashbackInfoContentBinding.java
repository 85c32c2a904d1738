/*
 * Binds the ypay_fragment_cashback_info_content layout: a title, an accrued points title, loyalty
 * conditions text, a history description, a placeholder for having no Plus points, and a
 * YandexPlusPointsProgressView. bind accepts a standalone inflated root or a view found inside
 * another layout; the cashback info binding uses it that way. It checks the six children in order
 * and throws NullPointerException with the first missing id's resource name.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.YandexPlusPointsProgressView;

public final class YpayFragmentCashbackInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under this public name as well.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView ypayAccruedPointsTitle;

  @NonNull
  public final TextView ypayCashbackLoyaltyConditionsText;

  @NonNull
  public final TextView ypayHistoryDescriptionText;

  @NonNull
  public final TextView ypayNoPlusPointsPlaceholderText;

  /**
   * Progress view for Plus points, looked up like the text views but typed as the custom view
   * class.
   */
  @NonNull
  public final YandexPlusPointsProgressView ypayPlusPointsProgress;

  @NonNull
  public final TextView ypayTitle;

  private YpayFragmentCashbackInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView ypayAccruedPointsTitle,
      @NonNull TextView ypayCashbackLoyaltyConditionsText,
      @NonNull TextView ypayHistoryDescriptionText,
      @NonNull TextView ypayNoPlusPointsPlaceholderText,
      @NonNull YandexPlusPointsProgressView ypayPlusPointsProgress, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ypayAccruedPointsTitle = ypayAccruedPointsTitle;
    this.ypayCashbackLoyaltyConditionsText = ypayCashbackLoyaltyConditionsText;
    this.ypayHistoryDescriptionText = ypayHistoryDescriptionText;
    this.ypayNoPlusPointsPlaceholderText = ypayNoPlusPointsPlaceholderText;
    this.ypayPlusPointsProgress = ypayPlusPointsProgress;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view comes back detached, so the caller must add getRoot to a
    // container.
    View root = inflater.inflate(R.layout.ypay_fragment_cashback_info_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // ahead of every missing-id check. When the cashback info binding calls bind, the found
      // layout_content view must therefore itself be a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Checks run in field order: if both ypay_title and ypay_accrued_points_title are absent,
      // the message names ypay_accrued_points_title.
      id = R.id.ypay_accrued_points_title;
      TextView ypayAccruedPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccruedPointsTitle == null) {
        break missingId;
      }

      id = R.id.ypay_cashback_loyalty_conditions_text;
      TextView ypayCashbackLoyaltyConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackLoyaltyConditionsText == null) {
        break missingId;
      }

      id = R.id.ypay_history_description_text;
      TextView ypayHistoryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (ypayHistoryDescriptionText == null) {
        break missingId;
      }

      id = R.id.ypay_no_plus_points_placeholder_text;
      TextView ypayNoPlusPointsPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (ypayNoPlusPointsPlaceholderText == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_progress;
      YandexPlusPointsProgressView ypayPlusPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsProgress == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // Reached only when all six children exist.
      return new YpayFragmentCashbackInfoContentBinding((ConstraintLayout) rootView, contentRoot,
          ypayAccruedPointsTitle, ypayCashbackLoyaltyConditionsText, ypayHistoryDescriptionText,
          ypayNoPlusPointsPlaceholderText, ypayPlusPointsProgress, ypayTitle);
    }
    // id still holds the last assigned lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
