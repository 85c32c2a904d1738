/*
 * Binds the plus points item layout's two images, a ConstraintLayout Group, and the title and
 * subtitle texts to non-null fields. inflate adds the layout to a parent and binds that parent, so
 * getRoot returns the parent; bind can be run on an existing tree instead. bind checks the five
 * views in a fixed order and throws a NullPointerException naming the first one it cannot find, so
 * a returned binding always holds all five.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

import java.util.Objects;

public final class YpayViewPlusPointsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayArrowImage;

  @NonNull
  public final ImageView ypayPlusImage;

  /**
   * As a ConstraintLayout Group, setting its visibility changes the visibility of every view it
   * references, without touching each one separately.
   */
  @NonNull
  public final Group ypayPlusPointsItemsGroup;

  @NonNull
  public final TextView ypayPlusPointsSubtitle;

  @NonNull
  public final TextView ypayPlusPointsTitle;

  private YpayViewPlusPointsItemBinding(@NonNull View rootView,
      @NonNull ImageView ypayArrowImage, @NonNull ImageView ypayPlusImage,
      @NonNull Group ypayPlusPointsItemsGroup, @NonNull TextView ypayPlusPointsSubtitle,
      @NonNull TextView ypayPlusPointsTitle) {
    this.rootView = rootView;
    this.ypayArrowImage = ypayArrowImage;
    this.ypayPlusImage = ypayPlusImage;
    this.ypayPlusPointsItemsGroup = ypayPlusPointsItemsGroup;
    this.ypayPlusPointsSubtitle = ypayPlusPointsSubtitle;
    this.ypayPlusPointsTitle = ypayPlusPointsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPlusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with message "parent" before inflating, as the views are attached into
    // parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ypay_view_plus_points_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPlusPointsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is arrow image, plus image, group, subtitle, title. For example, a layout lacking
    // both images reports only the arrow image.
    missingId: {
      id = R.id.ypay_arrow_image;
      ImageView ypayArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayArrowImage == null) {
        break missingId;
      }

      id = R.id.ypay_plus_image;
      ImageView ypayPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusImage == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_items_group;
      Group ypayPlusPointsItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsItemsGroup == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_subtitle;
      TextView ypayPlusPointsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_title;
      TextView ypayPlusPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsTitle == null) {
        break missingId;
      }

      return new YpayViewPlusPointsItemBinding(rootView, ypayArrowImage, ypayPlusImage,
          ypayPlusPointsItemsGroup, ypayPlusPointsSubtitle, ypayPlusPointsTitle);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
