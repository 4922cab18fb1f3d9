/*
 * Holds a mutable process status whose getter resets it to FREE whenever isAnyActivityRunning
 * reports no running activity.
 */
package com.pridalia.nexo.common

import com.pridalia.nexo.terminalsettings.ApplicationCurrentProcessStatus

internal class AndroidApplicationCurrentProcessStateHolder {
    var status = ApplicationCurrentProcessStatus.FREE
        get() {
            if (!isAnyActivityRunning()) {
                field = ApplicationCurrentProcessStatus.FREE
            }
            return field
        }

    private fun isAnyActivityRunning(): Boolean {
        return false
    }
}
