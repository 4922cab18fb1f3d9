/*
 * Client end of an app-to-app payment channel. Requests are serialized by
 * RetailerPersistentProvider, encrypted by PayloadTransformer and sent as extras of an explicit
 * intent to the one activity that handles the channel action. Replies come back as broadcasts that
 * App2AppBroadcastReceiver forwards to onResponseIntent, which decrypts and parses them, then
 * passes them to empty protected hooks meant to be overridden. Provisioning traffic uses a key
 * derived from material inside the payload. Regular messages need the authorized flag and the API
 * key kept by AuthorizationManager, and setProvisionData is the call that sets that flag.
 */
package com.pridalia.app2app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.pridalia.nexo.androidstorage.AndroidApplicationPersistentStorage;
import com.pridalia.nexo.retailerapi.RTRMessageHeader;
import com.pridalia.nexo.retailerapi.RTRPaymentRequest;
import com.pridalia.nexo.retailerapi.RTRPaymentResponse;
import com.pridalia.nexo.retailerapi.RTRReconciliationRequest;
import com.pridalia.nexo.retailerapi.RTRReconciliationResponse;
import com.pridalia.nexo.retailerapi.RTRReversalRequest;
import com.pridalia.nexo.retailerapi.RTRReversalResponse;
import com.pridalia.nexo.retailerapi.RTRSaleToPOIRequest;
import com.pridalia.nexo.retailerapi.RTRSaleToPOIResponse;
import com.pridalia.nexo.retailerapi.RTRTransactionStatusRequest;
import com.pridalia.nexo.retailernetwork.factory.RetailerRequestInfoFactory;
import com.pridalia.nexo.retailernetwork.generator.RetailerRequestIdGenerator;
import com.pridalia.nexo.retailernetwork.model.exception.RetailerParsingException;
import com.pridalia.nexo.retailernetwork.persistent.RetailerPersistentProvider;
import com.pridalia.nonretailerapi.ProvisionData;
import com.pridalia.nonretailerapi.ProvisionRequest;
import com.pridalia.nonretailerapi.ProvisionResponse;

import java.io.StringReader;
import java.util.List;

public class BaseClient {
    private static final String TAG = "Client";

    protected PayloadTransformer payloadTransformer = new PayloadTransformer();
    protected RetailerPersistentProvider persistentProvider = new RetailerPersistentProvider();
    /**
     * Field initializers run in textual order, so persistentProvider is already built when this
     * factory receives it.
     */
    protected RetailerRequestInfoFactory requestInfoFactory = new RetailerRequestInfoFactory(persistentProvider, new RetailerRequestIdGenerator());
    protected Context context;
    protected byte[] sha256OfPackageSigningCertificate;
    protected AndroidApplicationPersistentStorage storage;
    protected AuthorizationManager authorizationManager;
    private ProvisionStatusCheckListener mProvisionStatusCheckListener;

    public BaseClient(Context context, byte[] sha256OfPackageSigningCertificate) {
        this.context = context;
        this.sha256OfPackageSigningCertificate = sha256OfPackageSigningCertificate;
        this.storage = new AndroidApplicationPersistentStorage(context);
        this.authorizationManager = new AuthorizationManager(storage);
        // Registers this instance as the receiver's static client. A later BaseClient replaces it,
        // so only the newest instance gets broadcasts.
        App2AppBroadcastReceiver.setClient(this);
    }

    public void setApiKey(byte[] apiKey) {
        authorizationManager.setApiKey(apiKey);
    }

    public int provision() {
        // Provisioning skips the authorization, API-key and certificate-hash checks of
        // sendMessage. The payload carries its own key-derivation input, so this works before any
        // API key exists.
        ProvisionRequest provisionRequest = authorizationManager.createLoginProvisionRequest();
        byte[] provisionRequestBytes = persistentProvider.write(provisionRequest).toByteArray();
        byte[] paddedPayload = payloadTransformer.createPayloadWithDefaultKey(provisionRequestBytes);
        return sendPayload(paddedPayload, true);
    }

