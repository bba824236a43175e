// Stand-in for Huawei HMS (not served): only the members the app calls. Without HMS Core there is
// no location service, so settings checks fail and no location updates arrive.
package com.huawei.hms.location;

import android.os.Looper;

public class FusedLocationProviderClient {
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    }

    public void removeLocationUpdates(LocationCallback callback) {
    }
}
