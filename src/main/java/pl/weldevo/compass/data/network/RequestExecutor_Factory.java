/*
 * Supplies RequestExecutor objects to Dagger. Each get call builds a new executor, while the
 * factory itself is one shared object that the JVM creates when the holder class is first used.
 */
package pl.weldevo.compass.data.network;

import dagger.internal.Factory;

public final class RequestExecutor_Factory implements Factory<RequestExecutor> {
    @Override
    public RequestExecutor get() {
        return newInstance();
    }

    public static RequestExecutor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestExecutor newInstance() {
        return new RequestExecutor();
    }

    private static final class InstanceHolder {
        private static final RequestExecutor_Factory INSTANCE = new RequestExecutor_Factory();
    }
}
