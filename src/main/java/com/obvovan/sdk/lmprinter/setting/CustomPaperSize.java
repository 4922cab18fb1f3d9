/*
 * Describes a paper the app defines itself as plain mutable fields with getters and setters and no
 * validation. RJ and TD settings each create one by default and hand it out by reference. A new
 * instance is a roll measured in millimetres, with zero width and length, zero margins, and no gap
 * or marks. Nothing here relates the fields to the paper kind, so gap and mark values are stored
 * even for a plain roll.
 */
package com.obvovan.sdk.lmprinter.setting;

/**
 * A paper the app describes itself, for RJ and TD printers: its kind, unit, width and length,
 * margins, the gap between die-cut labels, and the offset and length of a roll's marks.
 */
public class CustomPaperSize {

    public enum PaperKind { Roll, DieCut, MarkRoll, ByFile }

    public enum Unit { Inch, Mm }

    /** The four margins, in the paper's unit. */
    public static class Margins {
        /**
         * Margins cannot be changed after construction. To alter one margin, build a new Margins
         * and pass it to setMargins.
         */
        private final float top, left, bottom, right;

        public Margins(float top, float left, float bottom, float right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }

        public float getTop() { return top; }
        public float getLeft() { return left; }
        public float getBottom() { return bottom; }
        public float getRight() { return right; }
    }

    private PaperKind paperKind = PaperKind.Roll;
    private Unit unit = Unit.Mm;
    /**
     * Width and length start at 0 and are read in the unit field's unit, which is millimetres
     * unless setUnit changes it. Nothing here converts between units.
     */
    private float width;
    private float length;
    /**
     * Each instance starts with its own all-zero Margins. getMargins returns that object itself,
     * which cannot be modified.
     */
    private Margins margins = new Margins(0, 0, 0, 0);
    private float gapLength;
    private float markVerticalOffset;
    private float markLength;

    public PaperKind getPaperKind() { return paperKind; }
    public void setPaperKind(PaperKind paperKind) { this.paperKind = paperKind; }

    public Unit getUnit() { return unit; }
    public void setUnit(Unit unit) { this.unit = unit; }

    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }

    public float getLength() { return length; }
    public void setLength(float length) { this.length = length; }

    public Margins getMargins() { return margins; }
    public void setMargins(Margins margins) { this.margins = margins; }

    public float getGapLength() { return gapLength; }
    public void setGapLength(float gapLength) { this.gapLength = gapLength; }

    public float getMarkVerticalOffset() { return markVerticalOffset; }
    public void setMarkVerticalOffset(float markVerticalOffset) { this.markVerticalOffset = markVerticalOffset; }

    public float getMarkLength() { return markLength; }
    public void setMarkLength(float markLength) { this.markLength = markLength; }
}
