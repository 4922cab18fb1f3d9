/*
 * Translates the settings and model enums of this SDK layer into the values the
 * com.obvovan.ptouch.sdk classes expect, mostly PrinterInfo constants, label-size ordinals and
 * plain integer codes. Each function is a stateless, pure mapping, so they can be called in any
 * order, and none reads or writes shared state. Most are exhaustive when expressions over one
 * enum. convertLabelSizeQL also inspects a model name string, and convertCustomPaperSize combines
 * paper-size fields with the printer model to build a CustomPaperInfo. Besides ordinary return
 * values, two paths give no usable result: convertLabelSizeQL throws for model names it does not
 * recognise, and convertCustomPaperSize returns null for file-defined paper.
 */
package com.obvovan.sdk.lmprinter

import com.obvovan.ptouch.sdk.CustomPaperInfo
import com.obvovan.ptouch.sdk.LabelInfo.PT
import com.obvovan.ptouch.sdk.LabelInfo.QL1100
import com.obvovan.ptouch.sdk.LabelInfo.QL1115
import com.obvovan.ptouch.sdk.LabelInfo.QL700
import com.obvovan.ptouch.sdk.PrinterInfo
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
 * Maps each PrinterModel constant to the PrinterInfo.Model constant of the same name. The when is
 * used as an expression with no else branch, so it must cover every PrinterModel constant. Adding
 * a model to PrinterModel therefore stops compilation until a line is added here, and the matching
 * PrinterInfo.Model constant must exist. convertCustomPaperSize calls this for each paper kind it
 * builds.
 */
