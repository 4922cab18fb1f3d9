/*
 * Loads a printer model's static spec as JSON once, at construction, and reads resolution values
 * from it by key.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.ptouch.sdk.PrinterModelSpecImpl
import org.json.JSONException
import org.json.JSONObject

class PrinterModelSpec @Throws(JSONException::class) constructor(val printerModel: PrinterModel) {

    private val specJson: JSONObject

    /**
     * Parsing happens eagerly, so a malformed spec string makes the constructor throw
     * JSONException before any getter runs.
     */
    init {
        val specString = PrinterModelSpecImpl.getPrintSpecStaticSpec(convertPrinterModel(printerModel))
        specJson = JSONObject(specString)
    }

    /**
     * Both dpi getters share the 0.0 fallback, so a zero means the value was missing.
     */
    val xdpi: Double
        get(): Double {
            return getDoubleValue("ModelSpecLegacyXdpi")
        }
    val ydpi: Double
        get(): Double {
            return getDoubleValue("ModelSpecLegacyYdpi")
        }

    // Falls back to 0.0 when the key is missing or not numeric
    fun getDoubleValue(key: String): Double {
        return try {
            specJson.getDouble(key)
        } catch (e: JSONException) {
            0.0
        }
    }
}
