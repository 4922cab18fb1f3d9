/*
 * Adds RJ options to PrintImageSettings: a custom paper, density, 180-degree rotation, label
 * peeling and a work path. Its Density enum has the same constants as the PJ and TD versions but
 * is a separate type, so a value has to be mapped by name to move between series.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for an RJ (mobile receipt and label) printer. */
public class RJPrintSettings extends PrintImageSettings {

    public enum Density {
        WeakLevel5, WeakLevel4, WeakLevel3, WeakLevel2, WeakLevel1, Neutral,
        StrongLevel1, StrongLevel2, StrongLevel3, StrongLevel4, StrongLevel5, UsePrinterSetting
    }

    /**
     * Each instance starts with its own CustomPaperSize, a zero-size roll in millimetres.
     * getCustomPaperSize returns that object itself, so editing it changes these settings.
     */
    private CustomPaperSize customPaperSize = new CustomPaperSize();
    private Density density = Density.UsePrinterSetting;
    private boolean rotate180degrees;
    private boolean peelLabel;
    private String workPath;

    public RJPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public CustomPaperSize getCustomPaperSize() { return customPaperSize; }
    public void setCustomPaperSize(CustomPaperSize customPaperSize) { this.customPaperSize = customPaperSize; }

    public Density getDensity() { return density; }
    public void setDensity(Density density) { this.density = density; }

    public boolean isRotate180degrees() { return rotate180degrees; }
    public void setRotate180degrees(boolean rotate180degrees) { this.rotate180degrees = rotate180degrees; }

    public boolean isPeelLabel() { return peelLabel; }
    public void setPeelLabel(boolean peelLabel) { this.peelLabel = peelLabel; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }
}