    public int factoryTest() {
        // Same path as provision, but with the FACTORY_TEST request, which carries no additional
        // provision data.
        ProvisionRequest factoryTestRequest = authorizationManager.createFactoryTestProvisionRequest();
        byte[] factoryTestBytes = persistentProvider.write(factoryTestRequest).toByteArray();
        byte[] paddedPayload = payloadTransformer.createPayloadWithDefaultKey(factoryTestBytes);
        return sendPayload(paddedPayload, true);
    }


    public int sendPayment(RTRPaymentRequest paymentRequest, RTRMessageHeader messageHeader) {
        // The envelope has one slot per request kind, and only the payment slot is filled here.
        // The argument position therefore decides the request type, as it does in the three
        // wrappers below.
        RTRSaleToPOIRequest saleToPOIRequest = new RTRSaleToPOIRequest(messageHeader, null,
                null, paymentRequest, null,
                null, null, null, null, null);
        return this.sendSaleToPOIRequest(saleToPOIRequest);
    }

    public int sendReversal(RTRReversalRequest reversalRequest, RTRMessageHeader messageHeader) {
        RTRSaleToPOIRequest saleToPOIRequest = new RTRSaleToPOIRequest(messageHeader, null,
                null, null, null,
                null, reversalRequest, null, null, null);
        return this.sendSaleToPOIRequest(saleToPOIRequest);
    }

    public int sendReconciliation(RTRReconciliationRequest reconciliationRequest, RTRMessageHeader messageHeader) {
        RTRSaleToPOIRequest saleToPOIRequest = new RTRSaleToPOIRequest(messageHeader, null,
                null, null, null,
                null, null, reconciliationRequest, null, null);
        return this.sendSaleToPOIRequest(saleToPOIRequest);
    }

    public int sendTransactionStatusRequest(RTRTransactionStatusRequest txStatusRequest, RTRMessageHeader messageHeader) {
        RTRSaleToPOIRequest saleToPOIRequest = new RTRSaleToPOIRequest(messageHeader, null,
                null, null, null,
                null, null, null, null, txStatusRequest);
        return this.sendSaleToPOIRequest(saleToPOIRequest);
    }

    public int sendSaleToPOIRequest(RTRSaleToPOIRequest request) {
        // Serializes the whole envelope, header included, and sends it down the authorized,
        // API-key-encrypted path.
        byte[] requestToSend = persistentProvider.write(request).toByteArray();

        return sendMessage(requestToSend);
    }

    public int sendMessage(String requestStr) {
        // Logs the full request text at verbose level. The bytes are produced with the platform
        // default charset.
        Log.v(TAG,"sending message" + requestStr);
        return sendMessage(requestStr.getBytes());
    }

    public int sendMessage(byte[] request) {
        // Checks run in this order and the first failure is returned: unauthorized gives 2,
        // authorized without a stored key gives 3, and a null certificate hash gives 4. Only after
        // all three pass is the request encrypted.
        if (!authorizationManager.isAuthorized()) {
            return ErrorCodes.NOT_AUTHORIZED;
        }

        // getApiKey also returns null when unauthorized, so the flag is tested first to tell the
        // two cases apart.
        byte[] apiKey = authorizationManager.getApiKey();
        if (apiKey == null) {
            return ErrorCodes.MISSING_API_KEY;
        }

        if (sha256OfPackageSigningCertificate == null) {
            return ErrorCodes.MISSING_SHA256;
        }

        byte[] requestToSend = payloadTransformer.createPayload(request, apiKey);

        return sendPayload(requestToSend, false);
    }


