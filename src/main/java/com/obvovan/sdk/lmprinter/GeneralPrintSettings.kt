/*
 * Gives one read-only view over a print settings object whose concrete class is only known at run
 * time. Every property tests the wrapped object with an is check and, on a match, reads one value
 * through Kotlin's smart cast; otherwise it returns null. Properties without a suffix test for
 * PrintImageSettings, while the suffixes PT, QL, MW, PJ, RJ and TD pick the matching settings
 * class. Nothing is cached, so each access reads the wrapped object again. A non-null result
 * therefore shows that the wrapped object matched the class that property checks.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.sdk.lmprinter.setting.CustomPaperSize
import com.obvovan.sdk.lmprinter.setting.MWPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPaperSize
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings
import com.obvovan.sdk.lmprinter.setting.PTPrintSettings
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings

/**
 * printSettings is typed Any, so the constructor accepts any object, including one that matches
 * none of the checked classes; in that case every property returns null.
 */
class GeneralPrintSettings(private val printSettings: Any) {

    /**
     * Example: wrapping a QLPrintSettings that is not also a PrintImageSettings gives null here,
     * while labelSizeQL returns that object's label size.
     */
    val printerModel: PrinterModel?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.printerModel
        } else {
            null
        }

    val scaleMode: PrintImageSettings.ScaleMode?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.scaleMode
        } else {
            null
        }
    val scaleValue: Float?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.scaleValue
        } else {
            null
        }
    val printOrientation: PrintImageSettings.Orientation?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.printOrientation
        } else {
            null
        }
    val halftone: PrintImageSettings.Halftone?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.halftone
        } else {
            null
        }
    val hAlignment: PrintImageSettings.HorizontalAlignment?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.hAlignment
        } else {
            null
        }
    val vAlignment: PrintImageSettings.VerticalAlignment?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.vAlignment
        } else {
            null
        }
    val compress: PrintImageSettings.CompressMode?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.compress
        } else {
            null
        }
    val halftoneThreshold: Int?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.halftoneThreshold
        } else {
            null
        }
    val numCopies: Int?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.numCopies
        } else {
            null
        }
    /**
     * Boolean flags are read through isX() methods of the settings class, not through properties,
     * and the result is exposed as a nullable Boolean so the null-for-wrong-class rule still
     * holds.
     */
    val skipStatusCheck: Boolean?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.isSkipStatusCheck()
        } else {
            null
        }
    val printQuality: PrintImageSettings.PrintQuality?
        get() = if (printSettings is PrintImageSettings) {
            printSettings.printQuality
        } else {
            null
        }
    /**
     * From here to workPathPT, each property matches PTPrintSettings only; another settings class
     * yields null even for values with the same meaning, such as autoCut.
     */
    val labelSizePT: PTPrintSettings.LabelSize?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.labelSize
        } else {
            null
        }
    val cutmarkPrintPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isCutmarkPrint()
        } else {
            null
        }
    val cutPausePT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isCutPause()
        } else {
            null
        }
    val autoCutPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isAutoCut()
        } else {
            null
        }
    val halfCutPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isHalfCut()
        } else {
            null
        }
    val chainPrintPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isChainPrint()
        } else {
            null
        }

    val specialTapePrintPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isSpecialTapePrint()
        } else {
            null
        }

    /**
     * The value type comes from PrintImageSettings, but the check is against PTPrintSettings, so
     * resolutionQL is needed to read the same kind of value from a QL object.
     */
    val resolutionPT: PrintImageSettings.Resolution?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.resolution
        } else {
            null
        }
    /**
     * The page count is passed through as-is with no range check, so zero, negative or very large
     * values reach the caller unchanged.
     */
    val autoCutForEachPageCountPT: Int?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.autoCutForEachPageCount
        } else {
            null
        }
    val forceVanishingMarginPT: Boolean?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.isForceVanishingMargin()
        } else {
            null
        }

    /**
     * No unsuffixed workPath exists, so a caller that only needs the path must try each suffixed
     * variant (PT, QL, MW, PJ, RJ, TD) in turn.
     */
    val workPathPT: String?
        get() = if (printSettings is PTPrintSettings) {
            printSettings.workPath
        } else {
            null
        }

    /**
     * The QL group follows the same pattern, guarded by QLPrintSettings; its resolution and
     * page-count values mirror the PT ones but come from a different class.
     */
    val labelSizeQL: QLPrintSettings.LabelSize?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.labelSize
        } else {
            null
        }
    val autoCutQL: Boolean?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.isAutoCut()
        } else {
            null
        }
    val cutAtEndQL: Boolean?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.isCutAtEnd()
        } else {
            null
        }
    val resolutionQL: PrintImageSettings.Resolution?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.resolution
        } else {
            null
        }
    val autoCutForEachPageCountQL: Int?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.autoCutForEachPageCount
        } else {
            null
        }
    /**
     * The three bi-colour enhancement values are separate Int reads that are never combined here;
     * each one is returned exactly as the QL object holds it.
     */
    val biColorRedEnhancementQL: Int?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.biColorRedEnhancement
        } else {
            null
        }
    val biColorGreenEnhancementQL: Int?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.biColorGreenEnhancement
        } else {
            null
        }
    val biColorBlueEnhancementQL: Int?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.biColorBlueEnhancement
        } else {
            null
        }
    val workPathQL: String?
        get() = if (printSettings is QLPrintSettings) {
            printSettings.workPath
        } else {
            null
        }

    /**
     * MW exposes only two values, paper size and work path, both guarded by MWPrintSettings.
     */
    val paperSizeMW: MWPrintSettings.PaperSize?
        get() = if (printSettings is MWPrintSettings) {
            printSettings.paperSize
        } else {
            null
        }
    val workPathMW: String?
        get() = if (printSettings is MWPrintSettings) {
            printSettings.workPath
        } else {
            null
        }

    /**
     * The paper size uses the top-level PJPaperSize type rather than a type nested in
     * PJPrintSettings, unlike PaperType and the other PJ enums below.
     */
    val paperSizePJ: PJPaperSize?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.paperSize
        } else {
            null
        }
    val paperTypePJ: PJPrintSettings.PaperType?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.paperType
        } else {
            null
        }
    val paperInsertionPositionPJ: PJPrintSettings.PaperInsertionPosition?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.paperInsertionPosition
        } else {
            null
        }
    val feedModePJ: PJPrintSettings.FeedMode?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.feedMode
        } else {
            null
        }
    val extraFeedDotsPJ: Int?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.extraFeedDots
        } else {
            null
        }
    val densityPJ: PJPrintSettings.Density?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.density
        } else {
            null
        }
    val rollCasePJ: PJPrintSettings.RollCase?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.rollCase
        } else {
            null
        }
    val printSpeedPJ: PJPrintSettings.PrintSpeed?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.printSpeed
        } else {
            null
        }
    val usingCarbonCopyPaperPJ: Boolean?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.isUsingCarbonCopyPaper()
        } else {
            null
        }

    val printDashLinePJ: Boolean?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.isPrintDashLine()
        } else {
            null
        }
    val workPathPJ: String?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.workPath
        } else {
            null
        }

    /**
     * Unlike the Boolean PJ flags above, this value is read as an Int property rather than through
     * an isX() method.
     */
    val forceStretchPrintableAreaPJ: Int?
        get() = if (printSettings is PJPrintSettings) {
            printSettings.forceStretchPrintableArea
        } else {
            null
        }

    /**
     * RJ and TD both expose customPaperSize of the shared CustomPaperSize type, each guarded by
     * its own class check, so a TD object gives null here.
     */
    val customPaperSizeRJ: CustomPaperSize?
        get() = if (printSettings is RJPrintSettings) {
            printSettings.customPaperSize
        } else {
            null
        }

    val densityRJ: RJPrintSettings.Density?
        get() = if (printSettings is RJPrintSettings) {
            printSettings.density
        } else {
            null
        }
    val rotate180degreesRJ: Boolean?
        get() = if (printSettings is RJPrintSettings) {
            printSettings.isRotate180degrees()
        } else {
            null
        }
    val peelLabelRJ: Boolean?
        get() = if (printSettings is RJPrintSettings) {
            printSettings.isPeelLabel()
        } else {
            null
        }
    val workPathRJ: String?
        get() = if (printSettings is RJPrintSettings) {
            printSettings.workPath
        } else {
            null
        }

    val customPaperSizeTD: CustomPaperSize?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.customPaperSize
        } else {
            null
        }
    /**
     * Density types are nested per class (PJPrintSettings.Density, RJPrintSettings.Density,
     * TDPrintSettings.Density), so density values from different families are distinct types.
     */
    val densityTD: TDPrintSettings.Density?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.density
        } else {
            null
        }

    val peelLabelTD: Boolean?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.isPeelLabel()
        } else {
            null
        }
    val workPathTD: String?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.workPath
        } else {
            null
        }
    val autoCutTD: Boolean?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.isAutoCut()
        } else {
            null
        }
    val cutAtEndTD: Boolean?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.isCutAtEnd()
        } else {
            null
        }
    /**
     * Like its PT and QL counterparts, this last TD value is an Int passed through unchanged.
     */
    val autoCutForEachPageCountTD: Int?
        get() = if (printSettings is TDPrintSettings) {
            printSettings.autoCutForEachPageCount
        } else {
            null
        }
}
