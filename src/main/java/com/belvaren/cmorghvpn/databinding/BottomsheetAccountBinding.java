/*
 * Binds the bottomsheet_account layout into public final fields that callers read directly: a
 * LinearLayout root with ten TextViews, one ImageView and one AppCompatButton below it. Both
 * inflate overloads end in bind, which looks up all twelve children in a fixed order and
 * constructs the binding only when every one is present. The fields are set once, so a binding
 * stays tied to the single view tree it was built from, and a freshly inflated tree needs its own
 * bind call.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class BottomsheetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountStatusTxt;

  @NonNull
  public final TextView accountTypeTxt;

  @NonNull
  public final TextView authorizedUsersTxt;

  @NonNull
  public final ImageView copyUsernameBtn;

  @NonNull
  public final TextView downloadAndUploadTxt;

  @NonNull
  public final TextView expireDateTxt;

  @NonNull
  public final AppCompatButton openPannelBtn;

  @NonNull
  public final TextView remainingBandwidthTxt;

  @NonNull
  public final TextView remainingDaysTxt;

  @NonNull
  public final TextView totalBandwidthTxt;

  @NonNull
  public final TextView usageBandwidthTxt;

  @NonNull
  public final TextView usernameTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private BottomsheetAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountStatusTxt, @NonNull TextView accountTypeTxt,
      @NonNull TextView authorizedUsersTxt, @NonNull ImageView copyUsernameBtn,
      @NonNull TextView downloadAndUploadTxt, @NonNull TextView expireDateTxt,
      @NonNull AppCompatButton openPannelBtn, @NonNull TextView remainingBandwidthTxt,
      @NonNull TextView remainingDaysTxt, @NonNull TextView totalBandwidthTxt,
      @NonNull TextView usageBandwidthTxt, @NonNull TextView usernameTxt) {
    this.rootView = rootView;
    this.accountStatusTxt = accountStatusTxt;
    this.accountTypeTxt = accountTypeTxt;
    this.authorizedUsersTxt = authorizedUsersTxt;
    this.copyUsernameBtn = copyUsernameBtn;
    this.downloadAndUploadTxt = downloadAndUploadTxt;
    this.expireDateTxt = expireDateTxt;
    this.openPannelBtn = openPannelBtn;
    this.remainingBandwidthTxt = remainingBandwidthTxt;
    this.remainingDaysTxt = remainingDaysTxt;
    this.totalBandwidthTxt = totalBandwidthTxt;
    this.usageBandwidthTxt = usageBandwidthTxt;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root receives no LayoutParams from a container until it
    // is added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams. The
    // explicit addView below then attaches, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id holding the first absent view in
    // this order. With both expire_date_txt and username_txt missing, the error names
    // expire_date_txt.
    missingId: {
      id = R.id.account_status_txt;
      TextView accountStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusTxt == null) {
        break missingId;
      }

      id = R.id.account_type_txt;
      TextView accountTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTxt == null) {
        break missingId;
      }

      id = R.id.authorized_users_txt;
      TextView authorizedUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (authorizedUsersTxt == null) {
        break missingId;
      }

      id = R.id.copy_username_btn;
      // The generic lookup result is cast to the local's type on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of taking the missing-view
      // path.
      ImageView copyUsernameBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyUsernameBtn == null) {
        break missingId;
      }

      id = R.id.download_and_upload_txt;
      TextView downloadAndUploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndUploadTxt == null) {
        break missingId;
      }

      id = R.id.expire_date_txt;
      TextView expireDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTxt == null) {
        break missingId;
      }

      id = R.id.open_pannel_btn;
      // Here the element must inflate as an AppCompatButton or a subclass of it; any other button
      // class fails the same implicit cast.
      AppCompatButton openPannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (openPannelBtn == null) {
        break missingId;
      }

      id = R.id.remaining_bandwidth_txt;
      TextView remainingBandwidthTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingBandwidthTxt == null) {
        break missingId;
      }

      id = R.id.remaining_days_txt;
      TextView remainingDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTxt == null) {
        break missingId;
      }

      id = R.id.total_bandwidth_txt;
      TextView totalBandwidthTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalBandwidthTxt == null) {
        break missingId;
      }

      id = R.id.usage_bandwidth_txt;
      TextView usageBandwidthTxt = ViewBindings.findChildViewById(rootView, id);
      if (usageBandwidthTxt == null) {
        break missingId;
      }

      id = R.id.username_txt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded, but the cast still requires the
      // root to be a LinearLayout.
      return new BottomsheetAccountBinding((LinearLayout) rootView, accountStatusTxt,
          accountTypeTxt, authorizedUsersTxt, copyUsernameBtn, downloadAndUploadTxt, expireDateTxt,
          openPannelBtn, remainingBandwidthTxt, remainingDaysTxt, totalBandwidthTxt,
          usageBandwidthTxt, usernameTxt);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing
    // username_txt is reported as ...:id/username_txt rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