internal fun convertPrinterModel(printerModel: PrinterModel): PrinterInfo.Model {
    return when (printerModel) {
        PrinterModel.MW_140BT -> PrinterInfo.Model.MW_140BT
        PrinterModel.MW_145BT -> PrinterInfo.Model.MW_145BT
        PrinterModel.MW_260 -> PrinterInfo.Model.MW_260
        PrinterModel.PJ_522 -> PrinterInfo.Model.PJ_522
        PrinterModel.PJ_523 -> PrinterInfo.Model.PJ_523
        PrinterModel.PJ_520 -> PrinterInfo.Model.PJ_520
        PrinterModel.PJ_560 -> PrinterInfo.Model.PJ_560
        PrinterModel.PJ_562 -> PrinterInfo.Model.PJ_562
        PrinterModel.PJ_563 -> PrinterInfo.Model.PJ_563
        PrinterModel.PJ_622 -> PrinterInfo.Model.PJ_622
        PrinterModel.PJ_623 -> PrinterInfo.Model.PJ_623
        PrinterModel.PJ_662 -> PrinterInfo.Model.PJ_662
        PrinterModel.PJ_663 -> PrinterInfo.Model.PJ_663
        PrinterModel.RJ_4030 -> PrinterInfo.Model.RJ_4030
        PrinterModel.RJ_4040 -> PrinterInfo.Model.RJ_4040
        PrinterModel.RJ_3150 -> PrinterInfo.Model.RJ_3150
        PrinterModel.RJ_3050 -> PrinterInfo.Model.RJ_3050
        PrinterModel.QL_580N -> PrinterInfo.Model.QL_580N
        PrinterModel.QL_710W -> PrinterInfo.Model.QL_710W
        PrinterModel.QL_720NW -> PrinterInfo.Model.QL_720NW
        PrinterModel.TD_2020 -> PrinterInfo.Model.TD_2020
        PrinterModel.TD_2120N -> PrinterInfo.Model.TD_2120N
        PrinterModel.TD_2130N -> PrinterInfo.Model.TD_2130N
        PrinterModel.PT_E550W -> PrinterInfo.Model.PT_E550W
        PrinterModel.PT_P750W -> PrinterInfo.Model.PT_P750W
        PrinterModel.TD_4100N -> PrinterInfo.Model.TD_4100N
        PrinterModel.TD_4000 -> PrinterInfo.Model.TD_4000
        PrinterModel.PJ_762 -> PrinterInfo.Model.PJ_762
        PrinterModel.PJ_763 -> PrinterInfo.Model.PJ_763
        PrinterModel.PJ_773 -> PrinterInfo.Model.PJ_773
        PrinterModel.PJ_722 -> PrinterInfo.Model.PJ_722
        PrinterModel.PJ_723 -> PrinterInfo.Model.PJ_723
        PrinterModel.PJ_763MFi -> PrinterInfo.Model.PJ_763MFi
        PrinterModel.MW_145MFi -> PrinterInfo.Model.MW_145MFi
        PrinterModel.MW_260MFi -> PrinterInfo.Model.MW_260MFi
        PrinterModel.PT_P300BT -> PrinterInfo.Model.PT_P300BT
        PrinterModel.PT_E850TKW -> PrinterInfo.Model.PT_E850TKW
        PrinterModel.PT_D800W -> PrinterInfo.Model.PT_D800W
        PrinterModel.PT_P900W -> PrinterInfo.Model.PT_P900W
        PrinterModel.PT_P950NW -> PrinterInfo.Model.PT_P950NW
        PrinterModel.RJ_4030Ai -> PrinterInfo.Model.RJ_4030Ai
        PrinterModel.PT_E800W -> PrinterInfo.Model.PT_E800W
        PrinterModel.RJ_2030 -> PrinterInfo.Model.RJ_2030
        PrinterModel.RJ_2050 -> PrinterInfo.Model.RJ_2050
        PrinterModel.RJ_2140 -> PrinterInfo.Model.RJ_2140
        PrinterModel.RJ_2150 -> PrinterInfo.Model.RJ_2150
        PrinterModel.RJ_3050Ai -> PrinterInfo.Model.RJ_3050Ai
        PrinterModel.RJ_3150Ai -> PrinterInfo.Model.RJ_3150Ai
        PrinterModel.QL_800 -> PrinterInfo.Model.QL_800
        PrinterModel.QL_810W -> PrinterInfo.Model.QL_810W
        PrinterModel.QL_820NWB -> PrinterInfo.Model.QL_820NWB
        PrinterModel.QL_1100 -> PrinterInfo.Model.QL_1100
        PrinterModel.QL_1110NWB -> PrinterInfo.Model.QL_1110NWB
        PrinterModel.QL_1115NWB -> PrinterInfo.Model.QL_1115NWB
        PrinterModel.PT_P710BT -> PrinterInfo.Model.PT_P710BT
        PrinterModel.PT_E500 -> PrinterInfo.Model.PT_E500
        PrinterModel.RJ_4230B -> PrinterInfo.Model.RJ_4230B
        PrinterModel.RJ_4250WB -> PrinterInfo.Model.RJ_4250WB
        PrinterModel.TD_4410D -> PrinterInfo.Model.TD_4410D
        PrinterModel.TD_4420DN -> PrinterInfo.Model.TD_4420DN
        PrinterModel.TD_4510D -> PrinterInfo.Model.TD_4510D
        PrinterModel.TD_4520DN -> PrinterInfo.Model.TD_4520DN
        PrinterModel.TD_4550DNWB -> PrinterInfo.Model.TD_4550DNWB
        PrinterModel.MW_170 -> PrinterInfo.Model.MW_170
        PrinterModel.MW_270 -> PrinterInfo.Model.MW_270
        PrinterModel.PT_P715eBT -> PrinterInfo.Model.PT_P715eBT
        PrinterModel.PT_P910BT -> PrinterInfo.Model.PT_P910BT
        PrinterModel.RJ_3230B -> PrinterInfo.Model.RJ_3230B
        PrinterModel.RJ_3250WB -> PrinterInfo.Model.RJ_3250WB
        PrinterModel.PT_D410 -> PrinterInfo.Model.PT_D410
        PrinterModel.PT_D460BT -> PrinterInfo.Model.PT_D460BT
        PrinterModel.PT_D610BT -> PrinterInfo.Model.PT_D610BT
        PrinterModel.PJ_822 -> PrinterInfo.Model.PJ_822
        PrinterModel.PJ_823 -> PrinterInfo.Model.PJ_823
        PrinterModel.PJ_862 -> PrinterInfo.Model.PJ_862
        PrinterModel.PJ_863 -> PrinterInfo.Model.PJ_863
        PrinterModel.PJ_883 -> PrinterInfo.Model.PJ_883
        PrinterModel.TD_2030A -> PrinterInfo.Model.TD_2030A
        PrinterModel.TD_2125N -> PrinterInfo.Model.TD_2125N
        PrinterModel.TD_2125NWB -> PrinterInfo.Model.TD_2125NWB
        PrinterModel.TD_2135N -> PrinterInfo.Model.TD_2135N
        PrinterModel.TD_2135NWB -> PrinterInfo.Model.TD_2135NWB
    }
}

/**
 * Maps both orientations one to one onto the uppercase PrinterInfo constants.
 */
internal fun convertOrientation(orientation: PrintImageSettings.Orientation): PrinterInfo.Orientation {
    return when (orientation) {
        PrintImageSettings.Orientation.Portrait -> PrinterInfo.Orientation.PORTRAIT
        PrintImageSettings.Orientation.Landscape -> PrinterInfo.Orientation.LANDSCAPE
    }
}

/**
 * The names differ on the two sides. ActualSize becomes ORIGINAL, FitPageAspect becomes
 * FIT_TO_PAGE, FitPaperAspect becomes FIT_TO_PAPER and ScaleValue becomes SCALE. The scale factor
 * for SCALE is not carried here and must be passed to PrinterInfo separately.
 */
internal fun convertScaleMode(scaleMode: PrintImageSettings.ScaleMode): PrinterInfo.PrintMode {
    return when (scaleMode) {
        PrintImageSettings.ScaleMode.ActualSize -> PrinterInfo.PrintMode.ORIGINAL
        PrintImageSettings.ScaleMode.FitPageAspect -> PrinterInfo.PrintMode.FIT_TO_PAGE
        PrintImageSettings.ScaleMode.FitPaperAspect -> PrinterInfo.PrintMode.FIT_TO_PAPER
        PrintImageSettings.ScaleMode.ScaleValue -> PrinterInfo.PrintMode.SCALE
    }
}

