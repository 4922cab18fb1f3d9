/*
 * Receives broadcasts for the app-to-app channel and hands them to the BaseClient registered
 * through setClient. An intent carrying PROVISION_STATUS becomes a status callback, and any other
 * intent goes to onResponseIntent for error handling and payload decryption. Broadcasts that
 * arrive while no client is registered are dropped.
 */
package com.pridalia.app2app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class App2AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance delivers to whichever BaseClient was constructed last,
     * because BaseClient's constructor calls setClient.
     */
    private static BaseClient client;

    public static void setClient(BaseClient connector) {
        client = connector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (client != null) {
            if (intent.hasExtra("PROVISION_STATUS")) {
                int provisionStatusID = intent.getIntExtra("PROVISION_STATUS", -1);
                client.onProvisionStatusCheckResponse(PROVISION_STATUS.valueOf(provisionStatusID));
            } else {
                client.onResponseIntent(intent);
            }
        }
    }


    public enum PROVISION_STATUS {
        LOGIN_REQUIRED(-1),
        BOARDING_COMPLETED(0),
        WAITING_FOR_BOARDING(1),
        BOARDING_IN_PROGRESS(2),
        WAITING_FOR_CAP_REGISTRATION(3);

        private final int value;

        private PROVISION_STATUS(int value) {
            this.value = value;
        }

        /**
         * Maps the integer carried in the broadcast back to a constant. Any value outside -1..3
         * also yields LOGIN_REQUIRED, so 7 gives LOGIN_REQUIRED just as -1 does.
         */
        static PROVISION_STATUS valueOf(int value) {
            switch (value) {
                case -1:
                    return LOGIN_REQUIRED;
                case 0:
                    return BOARDING_COMPLETED;
                case 1:
                    return WAITING_FOR_BOARDING;
                case 2:
                    return BOARDING_IN_PROGRESS;
                case 3:
                    return WAITING_FOR_CAP_REGISTRATION;
                default:
                    return LOGIN_REQUIRED;
            }
        }

    }
}
