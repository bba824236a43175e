// Stand-in for Huawei HMS (not served): only the members the app calls. Without HMS Core there is
// no location service, so settings checks fail and no location updates arrive.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }
}
