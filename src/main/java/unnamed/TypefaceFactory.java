/*
 * Routes typeface creation through one static Impl, a TypefaceProvider made when the class loads.
 * Of its three ways, only the one that builds from a font file in resources is offered as a public
 * static method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/**
 * Entry point for typeface loading: hands each call on to its implementation, a TypefaceProvider.
 */
public final class TypefaceFactory {
    /**
     * Three ways to build a typeface: from font file infos, from a parsed font family entry, or
     * from a font file in resources.
     */
    interface Impl {
        Typeface createFromFontInfo(Context context, FontContract.FontFileInfo[] fonts, int style);

        Typeface createFromFontFamilyEntry(Context context, FontResourceParser.FontFamilyEntry entry, Resources resources, int style);

        Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style);
    }

    private static final Impl IMPL = new TypefaceProvider();

    private TypefaceFactory() {
    }

    public static Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        return IMPL.createFromResourcesFontFile(context, resources, id, path, style);
    }
}
