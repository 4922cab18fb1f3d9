/*
 * Adds tape options to PrintImageSettings: tape width, cut marks, pausing, full and half cutting,
 * chain and special-tape printing, resolution, margin handling and a work path. The flags are
 * independent and never cross-checked, so combinations such as autoCut with halfCut, or chainPrint
 * with autoCut, are stored exactly as given. The model passes straight through to the base
 * constructor.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for a PT (tape) printer. */
public class PTPrintSettings extends PrintImageSettings {

    /**
     * Sizes are not in width order. The plain Width constants come first, then two HS groups with
     * an FL entry between them, so comparing ordinals does not rank tape widths.
     */
    public enum LabelSize {
        Width3_5mm, Width6mm, Width9mm, Width12mm, Width18mm, Width24mm, Width36mm,
        WidthHS_5_8mm, WidthHS_8_8mm, WidthHS_11_7mm, WidthHS_17_7mm, WidthHS_23_6mm, WidthFL_21x45mm,
        WidthHS_5_2mm, WidthHS_9_0mm, WidthHS_11_2mm, WidthHS_21_0mm, WidthHS_31_0mm
    }

    private LabelSize labelSize = LabelSize.Width24mm;
    private boolean cutmarkPrint;
    private boolean cutPause;
    /**
     * Cutting starts on, with autoCutForEachPageCount at 1. That count accepts any int, including
     * 0 or a negative value, without a check.
     */
    private boolean autoCut = true;
    private boolean halfCut;
    private boolean chainPrint;
    private boolean specialTapePrint;
    /**
     * Uses the Resolution enum shared from PrintImageSettings, defaulting to Normal. QL settings
     * hold a field of the same type.
     */
    private Resolution resolution = Resolution.Normal;
    private int autoCutForEachPageCount = 1;
    private boolean forceVanishingMargin;
    private String workPath;

    public PTPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public LabelSize getLabelSize() { return labelSize; }
    public void setLabelSize(LabelSize labelSize) { this.labelSize = labelSize; }

    public boolean isCutmarkPrint() { return cutmarkPrint; }
    public void setCutmarkPrint(boolean cutmarkPrint) { this.cutmarkPrint = cutmarkPrint; }

    public boolean isCutPause() { return cutPause; }
    public void setCutPause(boolean cutPause) { this.cutPause = cutPause; }

    public boolean isAutoCut() { return autoCut; }
    public void setAutoCut(boolean autoCut) { this.autoCut = autoCut; }

    public boolean isHalfCut() { return halfCut; }
    public void setHalfCut(boolean halfCut) { this.halfCut = halfCut; }

    public boolean isChainPrint() { return chainPrint; }
    public void setChainPrint(boolean chainPrint) { this.chainPrint = chainPrint; }

    public boolean isSpecialTapePrint() { return specialTapePrint; }
    public void setSpecialTapePrint(boolean specialTapePrint) { this.specialTapePrint = specialTapePrint; }

    public Resolution getResolution() { return resolution; }
    public void setResolution(Resolution resolution) { this.resolution = resolution; }

    public int getAutoCutForEachPageCount() { return autoCutForEachPageCount; }
    public void setAutoCutForEachPageCount(int autoCutForEachPageCount) { this.autoCutForEachPageCount = autoCutForEachPageCount; }

    public boolean isForceVanishingMargin() { return forceVanishingMargin; }
    public void setForceVanishingMargin(boolean forceVanishingMargin) { this.forceVanishingMargin = forceVanishingMargin; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }
}
