/*
 * Gives a TmsId string its own type. Two instances are equal when their strings are equal.
 */
package com.pridalia.nexo.domain.tms

data class TmsId(val value: String)
