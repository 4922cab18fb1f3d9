/*
 * Converts RTRUnitOfMeasure to and from its XML string for Simple XML; a null value is written as
 * empty text.
 */
package com.pridalia.nexo.retailerapi

import org.simpleframework.xml.transform.Transform

/**
 * Conversion between enum and raw XML data.
 */
class RTRUnitOfMeasureTransformer: Transform<RTRUnitOfMeasure?> {
    @Throws(Exception::class)
    override fun write(value: RTRUnitOfMeasure?): String {
        value?.let {
            return value.value
        }

        return ""
    }

    @Throws(Exception::class)
    override fun read(value: String?): RTRUnitOfMeasure? {
        // This is a linear scan, and input that matches no constant's value yields null.
        RTRUnitOfMeasure.values().forEach {
            if (it.value == value) {
                return it
            }
        }

        return null
    }
}
