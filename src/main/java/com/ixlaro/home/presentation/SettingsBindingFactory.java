/*
 * Builds the FragmentSettingsBinding for a fragment whose view already exists. invoke takes the
 * fragment, reads its root view and looks up each required child id in a fixed order. It keeps the
 * views the binding stores and only checks the others for presence. The local id always holds the
 * id being checked, so the first absent view ends the search and its resource name goes into the
 * thrown exception. SettingsFragment passes an instance to its view-binding delegate, which calls
 * invoke to create the binding.
 */
package com.ixlaro.home.presentation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.customview.settingrowview.SettingRowView;

import app.listeners.FragmentSettingsBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import mf.j_2;

import w4.a0_2;

public final class SettingsBindingFactory extends j_2 implements Function1 {
  public SettingsBindingFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    // The cast throws ClassCastException if invoke is ever given something other than a Fragment.
    Fragment it = (Fragment) o;
    a0_2.r(it, "fragment");
    // requireView throws IllegalStateException before onCreateView has returned a view and after
    // the view is destroyed, so the binding can only be built while the view exists.
    View view = it.requireView();
    // Each lookup first stores its id here; when a lookup returns null, control falls to the throw
    // after the nested checks with that id still set.
    int id = R.id.aboutApp;
    // aboutApp, like iv_center, iv_control_background, mainHeader, notificationsHeader, tv_get_pro
    // and tv_special_offer, must exist in the layout but is not kept in the binding.
    if ((TextView) ViewBindings.findChildViewById(view, R.id.aboutApp) != null) {
      id = R.id.advertising;
      CheckableSettingView advertising = (CheckableSettingView) ViewBindings.findChildViewById(view, R.id.advertising);
      if (advertising != null) {
        id = R.id.antivirus;
        CheckableSettingView antivirus = (CheckableSettingView) ViewBindings.findChildViewById(view, R.id.antivirus);
        if (antivirus != null) {
          id = R.id.appVersion;
          SettingRowView appVersion = (SettingRowView) ViewBindings.findChildViewById(view, R.id.appVersion);
          if (appVersion != null) {
            id = R.id.container_blue;
            FrameLayout containerBlue = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_blue);
            if (containerBlue != null) {
              id = R.id.container_red;
              FrameLayout containerRed = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_red);
              if (containerRed != null) {
                id = R.id.control_group;
                Group controlGroup = (Group) ViewBindings.findChildViewById(view, R.id.control_group);
                if (controlGroup != null) {
                  id = R.id.iv_center;
                  if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_center) != null) {
                    id = R.id.iv_control_background;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_control_background) != null) {
                      id = R.id.junkFiles;
                      CheckableSettingView junkFiles = (CheckableSettingView) ViewBindings.findChildViewById(view, R.id.junkFiles);
                      if (junkFiles != null) {
                        id = R.id.mainHeader;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.mainHeader) != null) {
                          id = R.id.notificationsHeader;
                          if ((TextView) ViewBindings.findChildViewById(view, R.id.notificationsHeader) != null) {
                            id = R.id.privacy;
                            SettingRowView privacy = (SettingRowView) ViewBindings.findChildViewById(view, R.id.privacy);
                            if (privacy != null) {
                              // The root itself must be a NestedScrollView; if it is not, this
                              // cast throws ClassCastException rather than the missing-view
                              // exception.
                              NestedScrollView scrollView = (NestedScrollView) view;
                              id = R.id.subs_control_container;
                              FrameLayout subsControlContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.subs_control_container);
                              if (subsControlContainer != null) {
                                id = R.id.support;
                                SettingRowView support = (SettingRowView) ViewBindings.findChildViewById(view, R.id.support);
                                if (support != null) {
                                  id = R.id.tv_get_pro;
                                  if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_get_pro) != null) {
                                    id = R.id.tv_premium_price;
                                    TextView tvPremiumPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_premium_price);
                                    if (tvPremiumPrice != null) {
                                      id = R.id.tv_special_offer;
                                      if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_special_offer) != null) {
                                        id = R.id.tv_year;
                                        TextView tvYear = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year);
                                        if (tvYear != null) {
                                          // Reached only when all nineteen lookups succeed; the
                                          // thirteen arguments, twelve found children plus the
                                          // root, must stay in the order of the binding's
                                          // constructor.
                                          return new FragmentSettingsBinding(advertising, antivirus, appVersion, containerBlue, containerRed, controlGroup, junkFiles, privacy, scrollView, subsControlContainer, support, tvPremiumPrice, tvYear);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if antivirus is missing, id still holds R.id.antivirus, so the message ends with
    // that id's full name in package:type/entry form.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
