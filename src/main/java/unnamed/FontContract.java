package unnamed;

import android.net.Uri;

/**
 * What a font provider returns for one font file.
 */
public final class FontContract {
    private FontContract() {
    }

    public static final class FontFileInfo {
        public final Uri uri;
        public final int weight;
        public final boolean italic;

        public FontFileInfo(Uri uri, int weight, boolean italic) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
