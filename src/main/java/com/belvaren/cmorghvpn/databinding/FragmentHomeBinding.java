/*
 * Binds the fragment_home layout, a CoordinatorLayout root, into thirteen public final fields:
 * five ImageViews, four TextViews, two FrameLayouts, one Button and one LottieAnimationView. Both
 * inflate overloads end in bind, which searches for each child in a fixed order and constructs the
 * binding only if all thirteen are present. The fields are final, so a binding belongs to the one
 * view tree passed to bind, and reinflating the layout means binding again.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvaren.cmorghvpn.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView accountBtn;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button chooseserverBtn;

  @NonNull
  public final ImageView connectVpnBtn;

  @NonNull
  public final ImageView disconnectVpnBtn;

  @NonNull
  public final TextView notifBadge;

  @NonNull
  public final FrameLayout notificationsBtn;

  @NonNull
  public final ImageView serverFlagImg;

  @NonNull
  public final TextView serverNameTxt;

  @NonNull
  public final ImageView serverSelectedView;

  @NonNull
  public final TextView stateVpnTxt;

  @NonNull
  public final TextView timerVpnTxt;

  @NonNull
  public final FrameLayout vapLayout;

  /**
   * Private, so instances only come from bind after each view has been checked for null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView accountBtn,
      @NonNull LottieAnimationView animationView, @NonNull Button chooseserverBtn,
      @NonNull ImageView connectVpnBtn, @NonNull ImageView disconnectVpnBtn,
      @NonNull TextView notifBadge, @NonNull FrameLayout notificationsBtn,
      @NonNull ImageView serverFlagImg, @NonNull TextView serverNameTxt,
      @NonNull ImageView serverSelectedView, @NonNull TextView stateVpnTxt,
      @NonNull TextView timerVpnTxt, @NonNull FrameLayout vapLayout) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.animationView = animationView;
    this.chooseserverBtn = chooseserverBtn;
    this.connectVpnBtn = connectVpnBtn;
    this.disconnectVpnBtn = disconnectVpnBtn;
    this.notifBadge = notifBadge;
    this.notificationsBtn = notificationsBtn;
    this.serverFlagImg = serverFlagImg;
    this.serverNameTxt = serverNameTxt;
    this.serverSelectedView = serverSelectedView;
    this.stateVpnTxt = stateVpnTxt;
    this.timerVpnTxt = timerVpnTxt;
    this.vapLayout = vapLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container LayoutParams until it is placed
    // in a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only shapes the LayoutParams. The explicit
    // addView below attaches, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it names the first missing view in this
    // order. If chooseserver_btn and vap_layout were both absent, chooseserver_btn, the third
    // lookup, is the one reported.
    missingId: {
      id = R.id.account_btn;
      ImageView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.animationView;
      // The lookup's generic result is cast on assignment, so the element under animationView must
      // inflate as a LottieAnimationView or a subclass. Otherwise ClassCastException is thrown
      // before the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chooseserver_btn;
      Button chooseserverBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseserverBtn == null) {
        break missingId;
      }

      id = R.id.connect_vpn_btn;
      ImageView connectVpnBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectVpnBtn == null) {
        break missingId;
      }

      id = R.id.disconnect_vpn_btn;
      ImageView disconnectVpnBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectVpnBtn == null) {
        break missingId;
      }

      id = R.id.notif_badge;
      TextView notifBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifBadge == null) {
        break missingId;
      }

      id = R.id.notifications_btn;
      // notifications_btn is typed as a FrameLayout, so the layout must declare a FrameLayout or a
      // subclass under that id.
      FrameLayout notificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtn == null) {
        break missingId;
      }

      id = R.id.server_flag_img;
      ImageView serverFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (serverFlagImg == null) {
        break missingId;
      }

      id = R.id.server_name_txt;
      TextView serverNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (serverNameTxt == null) {
        break missingId;
      }

      id = R.id.server_selected_view;
      ImageView serverSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectedView == null) {
        break missingId;
      }

      id = R.id.state_vpn_txt;
      TextView stateVpnTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateVpnTxt == null) {
        break missingId;
      }

      id = R.id.timer_vpn_txt;
      TextView timerVpnTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerVpnTxt == null) {
        break missingId;
      }

      id = R.id.vap_layout;
      FrameLayout vapLayout = ViewBindings.findChildViewById(rootView, id);
      if (vapLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, accountBtn, animationView,
          chooseserverBtn, connectVpnBtn, disconnectVpnBtn, notifBadge, notificationsBtn,
          serverFlagImg, serverNameTxt, serverSelectedView, stateVpnTxt, timerVpnTxt, vapLayout);
    }
    // The numeric id becomes its package:id/entry name, so a missing timer_vpn_txt appears as
    // ...:id/timer_vpn_txt in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