/**
 * Maps the three halftone methods one to one onto the PrinterInfo.Halftone constants of matching
 * meaning.
 */
internal fun convertHalftone(halftone: PrintImageSettings.Halftone): PrinterInfo.Halftone {
    return when (halftone) {
        PrintImageSettings.Halftone.Threshold -> PrinterInfo.Halftone.THRESHOLD
        PrintImageSettings.Halftone.PatternDither -> PrinterInfo.Halftone.PATTERNDITHER
        PrintImageSettings.Halftone.ErrorDiffusion -> PrinterInfo.Halftone.ERRORDIFFUSION
    }
}

/**
 * Maps left, center and right directly onto PrinterInfo.Align. convertPaperPosition targets the
 * same Align enum.
 */
internal fun convertHorizontalAlignment(hAlign: PrintImageSettings.HorizontalAlignment): PrinterInfo.Align {
    return when (hAlign) {
        PrintImageSettings.HorizontalAlignment.Left -> PrinterInfo.Align.LEFT
        PrintImageSettings.HorizontalAlignment.Center -> PrinterInfo.Align.CENTER
        PrintImageSettings.HorizontalAlignment.Right -> PrinterInfo.Align.RIGHT
    }
}

/**
 * Vertical Center becomes PrinterInfo.VAlign.MIDDLE, because VAlign names the midpoint differently
 * from Align's CENTER.
 */
internal fun convertVerticalAlignment(vAlign: PrintImageSettings.VerticalAlignment): PrinterInfo.VAlign {
    return when (vAlign) {
        PrintImageSettings.VerticalAlignment.Top -> PrinterInfo.VAlign.TOP
        PrintImageSettings.VerticalAlignment.Center -> PrinterInfo.VAlign.MIDDLE
        PrintImageSettings.VerticalAlignment.Bottom -> PrinterInfo.VAlign.BOTTOM
    }
}

/**
 * Yields true only for CompressMode.None, meaning raw, uncompressed data. Tiff and Mode9 both give
 * false here. Use it together with convertCompressModeToMode9 to tell Tiff from Mode9.
 */
internal fun convertCompressModeToRawMode(compress: PrintImageSettings.CompressMode): Boolean {
    return when (compress) {
        PrintImageSettings.CompressMode.None -> true
        PrintImageSettings.CompressMode.Tiff -> false
        PrintImageSettings.CompressMode.Mode9 -> false
    }
}

/**
 * Only the A6 and A7 sizes exist for MW settings, and each maps to the PrinterInfo size of the
 * same name.
 */
internal fun convertPaperSizeMW(paperSize: MWPrintSettings.PaperSize): PrinterInfo.PaperSize {
    return when (paperSize) {
        MWPrintSettings.PaperSize.A6 -> PrinterInfo.PaperSize.A6
        MWPrintSettings.PaperSize.A7 -> PrinterInfo.PaperSize.A7
    }
}

/**
 * Only the nested paperSize kind is read, so any other data held by the PJPaperSize does not
 * affect the result. Custom simply becomes PrinterInfo.PaperSize.CUSTOM.
 */
internal fun convertPaperSizePJ(paperSize: PJPaperSize): PrinterInfo.PaperSize {
    return when (paperSize.paperSize) {
        PJPaperSize.PaperSize.A4 -> PrinterInfo.PaperSize.A4
        PJPaperSize.PaperSize.Legal -> PrinterInfo.PaperSize.LEGAL
        PJPaperSize.PaperSize.Letter -> PrinterInfo.PaperSize.LETTER
        PJPaperSize.PaperSize.A5 -> PrinterInfo.PaperSize.A5
        PJPaperSize.PaperSize.Custom -> PrinterInfo.PaperSize.CUSTOM
    }
}

/**
 * The return type is written fully qualified because a bare Unit in Kotlin resolves to
 * kotlin.Unit, not to the SDK's measurement-unit enum.
 */
internal fun convertPaperSizeUnit(unit: CustomPaperSize.Unit): com.obvovan.ptouch.sdk.Unit {
    return when (unit) {
        CustomPaperSize.Unit.Inch -> com.obvovan.ptouch.sdk.Unit.Inch
        CustomPaperSize.Unit.Mm -> com.obvovan.ptouch.sdk.Unit.Mm
    }
}

