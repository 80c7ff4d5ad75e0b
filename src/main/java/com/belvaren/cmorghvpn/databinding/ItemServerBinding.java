/*
 * Binds a server list row to typed fields: a LinearLayout root with a name text and four images
 * for the flag, ping, pin and selected state. bind looks up five children by ID in a fixed order
 * and stops at the first one missing, naming it in a NullPointerException. The row container is
 * the root itself, so it needs no lookup. inflate builds the view tree and passes its root to
 * bind.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serverFlagImg;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout serverItem;

  @NonNull
  public final TextView serverNameTxt;

  @NonNull
  public final ImageView serverPinView;

  @NonNull
  public final ImageView serverPingImg;

  @NonNull
  public final ImageView serverSelectedView;

  private ItemServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView serverFlagImg,
      @NonNull LinearLayout serverItem, @NonNull TextView serverNameTxt,
      @NonNull ImageView serverPinView, @NonNull ImageView serverPingImg,
      @NonNull ImageView serverSelectedView) {
    this.rootView = rootView;
    this.serverFlagImg = serverFlagImg;
    this.serverItem = serverItem;
    this.serverNameTxt = serverNameTxt;
    this.serverPinView = serverPinView;
    this.serverPingImg = serverPingImg;
    this.serverSelectedView = serverSelectedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. With attachToParent true the parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.server_flag_img;
      ImageView serverFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagImg == null) {
        break missingId;
      }

      // No lookup or null check is done here because the row is the root view. id is left
      // unchanged, and a wrong root type shows up as a ClassCastException rather than the
      // missing-ID error.
      LinearLayout serverItem = (LinearLayout) rootView;

      id = R.id.server_name_txt;
      TextView serverNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (serverNameTxt == null) {
        break missingId;
      }

      id = R.id.server_pin_view;
      ImageView serverPinView = ViewBindings.findChildViewById(rootView, id);
      if (serverPinView == null) {
        break missingId;
      }

      id = R.id.server_ping_img;
      ImageView serverPingImg = ViewBindings.findChildViewById(rootView, id);
      if (serverPingImg == null) {
        break missingId;
      }

      id = R.id.server_selected_view;
      ImageView serverSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectedView == null) {
        break missingId;
      }

      return new ItemServerBinding((LinearLayout) rootView, serverFlagImg, serverItem,
          serverNameTxt, serverPinView, serverPingImg, serverSelectedView);
    }
    // For example, if the flag and name views exist but server_pin_view does not, id holds
    // R.id.server_pin_view and the message carries its resource name. server_ping_img and
    // server_selected_view are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
