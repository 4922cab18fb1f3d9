/*
 * Groups a package name with two byte arrays meant as a certificate digest and an API key.
 */
package com.pridalia.nexo.domain.terminalsettings.scap

class ScapAuthorizationTriple(
    val packageName: String, // e.g. com.example.posapp
    val certificateSha256: ByteArray,
    val apiKey: ByteArray,
)