// Creates a com.obvovan.ptouch.sdk.CustomPaperInfo from a CustomPaperSize for the given printerModel
internal fun convertCustomPaperSize(customPaperSize: CustomPaperSize, printerModel: PrinterModel): CustomPaperInfo? {
    // The factory is chosen by paper kind, and the model and unit are converted first on each
    // branch. Margins are passed in the order right, left, top, with bottom added where the
    // factory takes it. Roll paper has no fixed length, so only width and three margins are
    // passed; bottom margin, length, gap and mark fields are ignored for it.
    return when (customPaperSize.paperKind) {
        CustomPaperSize.PaperKind.Roll -> CustomPaperInfo.newCustomRollPaper(
            convertPrinterModel(printerModel),
            convertPaperSizeUnit(customPaperSize.unit),
            customPaperSize.width,
            customPaperSize.margins.right,
            customPaperSize.margins.left,
            customPaperSize.margins.top
        )
        // Die-cut labels take a length, all four margins and the gap between labels, in the unit
        // given by customPaperSize.unit.
        CustomPaperSize.PaperKind.DieCut -> CustomPaperInfo.newCustomDieCutPaper(
            convertPrinterModel(printerModel),
            convertPaperSizeUnit(customPaperSize.unit),
            customPaperSize.width,
            customPaperSize.length,
            customPaperSize.margins.right,
            customPaperSize.margins.left,
            customPaperSize.margins.top,
            customPaperSize.margins.bottom,
            customPaperSize.gapLength,
        )
        // Mark-roll paper takes the mark's vertical offset and its length in place of a gap
        // length, after the same width, length and four margins.
        CustomPaperSize.PaperKind.MarkRoll -> CustomPaperInfo.newCustomMarkRollPaper(
            convertPrinterModel(printerModel),
            convertPaperSizeUnit(customPaperSize.unit),
            customPaperSize.width,
            customPaperSize.length,
            customPaperSize.margins.right,
            customPaperSize.margins.left,
            customPaperSize.margins.top,
            customPaperSize.margins.bottom,
            customPaperSize.markVerticalOffset,
            customPaperSize.markLength,
        )
        // File-defined paper cannot be built from these fields, so null is returned, and every
        // caller has to handle a missing CustomPaperInfo.
        CustomPaperSize.PaperKind.ByFile -> null
    }
}

/**
 * Returns the ordinal of a PT label constant, not the constant itself. The result therefore
 * depends on the declaration order of LabelInfo.PT, and reordering that enum changes the integers
 * sent. The HS widths go to the HS_ group or the HS3_ group according to the listed widths.
 */
internal fun convertLabelSizePT(labelSize: PTPrintSettings.LabelSize): Int {
    return when (labelSize) {
        PTPrintSettings.LabelSize.Width3_5mm -> PT.W3_5.ordinal
        PTPrintSettings.LabelSize.Width6mm -> PT.W6.ordinal
        PTPrintSettings.LabelSize.Width9mm -> PT.W9.ordinal
        PTPrintSettings.LabelSize.Width12mm -> PT.W12.ordinal
        PTPrintSettings.LabelSize.Width18mm -> PT.W18.ordinal
        PTPrintSettings.LabelSize.Width24mm -> PT.W24.ordinal
        PTPrintSettings.LabelSize.Width36mm -> PT.W36.ordinal
        PTPrintSettings.LabelSize.WidthHS_5_8mm -> PT.HS_W6.ordinal
        PTPrintSettings.LabelSize.WidthHS_8_8mm -> PT.HS_W9.ordinal
        PTPrintSettings.LabelSize.WidthHS_11_7mm -> PT.HS_W12.ordinal
        PTPrintSettings.LabelSize.WidthHS_17_7mm -> PT.HS_W18.ordinal
        PTPrintSettings.LabelSize.WidthHS_23_6mm -> PT.HS_W24.ordinal
        PTPrintSettings.LabelSize.WidthFL_21x45mm -> PT.FLE_W21H45.ordinal
        PTPrintSettings.LabelSize.WidthHS_5_2mm -> PT.HS3_W5.ordinal
        PTPrintSettings.LabelSize.WidthHS_9_0mm -> PT.HS3_W9.ordinal
        PTPrintSettings.LabelSize.WidthHS_11_2mm -> PT.HS3_W11.ordinal
        PTPrintSettings.LabelSize.WidthHS_21_0mm -> PT.HS3_W21.ordinal
        PTPrintSettings.LabelSize.WidthHS_31_0mm -> PT.HS3_W31.ordinal
    }
}

/**
 * Picks a label-size table by plain substring tests on modelName; the patterns contain no regex
 * metacharacters. For example, "QL_1110NWB" does not contain "QL_110", so isQL11 is false and
 * isQL1110 is true. "QL_1100" sets isQL11, and "QL_1115NWB" sets only isQL1115.
 */
