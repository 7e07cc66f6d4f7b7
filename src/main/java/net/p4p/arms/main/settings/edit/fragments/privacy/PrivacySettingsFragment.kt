/*
 * Shows the privacy settings screen: a privacy policy link that is wired every time the view is
 * created, and an xmode consent row that is revealed only when the presenter reports an EU user.
 * Tapping that row opens a three-button dialog. Accepting or declining sends an opt-in or opt-out
 * request through XDK; once XDK answers, the dialog is dismissed and presenter attachView runs
 * again, so the status icon is rebuilt from a fresh consent check. For non-EU users nothing is
 * changed, so the row keeps the visibility the layout gives it.
 */
package net.p4p.arms.main.settings.edit.fragments.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import io.vallelin.gdprutils.ConsentRequestCallback
import io.vallelin.locs.XDK

import net.p4p.arms.R
import net.p4p.arms.base.BaseFragment
import net.p4p.arms.base.widgets.dialogs.ChooseDialog
import net.p4p.arms.engine.utils.ResourceUtils
import net.p4p.arms.engine.utils.SupportP4pUtils

class PrivacySettingsFragment : BaseFragment<PrivacySettingsPresenter>(), PrivacySettingsView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_privacy, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.privacyAdditionalPrivacy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                openPrivacyPolicy()
            }
        })
    }

    private fun openPrivacyPolicy() {
        SupportP4pUtils.navigateToPrivacyPolicy(context)
    }

    private fun showXmodeDialog() {
        val context = baseActivity!!.context
        val dialog = ChooseDialog(context,true)
        dialog.setTitle(null)
        dialog.setContent(R.string.xmode_ask)

        dialog.setButtonsLabels(R.string.button_ok,R.string.decline,R.string.privacy_policy)
        dialog.setPositiveAction(object: View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog stays open until XDK answers. The Boolean result is not read; the
                // refreshed state comes from attachView querying the consent status again.
                XDK.requestGDPROptIn(baseActivity as Context, object:ConsentRequestCallback{
                    override fun onResult(result: Boolean) {
                        dialog.dismiss()
                        presenter?.attachView()
                    }
                })

            }
        })

        dialog.setNegativeAction(object: View.OnClickListener {
            override fun onClick(view: View) {
                XDK.requestGDPROptOut(baseActivity as Context, object:ConsentRequestCallback{
                    override fun onResult(result: Boolean) {
                        dialog.dismiss()
                        presenter?.attachView()
                    }
                })

            }
        })

        // Unlike the other two actions, this one does not dismiss the dialog.
        dialog.setNeutralAction(object: View.OnClickListener {
            override fun onClick(view: View) {
                SupportP4pUtils.navigateToXmodePrivacyPolicy(baseActivity as Context)
            }
        })

        dialog.show()
    }

    override fun initViewsForEU(xmodeOptedIn : Boolean) {
        val container = requireView().findViewById<RelativeLayout>(R.id.xmodeContainer)
        // The container is made visible here and is never hidden again anywhere in this class.
        container.visibility = RelativeLayout.VISIBLE

        // A view keeps only one click listener, so each repeated attachView run replaces this
        // listener rather than adding another.
        requireView().findViewById<TextView>(R.id.privacyXmode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showXmodeDialog()
            }
        })

        // Opted in shows the check icon in green. Every other outcome, including no consent record
        // or an error, shows the cross icon in colorFab.
        if(xmodeOptedIn) {
            requireView().findViewById<TextView>(R.id.xmodeStatus).text = getString(R.string.icon_awesome_check)
            requireView().findViewById<TextView>(R.id.xmodeStatus).setTextColor(ResourceUtils.getColor(R.color.colorGreen))
        } else {
            requireView().findViewById<TextView>(R.id.xmodeStatus).text = getString(R.string.icon_awesome_times)
            requireView().findViewById<TextView>(R.id.xmodeStatus).setTextColor(ResourceUtils.getColor(R.color.colorFab))
        }


    }

    /**
     * Leaves the xmode container as the layout inflated it.
     */
    override fun initViewsForNonEU() {
    }

    override fun initPresenter(): PrivacySettingsPresenter? {
        return PrivacySettingsPresenter(this)
    }
}
