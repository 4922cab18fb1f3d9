/*
 * Marks whether the application is free or busy with a process.
 */
package com.pridalia.nexo.terminalsettings

enum class ApplicationCurrentProcessStatus {
    FREE,
    BUSY
}
