/*
 * Adds QL label options to PrintImageSettings: label size, cutting, resolution, three bi-color
 * enhancement values and a work path. As in the other series, each option is an unchecked field
 * with a getter and setter, and the constructor passes its model unchanged to the base class.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for a QL (label) printer. Which label sizes a model takes is decided on conversion. */
public class QLPrintSettings extends PrintImageSettings {

    /**
     * Constants fall into Roll, DTRoll, DieCut and Round groups in that ordinal order. Code that
     * branches on the kind of label has to name each constant rather than compare ordinals.
     */
    public enum LabelSize {
        RollW12, RollW29, RollW38, RollW50, RollW54, RollW62, RollW62RB, RollW102, RollW103,
        DTRollW90, DTRollW102, DTRollW102H51, DTRollW102H152,
        DieCutW17H54, DieCutW17H87, DieCutW23H23, DieCutW29H42, DieCutW29H90, DieCutW38H90, DieCutW39H48,
        DieCutW52H29, DieCutW54H29, DieCutW60H86, DieCutW62H29, DieCutW62H60, DieCutW62H75, DieCutW62H100,
        DieCutW102H51, DieCutW102H152, DieCutW103H164,
        RoundW12DIA, RoundW24DIA, RoundW58DIA
    }

    /**
     * Defaults are RollW62, autoCut and cutAtEnd on, one cut per page, and Normal resolution.
     * PrinterExample overrides the label size and the resolution.
     */
    private LabelSize labelSize = LabelSize.RollW62;
    private boolean autoCut = true;
    private boolean cutAtEnd = true;
    private Resolution resolution = Resolution.Normal;
    private int autoCutForEachPageCount = 1;
    /**
     * The three enhancement values start at 0 and take any int. No range is enforced here.
     */
    private int biColorRedEnhancement;
    private int biColorGreenEnhancement;
    private int biColorBlueEnhancement;
    private String workPath;

    public QLPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public LabelSize getLabelSize() { return labelSize; }
    public void setLabelSize(LabelSize labelSize) { this.labelSize = labelSize; }

    public boolean isAutoCut() { return autoCut; }
    public void setAutoCut(boolean autoCut) { this.autoCut = autoCut; }

    public boolean isCutAtEnd() { return cutAtEnd; }
    public void setCutAtEnd(boolean cutAtEnd) { this.cutAtEnd = cutAtEnd; }

    public Resolution getResolution() { return resolution; }
    public void setResolution(Resolution resolution) { this.resolution = resolution; }

    public int getAutoCutForEachPageCount() { return autoCutForEachPageCount; }
    public void setAutoCutForEachPageCount(int autoCutForEachPageCount) { this.autoCutForEachPageCount = autoCutForEachPageCount; }

    public int getBiColorRedEnhancement() { return biColorRedEnhancement; }
    public void setBiColorRedEnhancement(int biColorRedEnhancement) { this.biColorRedEnhancement = biColorRedEnhancement; }

    public int getBiColorGreenEnhancement() { return biColorGreenEnhancement; }
    public void setBiColorGreenEnhancement(int biColorGreenEnhancement) { this.biColorGreenEnhancement = biColorGreenEnhancement; }

    public int getBiColorBlueEnhancement() { return biColorBlueEnhancement; }
    public void setBiColorBlueEnhancement(int biColorBlueEnhancement) { this.biColorBlueEnhancement = biColorBlueEnhancement; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }
}
