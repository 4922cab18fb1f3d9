/*
 * Checks that PrinterModelSpec exposes per-model resolutions: a QL_820NWB reports 300 by 600 dpi,
 * an RJ_4250WB 203 dpi, and getDoubleValue returns 0.0 for an unknown key.
 */
package com.obvovan.sdk.lmprinter

import org.junit.Assert.assertEquals
import org.junit.Test

class PrinterModelSpecTest {

    @Test
    fun readsTheSeriesResolutionAndZeroForAMissingKey() {
        val ql = PrinterModelSpec(PrinterModel.QL_820NWB)
        assertEquals(300.0, ql.xdpi, 0.0)
        assertEquals(600.0, ql.ydpi, 0.0)

        val rj = PrinterModelSpec(PrinterModel.RJ_4250WB)
        assertEquals(203.0, rj.xdpi, 0.0)
        assertEquals(203.0, rj.getDoubleValue("ModelSpecLegacyYdpi"), 0.0)
        assertEquals(0.0, rj.getDoubleValue("NoSuchKey"), 0.0)
    }
}
