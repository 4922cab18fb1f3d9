/*
 * Adds TD options to PrintImageSettings: a custom paper, density, peeling, cutting and a work
 * path. Unlike QL and PT, TD starts with autoCut and cutAtEnd off, while autoCutForEachPageCount
 * still defaults to 1. The density enum is a separate type from the RJ and PJ versions.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for a TD (desktop label) printer. */
public class TDPrintSettings extends PrintImageSettings {

    public enum Density {
        WeakLevel5, WeakLevel4, WeakLevel3, WeakLevel2, WeakLevel1, Neutral,
        StrongLevel1, StrongLevel2, StrongLevel3, StrongLevel4, StrongLevel5, UsePrinterSetting
    }

    /**
     * Each instance gets a fresh CustomPaperSize, which is handed out by reference.
     * setCustomPaperSize stores null without a check.
     */
    private CustomPaperSize customPaperSize = new CustomPaperSize();
    private Density density = Density.UsePrinterSetting;
    private boolean peelLabel;
    private String workPath;
    private boolean autoCut;
    private boolean cutAtEnd;
    private int autoCutForEachPageCount = 1;

    public TDPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public CustomPaperSize getCustomPaperSize() { return customPaperSize; }
    public void setCustomPaperSize(CustomPaperSize customPaperSize) { this.customPaperSize = customPaperSize; }

    public Density getDensity() { return density; }
    public void setDensity(Density density) { this.density = density; }

    public boolean isPeelLabel() { return peelLabel; }
    public void setPeelLabel(boolean peelLabel) { this.peelLabel = peelLabel; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }

    public boolean isAutoCut() { return autoCut; }
    public void setAutoCut(boolean autoCut) { this.autoCut = autoCut; }

    public boolean isCutAtEnd() { return cutAtEnd; }
    public void setCutAtEnd(boolean cutAtEnd) { this.cutAtEnd = cutAtEnd; }

    public int getAutoCutForEachPageCount() { return autoCutForEachPageCount; }
    public void setAutoCutForEachPageCount(int autoCutForEachPageCount) { this.autoCutForEachPageCount = autoCutForEachPageCount; }
}
