/*
 * Decides which privacy settings layout the view gets. attachView obtains the last known location
 * when coarse location permission is granted and otherwise passes null. checkGdprStatus uses that
 * location to test EU membership. EU users get initViewsForEU with a flag that is true only when
 * XDK reports opted in, and everyone else gets initViewsForNonEU. Every view call is guarded
 * because the results arrive in callbacks, after the view may be gone.
 */
package net.p4p.arms.main.settings.edit.fragments.privacy

import android.content.pm.PackageManager
import android.location.Location
import android.support.v4.content.ContextCompat

import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.vallelin.gdprutils.ConsentStatusCallback
import io.vallelin.gdprutils.GDPRUtil
import io.vallelin.locs.XDK

import net.p4p.arms.base.BasePresenter
import net.p4p.arms.engine.ads.XmodeAnalytics

class PrivacySettingsPresenter(view: PrivacySettingsView) : BasePresenter<PrivacySettingsView>(view) {

    override fun attachView() {


        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            XmodeAnalytics.getFusedLocationProviderClient().lastLocation.addOnCompleteListener(object : OnCompleteListener<Location> {
                override fun onComplete(it: Task<Location>) {
                    // A failed lookup is treated like a missing location, so checkGdprStatus is
                    // still called.
                    val location = if (it.isSuccessful) it.result else null
                    checkGdprStatus(location)
                }
            })
        } else {
            checkGdprStatus(null)
        }
    }

    private fun checkGdprStatus(location: Location?) {
        // No callback is passed, so the membership check below does not wait for this update.
        GDPRUtil.updateEUCountriesListAsync(context!!)
        if (GDPRUtil.isUserInEuropeanUnion(context!!, false, location)) {
            XDK.requestGDPRStatus(FacebookSdk.getApplicationContext(), object : ConsentStatusCallback {
                override fun optedIn() {
                    if (view != null) {
                        view!!.initViewsForEU(true)
                    }
                }

                override fun optedOut() {
                    if (view != null) {
                        view!!.initViewsForEU(false)
                    }
                }

                // No consent record and an error both display as not opted in.
                override fun noRecordOfConsent() {
                    if (view != null) {
                        view!!.initViewsForEU(false)
                    }
                }

                override fun error() {
                    if (view != null) {
                        view!!.initViewsForEU(false)
                    }
                }
            })
        } else {
            if (view != null) {
                view!!.initViewsForNonEU()
            }
        }
    }
}
