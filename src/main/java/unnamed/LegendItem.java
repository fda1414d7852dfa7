package unnamed;

/** An entry of the EPG page's key legend: a label and an optional icon; the byte form is an empty slot. */
public final class LegendItem {
    public final String label;
    public final int icon;

    public LegendItem(String label) {
        this(label, 0);
    }

    public LegendItem(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    LegendItem(byte empty) {
        this(null, 0);
    }
}
