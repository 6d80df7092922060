/*
 * Holds the views of a VPN action-item details screen: a NestedScrollView root and fourteen child
 * views. It has no bind method, so the caller must find every view and pass it to the constructor.
 * Nothing here checks the views for null.
 */
package com.ixlaro.vpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_vpn_action_item_details; its root is the NestedScrollView.
 */
public final class FragmentVpnActionItemDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's top-level view.
     */
    public final NestedScrollView rootView;
    public final MaterialButton fragmentVpnActionItemDetailsActivateBtn;
    public final ImageView fragmentVpnActionItemDetailsBanner;
    /**
     * The connected and loading fields are ConstraintLayout Groups, so setting a Group's
     * visibility applies to every view it references in the layout.
     */
    public final Group fragmentVpnActionItemDetailsConnectedGroup;
    /**
     * Descriptions and references are separate RecyclerViews; each needs its own adapter and
     * layout manager before it shows rows.
     */
    public final RecyclerView fragmentVpnActionItemDetailsDescriptions;
    /**
     * The divider and top card are typed only as View, so widget-specific methods need a cast.
     */
    public final View fragmentVpnActionItemDetailsDivider;
    public final Group fragmentVpnActionItemDetailsLoadingGroup;
    public final TextView fragmentVpnActionItemDetailsLoadingMessage;
    public final ImageView fragmentVpnActionItemDetailsLogo;
    public final TextView fragmentVpnActionItemDetailsName;
    public final RecyclerView fragmentVpnActionItemDetailsReferences;
    public final TextView fragmentVpnActionItemDetailsStatus;
    public final ImageView fragmentVpnActionItemDetailsStatusImage;
    public final TextView fragmentVpnActionItemDetailsTimer;
    public final View fragmentVpnActionItemDetailsTopCard;

    /**
     * Assigns each argument to the field of the same name. Arguments are not checked, so a null
     * passed here stays null in the field.
     */
    public FragmentVpnActionItemDetailsBinding(NestedScrollView rootView, MaterialButton fragmentVpnActionItemDetailsActivateBtn, ImageView fragmentVpnActionItemDetailsBanner, Group fragmentVpnActionItemDetailsConnectedGroup, RecyclerView fragmentVpnActionItemDetailsDescriptions, View fragmentVpnActionItemDetailsDivider, Group fragmentVpnActionItemDetailsLoadingGroup, TextView fragmentVpnActionItemDetailsLoadingMessage, ImageView fragmentVpnActionItemDetailsLogo, TextView fragmentVpnActionItemDetailsName, RecyclerView fragmentVpnActionItemDetailsReferences, TextView fragmentVpnActionItemDetailsStatus, ImageView fragmentVpnActionItemDetailsStatusImage, TextView fragmentVpnActionItemDetailsTimer, View fragmentVpnActionItemDetailsTopCard) {
        this.rootView = rootView;
        this.fragmentVpnActionItemDetailsActivateBtn = fragmentVpnActionItemDetailsActivateBtn;
        this.fragmentVpnActionItemDetailsBanner = fragmentVpnActionItemDetailsBanner;
        this.fragmentVpnActionItemDetailsConnectedGroup = fragmentVpnActionItemDetailsConnectedGroup;
        this.fragmentVpnActionItemDetailsDescriptions = fragmentVpnActionItemDetailsDescriptions;
        this.fragmentVpnActionItemDetailsDivider = fragmentVpnActionItemDetailsDivider;
        this.fragmentVpnActionItemDetailsLoadingGroup = fragmentVpnActionItemDetailsLoadingGroup;
        this.fragmentVpnActionItemDetailsLoadingMessage = fragmentVpnActionItemDetailsLoadingMessage;
        this.fragmentVpnActionItemDetailsLogo = fragmentVpnActionItemDetailsLogo;
        this.fragmentVpnActionItemDetailsName = fragmentVpnActionItemDetailsName;
        this.fragmentVpnActionItemDetailsReferences = fragmentVpnActionItemDetailsReferences;
        this.fragmentVpnActionItemDetailsStatus = fragmentVpnActionItemDetailsStatus;
        this.fragmentVpnActionItemDetailsStatusImage = fragmentVpnActionItemDetailsStatusImage;
        this.fragmentVpnActionItemDetailsTimer = fragmentVpnActionItemDetailsTimer;
        this.fragmentVpnActionItemDetailsTopCard = fragmentVpnActionItemDetailsTopCard;
    }

    /**
     * Returns the NestedScrollView passed to the constructor, typed narrowly so callers need no
     * cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
