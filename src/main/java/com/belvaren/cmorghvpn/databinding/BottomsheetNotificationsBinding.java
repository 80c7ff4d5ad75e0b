/*
 * Binds the bottomsheet_notifications layout, a LinearLayout root with one RecyclerView under it,
 * into a public final field. Both inflate overloads end in bind, which throws a
 * NullPointerException naming notifications_recycler when that view is absent.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class BottomsheetNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationsRecycler;

  private BottomsheetNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationsRecycler) {
    this.rootView = rootView;
    this.notificationsRecycler = notificationsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached during inflation so the parent only provides LayoutParams.
    // Attaching is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean notifications_recycler is missing, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      return new BottomsheetNotificationsBinding((LinearLayout) rootView, notificationsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
