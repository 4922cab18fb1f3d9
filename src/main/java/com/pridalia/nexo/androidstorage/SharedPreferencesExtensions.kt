/*
 * Nullable reads over SharedPreferences. The int and long versions check contains before reading,
 * so a stored 0 stays distinct from a missing key.
 */
package com.pridalia.nexo.androidstorage

import android.content.SharedPreferences

// SharedPreferences getters need a default; these give null for a key that was never stored.

internal fun SharedPreferences.getIntOrNull(key: String): Int? =
    if (contains(key)) getInt(key, 0) else null

internal fun SharedPreferences.getLongOrNull(key: String): Long? =
    if (contains(key)) getLong(key, 0L) else null

/**
 * getString already accepts a null default, so no contains check is needed.
 */
internal fun SharedPreferences.getStringOrNull(key: String): String? =
    getString(key, null)