    public String onResponseIntent(Intent responseIntent) {
        if (responseIntent != null) {
            // 10 is the no-error marker, because getIntExtra returns it when the ERROR extra is
            // absent. Any other ERROR value goes to onResponseError, and the method then falls
            // through to return "error".
            int errorMessageType = responseIntent.getIntExtra(IntentExtras.ERROR, 10);
            if (errorMessageType != 10) {
                onResponseError(errorMessageType);
            } else if (responseIntent.hasExtra(IntentExtras.PROVISION_PAYLOAD)) {
                return onProvisionResponse(responseIntent.getByteArrayExtra(IntentExtras.PROVISION_PAYLOAD));
            } else if (responseIntent.hasExtra(IntentExtras.PAYLOAD)) {
                return onResponse(responseIntent.getByteArrayExtra(IntentExtras.PAYLOAD));
            }
        }
        // Also reached for a null intent or for one with neither payload extra.
        return "error";
    }

    protected String onProvisionResponse(byte[] response) {
        // A decryption failure surfaces as the RuntimeException from PayloadTransformer, not
        // through onResponseError. The plaintext is decoded with the platform default charset.
        byte[] provisionRequestAsBytes = payloadTransformer.retrieveMessageWithDefaultKey(response);
        String provisionData = new String(provisionRequestAsBytes);
        onProvisionResponse(provisionData);
        return provisionData;
    }

    protected void onProvisionResponse(String provisionResponseStr) {

        try {
            // A parse failure is reported as RETAILER_PARSE_ERROR (94) through onResponseError
            // instead of being thrown.
            ProvisionResponse provisionResponse = persistentProvider.read(ProvisionResponse.class, new StringReader(provisionResponseStr));
            onProvisionResponse(provisionResponse);
        } catch (RetailerParsingException e) {
            e.printStackTrace();
            onResponseError(MessageTypes.RETAILER_PARSE_ERROR);
        }
    }

    protected void onProvisionResponse(ProvisionResponse provisionResponse) {

    }

    public void setProvisionData(String provisionDataStr) {
        try {
            // Parses provisioning data and stores it through AuthorizationManager, which also
            // marks the client authorized. A parse failure is logged and then rethrown to the
            // caller.
            ProvisionData provisionData = persistentProvider.read(ProvisionData.class, new StringReader(provisionDataStr));
            setProvisionData(provisionData);
        } catch (RetailerParsingException e) {
            e.printStackTrace();
            throw e;
        }
    }

    public void setProvisionData(ProvisionData provisionData) {
        authorizationManager.processProvisionData(provisionData);
    }

    protected String onResponse(byte[] response) {
        byte[] apiKey = authorizationManager.getApiKey();
        // Uses the stored API key, which getApiKey returns only while authorized.
        byte[] responseAsBytes = payloadTransformer.retrieveMessage(response, apiKey);
        String decryptedResponse = new String(responseAsBytes);
        onResponse(decryptedResponse);
        return decryptedResponse;
    }

    protected void onResponse(String responseStr) {

        RTRSaleToPOIResponse rtrSaleToPOIResponse;
        try {
            rtrSaleToPOIResponse = persistentProvider.read(RTRSaleToPOIResponse.class, new StringReader(responseStr));
        } catch (RetailerParsingException e) {
            e.printStackTrace();
            onResponseError(MessageTypes.RETAILER_PARSE_ERROR);
            // Returning here keeps the typed dispatch from running without a parsed response.
            return;
        }

        onResponse(rtrSaleToPOIResponse);
    }

    protected void onResponse(RTRSaleToPOIResponse rtrSaleToPOIResponse) {

        // Each response kind is checked on its own, so an envelope holding several fires several
        // hooks, in the order payment, reversal, reconciliation. Any other kind of response
        // reaches no hook here.
        RTRPaymentResponse paymentResponse = rtrSaleToPOIResponse.getPaymentResponse();
        if (paymentResponse != null) {
            onPaymentResponse(paymentResponse);
        }

        RTRReversalResponse reversalResponse = rtrSaleToPOIResponse.getReversalResponse();
        if (reversalResponse != null) {
            onReversalResponse(reversalResponse);
        }

        RTRReconciliationResponse reconciliationResponse = rtrSaleToPOIResponse.getReconciliationResponse();
        if (reconciliationResponse != null) {
            onReconciliationResponse(reconciliationResponse);

        }
    }

