/*
 * Loads a Typeface from either font-provider results or a font resource family: selectBestFont
 * scores the candidates against the requested bold and italic bits, and the chosen file is copied
 * into a temporary cache file through FontFileUtils, loaded with Typeface.createFromFile and then
 * deleted. Every failure path returns null rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class TypefaceProvider
    implements TypefaceFactory.Impl
{
    interface FontStyleSelector<T> {
        int getWeight(T font);
        boolean isItalic(T font);
    }

    private static <T> T selectBestFont(T[] fonts, int style, FontStyleSelector<T> selector) {
        final int desiredWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean desiredItalic = (style & Typeface.ITALIC) != 0;

        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;

        for (T font : fonts) {
            // Score is 1 for an italic mismatch plus twice the weight gap, so weight dominates:
            // for BOLD|ITALIC a 700 upright font scores 1 and a 400 italic scores 600. Ties keep
            // the earliest font, and an empty array gives null.
            int score = (selector.isItalic(font) == desiredItalic ? 0 : 1)
                    + Math.abs(selector.getWeight(font) - desiredWeight) * 2;

            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    protected final FontContract.FontFileInfo findBestFont(FontContract.FontFileInfo[] fonts, int style) {
        return selectBestFont(fonts, style, new FontStyleSelector<FontContract.FontFileInfo>() {
            public int getWeight(FontContract.FontFileInfo font) { return font.weight; }
            public boolean isItalic(FontContract.FontFileInfo font) { return font.italic; }
        });
    }

    protected static Typeface createFontFromStream(Context context, InputStream in) {
        File file = FontFileUtils.createTempFontFile(context);
        if (file == null) {
            return null;
        }

        try {
            // The temp file is deleted in finally on every path, after createFromFile has read it;
            // a RuntimeException from loading gives null.
            if (!FontFileUtils.copyStreamToFile(file, in)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontContract.FontFileInfo[] fonts, int style) {
        if (fonts.length <= 0) {
            return null;
        }
        FontContract.FontFileInfo font = findBestFont(fonts, style);
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(font.uri);
            return createFontFromStream(context, in);
        } catch (IOException e) {
            return null;
        } finally {
            FontFileUtils.closeQuietly(in);
        }
    }

    @Override
    public Typeface createFromFontFamilyEntry(Context context, FontResourceParser.FontFamilyEntry entry, Resources resources, int style) {
        FontResourceParser.FontFileEntry font = selectBestFont(entry.entries, style, new FontStyleSelector<FontResourceParser.FontFileEntry>() {
            public int getWeight(FontResourceParser.FontFileEntry font) { return font.weight; }
            public boolean isItalic(FontResourceParser.FontFileEntry font) { return font.italic; }
        });
        if (font == null) {
            return null;
        }
        // Goes through TypefaceFactory's static entry point rather than calling this class's
        // method directly.
        return TypefaceFactory.createFromResourcesFontFile(context, resources, font.resourceId, font.fileName, style);
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File file = FontFileUtils.createTempFontFile(context);
        if (file == null) {
            return null;
        }

        try {
            if (!FontFileUtils.copyResourceToFile(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
