/*
 * Adds the PJ page options to PrintImageSettings: paper and its type, insertion side, feed, extra
 * feed, density, roll case, speed, carbon-copy paper, dash lines, a work path and a printable-area
 * stretch. Each option is a plain field with a getter and setter. No check links one field to
 * another, so for example a roll case is kept even when paperType is CutSheet. Density, roll case
 * and speed start on the values named for the printer's own setting, while paper starts on A4 cut
 * sheets inserted at the left with FixedPage feed.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/** Settings for a PJ (full-page mobile) printer. */
public class PJPrintSettings extends PrintImageSettings {

    public enum PaperType { Roll, CutSheet, PerforatedRoll }

    public enum PaperInsertionPosition { Left, Center, Right }

    public enum FeedMode { NoFeed, FixedPage, EndOfPage, EndOfPageRetract }

    /**
     * Constants run from WeakLevel5 at ordinal 0 up through Neutral at ordinal 5 to StrongLevel5
     * at ordinal 10. UsePrinterSetting, at ordinal 11, sits after the scale rather than within it.
     */
    public enum Density {
        WeakLevel5, WeakLevel4, WeakLevel3, WeakLevel2, WeakLevel1, Neutral,
        StrongLevel1, StrongLevel2, StrongLevel3, StrongLevel4, StrongLevel5, UsePrinterSetting
    }

    public enum RollCase { None, PARC001_NoAntiCurl, PARC001, PARC001_ShortFeed, KeepPrinterSetting }

    /**
     * Ordinal order mixes named speed classes, UsePrinterSetting and four fixed speeds, so
     * comparing ordinals does not rank speeds.
     */
    public enum PrintSpeed {
        HighSpeed, MediumHighSpeed, MediumLowSpeed, LowSpeed, Fast_DraftQuality, Fast_LineConversion,
        UsePrinterSetting, Speed_2_5inchPerSec, Speed_1_9inchPerSec, Speed_1_6inchPerSec, Speed_1_1inchPerSec
    }

    /**
     * Each instance gets its own A4 PJPaperSize. Because PJPaperSize has no setter, setPaperSize
     * is the only way to change the size.
     */
    private PJPaperSize paperSize = new PJPaperSize(PJPaperSize.PaperSize.A4);
    private PaperType paperType = PaperType.CutSheet;
    private PaperInsertionPosition paperInsertionPosition = PaperInsertionPosition.Left;
    private FeedMode feedMode = FeedMode.FixedPage;
    /**
     * extraFeedDots starts at 0 and stores any int, negative included, whatever feedMode holds.
     * forceStretchPrintableArea also starts at 0 and is unchecked.
     */
    private int extraFeedDots;
    private Density density = Density.UsePrinterSetting;
    private RollCase rollCase = RollCase.KeepPrinterSetting;
    private PrintSpeed printSpeed = PrintSpeed.UsePrinterSetting;
    private boolean usingCarbonCopyPaper;
    private boolean printDashLine;
    private String workPath;
    private int forceStretchPrintableArea;

    public PJPrintSettings(PrinterModel printerModel) {
        super(printerModel);
    }

    public PJPaperSize getPaperSize() { return paperSize; }
    public void setPaperSize(PJPaperSize paperSize) { this.paperSize = paperSize; }

    public PaperType getPaperType() { return paperType; }
    public void setPaperType(PaperType paperType) { this.paperType = paperType; }

    public PaperInsertionPosition getPaperInsertionPosition() { return paperInsertionPosition; }
    public void setPaperInsertionPosition(PaperInsertionPosition paperInsertionPosition) { this.paperInsertionPosition = paperInsertionPosition; }

    public FeedMode getFeedMode() { return feedMode; }
    public void setFeedMode(FeedMode feedMode) { this.feedMode = feedMode; }

    public int getExtraFeedDots() { return extraFeedDots; }
    public void setExtraFeedDots(int extraFeedDots) { this.extraFeedDots = extraFeedDots; }

    public Density getDensity() { return density; }
    public void setDensity(Density density) { this.density = density; }

    public RollCase getRollCase() { return rollCase; }
    public void setRollCase(RollCase rollCase) { this.rollCase = rollCase; }

    public PrintSpeed getPrintSpeed() { return printSpeed; }
    public void setPrintSpeed(PrintSpeed printSpeed) { this.printSpeed = printSpeed; }

    public boolean isUsingCarbonCopyPaper() { return usingCarbonCopyPaper; }
    public void setUsingCarbonCopyPaper(boolean usingCarbonCopyPaper) { this.usingCarbonCopyPaper = usingCarbonCopyPaper; }

    public boolean isPrintDashLine() { return printDashLine; }
    public void setPrintDashLine(boolean printDashLine) { this.printDashLine = printDashLine; }

    public String getWorkPath() { return workPath; }
    public void setWorkPath(String workPath) { this.workPath = workPath; }

    public int getForceStretchPrintableArea() { return forceStretchPrintableArea; }
    public void setForceStretchPrintableArea(int forceStretchPrintableArea) { this.forceStretchPrintableArea = forceStretchPrintableArea; }
}