    protected int sendPayload(byte[] payload, boolean isProvision) {
        // The action name comes from a string resource. The payload extra key follows the same
        // PROVISION_PAYLOAD/PAYLOAD split that onResponseIntent reads on replies.
        Intent intentToSend = new Intent(context.getString(R.string.action_a2a));
        intentToSend.putExtra(isProvision ? IntentExtras.PROVISION_PAYLOAD : IntentExtras.PAYLOAD, payload);
        intentToSend.putExtra(IntentExtras.CLIENT_PACKAGE, context.getPackageName());
        // The caller's package name and certificate hash go with every payload, provisioning ones
        // included.
        intentToSend.putExtra(IntentExtras.SHA256, sha256OfPackageSigningCertificate);

        int error = ErrorCodes.CONNECTION_ERROR;
        // Nothing is sent unless exactly one activity resolves, and in that case the result stays
        // CONNECTION_ERROR (1).
        String targetPackageName = findTargetPackage(intentToSend);
        if (targetPackageName != null) {
            intentToSend.setPackage(targetPackageName);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            intentToSend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intentToSend);
            // OK only means the activity was launched; the outcome arrives later as a broadcast.
            error = ErrorCodes.OK;
        }
        return error;
    }

    protected void onPaymentResponse(RTRPaymentResponse response) {

    }

    protected void onReversalResponse(RTRReversalResponse response) {

    }

    protected void onReconciliationResponse(RTRReconciliationResponse response) {

    }

    /**
     * Receives either the ERROR extra of a reply or RETAILER_PARSE_ERROR from local parsing.
     */
    protected void onResponseError(int errorMessageType) {

    }

    public int checkProvisionStatus() {
        Intent checkProvisionStatus = new Intent();
        checkProvisionStatus.setAction(context.getString(R.string.action_a2a_provision_request));
        // Unlike sendPayload, this takes the first matching receiver even when several exist, and
        // it makes the broadcast explicit by setting its component.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().
                queryBroadcastReceivers(checkProvisionStatus, 0);
        if (resolveInfoList.size() > 0) {
            ResolveInfo resolveInfo = resolveInfoList.get(0);
            checkProvisionStatus.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            // A reply arriving as a broadcast with a PROVISION_STATUS extra is routed by
            // App2AppBroadcastReceiver to onProvisionStatusCheckResponse.
            context.sendBroadcast(checkProvisionStatus);
            System.out.println("sent " + context.getString(R.string.action_a2a_provision_request));
            return ErrorCodes.OK;
        } else {
            // -1 signals that no receiver handles the status action. It lies outside the
            // ErrorCodes values.
            return -1;
        }

    }

    /**
     * Shares this instance's lock with setProvisionStatusListener, so swapping the listener cannot
     * interleave with delivery. With no listener set, the status is dropped.
     */
    public synchronized void onProvisionStatusCheckResponse(App2AppBroadcastReceiver.PROVISION_STATUS provisionStatus) {
        if (mProvisionStatusCheckListener != null) {
            mProvisionStatusCheckListener.onProvisionStatusReceived(provisionStatus);
        }
    }

    public synchronized void setProvisionStatusListener(ProvisionStatusCheckListener provisionStatusCheckListener) {
        this.mProvisionStatusCheckListener = provisionStatusCheckListener;
    }

    protected String findTargetPackage(Intent intent) {
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        // Zero matches and more than one match both return null, so a second app handling the
        // action blocks every send.
        if (resolveInfoList.size() == 1) {
            ActivityInfo activityInfo = resolveInfoList.get(0).activityInfo;
            if (activityInfo != null) {
                return activityInfo.packageName;
            }
        }
        return null;
    }
}
