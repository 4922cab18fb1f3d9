/*
 * Callback that BaseClient invokes, under its lock, with each provision status forwarded by
 * App2AppBroadcastReceiver.
 */
package com.pridalia.app2app;

public interface ProvisionStatusCheckListener {
    void onProvisionStatusReceived(App2AppBroadcastReceiver.PROVISION_STATUS provisionStatus);
}
