/*
 * Keeps provisioning credentials, the API key and an authorized flag in the app's persistent
 * storage, with the string fields serving as storage keys. Incoming ProvisionData is written field
 * by field, and the two request builders read the same keys back to form login or factory-test
 * ProvisionRequests. The authorized flag gates the API key: the key can be stored at any time, but
 * getApiKey hands it out only once the flag is set, which processProvisionData does.
 */
package com.pridalia.app2app;

import com.pridalia.nexo.androidstorage.AndroidApplicationPersistentStorage;
import com.pridalia.nonretailerapi.ProvisionData;
import com.pridalia.nonretailerapi.ProvisionRequest;

public class AuthorizationManager {
    private String API_KEY = "API_KEY";
    private String TMS_ID = "";
    private String ENDPOINT = "ENDPOINT";
    private String PORT = "PORT";
    private String SUFFIX = "SUFFIX";
    private String DATAWIRE_ENABLED = "DATAWIRE_ENABLED";
    private String ACQUIRER_DATAWIRE_ENABLED = "DATAWIRE_ENABLED";
    private String IS_AUTHORIZED = "IS_AUTHORIZED";

    private String TECHNICAL_USERNAME = "TECHNICAL_USERNAME";
    private String TECHNICAL_USERPASSWORD = "TECHNICAL_USERPASSWORD";
    private String ALLIANCE_CODE = "ALLIANCE_CODE";
    private String MID = "MID";
    private String STORE_ID = "STORE_ID";
    private String CLIENT_ID = "CLIENT_ID";
    private String PROVISION_TYPE_LOGIN = "LOGIN";
    private String PROVISION_TYPE_FACTORY_TEST = "FACTORY_TEST";
    private String ADDITIONAL_PROVISION_DATA = "ADDITIONAL_PROVISION_DATA";

    AndroidApplicationPersistentStorage storage;

    AuthorizationManager(AndroidApplicationPersistentStorage storage) {
        this.storage = storage;
    }

    /**
     * The flag is set before any field is written. A null field is skipped, so the value stored
     * earlier under that key stays in place rather than being cleared.
     */
    public void processProvisionData(ProvisionData provisionData) {
        setAuthorized(true);
        if (provisionData.getTechnicalUserName() != null) {
            storage.putString(TECHNICAL_USERNAME, provisionData.getTechnicalUserName());
        }
        if (provisionData.getTechnicalUserPassword() != null) {
            storage.putString(TECHNICAL_USERPASSWORD, provisionData.getTechnicalUserPassword());
        }
        if (provisionData.getAllianceCode() != null) {
            storage.putString(ALLIANCE_CODE, provisionData.getAllianceCode());
        }
        if (provisionData.getMId() != null) {
            // MID is kept as a long, and createLoginProvisionRequest reads it back through
            // getLong.
            storage.putLong(MID, provisionData.getMId());
        }
        if (provisionData.getStoreId() != null) {
            storage.putString(STORE_ID, provisionData.getStoreId());
        }
        if (provisionData.getClientId() != null) {
            storage.putString(CLIENT_ID, provisionData.getClientId());
        }
        if (provisionData.getAdditionalProvisionData() != null) {
            storage.putAdditionalProvisionData(provisionData.getAdditionalProvisionData());
        }
    }

    public ProvisionRequest createLoginProvisionRequest() {
        // Builds the request purely from stored values, so it reflects the last
        // processProvisionData call, including its additional data.
        return new ProvisionRequest(storage.getString(TECHNICAL_USERNAME), storage.getString(TECHNICAL_USERPASSWORD),
                storage.getString(ALLIANCE_CODE), storage.getLong(MID), storage.getString(STORE_ID),
                storage.getString(CLIENT_ID), PROVISION_TYPE_LOGIN, storage.getAdditionalProvisionData());
    }

    public ProvisionRequest createFactoryTestProvisionRequest() {
        // Same stored credentials as the login request, but typed FACTORY_TEST and always without
        // additional provision data.
        return new ProvisionRequest(storage.getString(TECHNICAL_USERNAME), storage.getString(TECHNICAL_USERPASSWORD),
                storage.getString(ALLIANCE_CODE), storage.getLong(MID), storage.getString(STORE_ID),
                storage.getString(CLIENT_ID), PROVISION_TYPE_FACTORY_TEST, null);
    }

    protected void setAuthorized(boolean value) {
        storage.putBoolean(IS_AUTHORIZED, value);
    }

    public boolean isAuthorized() {
        // A flag that was never written reads as false, so a fresh install starts unauthorized.
        return storage.getBoolean(IS_AUTHORIZED, false);
    }

    public void setApiKey(byte[] apiKey) {
        // A null key is ignored, leaving any previously stored key in place.
        if (apiKey != null) {
            storage.putByteArray(API_KEY, apiKey);
        }
    }

    public byte[] getApiKey() {
        // Until authorized this returns null even when a key is stored, which BaseClient treats as
        // a missing key.
        if (isAuthorized()) {
            return storage.getByteArray(API_KEY);
        } else {
            return null;
        }
    }
}
