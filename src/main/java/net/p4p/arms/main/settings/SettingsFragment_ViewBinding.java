/*
 * Connects SettingsFragment to its layout. The constructor looks up each view by id, fills the
 * fragment's view fields and attaches click listeners that forward taps to the fragment's
 * handlers. Views with listeners are kept in fields so unbind can detach the listeners. The
 * fragment calls unbind from onDestroyView, and unbind sets every field the constructor filled
 * back to null.
 */
package net.p4p.arms.main.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.p4p.arms.engine.ads.AdMobBanner;
import net.p4p.burn.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View trainingStateView;

  private View heartRateContainerView;

  private View languageContainerView;

  private View calendarContainerView;

  private View supportView;

  private View privacyView;

  private View termsView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws when its id is missing from the layout, and the error
    // message names the field or method involved.
    target.languageSummary = Utils.findRequiredViewAsType(source, R.id.settingsLanguageSummary, "field 'languageSummary'", TextView.class);
    // One lookup serves both the purchaseState field and the onUnknownClick listener; castView
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.settingsTrainingState, "field 'purchaseState' and method 'onUnknownClick'");
    target.purchaseState = Utils.castView(view, R.id.settingsTrainingState, "field 'purchaseState'", TextView.class);
    trainingStateView = view;
    view.setOnClickListener(new PurchaseStateClickListener(this, target));
    target.purchaseEmail = Utils.findRequiredViewAsType(source, R.id.settingsPurchasesEmail, "field 'purchaseEmail'", TextView.class);
    target.languageRightDivider = Utils.findRequiredView(source, R.id.langMark, "field 'languageRightDivider'");
    target.heartRateMark = Utils.findRequiredView(source, R.id.heartRateMark, "field 'heartRateMark'");
    view = Utils.findRequiredView(source, R.id.settingsHeartRateContainer, "field 'heartRateContainer' and method 'onHeartRateClick'");
    target.heartRateContainer = view;
    heartRateContainerView = view;
    view.setOnClickListener(new HeartRateClickListener(this, target));
    // The ad view is optional, so adView is null for layouts without ad_view and no error is
    // raised.
    target.adView = Utils.findOptionalViewAsType(source, R.id.ad_view, "field 'adView'", AdMobBanner.class);
    view = Utils.findRequiredView(source, R.id.settingsLanguageContainer, "method 'onLanguagesClick'");
    languageContainerView = view;
    view.setOnClickListener(new LanguagesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settingsCalendarContainer, "method 'onRemoveCalendarEventsClick'");
    calendarContainerView = view;
    view.setOnClickListener(new CalendarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settingsAdditionalSupport, "method 'onSupportClick'");
    supportView = view;
    view.setOnClickListener(new SupportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settingsAdditionalPrivacy, "method 'onPrivacyPolicyClick'");
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settingsAdditionalTerms, "method 'onTermsClick'");
    termsView = view;
    view.setOnClickListener(new TermsClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageSummary = null;
    target.purchaseState = null;
    target.purchaseEmail = null;
    target.languageRightDivider = null;
    target.heartRateMark = null;
    target.heartRateContainer = null;
    target.adView = null;

    // Clearing each listener drops the view's reference to this binding and to the fragment, which
    // the listener holds.
    trainingStateView.setOnClickListener(null);
    trainingStateView = null;
    heartRateContainerView.setOnClickListener(null);
    heartRateContainerView = null;
    languageContainerView.setOnClickListener(null);
    languageContainerView = null;
    calendarContainerView.setOnClickListener(null);
    calendarContainerView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
