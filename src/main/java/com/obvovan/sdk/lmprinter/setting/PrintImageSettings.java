/*
 * Abstract base for every series' settings. It owns the printer model, which is fixed at
 * construction and reachable only through a subclass constructor. It also holds the placement,
 * scaling, halftone, compression, copy-count, status-check and quality fields that each subclass
 * inherits. Every field is an independent mutable value, and no setter validates a value or
 * relates it to another field, so inconsistent combinations are kept as set.
 */
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

/**
 * What every series' settings share: how an image is placed, halftoned and sent. An app fills one
 * through the setters; the model is given at construction.
 */
public abstract class PrintImageSettings {

    public enum ScaleMode { ActualSize, FitPageAspect, FitPaperAspect, ScaleValue }

    public enum Orientation { Portrait, Landscape }

    public enum Halftone { Threshold, PatternDither, ErrorDiffusion }

    public enum HorizontalAlignment { Left, Center, Right }

    public enum VerticalAlignment { Top, Center, Bottom }

    public enum CompressMode { None, Tiff, Mode9 }

    public enum PrintQuality { Best, Fast }

    public enum Resolution { Low, Normal, High }

    /**
     * final and assigned once in the constructor, so a settings object stays tied to one model. No
     * setter exists for it.
     */
    private final PrinterModel printerModel;
    private ScaleMode scaleMode = ScaleMode.FitPageAspect;
    /**
     * scaleValue starts at 1.0 and is kept whatever scaleMode holds. scaleMode starts at
     * FitPageAspect.
     */
    private float scaleValue = 1.0f;
    private Orientation printOrientation = Orientation.Portrait;
    private Halftone halftone = Halftone.Threshold;
    private HorizontalAlignment hAlignment = HorizontalAlignment.Center;
    private VerticalAlignment vAlignment = VerticalAlignment.Center;
    private CompressMode compress = CompressMode.Tiff;
    /**
     * halftoneThreshold starts at 128 and stores any int unchecked. halftone itself starts at
     * Threshold.
     */
    private int halftoneThreshold = 128;
    /**
     * numCopies starts at 1. Zero or negative counts are stored as given.
     */
    private int numCopies = 1;
    private boolean skipStatusCheck;
    private PrintQuality printQuality = PrintQuality.Best;

    /**
     * Protected, so a settings object is made only through a series subclass, which passes its
     * model here. The model is stored without a null check.
     */
    protected PrintImageSettings(PrinterModel printerModel) {
        this.printerModel = printerModel;
    }

    public PrinterModel getPrinterModel() { return printerModel; }

    public ScaleMode getScaleMode() { return scaleMode; }
    public void setScaleMode(ScaleMode scaleMode) { this.scaleMode = scaleMode; }

    public float getScaleValue() { return scaleValue; }
    public void setScaleValue(float scaleValue) { this.scaleValue = scaleValue; }

    public Orientation getPrintOrientation() { return printOrientation; }
    public void setPrintOrientation(Orientation printOrientation) { this.printOrientation = printOrientation; }

    public Halftone getHalftone() { return halftone; }
    public void setHalftone(Halftone halftone) { this.halftone = halftone; }

    public HorizontalAlignment getHAlignment() { return hAlignment; }
    public void setHAlignment(HorizontalAlignment hAlignment) { this.hAlignment = hAlignment; }

    public VerticalAlignment getVAlignment() { return vAlignment; }
    public void setVAlignment(VerticalAlignment vAlignment) { this.vAlignment = vAlignment; }

    public CompressMode getCompress() { return compress; }
    public void setCompress(CompressMode compress) { this.compress = compress; }

    public int getHalftoneThreshold() { return halftoneThreshold; }
    public void setHalftoneThreshold(int halftoneThreshold) { this.halftoneThreshold = halftoneThreshold; }

    public int getNumCopies() { return numCopies; }
    public void setNumCopies(int numCopies) { this.numCopies = numCopies; }

    public boolean isSkipStatusCheck() { return skipStatusCheck; }
    public void setSkipStatusCheck(boolean skipStatusCheck) { this.skipStatusCheck = skipStatusCheck; }

    public PrintQuality getPrintQuality() { return printQuality; }
    public void setPrintQuality(PrintQuality printQuality) { this.printQuality = printQuality; }
}
