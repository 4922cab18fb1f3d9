/*
 * Adds an A6 or A7 paper choice, defaulting to A7, and a work path, null until set, to the shared
 * image settings. The model passes unchanged to PrintImageSettings.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for an MW (mobile A6/A7) printer. */
public class MWPrintSettings extends PrintImageSettings {

    public enum PaperSize { A6, A7 }

    private PaperSize paperSize = PaperSize.A7;
    private String workPath;

    public MWPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public PaperSize getPaperSize() { return paperSize; }
    public void setPaperSize(PaperSize paperSize) { this.paperSize = paperSize; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }
}
