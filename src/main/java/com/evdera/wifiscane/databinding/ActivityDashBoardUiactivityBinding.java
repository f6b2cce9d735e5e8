/*
 * Binds the dashboard layout into typed fields: an AdView banner, a RecyclerView with its
 * LinearLayout section and title TextView, a TextView named main, the toolbar title and fourteen
 * buttons. inflate builds the view tree and always passes it to bind. bind resolves all twenty ids
 * and throws on the first one absent, so every field is non-null once an instance exists.
 */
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

  /**
   * Private so that instances come only from bind, after every view has been found and cast.
   */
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
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardUiactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached in every case; when attachToParent is true, addView attaches
    // it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dash_board_uiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardUiactivityBinding bind(@NonNull View rootView) {
    // The array order is the constructor's parameter order. Index 1, ad_view, is the AdView; 7,
    // main, is a TextView; 11 is recent_recycler, 12 recent_section, 13 recent_title and 19
    // toolbar_title; the rest are Buttons.
    int[] ids = {R.id.about_app, R.id.ad_view, R.id.disclaimer, R.id.history, R.id.info, R.id.instructions, R.id.license, R.id.main, R.id.notes, R.id.privacy_policy, R.id.rate_us, R.id.recent_recycler, R.id.recent_section, R.id.recent_title, R.id.review, R.id.scan_qr, R.id.share_app, R.id.show_ad, R.id.terms, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches the root's descendants for each id; a null result means the inflated layout has
      // no view with that id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full package:type/entry name, so the message shows which id is
        // absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts are checked only at runtime: a view with the right id but another class throws
    // ClassCastException here.
    return new ActivityDashBoardUiactivityBinding((LinearLayout) rootView, (Button) views[0], (AdView) views[1], (Button) views[2], (Button) views[3], (Button) views[4], (Button) views[5], (Button) views[6], (TextView) views[7], (Button) views[8], (Button) views[9], (Button) views[10], (RecyclerView) views[11], (LinearLayout) views[12], (TextView) views[13], (Button) views[14], (Button) views[15], (Button) views[16], (Button) views[17], (Button) views[18], (TextView) views[19]);
  }
}
