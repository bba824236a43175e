// Stand-in for Huawei HMS (not served): only the members the app calls. Without HMS Core there is
// no location service, so settings checks fail and no location updates arrive.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }

    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException(getMessage());
    }
}