internal fun convertLabelSizeQL(labelSize: QLPrintSettings.LabelSize, modelName: String): Int {
    val isQL5 = Regex("QL_5").containsMatchIn(modelName)
    val isQL7 = Regex("QL_7").containsMatchIn(modelName)
    val isQL8 = Regex("QL_8").containsMatchIn(modelName)
    val isQL11 = Regex("QL_110").containsMatchIn(modelName)
    val isQL1110 = Regex("QL_1110").containsMatchIn(modelName)
    val isQL1115 = Regex("QL_1115").containsMatchIn(modelName)

    // This branch is checked first, so any name containing QL_5, QL_7 or QL_8 uses this table. For
    // example, "QL_820NWB" sets isQL8.
    if (isQL7 || isQL8 || isQL5) {
        return when (labelSize) {
            QLPrintSettings.LabelSize.RollW12 -> QL700.W12.ordinal
            QLPrintSettings.LabelSize.RollW29 -> QL700.W29.ordinal
            QLPrintSettings.LabelSize.RollW38 -> QL700.W38.ordinal
            QLPrintSettings.LabelSize.RollW50 -> QL700.W50.ordinal
            // The 54 mm roll is accepted only for QL_8 names. "QL_580N" and QL_7 names get
            // UNSUPPORT instead of an error.
            QLPrintSettings.LabelSize.RollW54 -> if (isQL8) {
                QL700.W54.ordinal
            } else {
                QL700.UNSUPPORT.ordinal
            }
            QLPrintSettings.LabelSize.RollW62 -> QL700.W62.ordinal
            // The 62 mm red/black roll follows the same rule: only QL_8 names get W62RB, and any
            // other model in this branch gets UNSUPPORT.
            QLPrintSettings.LabelSize.RollW62RB -> if (isQL8) {
                QL700.W62RB.ordinal
            } else {
                QL700.UNSUPPORT.ordinal
            }
            // This die-cut size is narrower than the QL_8 group: "QL_800" and "QL_820NWB" get
            // W62H60, but "QL_810W" gets UNSUPPORT.
            QLPrintSettings.LabelSize.DieCutW62H60 -> if (Regex("QL_800").containsMatchIn(modelName)
                || Regex("QL_820").containsMatchIn(modelName)) {
                QL700.W62H60.ordinal
            } else {
                QL700.UNSUPPORT.ordinal
            }
            // The same QL_800/QL_820 restriction applies to the 62x75 die-cut label.
            QLPrintSettings.LabelSize.DieCutW62H75 -> if (Regex("QL_800").containsMatchIn(modelName)
                || Regex("QL_820").containsMatchIn(modelName)) {
                QL700.W62H75.ordinal
            } else {
                QL700.UNSUPPORT.ordinal
            }
            // The remaining die-cut and round sizes are accepted for every model in this branch.
            // Sizes absent from this table, such as RollW102 or the DT rolls, fall to the else
            // branch and give UNSUPPORT.
            QLPrintSettings.LabelSize.DieCutW60H86 -> QL700.W60H86.ordinal
            QLPrintSettings.LabelSize.DieCutW54H29 -> QL700.W54H29.ordinal
            QLPrintSettings.LabelSize.DieCutW17H54 -> QL700.W17H54.ordinal
            QLPrintSettings.LabelSize.DieCutW17H87 -> QL700.W17H87.ordinal
            QLPrintSettings.LabelSize.DieCutW23H23 -> QL700.W23H23.ordinal
            QLPrintSettings.LabelSize.DieCutW29H42 -> QL700.W29H42.ordinal
            QLPrintSettings.LabelSize.DieCutW29H90 -> QL700.W29H90.ordinal
            QLPrintSettings.LabelSize.DieCutW38H90 -> QL700.W38H90.ordinal
            QLPrintSettings.LabelSize.DieCutW39H48 -> QL700.W39H48.ordinal
            QLPrintSettings.LabelSize.DieCutW52H29 -> QL700.W52H29.ordinal
            QLPrintSettings.LabelSize.DieCutW62H29 -> QL700.W62H29.ordinal
            QLPrintSettings.LabelSize.DieCutW62H100 -> QL700.W62H100.ordinal
            QLPrintSettings.LabelSize.RoundW12DIA -> QL700.W12DIA.ordinal
            QLPrintSettings.LabelSize.RoundW24DIA -> QL700.W24DIA.ordinal
            QLPrintSettings.LabelSize.RoundW58DIA -> QL700.W58DIA.ordinal
            else -> QL700.UNSUPPORT.ordinal
        }
    } else if (isQL11 || isQL1110) {
        // The QL_110x/QL_1110 table adds the 102 mm and 103 mm media and accepts RollW54 with no
        // model check. The 12 to 62 mm rolls return QL700 ordinals, while every other accepted
        // size returns a QL1100 ordinal.
        return when (labelSize) {
            QLPrintSettings.LabelSize.RollW12 -> QL700.W12.ordinal
            QLPrintSettings.LabelSize.RollW29 -> QL700.W29.ordinal
            QLPrintSettings.LabelSize.RollW38 -> QL700.W38.ordinal
            QLPrintSettings.LabelSize.RollW50 -> QL700.W50.ordinal
            QLPrintSettings.LabelSize.RollW54 -> QL700.W54.ordinal
            QLPrintSettings.LabelSize.RollW62 -> QL700.W62.ordinal
            // The wide 102 and 103 mm roll and die-cut sizes appear only in this table and the
            // QL_1115 table; a QL_5, QL_7 or QL_8 name returns UNSUPPORT for them.
            QLPrintSettings.LabelSize.RollW102 -> QL1100.W102.ordinal
            QLPrintSettings.LabelSize.DieCutW102H51 -> QL1100.W102H51.ordinal
            QLPrintSettings.LabelSize.DieCutW102H152 -> QL1100.W102H152.ordinal
            QLPrintSettings.LabelSize.RollW103 -> QL1100.W103.ordinal
            QLPrintSettings.LabelSize.DieCutW103H164 -> QL1100.W103H164.ordinal
            QLPrintSettings.LabelSize.RoundW58DIA -> QL1100.W58DIA.ordinal
            QLPrintSettings.LabelSize.RoundW12DIA -> QL1100.W12DIA.ordinal
            QLPrintSettings.LabelSize.RoundW24DIA -> QL1100.W24DIA.ordinal
            QLPrintSettings.LabelSize.DieCutW17H54 -> QL1100.W17H54.ordinal
            QLPrintSettings.LabelSize.DieCutW17H87 -> QL1100.W17H87.ordinal
            QLPrintSettings.LabelSize.DieCutW23H23 -> QL1100.W23H23.ordinal
            QLPrintSettings.LabelSize.DieCutW29H42 -> QL1100.W29H42.ordinal
            QLPrintSettings.LabelSize.DieCutW29H90 -> QL1100.W29H90.ordinal
            QLPrintSettings.LabelSize.DieCutW38H90 -> QL1100.W38H90.ordinal
            QLPrintSettings.LabelSize.DieCutW62H29 -> QL1100.W62H29.ordinal
            QLPrintSettings.LabelSize.DieCutW62H100 -> QL1100.W62H100.ordinal
            QLPrintSettings.LabelSize.DieCutW39H48 -> QL1100.W39H48.ordinal
            QLPrintSettings.LabelSize.DieCutW52H29 -> QL1100.W52H29.ordinal
            else -> QL1100.UNSUPPORT.ordinal
        }
    } else if (isQL1115) {
        // The QL_1115 table is the only one that maps the DT roll sizes, and every result here is
        // a QL1115 ordinal. A DT size requested for any other model gives UNSUPPORT.
        return when (labelSize) {
            QLPrintSettings.LabelSize.RollW12 -> QL1115.W12.ordinal
            QLPrintSettings.LabelSize.RollW29 -> QL1115.W29.ordinal
            QLPrintSettings.LabelSize.RollW38 -> QL1115.W38.ordinal
            QLPrintSettings.LabelSize.RollW50 -> QL1115.W50.ordinal
            QLPrintSettings.LabelSize.RollW54 -> QL1115.W54.ordinal
            QLPrintSettings.LabelSize.RollW62 -> QL1115.W62.ordinal
            QLPrintSettings.LabelSize.RollW102 -> QL1115.W102.ordinal
            QLPrintSettings.LabelSize.DieCutW102H51 -> QL1115.W102H51.ordinal
            QLPrintSettings.LabelSize.DieCutW102H152 -> QL1115.W102H152.ordinal
            // The four DT sizes map to the DT_-prefixed QL1115 constants, which are separate from
            // the plain W102 and W102H51 entries above.
            QLPrintSettings.LabelSize.DTRollW90 -> QL1115.DT_W90.ordinal
            QLPrintSettings.LabelSize.DTRollW102 -> QL1115.DT_W102.ordinal
            QLPrintSettings.LabelSize.DTRollW102H51 -> QL1115.DT_W102H51.ordinal
            QLPrintSettings.LabelSize.DTRollW102H152 -> QL1115.DT_W102H152.ordinal
            QLPrintSettings.LabelSize.RollW103 -> QL1115.W103.ordinal
            QLPrintSettings.LabelSize.DieCutW103H164 -> QL1115.W103H164.ordinal
            QLPrintSettings.LabelSize.RoundW12DIA -> QL1115.W12DIA.ordinal
            QLPrintSettings.LabelSize.RoundW24DIA -> QL1115.W24DIA.ordinal
            QLPrintSettings.LabelSize.RoundW58DIA -> QL1115.W58DIA.ordinal
            QLPrintSettings.LabelSize.DieCutW17H54 -> QL1115.W17H54.ordinal
            QLPrintSettings.LabelSize.DieCutW17H87 -> QL1115.W17H87.ordinal
            QLPrintSettings.LabelSize.DieCutW23H23 -> QL1115.W23H23.ordinal
            QLPrintSettings.LabelSize.DieCutW29H42 -> QL1115.W29H42.ordinal
            QLPrintSettings.LabelSize.DieCutW29H90 -> QL1115.W29H90.ordinal
            QLPrintSettings.LabelSize.DieCutW38H90 -> QL1115.W38H90.ordinal
            QLPrintSettings.LabelSize.DieCutW62H29 -> QL1115.W62H29.ordinal
            QLPrintSettings.LabelSize.DieCutW62H100 -> QL1115.W62H100.ordinal
            QLPrintSettings.LabelSize.DieCutW39H48 -> QL1115.W39H48.ordinal
            QLPrintSettings.LabelSize.DieCutW52H29 -> QL1115.W52H29.ordinal
            else -> QL1115.UNSUPPORT.ordinal
        }
    } else {
        // A name matching none of the patterns, such as "QL_650", throws IllegalArgumentException.
        // In contrast, a known model with an unknown size only gets an UNSUPPORT ordinal.
        throw IllegalArgumentException("Undeveloped model")
    }
}

