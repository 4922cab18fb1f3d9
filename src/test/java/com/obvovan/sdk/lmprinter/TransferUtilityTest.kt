/*
 * Verifies the functions that turn the setting classes an app fills into PrinterInfo, LabelInfo
 * and CustomPaperInfo values. Each test builds settings, passes single fields to a convert
 * function and compares the results, so a mapping change shows up as one mismatched value. The QL
 * label conversion depends on the model name as well as the size. The density and speed
 * conversions map enum levels onto integers. Print quality is derived from two inputs, and the
 * custom paper conversion picks which sizes to pass from the paper kind.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.ptouch.sdk.CustomPaperInfo
import com.obvovan.ptouch.sdk.LabelInfo
import com.obvovan.ptouch.sdk.LabelInfo.QL1100
import com.obvovan.ptouch.sdk.LabelInfo.QL1115
import com.obvovan.ptouch.sdk.LabelInfo.QL700
import com.obvovan.ptouch.sdk.PrinterInfo.*
import com.obvovan.ptouch.sdk.Unit
import com.obvovan.sdk.lmprinter.PrinterModel.*
import com.obvovan.sdk.lmprinter.setting.CustomPaperSize
import com.obvovan.sdk.lmprinter.setting.MWPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPaperSize
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings.Density as PJDensity
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings.PrintSpeed
import com.obvovan.sdk.lmprinter.setting.PTPrintSettings
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings.PrintQuality.Best
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings.PrintQuality.Fast
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings.Resolution
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings.LabelSize
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings.LabelSize.*
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings.Density as RJDensity
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings.Density as TDDensity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class TransferUtilityTest {

    @Test
    fun convertsWhatAnAppFilled() {
        val pj = PJPrintSettings(PJ_763MFi).apply {
            printOrientation = PrintImageSettings.Orientation.Landscape
            scaleMode = PrintImageSettings.ScaleMode.FitPaperAspect
            halftone = PrintImageSettings.Halftone.ErrorDiffusion
            hAlignment = PrintImageSettings.HorizontalAlignment.Right
            vAlignment = PrintImageSettings.VerticalAlignment.Center
            compress = PrintImageSettings.CompressMode.Tiff
            paperSize = PJPaperSize(PJPaperSize.PaperSize.Legal)
            paperType = PJPrintSettings.PaperType.PerforatedRoll
            paperInsertionPosition = PJPrintSettings.PaperInsertionPosition.Center
            feedMode = PJPrintSettings.FeedMode.NoFeed
            rollCase = PJPrintSettings.RollCase.PARC001
        }
        // The two lists are parallel, so a mismatch at position n points at the n-th convert call:
        // Tiff compression gives false for both raw mode and mode 9, FitPaperAspect gives
        // FIT_TO_PAPER, a centred vertical alignment gives MIDDLE, NoFeed gives PJ_FEED_MODE_FREE
        // and roll case PARC001 gives the anti-curl roll case.
        assertEquals(
            listOf(Model.PJ_763MFi, Orientation.LANDSCAPE, PrintMode.FIT_TO_PAPER,
                Halftone.ERRORDIFFUSION, Align.RIGHT, VAlign.MIDDLE, false, false,
                PaperSize.LEGAL, PjPaperKind.PJ_PERFORATED_ROLL, Align.CENTER,
                PjFeedMode.PJ_FEED_MODE_FREE, PjRollCase.PJ_ROLLCASE_WITH_ANTICURL),
            listOf(convertPrinterModel(pj.printerModel), convertOrientation(pj.printOrientation),
                convertScaleMode(pj.scaleMode), convertHalftone(pj.halftone), convertHorizontalAlignment(pj.hAlignment),
                convertVerticalAlignment(pj.vAlignment), convertCompressModeToRawMode(pj.compress),
                convertCompressModeToMode9(pj.compress), convertPaperSizePJ(pj.paperSize),
                convertPaperTypePJ(pj.paperType), convertPaperPosition(pj.paperInsertionPosition),
                convertFeedModePJ(pj.feedMode), convertRollCasePJ(pj.rollCase)))

        // The PT label conversion returns the ordinal of a LabelInfo.PT constant, not the constant
        // itself: the 5.2 mm HS width maps to HS3_W5.
        val pt = PTPrintSettings(PT_P910BT).apply { labelSize = PTPrintSettings.LabelSize.WidthHS_5_2mm }
        assertEquals(LabelInfo.PT.HS3_W5.ordinal, convertLabelSizePT(pt.labelSize))
        // The MW paper size maps directly onto PrinterInfo.PaperSize, here A6 to A6.
        val mw = MWPrintSettings(MW_270).apply { paperSize = MWPrintSettings.PaperSize.A6 }
        assertEquals(PaperSize.A6, convertPaperSizeMW(mw.paperSize))
    }

    @Test
    fun qlModelFamilyPicksTheLabelTableAndOtherModelsAreUndeveloped() {
        // convertLabelSizeQL takes the model as its name string, and the result is an ordinal into
        // whichever LabelInfo table (QL700, QL1100 or QL1115) the model's family selects.
        fun ql(size: LabelSize, model: PrinterModel) = convertLabelSizeQL(size, model.name)
        // Within the QL700 table, support depends on the model: RollW54 resolves for QL_820NWB but
        // gives UNSUPPORT for QL_720NW, and DieCutW62H60 resolves for QL_800 but not for QL_810W.
        assertEquals(QL700.W54.ordinal, ql(RollW54, QL_820NWB))
        assertEquals(QL700.UNSUPPORT.ordinal, ql(RollW54, QL_720NW))
        assertEquals(QL700.W62H60.ordinal, ql(DieCutW62H60, QL_800))
        assertEquals(QL700.UNSUPPORT.ordinal, ql(DieCutW62H60, QL_810W))
        // A 102 mm roll gives UNSUPPORT in the QL700 table for QL_580N but resolves in QL1100 for
        // QL_1110NWB. The 90 mm DT roll resolves only in the QL1115 table, so QL_1110NWB gets
        // QL1100.UNSUPPORT for it.
        assertEquals(QL700.UNSUPPORT.ordinal, ql(RollW102, QL_580N))
        assertEquals(QL1100.W102.ordinal, ql(RollW102, QL_1110NWB))
        assertEquals(QL1100.UNSUPPORT.ordinal, ql(DTRollW90, QL_1110NWB))
        assertEquals(QL1115.DT_W90.ordinal, ql(DTRollW90, QL_1115NWB))
        // A model outside the QL families is rejected with IllegalArgumentException and the exact
        // message Undeveloped model, rather than getting an UNSUPPORT ordinal.
        try {
            ql(RollW62, PT_P910BT)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Undeveloped model", e.message)
        }
    }

    @Test
    fun densityAndSpeedScales() {
        // PJ density is offset so that Neutral is 5: WeakLevel5 is 5 - 5 = 0 and StrongLevel2 is 5
        // + 2 = 7. UsePrinterSetting is 65535 for PJ, RJ and TD alike.
        assertEquals(listOf(0, 5, 7, 65535), listOf(PJDensity.WeakLevel5, PJDensity.Neutral, PJDensity.StrongLevel2,
            PJDensity.UsePrinterSetting).map(::convertDensityPJ))
        // RJ density is signed around Neutral 0, so WeakLevel5 is -5 and StrongLevel2 is 2.
        assertEquals(listOf(-5, 0, 2, 65535), listOf(RJDensity.WeakLevel5, RJDensity.Neutral,
            RJDensity.StrongLevel2, RJDensity.UsePrinterSetting).map(::convertDensityRJ))
        // TD density uses the same signed scale: WeakLevel1 is -1 and StrongLevel5 is 5.
        assertEquals(listOf(-1, 5, 65535), listOf(TDDensity.WeakLevel1,
            TDDensity.StrongLevel5, TDDensity.UsePrinterSetting).map(::convertDensityTD))
        // Named and numeric PJ speeds share codes: HighSpeed and 2.5 inch per second both give 0,
        // and LowSpeed and 1.1 inch per second both give 3. Fast line conversion gives 5, and
        // UsePrinterSetting gives -1 here rather than 65535.
        assertEquals(listOf(0, 0, 3, 3, 5, -1), listOf(PrintSpeed.HighSpeed, PrintSpeed.Speed_2_5inchPerSec,
            PrintSpeed.LowSpeed, PrintSpeed.Speed_1_1inchPerSec, PrintSpeed.Fast_LineConversion,
            PrintSpeed.UsePrinterSetting).map(::convertPrintSpeedPJ))
    }

    @Test
    fun printQualityAgainstResolution() {
        // When resolution is not Normal, resolution decides: High yields HIGH_RESOLUTION even with
        // Fast quality, and Low yields LOW_RESOLUTION for both qualities.
        assertEquals(PrintQuality.HIGH_RESOLUTION, convertPrintQualityAndResolution(Fast, Resolution.High))
        // Only at Normal resolution does quality choose: Best gives NORMAL and Fast gives
        // DOUBLE_SPEED, the same as convertPrintQuality without a resolution.
        assertEquals(PrintQuality.NORMAL, convertPrintQualityAndResolution(Best, Resolution.Normal))
        assertEquals(PrintQuality.DOUBLE_SPEED, convertPrintQualityAndResolution(Fast, Resolution.Normal))
        assertEquals(PrintQuality.LOW_RESOLUTION, convertPrintQualityAndResolution(Best, Resolution.Low))
        assertEquals(PrintQuality.LOW_RESOLUTION, convertPrintQualityAndResolution(Fast, Resolution.Low))
        assertEquals(listOf(PrintQuality.NORMAL, PrintQuality.DOUBLE_SPEED),
            listOf(convertPrintQuality(Best), convertPrintQuality(Fast)))
    }

    @Test
    fun customPaperKindsPassTheirOwnSizes() {
        // All sizes are distinct so each CustomPaperInfo field traces back to one input. The
        // assertions read Margins as top, left, bottom, right: 0.1 comes back as top and 0.4 as
        // right.
        val td = TDPrintSettings(TD_4550DNWB).apply {
            customPaperSize = CustomPaperSize().apply {
                unit = CustomPaperSize.Unit.Inch; width = 2f; length = 3f; gapLength = 0.12f
                margins = CustomPaperSize.Margins(0.1f, 0.2f, 0.3f, 0.4f); markVerticalOffset = 0.5f; markLength = 0.25f
            }
        }
        // Reuses one settings object and switches only its paperKind. It checks the model, unit
        // and width that every kind carries, then returns the kind-specific fields, or null when
        // the conversion returns null.
        fun kind(kind: CustomPaperSize.PaperKind): List<Any?>? {
            td.customPaperSize.paperKind = kind
            val p: CustomPaperInfo = convertCustomPaperSize(td.customPaperSize, td.printerModel) ?: return null
            assertEquals(listOf(Model.TD_4550DNWB, Unit.Inch, 2f), listOf(p.model, p.unit, p.width))
            return listOf(p.length, p.rightMargin, p.leftMargin, p.topMargin, p.bottomMargin, p.gapLength,
                p.markVerticalOffset, p.markLength)
        }
        // Roll passes no length, no bottom margin, no gap and no mark. DieCut adds length 3,
        // bottom 0.3 and gap 0.12. MarkRoll keeps length and bottom but replaces the gap with mark
        // offset 0.5 and mark length 0.25.
        assertEquals(listOf(null, 0.4f, 0.2f, 0.1f, null, null, null, null), kind(CustomPaperSize.PaperKind.Roll))
        assertEquals(listOf(3f, 0.4f, 0.2f, 0.1f, 0.3f, 0.12f, null, null), kind(CustomPaperSize.PaperKind.DieCut))
        assertEquals(listOf(3f, 0.4f, 0.2f, 0.1f, 0.3f, null, 0.5f, 0.25f), kind(CustomPaperSize.PaperKind.MarkRoll))
        // ByFile produces no CustomPaperInfo at all.
        assertNull(kind(CustomPaperSize.PaperKind.ByFile))
    }
}
