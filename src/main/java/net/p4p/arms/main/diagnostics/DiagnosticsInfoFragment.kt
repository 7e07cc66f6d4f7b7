/*
 * Fills a diagnostics screen with fixed app and replays version strings, the stored API data
 * version, the signed-in user id, and whether the Realm database file exists. It also wires
 * buttons that start an update download, clear the file cache, and reset the database from the
 * bundled copy. The presenter calls initViews from attachView, so all of this is set up once,
 * after the view exists. The screen also subscribes to the billing inventory and logs each
 * emission.
 */
package net.p4p.arms.main.diagnostics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import net.p4p.api.updater.Updater
import net.p4p.api.utils.ApiPreferenceHelper
import net.p4p.arms.R
import net.p4p.arms.base.BaseFragment
import net.p4p.arms.engine.utils.RealmHelper
import net.p4p.arms.engine.utils.cache.FilesCache
import net.p4p.arms.engine.utils.rx.SubscriberAdapter
import net.p4p.arms.i.Inventory
import net.p4p.arms.loge
import java.io.File
import java.util.Date

class DiagnosticsInfoFragment : BaseFragment<DiagnosticsInfoFragmentPresenter>(), DiagnosticsInfoView {


    override fun initPresenter(): DiagnosticsInfoFragmentPresenter? {
        return DiagnosticsInfoFragmentPresenter(this)
    }

    override fun initViews() {
        val appVersionView = view!!.findViewById<TextView>(R.id.appVersion)
        appVersionView.text = "4.5.0"
        val realmVersionView = view!!.findViewById<TextView>(R.id.realmVersion)
        // The stored version is shown as a number and as a Date, multiplied by 1000 because it is
        // treated as seconds. For example, 1000 becomes Date(1000000), one thousand seconds after
        // the epoch.
        realmVersionView.text = "%d (%s)".format(
            ApiPreferenceHelper.getVersionApi(baseActivity),
            Date(ApiPreferenceHelper.getVersionApi(baseActivity) * 1000).toString()
        )
        val replaysVersionView = view!!.findViewById<TextView>(R.id.apiVersion)
        replaysVersionView.text = "1.0.9"

        val updateButton = view!!.findViewById<Button>(R.id.updateButton)
        updateButton.setOnClickListener {
            Updater.getInstance().startDownload(baseActivity)
        }


        // Every link in this chain is null-safe. Any missing link yields null, and the label then
        // falls back to "Not logged in".
        val currentUser = baseActivity?.firebaseHelper?.userRepository?.firebaseAuth?.currentUser

        val userIdView = view!!.findViewById<TextView>(R.id.userId)
        userIdView.text = currentUser?.uid ?: "Not logged in"

        val dbExistsView = view!!.findViewById<TextView>(R.id.dbExists)
        // Only the presence of p4p_data.realm in the app's files directory is checked. The file is
        // not opened.
        val databaseFile = File(baseActivity?.filesDir, "p4p_data.realm")
        dbExistsView.text = databaseFile.exists().toString()

        view!!.findViewById<Button>(R.id.clearCacheButton).setOnClickListener {
            val instance = FilesCache(baseActivity)
            instance.clearCache(null)

        }

        // The database is deleted first and the bundled copy is restored afterwards. Reversing the
        // order would delete the fresh copy.
        view!!.findViewById<Button>(R.id.clearDbButton).setOnClickListener {
            RealmHelper.deleteRealmDb(context)
            RealmHelper.copyBundledRealmFile(context)
            Toast.makeText(context, "Database cleared", Toast.LENGTH_LONG).show()
        }

        // Each Inventory emitted by the billing helper is logged with loge. Nothing happens if
        // baseActivity or billingHelper is null.
        baseActivity?.billingHelper?.inventory?.subscribe(object : SubscriberAdapter<Inventory>() {
            override fun onNext(allSkuDetails: Inventory) {
                loge(allSkuDetails.toString())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_diagnostics_info, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
