package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.google.android.gms.ads.AdView;

public final class ActivityDashBoardUiactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aboutApp;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button disclaimer;

  @NonNull
  public final Button history;

  @NonNull
  public final Button info;

  @NonNull
  public final Button instructions;

  @NonNull
  public final Button license;

  @NonNull
  public final TextView main;

  @NonNull
  public final Button notes;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final LinearLayout recentSection;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final Button review;

  @NonNull
  public final Button scanQr;

  @NonNull
  public final Button shareApp;

  @NonNull
  public final Button showAd;

  @NonNull
  public final Button terms;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDashBoardUiactivityBinding(@NonNull LinearLayout rootView, @NonNull Button aboutApp, @NonNull AdView adView, @NonNull Button disclaimer, @NonNull Button history, @NonNull Button info, @NonNull Button instructions, @NonNull Button license, @NonNull TextView main, @NonNull Button notes, @NonNull Button privacyPolicy, @NonNull Button rateUs, @NonNull RecyclerView recentRecycler, @NonNull LinearLayout recentSection, @NonNull TextView recentTitle, @NonNull Button review, @NonNull Button scanQr, @NonNull Button shareApp, @NonNull Button showAd, @NonNull Button terms, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.adView = adView;
    this.disclaimer = disclaimer;
    this.history = history;
    this.info = info;
    this.instructions = instructions;
    this.license = license;
    this.main = main;
    this.notes = notes;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.recentRecycler = recentRecycler;
    this.recentSection = recentSection;
    this.recentTitle = recentTitle;
    this.review = review;
    this.scanQr = scanQr;
    this.shareApp = shareApp;
    this.showAd = showAd;
    this.terms = terms;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardUiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardUiactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_board_uiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardUiactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_app;
      Button aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      Button disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.history;
      Button history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.info;
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.instructions;
      Button instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.license;
      Button license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.notes;
      Button notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      Button rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.recent_recycler;
      RecyclerView recentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentRecycler == null) {
        break missingId;
      }

      id = R.id.recent_section;
      LinearLayout recentSection = ViewBindings.findChildViewById(rootView, id);
      if (recentSection == null) {
        break missingId;
      }

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.review;
      Button review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      Button scanQr = ViewBindings.findChildViewById(rootView, id);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.share_app;
      Button shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.show_ad;
      Button showAd = ViewBindings.findChildViewById(rootView, id);
      if (showAd == null) {
        break missingId;
      }

      id = R.id.terms;
      Button terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityDashBoardUiactivityBinding((LinearLayout) rootView, aboutApp, adView, disclaimer, history, info, instructions, license, main, notes, privacyPolicy, rateUs, recentRecycler, recentSection, recentTitle, review, scanQr, shareApp, showAd, terms, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
