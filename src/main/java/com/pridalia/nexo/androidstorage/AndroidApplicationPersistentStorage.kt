/*
 * Implements ApplicationPersistentStorage over one private SharedPreferences file, which is
 * fetched from the context on every access. Primitive values and strings go straight into the
 * preferences. Byte arrays are stored as Base64 strings, and the provision-data map as a Gson JSON
 * string; both pass through the string getter and setter. Every write uses apply(), so it is saved
 * asynchronously and returns no success flag.
 */
package com.pridalia.nexo.androidstorage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.pridalia.nexo.storage.ApplicationPersistentStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class AndroidApplicationPersistentStorage(private val context: Context): ApplicationPersistentStorage {
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String): Int? {
        return sharedPrefs.getIntOrNull(key)
    }

    override fun putInt(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String): Long? {
        return sharedPrefs.getLongOrNull(key)
    }

    override fun putLong(key: String, value: Long) {
        sharedPrefs.edit().putLong(key, value).apply()
    }

    override fun getString(key: String): String? {
        return sharedPrefs.getStringOrNull(key)
    }

    override fun putString(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    override fun getByteArray(key: String): ByteArray? {
        val stringValue = getString(key) ?: return null
        // A stored string that is not valid Base64 makes decode throw IllegalArgumentException
        // rather than return null.
        return Base64.decode(stringValue, Base64.DEFAULT)
    }

    override fun putByteArray(key: String, value: ByteArray) {
        sharedPrefs.edit().putString(key, Base64.encodeToString(value, Base64.DEFAULT)).apply()
    }

    override fun putAdditionalProvisionData(additionalProvisionData: Map<String, String>) {
        val mapString = Gson().toJson(additionalProvisionData)
        // The map shares the preferences key space with every other key, so putString or remove
        // with this same key replaces or drops it.
        putString("AdditionalProvisionData", mapString)
    }

    override fun getAdditionalProvisionData(): Map<String, String>? {
        val jsonData = getString("AdditionalProvisionData")
        jsonData?.let {
            // A TypeToken is needed because the generic map type is erased at runtime, and Gson
            // would otherwise not know the key and value types.
            val mapType = object : TypeToken<HashMap<String, String>>() {}.type
            return Gson().fromJson(jsonData, mapType)
        }
        return null
    }

    override fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    override fun remove(key: String) {
        sharedPrefs.edit().remove(key).apply()
    }

    /**
     * Android caches SharedPreferences per file name, so fetching it on each access returns the
     * same instance.
     */
    private val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE)
    companion object {
        private const val APP_SHARED_PREFS = "NEXO_APP_SHARED_PREFERENCES"
    }
}
