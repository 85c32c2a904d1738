/*
 * Binds the views of ypay_view_contact_item, whose children are inflated straight into a caller's
 * container rather than under a root of their own. inflate adds the layout's content to parent and
 * then binds parent itself, so getRoot returns the container that was passed in, not a view
 * created here. bind looks up nine required children in a fixed order and throws, naming the first
 * one it cannot find, so a returned binding never has a null field. The two Flow fields are
 * ConstraintLayout helpers, looked up by id like the other children.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayViewContactItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate it is the parent container, which may hold
   * other children as well.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow textFlow;

  @NonNull
  public final ImageView ypayAccessoryImage;

  @NonNull
  public final Flow ypayAccessoryImagesFlow;

  @NonNull
  public final ImageView ypayContactItemRadio;

  @NonNull
  public final TextView ypayContactName;

  @NonNull
  public final View ypayEditHandler;

  @NonNull
  public final ImageView ypayErrorIndicatorImage;

  @NonNull
  public final TextView ypayFirstSubtitle;

  @NonNull
  public final TextView ypaySecondSubtitle;

  private YpayViewContactItemBinding(@NonNull View rootView, @NonNull Flow textFlow,
      @NonNull ImageView ypayAccessoryImage, @NonNull Flow ypayAccessoryImagesFlow,
      @NonNull ImageView ypayContactItemRadio, @NonNull TextView ypayContactName,
      @NonNull View ypayEditHandler, @NonNull ImageView ypayErrorIndicatorImage,
      @NonNull TextView ypayFirstSubtitle, @NonNull TextView ypaySecondSubtitle) {
    this.rootView = rootView;
    this.textFlow = textFlow;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayAccessoryImagesFlow = ypayAccessoryImagesFlow;
    this.ypayContactItemRadio = ypayContactItemRadio;
    this.ypayContactName = ypayContactName;
    this.ypayEditHandler = ypayEditHandler;
    this.ypayErrorIndicatorImage = ypayErrorIndicatorImage;
    this.ypayFirstSubtitle = ypayFirstSubtitle;
    this.ypaySecondSubtitle = ypaySecondSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout content has no root of its own to return. The explicit
   * check fails with the message "parent" before any inflation starts.
   */
  @NonNull
  public static YpayViewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the children land in parent at
    // once. Binding parent, rather than using the returned value, relies on that.
    inflater.inflate(R.layout.ypay_view_contact_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewContactItemBinding bind(@NonNull View rootView) {
    int id;
    // rootView is never cast here, so bind accepts any View. A view that has none of these
    // children fails on textFlow, the first lookup.
    missingId: {
      // Each id is assigned before its lookup so the failure path can report it. For example, if
      // both ypay_contact_name and ypay_second_subtitle are absent, the break happens at
      // ypay_contact_name and that is the id reported.
      id = R.id.textFlow;
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.ypay_accessory_image;
      ImageView ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_accessory_images_flow;
      Flow ypayAccessoryImagesFlow = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImagesFlow == null) {
        break missingId;
      }

      id = R.id.ypay_contact_item_radio;
      ImageView ypayContactItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactItemRadio == null) {
        break missingId;
      }

      id = R.id.ypay_contact_name;
      TextView ypayContactName = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactName == null) {
        break missingId;
      }

      id = R.id.ypay_edit_handler;
      View ypayEditHandler = ViewBindings.findChildViewById(rootView, id);
      if (ypayEditHandler == null) {
        break missingId;
      }

      id = R.id.ypay_error_indicator_image;
      ImageView ypayErrorIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorIndicatorImage == null) {
        break missingId;
      }

      id = R.id.ypay_first_subtitle;
      TextView ypayFirstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayFirstSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_second_subtitle;
      TextView ypaySecondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypaySecondSubtitle == null) {
        break missingId;
      }

      return new YpayViewContactItemBinding(rootView, textFlow, ypayAccessoryImage,
          ypayAccessoryImagesFlow, ypayContactItemRadio, ypayContactName, ypayEditHandler,
          ypayErrorIndicatorImage, ypayFirstSubtitle, ypaySecondSubtitle);
    }
    // Converts the failing id into its resource name for the exception message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
