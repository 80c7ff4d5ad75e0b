/*
 * Binds a notification list item, a FrameLayout holding a message text and a date text, to typed
 * fields. The one-argument inflate delegates with no parent. The three-argument form inflates the
 * layout, attaches it if asked, and hands the root to bind. bind finds both TextViews by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notifText;

  @NonNull
  public final TextView notifdateText;

  private ItemNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView notifText,
      @NonNull TextView notifdateText) {
    this.rootView = rootView;
    this.notifText = notifText;
    this.notifdateText = notifdateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order notif_text, then notifdate_text. If both are absent, the error
    // names notif_text, because the block is left at the first failure.
    missingId: {
      id = R.id.notif_text;
      TextView notifText = ViewBindings.findChildViewById(rootView, id);
      if (notifText == null) {
        break missingId;
      }

      id = R.id.notifdate_text;
      TextView notifdateText = ViewBindings.findChildViewById(rootView, id);
      if (notifdateText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemNotificationBinding((FrameLayout) rootView, notifText, notifdateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