/**
 * PJ density is a 0 to 10 scale with Neutral at 5, so each weak level counts down and each strong
 * level counts up. For example, WeakLevel2 gives 3 and StrongLevel2 gives 7. UsePrinterSetting
 * gives 65535, well outside that range.
 */
internal fun convertDensityPJ(density: PJPrintSettings.Density): Int {
    return when (density) {
        PJPrintSettings.Density.WeakLevel5 -> 0
        PJPrintSettings.Density.WeakLevel4 -> 1
        PJPrintSettings.Density.WeakLevel3 -> 2
        PJPrintSettings.Density.WeakLevel2 -> 3
        PJPrintSettings.Density.WeakLevel1 -> 4
        PJPrintSettings.Density.Neutral -> 5
        PJPrintSettings.Density.StrongLevel1 -> 6
        PJPrintSettings.Density.StrongLevel2 -> 7
        PJPrintSettings.Density.StrongLevel3 -> 8
        PJPrintSettings.Density.StrongLevel4 -> 9
        PJPrintSettings.Density.StrongLevel5 -> 10
        PJPrintSettings.Density.UsePrinterSetting -> 65535
    }
}

/**
 * RJ density is signed, with Neutral at 0. WeakLevel2 gives -2, which is 5 less than the PJ code
 * of 3 for the same level. UsePrinterSetting also gives 65535 here.
 */
