// Stand-in for the maker's printer driver (com.obvovan.ptouch.sdk), which no registry serves: a custom
// paper as its three factories are given it. A size a paper kind does not take stays null.
package com.obvovan.ptouch.sdk;

public class CustomPaperInfo {
    private final PrinterInfo.Model model;
    private final Unit unit;
    private final Float width, length, rightMargin, leftMargin, topMargin, bottomMargin;
    private final Float gapLength, markVerticalOffset, markLength;

    private CustomPaperInfo(PrinterInfo.Model model, Unit unit, Float width, Float length, Float rightMargin,
                            Float leftMargin, Float topMargin, Float bottomMargin, Float gapLength,
                            Float markVerticalOffset, Float markLength) {
        this.model = model;
        this.unit = unit;
        this.width = width;
        this.length = length;
        this.rightMargin = rightMargin;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.gapLength = gapLength;
        this.markVerticalOffset = markVerticalOffset;
        this.markLength = markLength;
    }

    public static CustomPaperInfo newCustomRollPaper(PrinterInfo.Model model, Unit unit, float width,
                                                     float rightMargin, float leftMargin, float topMargin) {
        return new CustomPaperInfo(model, unit, width, null, rightMargin, leftMargin, topMargin, null,
                null, null, null);
    }

    public static CustomPaperInfo newCustomDieCutPaper(PrinterInfo.Model model, Unit unit, float width,
                                                       float length, float rightMargin, float leftMargin,
                                                       float topMargin, float bottomMargin, float gapLength) {
        return new CustomPaperInfo(model, unit, width, length, rightMargin, leftMargin, topMargin,
                bottomMargin, gapLength, null, null);
    }

    public static CustomPaperInfo newCustomMarkRollPaper(PrinterInfo.Model model, Unit unit, float width,
                                                         float length, float rightMargin, float leftMargin,
                                                         float topMargin, float bottomMargin,
                                                         float markVerticalOffset, float markLength) {
        return new CustomPaperInfo(model, unit, width, length, rightMargin, leftMargin, topMargin,
                bottomMargin, null, markVerticalOffset, markLength);
    }

    public PrinterInfo.Model getModel() { return model; }
    public Unit getUnit() { return unit; }
    public Float getWidth() { return width; }
    public Float getLength() { return length; }
    public Float getRightMargin() { return rightMargin; }
    public Float getLeftMargin() { return leftMargin; }
    public Float getTopMargin() { return topMargin; }
    public Float getBottomMargin() { return bottomMargin; }
    public Float getGapLength() { return gapLength; }
    public Float getMarkVerticalOffset() { return markVerticalOffset; }
    public Float getMarkLength() { return markLength; }
}
