/*
 * Wraps one PaperSize fixed at construction with no setter, so a new size needs a new PJPaperSize.
 */
package com.obvovan.sdk.lmprinter.setting;

/** The paper a PJ printer takes: a standard size, or Custom. */
public class PJPaperSize {

    public enum PaperSize { A4, Letter, Legal, A5, Custom }

    private PaperSize paperSize;

    public PJPaperSize(PaperSize paperSize) {
        this.paperSize = paperSize;
    }

    public PaperSize getPaperSize() { return paperSize; }
}
