/*
 * Binds the card list header layout, a ConstraintLayout with a title and a subtitle TextView, and
 * exposes both texts as fields. Callers get an instance either from inflate, which builds the
 * layout and passes its root to bind, or from bind on an existing view. bind needs both texts to
 * be present and the root to be a ConstraintLayout.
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

public final class YpayViewCardListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayCardSelectionSubtitle;

  @NonNull
  public final TextView ypayCardSelectionTitle;

  private YpayViewCardListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ypayCardSelectionSubtitle, @NonNull TextView ypayCardSelectionTitle) {
    this.rootView = rootView;
    this.ypayCardSelectionSubtitle = ypayCardSelectionSubtitle;
    this.ypayCardSelectionTitle = ypayCardSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewCardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewCardListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header's own root, not parent, comes back for bind; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_view_card_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewCardListItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The subtitle is checked before the title, so if both are missing the error names the
    // subtitle id.
    missingId: {
      id = R.id.ypay_card_selection_subtitle;
      TextView ypayCardSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_card_selection_title;
      TextView ypayCardSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardSelectionTitle == null) {
        break missingId;
      }

      return new YpayViewCardListItemHeaderBinding((ConstraintLayout) rootView,
          ypayCardSelectionSubtitle, ypayCardSelectionTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
