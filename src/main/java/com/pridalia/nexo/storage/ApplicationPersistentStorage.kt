/*
 * Declares typed get, put, contains and remove operations on string keys, plus a whole map of
 * additional provision data.
 */
package com.pridalia.nexo.storage

/**
 * Key-value storage that outlives the process. A getter returns null for a key never stored.
 */
interface ApplicationPersistentStorage {
    /**
     * Unlike the other getters, returns the given default rather than null for a missing key.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String): Int?
    fun putInt(key: String, value: Int)
    fun getLong(key: String): Long?
    fun putLong(key: String, value: Long)
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun getByteArray(key: String): ByteArray?
    fun putByteArray(key: String, value: ByteArray)
    fun putAdditionalProvisionData(additionalProvisionData: Map<String, String>)
    fun getAdditionalProvisionData(): Map<String, String>?
    fun contains(key: String): Boolean
    fun remove(key: String)
}
