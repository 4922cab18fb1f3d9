/*
 * Tests GeneralPrintSettings, which wraps the settings object of one printer series and exposes
 * getters suffixed by series. The first test sets values on each series and checks that the
 * matching getters return them while other series' getters return null. The second passes a plain
 * string and expects null from every getter.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.sdk.lmprinter.setting.CustomPaperSize
import com.obvovan.sdk.lmprinter.setting.MWPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPaperSize
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings
import com.obvovan.sdk.lmprinter.setting.PTPrintSettings
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings.Resolution
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class GeneralPrintSettingsTest {

    @Test
    fun readsTheCurrentValuesOfEachSeriesAndNullForOtherSeries() {
        val pt = PTPrintSettings(PrinterModel.PT_P910BT).apply { labelSize = PTPrintSettings.LabelSize.Width12mm }
        // Wrapped before the fields below change, so the passing asserts show that the getters
        // read the live object rather than copying values at construction.
        val g = GeneralPrintSettings(pt)
        pt.isHalfCut = true
        pt.numCopies = 3
        pt.resolution = Resolution.High
        assertEquals(PrinterModel.PT_P910BT, g.printerModel)
        // Four values are compared as one list. numCopies carries no series suffix, unlike the
        // others.
        assertEquals(listOf(PTPrintSettings.LabelSize.Width12mm, true, 3, Resolution.High),
            listOf(g.labelSizePT, g.halfCutPT, g.numCopies, g.resolutionPT))
        // A QL getter on PT settings gives null instead of throwing.
        assertNull(g.resolutionQL)

        val ql = GeneralPrintSettings(QLPrintSettings(PrinterModel.QL_820NWB).apply {
            labelSize = QLPrintSettings.LabelSize.DieCutW62H100; biColorRedEnhancement = 2; resolution = Resolution.Low
        })
        assertEquals(listOf(QLPrintSettings.LabelSize.DieCutW62H100, 2, Resolution.Low),
            listOf(ql.labelSizeQL, ql.biColorRedEnhancementQL, ql.resolutionQL))
        assertNull(ql.resolutionPT)
        assertNull(ql.autoCutTD)

        val mw = GeneralPrintSettings(MWPrintSettings(PrinterModel.MW_270).apply {
            paperSize = MWPrintSettings.PaperSize.A6; workPath = "/mw"
        })
        assertEquals(listOf(MWPrintSettings.PaperSize.A6, "/mw"), listOf(mw.paperSizeMW, mw.workPathMW))
        assertNull(mw.workPathPT)

        val paper = PJPaperSize(PJPaperSize.PaperSize.Letter)
        val pj = GeneralPrintSettings(PJPrintSettings(PrinterModel.PJ_763MFi).apply {
            paperSize = paper; density = PJPrintSettings.Density.StrongLevel3; isPrintDashLine = true
        })
        // assertSame requires the very instance set on the settings, not an equal copy.
        assertSame(paper, pj.paperSizePJ)
        assertEquals(listOf(PJPrintSettings.Density.StrongLevel3, true), listOf(pj.densityPJ, pj.printDashLinePJ))
        assertNull(pj.densityRJ)

        val custom = CustomPaperSize()
        val rj = GeneralPrintSettings(RJPrintSettings(PrinterModel.RJ_4250WB).apply {
            customPaperSize = custom; density = RJPrintSettings.Density.WeakLevel1; isRotate180degrees = true
        })
        assertSame(custom, rj.customPaperSizeRJ)
        assertEquals(listOf(RJPrintSettings.Density.WeakLevel1, true), listOf(rj.densityRJ, rj.rotate180degreesRJ))
        assertNull(rj.customPaperSizeTD)

        // The same CustomPaperSize instance serves RJ and TD, yet each wrapper returns it only
        // through its own series getter.
        val td = GeneralPrintSettings(TDPrintSettings(PrinterModel.TD_4550DNWB).apply {
            customPaperSize = custom; isPeelLabel = true; autoCutForEachPageCount = 4
        })
        assertSame(custom, td.customPaperSizeTD)
        assertEquals(listOf(true, 4), listOf(td.peelLabelTD, td.autoCutForEachPageCountTD))
        assertNull(td.customPaperSizeRJ)
        assertNull(td.peelLabelRJ)
    }

    @Test
    fun anObjectOfAnotherTypeReadsNullEverywhere() {
        // Any object that is not a known settings type makes every getter, printerModel included,
        // return null.
        val g = GeneralPrintSettings("not settings")
        listOf(g.printerModel, g.numCopies, g.skipStatusCheck, g.labelSizePT, g.labelSizeQL, g.paperSizeMW,
            g.paperSizePJ, g.densityRJ, g.workPathTD).forEach { assertNull(it) }
    }
}
