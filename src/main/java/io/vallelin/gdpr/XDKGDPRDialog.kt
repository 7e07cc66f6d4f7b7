/*
 * Shows a consent dialog to users found to be in the EU who have no recorded consent, and sends
 * their choice through GDPRHelper. A show call first checks the region with GDPRUtil on the
 * caller's thread. It then fetches the consent status inside doAsync and builds the dialog on the
 * UI thread. Building fills placeholders in the layout text, attaches clickable links and wires
 * the buttons. Each button or link gets the advertising ID in the background, sends an opt-in or
 * opt-out request, then dismisses the dialog. The `dialog` field is set only during that build, so
 * progress-bar and link handling depend on a show call having built it first.
 */
package io.vallelin.gdpr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

import io.vallelin.common.XT
import io.vallelin.gdprutils.ConsentType
import io.vallelin.gdprutils.GDPRHelper
import io.vallelin.gdprutils.GDPRUtil
import io.vallelin.shared.AdvertiserUtils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

open class XDKGDPRDialog {

    lateinit var activity: Activity
    /**
     * The default callback does nothing, so callers may skip passing one. The overloads that take
     * a callback replace this field, and the new callback stays in place for later calls.
     */
    var xdkDialogCallback: XDKDialogCallback = object : XDKDialogCallback {
        override fun dialogShown() {}
        override fun dialogNotShown() {}
    }

