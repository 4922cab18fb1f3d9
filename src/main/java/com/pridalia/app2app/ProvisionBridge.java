/*
 * The bridge methods have empty bodies, so setting listeners or finishing a provision does nothing
 * unless a subclass overrides them. The nested ProvisionStatusCheckListener returns a String and
 * is distinct from the top-level interface of the same name that BaseClient uses.
 */
package com.pridalia.app2app;

import com.pridalia.nonretailerapi.ProvisionData;
import com.pridalia.nonretailerapi.ProvisionResponse;

public class ProvisionBridge {

    public void setProvisionRequestListener(final ProvisionRequestListener provisionRequestListener) {

    }

    public void setProvisionStatusCheckListener(final ProvisionStatusCheckListener provisionRequestListener) {

    }

    public void finishProvision(ProvisionResponse provisionResponse) {

    }

    public interface ProvisionStatusCheckListener {
        String checkProvisionStatus();
    }

    public interface ProvisionRequestListener {
        void provision(ProvisionData provisionData);
    }
}
