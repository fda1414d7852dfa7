package unnamed;

/**
 * A cell showing a text, with a style number.
 */
public final class LabelCell {
    public final String text;
    public final int style;

    public LabelCell(String text, int style) {
        this.text = text;
        this.style = style;
    }
}