    /**
     * Nullable, but both constructors require a Location, and every show overload unwraps it with
     * `!!`.
     */
    internal var location: Location? = null
    lateinit var builder: MaterialDialog.Builder
    /**
     * Assigned only on the UI thread while the dialog is built. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: MaterialDialog

    /**
     * Reads appPrivacyPolicyResId when clicked, not when created, so setAppPrivacyPolicyUrlResId
     * still takes effect after construction.
     */
    var clickableSpanAppPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View?) {
            XT.i("clickableSpanAppPrivacyPolicy, onClick")
            goToLinkAndRequestOptOut(Uri.parse(activity.getString(appPrivacyPolicyResId)))
        }
    }

    /**
     * Unlike the app link, this one always opens the fixed xm_privacy_policy_url resource.
     */
    var clickableSpanXMPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View?) {
            XT.i("clickableSpanXMPrivacyPolicy, onClick")
            goToLinkAndRequestOptOut(Uri.parse(activity.getString(R.string.xm_privacy_policy_url)))
        }
    }

    /**
     * Defaults to the same URL as the partners link until setAppPrivacyPolicyUrlResId changes it.
     */
    var appPrivacyPolicyResId = R.string.xm_privacy_policy_url
    /**
     * DEFAULT_UNUSED (-1) means keep the layout's own text. Any other value replaces it when the
     * dialog is built.
     */
    var dialogTitleTextResId = DEFAULT_UNUSED
    var bodyTextResId = DEFAULT_UNUSED
    var positiveButtonTextResId = DEFAULT_UNUSED
    var negativeButtonTextResId = DEFAULT_UNUSED

    /**
     * Leaves every text override at DEFAULT_UNUSED, so the dialog shows the layout's own wording.
     */
    constructor(activity: Activity, location: Location) {
        this.activity = activity
        this.location = location
        this.builder = builder()
    }

    constructor(activity: Activity,
                location: Location,
                dialogTitleTextResId: Int,
                bodyTextResId: Int,
                positiveButtonTextResId: Int,
                negativeButtonTextResId: Int) {

        this.activity = activity
        this.location = location
        this.dialogTitleTextResId = dialogTitleTextResId
        this.bodyTextResId = bodyTextResId
        this.positiveButtonTextResId = positiveButtonTextResId
        this.negativeButtonTextResId = negativeButtonTextResId
        this.builder = builder()
    }

    /**
     * Inflates the custom layout without wrapping it in a scroll view. Each call returns a new
     * builder.
     */
    fun builder() : MaterialDialog.Builder {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.xm_gdpr_dialog_layout, false)
        return builder
    }

    /**
     * Returns this so it can be chained after construction and before a show call.
     */
    fun setAppPrivacyPolicyUrlResId(appPrivacyPolicyUrlResId: Int): XDKGDPRDialog {
        this.appPrivacyPolicyResId = appPrivacyPolicyUrlResId
        return this
    }

    /**
     * All four overloads go to buildAndShowDialogIfNecessary. They differ only in whether the EU
     * check is simulated and whether the stored callback is replaced.
     */
    fun showIfUserInEUAndNoRecordOfConsent(appNameResId: Int) {
        buildAndShowDialogIfNecessary(location!!, appNameResId, false)
    }

    fun showIfUserInEUAndNoRecordOfConsent(
        appNameResId: Int,
        simulateUserInEU: Boolean
    ) {
        buildAndShowDialogIfNecessary(location!!, appNameResId, simulateUserInEU)
    }

    fun showIfUserInEUAndNoRecordOfConsent(
        appNameResId: Int,
        xdkDialogCallback: XDKDialogCallback
    ) {
        this.xdkDialogCallback = xdkDialogCallback
        buildAndShowDialogIfNecessary(location!!, appNameResId, false)
    }

    fun showIfUserInEUAndNoRecordOfConsent(
        appNameResId: Int,
        simulateUserInEU: Boolean,
        xdkDialogCallback: XDKDialogCallback
    ) {
        this.xdkDialogCallback = xdkDialogCallback
        buildAndShowDialogIfNecessary(location!!, appNameResId, simulateUserInEU)
    }

    /**
     * The dialog appears only when both the region check and the consent check pass. Every other
     * outcome reports dialogNotShown instead.
     */
    private fun buildAndShowDialogIfNecessary(
        location: Location,
        appNameResId: Int,
        simulateUserInEU: Boolean
    ) {

        val userInEuropeanUnion = GDPRUtil.isUserInEuropeanUnion(
            activity,
            simulateUserInEU,
            location
        )

        // This path calls the callback at once on the caller's thread. The other not-shown path
        // posts it to the UI thread.
        if (!userInEuropeanUnion) {
            xdkDialogCallback.dialogNotShown()
            return
        }

        doAsync {

            // Runs off the main thread because it calls a remote API.
            val consentStatus = GDPRUtil.getConsentStatusFromApi(activity)
            XT.i("consentStatus = $consentStatus")

            // Only a status of no_record leads to the dialog. Any recorded status, whether consent
            // or refusal, skips it.
            if (consentStatus == ConsentType.no_record ) {
                XT.i("isNoRecord")
                XT.i("userInEuropeanUnion = $userInEuropeanUnion")

                uiThread {

                    if (userInEuropeanUnion) {

                        val builder = builder()
                        // Not cancelable, so the user has to leave through one of the buttons or
                        // links. Each of these dismisses the dialog once its request finishes.
                        builder.cancelable(false)

                        dialog = builder.build()

                        // customView and each view lookup may be null. Safe calls skip the
                        // matching setup instead of failing.
                        val idTextViewTitle =
                            dialog.customView?.findViewById<TextView>(R.id.id_text_view_title)

                        if (dialogTitleTextResId != DEFAULT_UNUSED && idTextViewTitle != null) {
                            idTextViewTitle.text = activity.getString(dialogTitleTextResId)
                        }

                        val idTextViewGdprText =
                            dialog.customView?.findViewById<TextView>(R.id.id_text_view_gdpr_text)

                        idTextViewGdprText?.isClickable = true
                        idTextViewGdprText?.movementMethod = LinkMovementMethod.getInstance()

                        // Swaps the three placeholders in the layout's text for the app name and
                        // the two link labels. If the text view is missing, the nullable toString
                        // yields the literal string "null".
                        val text =
                            idTextViewGdprText?.text.toString()
                                .replace(
                                    activity.getString(R.string.app_name_placeholder),
                                    activity.getString(appNameResId)
                                )
                                .replace(
                                    activity.getString(R.string.app_privacy_policy_placeholder),
                                    activity.getString(R.string.app_privacy_policy_text)
                                )
                                .replace(
                                    activity.getString(R.string.partners_privacy_policy_placeholder),
                                    activity.getString(R.string.partners_privacy_policy_text)
                                )

                        // Both helpers change ss in place and return it, so span1 and ss are the
                        // same object. Spans are set only on the first match of each link label.
                        val ss = SpannableString(text)
                        val span1 = addClickableSpanToAppText(ss)
                        addClickableSpanToPartnersText(span1)

                        idTextViewGdprText?.text = ss

                        // A custom body replaces the spanned text completely, so the clickable
                        // links are dropped in that case.
                        if (bodyTextResId != DEFAULT_UNUSED && idTextViewGdprText != null) {
                            idTextViewGdprText.text = activity.getString(bodyTextResId)
                        }

                        val idButtonPrivacyPolicy =
                            dialog.customView?.findViewById<TextView>(R.id.id_button_privacy_policy)

                        // This button sends an opt-out request, like the text links, and opens the
                        // privacy policy without waiting for the request to finish.
                        idButtonPrivacyPolicy?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The progress bar stays visible until the dialog is dismissed.
                                showOrHideProgressBar(View.VISIBLE)

                                // Runs on the async context of the enclosing doAsync, not on the listener
                                this@doAsync.doAsync {
                                    val googleAdId =
                                        AdvertiserUtils.getGoogleAdvertisingId(activity)

                                    val gdprHelper = GDPRHelper(googleAdId)

                                    // The result is only logged. The dialog is dismissed whether
                                    // the request succeeds or fails.
                                    if (gdprHelper.reqOptOut(activity)) {
                                        Log.i(TAG, activity.getString(R.string.successfully_opted_out))
                                    } else {
                                        Log.w(TAG, activity.getString(R.string.req_opt_out_failed))
                                    }

                                    uiThread {
                                        dialog.dismiss()
                                    }
                                }

                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.xm_privacy_policy_url))))
                            }
                        })

                        // Blue text makes this button look like the inline links.
                        idButtonPrivacyPolicy?.setTextColor(Color.BLUE)

                        val idButtonOptIn =
                            dialog.customView?.findViewById<Button>(R.id.id_button_opt_in)

                        if (positiveButtonTextResId != DEFAULT_UNUSED && idButtonOptIn != null) {
                            idButtonOptIn.text = activity.getString(positiveButtonTextResId)
                        }

                        idButtonOptIn?.tag = opt_in_tag
                        // Opt-in sends reqOptIn and opens no browser. The dialog closes when the
                        // request finishes.
                        idButtonOptIn?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {

                                showOrHideProgressBar(View.VISIBLE)

                                this@doAsync.doAsync {
                                    val googleAdId =
                                        AdvertiserUtils.getGoogleAdvertisingId(activity)

                                    val gdprHelper = GDPRHelper(googleAdId)

                                    if (gdprHelper.reqOptIn(activity)) {
                                        Log.i(TAG, activity.getString(R.string.xdk_success_req_opt_in))
                                    } else {
                                        Log.w(TAG, activity.getString(R.string.xdk_failed_to_opt_in))
                                    }

                                    uiThread {
                                        dialog.dismiss()
                                    }
                                }

                            }
                        })

                        val idButtonSettings =
                            dialog.customView?.findViewById<Button>(R.id.id_button_settings)

                        idButtonSettings?.tag = settings_tag
                        // Despite its name, this button sends the same opt-out request as the
                        // privacy button. It opens no page, and its label comes from
                        // negativeButtonTextResId.
                        idButtonSettings?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {

                                showOrHideProgressBar(View.VISIBLE)

                                this@doAsync.doAsync {
                                    val googleAdId =
                                        AdvertiserUtils.getGoogleAdvertisingId(activity)

                                    val gdprHelper = GDPRHelper(googleAdId)

                                    if (gdprHelper.reqOptOut(activity)) {
                                        Log.i(TAG, activity.getString(R.string.successfully_opted_out))
                                    } else {
                                        Log.w(TAG, activity.getString(R.string.req_opt_out_failed))
                                    }

                                    uiThread {
                                        dialog.dismiss()
                                    }
                                }
                            }
                        })

                        if (negativeButtonTextResId != DEFAULT_UNUSED && idButtonSettings != null) {
                            idButtonSettings.text = activity.getString(negativeButtonTextResId)
                        }

                        XT.i("willShowDialog")
                        // dialogShown is reported only after show() returns on the UI thread.
                        dialog.show()
                        xdkDialogCallback.dialogShown()
                    } else {
                        xdkDialogCallback.dialogNotShown()
                    }
                }
            } else {
                // Posted to the UI thread so the callback runs on the main thread, as it does on
                // the shown path.
                uiThread {
                    xdkDialogCallback.dialogNotShown()
                }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun goToLinkAndRequestOptOut(uri: Uri) {
        showOrHideProgressBar(View.VISIBLE)

        doAsync {
            val googleAdId =
                AdvertiserUtils.getGoogleAdvertisingId(activity)

            val gdprHelper = GDPRHelper(googleAdId)

            if (gdprHelper.reqOptOut(activity)) {
                Log.i(
                    TAG,
                    activity.getString(R.string.successfully_opted_out)
                )
            } else {
                Log.w(
                    TAG,
                    activity.getString(R.string.req_opt_out_failed)
                )
            }

            uiThread {
                dialog.dismiss()
            }
        }

        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * The text must contain the app privacy-policy label. Otherwise indexOf gives -1 and setSpan
     * throws for a negative start. For example, with "Read our Privacy Policy" and the label
     * "Privacy Policy", start is 9 and the end is 9 + 14 = 23.
     */
    fun addClickableSpanToAppText(spannableString: SpannableString) : SpannableString {
        val appPrivacyPolicyText = activity.getString(R.string.app_privacy_policy_text)
        val start: Int = spannableString.indexOf(appPrivacyPolicyText)
        val endAppText = start + appPrivacyPolicyText.length
        XT.i("addClickableSpanToAppText, start = $start end = $endAppText")
        spannableString.setSpan(clickableSpanAppPrivacyPolicy, start, endAppText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Same rule for the partners label: it must appear in the text, and only its first match
     * becomes clickable. The match opens the fixed privacy-policy URL.
     */
    fun addClickableSpanToPartnersText(spannableString: SpannableString) : SpannableString {
        val partnersText = activity.getString(R.string.partners_privacy_policy_text)
        val start: Int = spannableString.indexOf(partnersText)
        val endPartnerText = start + partnersText.length
        XT.i("addClickableSpanToPartnersText, start = $start end = $endPartnerText")
        spannableString.setSpan(clickableSpanXMPrivacyPolicy, start, endPartnerText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {

        val TAG = "XDKGDPRDialog"
        /**
         * The sentinel compared against each text-resource field to decide whether to override the
         * layout text.
         */
        val DEFAULT_UNUSED = -1
        /**
         * Stored as view tags on the opt-in and settings buttons.
         */
        val opt_in_tag = 0
        val settings_tag = 1
    }

    /**
     * Catches any Throwable, including reading `dialog` before it is built. A missing progress bar
     * is skipped without error.
     */
    fun showOrHideProgressBar(visibility: Int) {
        try {
            val idProgressbar =
                dialog.customView?.findViewById<ProgressBar>(R.id.id_progressbar)

            if (idProgressbar != null) {
                idProgressbar.visibility = visibility
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

}