internal fun convertDensityRJ(density: RJPrintSettings.Density): Int {
    return when (density) {
        RJPrintSettings.Density.WeakLevel5 -> -5
        RJPrintSettings.Density.WeakLevel4 -> -4
        RJPrintSettings.Density.WeakLevel3 -> -3
        RJPrintSettings.Density.WeakLevel2 -> -2
        RJPrintSettings.Density.WeakLevel1 -> -1
        RJPrintSettings.Density.Neutral -> 0
        RJPrintSettings.Density.StrongLevel1 -> 1
        RJPrintSettings.Density.StrongLevel2 -> 2
        RJPrintSettings.Density.StrongLevel3 -> 3
        RJPrintSettings.Density.StrongLevel4 -> 4
        RJPrintSettings.Density.StrongLevel5 -> 5
        RJPrintSettings.Density.UsePrinterSetting -> 65535
    }
}

/**
 * The TD mapping matches RJ level for level, from -5 through 0 to 5, with 65535 for
 * UsePrinterSetting.
 */
internal fun convertDensityTD(density: TDPrintSettings.Density): Int {
    return when (density) {
        TDPrintSettings.Density.WeakLevel5 -> -5
        TDPrintSettings.Density.WeakLevel4 -> -4
        TDPrintSettings.Density.WeakLevel3 -> -3
        TDPrintSettings.Density.WeakLevel2 -> -2
        TDPrintSettings.Density.WeakLevel1 -> -1
        TDPrintSettings.Density.Neutral -> 0
        TDPrintSettings.Density.StrongLevel1 -> 1
        TDPrintSettings.Density.StrongLevel2 -> 2
        TDPrintSettings.Density.StrongLevel3 -> 3
        TDPrintSettings.Density.StrongLevel4 -> 4
        TDPrintSettings.Density.StrongLevel5 -> 5
        TDPrintSettings.Density.UsePrinterSetting -> 65535
    }
}

/**
 * NoFeed maps to PJ_FEED_MODE_FREE. The other three feed modes map to the PjFeedMode constants of
 * matching name.
 */
internal fun convertFeedModePJ(feedMode: PJPrintSettings.FeedMode): PrinterInfo.PjFeedMode {
    return when (feedMode) {
        PJPrintSettings.FeedMode.NoFeed -> PrinterInfo.PjFeedMode.PJ_FEED_MODE_FREE
        PJPrintSettings.FeedMode.FixedPage -> PrinterInfo.PjFeedMode.PJ_FEED_MODE_FIXEDPAGE
        PJPrintSettings.FeedMode.EndOfPage -> PrinterInfo.PjFeedMode.PJ_FEED_MODE_ENDOFPAGE
        PJPrintSettings.FeedMode.EndOfPageRetract -> PrinterInfo.PjFeedMode.PJ_FEED_MODE_ENDOFPAGERETRACT
    }
}

/**
 * Two sets of speed names share the codes 0 to 3. For example, HighSpeed and Speed_2_5inchPerSec
 * both give 0, and LowSpeed and Speed_1_1inchPerSec both give 3. The two Fast modes take 4 and 5,
 * and UsePrinterSetting gives -1, not the 65535 used by the density mappings.
 */
internal fun convertPrintSpeedPJ(printSpeed: PJPrintSettings.PrintSpeed): Int {
    return when (printSpeed) {
        PJPrintSettings.PrintSpeed.HighSpeed -> 0
        PJPrintSettings.PrintSpeed.MediumHighSpeed -> 1
        PJPrintSettings.PrintSpeed.MediumLowSpeed -> 2
        PJPrintSettings.PrintSpeed.LowSpeed -> 3
        PJPrintSettings.PrintSpeed.Fast_DraftQuality -> 4
        PJPrintSettings.PrintSpeed.Fast_LineConversion -> 5
        PJPrintSettings.PrintSpeed.UsePrinterSetting -> -1
        PJPrintSettings.PrintSpeed.Speed_2_5inchPerSec -> 0
        PJPrintSettings.PrintSpeed.Speed_1_9inchPerSec -> 1
        PJPrintSettings.PrintSpeed.Speed_1_6inchPerSec -> 2
        PJPrintSettings.PrintSpeed.Speed_1_1inchPerSec -> 3
    }
}

