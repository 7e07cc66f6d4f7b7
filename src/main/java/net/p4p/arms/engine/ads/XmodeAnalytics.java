package net.p4p.arms.engine.ads;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import net.p4p.arms.CategoryApp;

/**
 * The location the consent partner uses to tell whether the user is in the EU.
 */
public class XmodeAnalytics {
    public static FusedLocationProviderClient getFusedLocationProviderClient() {
        return LocationServices.getFusedLocationProviderClient(CategoryApp.appContext);
    }
}
