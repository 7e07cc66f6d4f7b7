/*
 * Shows a dialog that loads an agreement page in a WebView and stores the user's accept or decline
 * choice through PreferenceHelper. The presenter passes the page URL to initViews when it
 * attaches. Both buttons stay disabled until the page finishes loading; at that point the spinner
 * is hidden and the WebView is shown. A companion slot records the dialog that is open, and
 * maybeToShowAgreement shows a new one only when that slot is empty. dismiss clears the slot
 * again.
 */
package net.p4p.arms.main.agreement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.crashlytics.android.answers.Answers
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import io.fabric.sdk.android.Fabric
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BaseDialogFragment
import net.p4p.arms.engine.utils.ConnectionUtils
import net.p4p.arms.engine.utils.PreferenceHelper

class AgreementDialog : BaseDialogFragment<AgreementPresenter>(), AgreementView {

    companion object {

        private var currentDialog : AgreementDialog? = null

        /**
         * Shows a dialog only if the internet is available, PreferenceHelper says the agreement
         * must appear on startup, and no instance is recorded yet. The fragment tag passed to show
         * is empty.
         */
        fun maybeToShowAgreement(context : BaseActivity<*>) {
            if (ConnectionUtils.isInternetAvailable() && PreferenceHelper.mustShowAgreementOnStartup()) {
                // No dialog shown
                if (agreementDialog == null) {
                    agreementDialog = AgreementDialog()
                    agreementDialog!!.show(context.supportFragmentManager, "")
                }
            }
        }


        /**
         * Reads and writes currentDialog, so this property and the private field share one slot.
         */
        var agreementDialog: AgreementDialog?
            get() = currentDialog
            set(value) {
                AgreementDialog.currentDialog = value
            }
    }


    /**
     * The slot is cleared after dismissing so that a later maybeToShowAgreement can show a dialog
     * again. Both buttons and the no-history back press go through here.
     */
    override fun dismiss() {
        super.dismiss()
        if (currentDialog != null) {
            AgreementDialog.currentDialog = null
        }
    }

    override fun initPresenter(): AgreementPresenter {
        return AgreementPresenter(this)
    }

    override fun initViews(url : String) {

        // The buttons start disabled so that no choice can be stored before the agreement page has
        // loaded.
        view!!.findViewById<Button>(R.id.agreementPositiveButton).isEnabled = false
        view!!.findViewById<Button>(R.id.agreementNegativeButton).isEnabled = false

        view!!.findViewById<Button>(R.id.agreementPositiveButton).setOnClickListener {
            PreferenceHelper.setAgreementAccepted(true)
            dismiss()
        }

        view!!.findViewById<Button>(R.id.agreementNegativeButton).setOnClickListener {
            PreferenceHelper.setAgreementAccepted(false)

            // Declining also starts Fabric with Answers on the application context before the
            // dialog closes.
            Fabric.with(context?.applicationContext, Answers())

            dismiss()
        }


        view!!.findViewById<WebView>(R.id.agreementWebView).webViewClient = object: WebViewClient() {
            // The isShowing check skips the setup when the page finishes after the dialog has
            // already gone. Otherwise it enables both buttons, shows the WebView, hides the
            // spinner and marks the fragment as not cancelable.
            override fun onPageFinished(webView: WebView?, url: String?) {

                // if dialog is still shown
                if (dialog!=null && dialog!!.isShowing) {
                    view!!.findViewById<Button>(R.id.agreementPositiveButton).isEnabled = true
                    view!!.findViewById<Button>(R.id.agreementNegativeButton).isEnabled = true

                    webView?.visibility = View.VISIBLE
                    view!!.findViewById<CircularProgressBar>(R.id.agreementCircularBar).visibility = View.GONE
                    isCancelable = false
                }
            }
        }


        // JavaScript is switched on before loadUrl, so it is already active for this load.
        view!!.findViewById<WebView>(R.id.agreementWebView).settings.javaScriptEnabled = true

        view!!.findViewById<WebView>(R.id.agreementWebView).loadUrl(url)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A back press first steps back through the WebView's history. When there is no history,
        // or no WebView is found, it calls the fragment's dismiss so that the companion slot is
        // cleared.
        return object: Dialog(activity!!, theme) {
            override fun onBackPressed() {
                if (findViewById<WebView>(R.id.agreementWebView) != null && findViewById<WebView>(R.id.agreementWebView).canGoBack()) {
                    findViewById<WebView>(R.id.agreementWebView).goBack()
                } else {
                    this@AgreementDialog.dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_agreement, container, false)
    }
}