/**
 * The paper insertion position reuses PrinterInfo.Align, the same enum convertHorizontalAlignment
 * returns.
 */
internal fun convertPaperPosition(paperInsertionPosition: PJPrintSettings.PaperInsertionPosition): PrinterInfo.Align {
    return when (paperInsertionPosition) {
        PJPrintSettings.PaperInsertionPosition.Left -> PrinterInfo.Align.LEFT
        PJPrintSettings.PaperInsertionPosition.Center -> PrinterInfo.Align.CENTER
        PJPrintSettings.PaperInsertionPosition.Right -> PrinterInfo.Align.RIGHT
    }
}

/**
 * The meanings pair up crosswise. PARC001_NoAntiCurl gives PJ_ROLLCASE_ON, while plain PARC001
 * gives PJ_ROLLCASE_WITH_ANTICURL. None turns the roll case off, and KeepPrinterSetting has its
 * own constant.
 */
internal fun convertRollCasePJ(rollCase: PJPrintSettings.RollCase): PrinterInfo.PjRollCase {
    return when (rollCase) {
        PJPrintSettings.RollCase.None -> PrinterInfo.PjRollCase.PJ_ROLLCASE_OFF
        PJPrintSettings.RollCase.PARC001_NoAntiCurl -> PrinterInfo.PjRollCase.PJ_ROLLCASE_ON
        PJPrintSettings.RollCase.PARC001 -> PrinterInfo.PjRollCase.PJ_ROLLCASE_WITH_ANTICURL
        PJPrintSettings.RollCase.PARC001_ShortFeed -> PrinterInfo.PjRollCase.PJ_ROLLCASE_SHORT_FEED
        PJPrintSettings.RollCase.KeepPrinterSetting -> PrinterInfo.PjRollCase.PJ_ROLLCASE_KEEP_PRINTER_SETTING
    }
}

/**
 * Yields true only for Mode9. Tiff gives false here and in convertCompressModeToRawMode, so for
 * Tiff neither flag is set.
 */
internal fun convertCompressModeToMode9(compress: PrintImageSettings.CompressMode): Boolean {
    return when (compress) {
        PrintImageSettings.CompressMode.None -> false
        PrintImageSettings.CompressMode.Tiff -> false
        PrintImageSettings.CompressMode.Mode9 -> true
    }
}

/**
 * Gives the same results as the Best and Fast cases of convertPrintQualityAndResolution at Normal
 * resolution.
 */
internal fun convertPrintQuality(printQuality: PrintImageSettings.PrintQuality) = when (printQuality) {
    // Best quality at the default resolution maps to PrintQuality.NORMAL.
    PrintImageSettings.PrintQuality.Best -> PrinterInfo.PrintQuality.NORMAL
    // Fast quality maps to DOUBLE_SPEED.
    PrintImageSettings.PrintQuality.Fast -> PrinterInfo.PrintQuality.DOUBLE_SPEED
}

internal fun convertPrintQualityAndResolution(
    printQuality: PrintImageSettings.PrintQuality,
    resolution: PrintImageSettings.Resolution
) = when {
    // High and Low resolution win whatever the quality; at Normal resolution the quality decides.
    resolution == PrintImageSettings.Resolution.High -> PrinterInfo.PrintQuality.HIGH_RESOLUTION
    // At Normal resolution, Best selects NORMAL and Fast, on the next line, selects DOUBLE_SPEED.
    // This matches convertPrintQuality.
    resolution == PrintImageSettings.Resolution.Normal && printQuality == PrintImageSettings.PrintQuality.Best -> PrinterInfo.PrintQuality.NORMAL
    resolution == PrintImageSettings.Resolution.Normal && printQuality == PrintImageSettings.PrintQuality.Fast -> PrinterInfo.PrintQuality.DOUBLE_SPEED
    // Low resolution gives LOW_RESOLUTION regardless of quality. A when with no subject must end
    // in else, so the inferred result type is nullable, and callers must accept a null
    // PrintQuality.
    resolution == PrintImageSettings.Resolution.Low -> PrinterInfo.PrintQuality.LOW_RESOLUTION
    else -> null
}

/**
 * Maps the three PJ paper types to PjPaperKind. CutSheet becomes PJ_CUT_PAPER, and the two roll
 * types keep their names.
 */
internal fun convertPaperTypePJ(paperType: PJPrintSettings.PaperType) = when (paperType) {
    PJPrintSettings.PaperType.Roll -> PrinterInfo.PjPaperKind.PJ_ROLL
    PJPrintSettings.PaperType.CutSheet -> PrinterInfo.PjPaperKind.PJ_CUT_PAPER
    PJPrintSettings.PaperType.PerforatedRoll -> PrinterInfo.PjPaperKind.PJ_PERFORATED_ROLL
}
