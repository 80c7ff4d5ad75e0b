/*
 * Binds the bottomsheet_servers layout, a LinearLayout root holding one RecyclerView, into a
 * public final field. Both inflate overloads end in bind, which fails with the missing id's
 * resource name if servers_recycler is absent.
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

public final class BottomsheetServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serversRecycler;

  private BottomsheetServersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serversRecycler) {
    this.rootView = rootView;
    this.serversRecycler = serversRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetServersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and a non-null parent supplies the LayoutParams. The addView
    // below needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetServersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.servers_recycler;
      RecyclerView serversRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serversRecycler == null) {
        break missingId;
      }

      // The RecyclerView was found, but the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new BottomsheetServersBinding((LinearLayout) rootView, serversRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
