/*
 * Holds the parsed form of a font family resource: a family is an array of file entries. Each
 * entry records a file name, a weight, an italic flag and the raw resource id that holds the
 * file's bytes.
 */
package unnamed;

/**
 * The entries of a font family resource: one per font file, each a raw resource.
 */
public final class FontResourceParser {
    private FontResourceParser() {
    }

    public static final class FontFamilyEntry {
        /**
         * The array is kept as given, not copied, so changes made by the caller show through.
         */
        public final FontFileEntry[] entries;

        public FontFamilyEntry(FontFileEntry[] entries) {
            this.entries = entries;
        }
    }

    public static final class FontFileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        /**
         * The raw resource that holds this font file's data.
         */
        public final int resourceId;

        public FontFileEntry(String fileName, int weight, boolean italic, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }
    }
}
