// Stand-in for Huawei HMS (not served): only the members the app calls. Without HMS Core there is
// no location service, so settings checks fail and no location updates arrive.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(new IllegalStateException("HMS location is not available"));
    }
}
