/*
 * Connects the landscape add-card layout to typed fields: a bottom bar, a back text button, an
 * error label, a state text, the card input view and a main button inside a ConstraintLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves the
 * six views one by one in a fixed order and builds the binding only when every one is found. A
 * screen then reads card entry through the input view, shows messages in the two text views and
 * handles the buttons, using getRoot as its content.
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
import com.yandex.pay.presentation.addcard.views.CardInputView;
import com.yandex.pay.presentation.views.BottomBarView;
import com.yandex.pay.presentation.views.buttons.MainButton;

public final class YpayFragmentAddcardLandscapeKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final TextView ypayCardInputErrorLabel;

  @NonNull
  public final TextView ypayCardInputStateTextView;

  @NonNull
  public final CardInputView ypayCardInputView;

  @NonNull
  public final MainButton ypayMainButton;

  private YpayFragmentAddcardLandscapeKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull TextView ypayBackButton,
      @NonNull TextView ypayCardInputErrorLabel, @NonNull TextView ypayCardInputStateTextView,
      @NonNull CardInputView ypayCardInputView, @NonNull MainButton ypayMainButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ypayBackButton = ypayBackButton;
    this.ypayCardInputErrorLabel = ypayCardInputErrorLabel;
    this.ypayCardInputStateTextView = ypayCardInputStateTextView;
    this.ypayCardInputView = ypayCardInputView;
    this.ypayMainButton = ypayMainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentAddcardLandscapeKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has default layout params until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentAddcardLandscapeKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; attachment is left to the addView step
    // so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.ypay_fragment_addcard_landscape_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentAddcardLandscapeKeyboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id`.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a failed lookup leaves exactly that id for the
      // error message.
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_error_label;
      TextView ypayCardInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_state_text_view;
      TextView ypayCardInputStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputStateTextView == null) {
        break missingId;
      }

      // For example, if the card input view is absent, the first four lookups have succeeded, id
      // holds ypay_card_input_view, and the main button is never searched for.
      id = R.id.ypay_card_input_view;
      CardInputView ypayCardInputView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputView == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root is cast to
      // ConstraintLayout and throws if the layout uses another root type.
      return new YpayFragmentAddcardLandscapeKeyboardBinding((ConstraintLayout) rootView, bottomBar,
          ypayBackButton, ypayCardInputErrorLabel, ypayCardInputStateTextView, ypayCardInputView,
          ypayMainButton);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
