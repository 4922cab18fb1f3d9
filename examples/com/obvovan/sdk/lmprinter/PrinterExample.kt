/*
 * Builds one QL and one RJ settings object by calling their setters inside Kotlin apply blocks.
 * For each one it makes a GeneralPrintSettings and a PrinterModelSpec from the model and prints
 * the shared fields, the QL-only and RJ-only fields, and the model's dpi on a single line. The two
 * lines can then be compared to see which series-specific fields carry a value for each series.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.sdk.lmprinter.setting.CustomPaperSize
import com.obvovan.sdk.lmprinter.setting.PrintImageSettings
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings
import org.junit.Test

/** Fills a QL and an RJ settings object and prints what GeneralPrintSettings and PrinterModelSpec read. */
class PrinterExample {

    @Test
    fun run() {
        val ql = QLPrintSettings(PrinterModel.QL_820NWB).apply {
            labelSize = QLPrintSettings.LabelSize.DieCutW62H100
            resolution = PrintImageSettings.Resolution.High
            numCopies = 2
        }
        val rj = RJPrintSettings(PrinterModel.RJ_4250WB).apply {
            // The RJ paper is replaced with a new object rather than edited in place. Width and
            // length are read in the paper's default unit, millimetres, because unit is never set
            // here.
            customPaperSize = CustomPaperSize().apply { paperKind = CustomPaperSize.PaperKind.DieCut; width = 58f; length = 40f }
            density = RJPrintSettings.Density.StrongLevel2
            isPeelLabel = true
        }
        for (settings in listOf(ql, rj)) {
            val general = GeneralPrintSettings(settings)
            val spec = PrinterModelSpec(settings.printerModel)
            // customPaperSizeRJ is read with a safe call, so it is nullable in
            // GeneralPrintSettings.
            println("${general.printerModel}: copies=${general.numCopies} labelSizeQL=${general.labelSizeQL} " +
                "resolutionQL=${general.resolutionQL} densityRJ=${general.densityRJ} peelLabelRJ=${general.peelLabelRJ} " +
                "paperKindRJ=${general.customPaperSizeRJ?.paperKind} dpi=${spec.xdpi}x${spec.ydpi}")
        }
    }
}
