/*
 * Checks that TypefaceProvider builds a typeface from the closest of several fonts, whether they
 * come from a font provider's content URIs or from a font family's raw resources, and that it
 * gives null when nothing can be read. Each fixture records what it opens in the shared opened
 * list, so the assertions show which font each style request picked and that no other font was
 * read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Font names from the provider fixture or resource ids from the family fixture, in opening
     * order; JUnit makes a new instance per test, so the two tests never share entries.
     */
    private final List<Object> opened = new ArrayList<>();

    /**
     * The font counts as read only when the provider opens this URI through the resolver, because
     * the supplier adds the name to opened at that moment.
     */
    private FontContract.FontFileInfo font(String name, int weight, boolean italic) {
        Uri uri = Uri.parse("content://fonts/" + name);
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            opened.add(name);
            return new ByteArrayInputStream(new byte[] {0, 1, 0, 0});
        });
        return new FontContract.FontFileInfo(uri, weight, italic);
    }

    @Test
    public void loadsTheClosestFontProviderResultAndNullWhenNoneReads() {
        FontContract.FontFileInfo[] fonts = {
                font("regular", 400, false), font("bold", 700, false), font("italic", 400, true)};
        TypefaceProvider provider = new TypefaceProvider();

        // weight counts twice, so bold italic takes the upright bold over the regular italic
        assertNotNull(provider.createFromFontInfo(context, fonts, Typeface.BOLD | Typeface.ITALIC));
        // Italic at weight 400 matches the italic font exactly.
        assertNotNull(provider.createFromFontInfo(context, fonts, Typeface.ITALIC));
        assertNotNull(provider.createFromFontInfo(context, fonts, Typeface.NORMAL));
        // One entry per call shows that each request opened only its chosen font.
        assertEquals(List.of("bold", "italic", "regular"), opened);

        // An empty font array is expected to give null without opening anything.
        assertNull(provider.createFromFontInfo(context, new FontContract.FontFileInfo[0], 0));
        Uri broken = Uri.parse("content://fonts/broken");
        // This stream throws on its first read, so the load must fail and give null.
        shadowOf(context.getContentResolver()).registerInputStream(broken, new InputStream() {
            @Override public int read() throws IOException {
                throw new IOException("unreadable");
            }
        });
        assertNull(provider.createFromFontInfo(context,
                new FontContract.FontFileInfo[] {new FontContract.FontFileInfo(broken, 400, false)}, 0));
        // the temp files are gone after each load
        assertEquals(0, context.getCacheDir().listFiles((dir, name) -> name.startsWith(".font")).length);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void loadsTheClosestFileOfAFontFamilyAndNullForAMissingResource() {
        Resources base = context.getResources();
        // Id 99 throws NotFoundException as a missing resource would; every other id is recorded
        // and gives a readable stream.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override public InputStream openRawResource(int id) {
                if (id == 99) {
                    throw new Resources.NotFoundException("no font " + id);
                }
                opened.add(id);
                return new ByteArrayInputStream(new byte[] {0, 1, 0, 0});
            }
        };
        FontResourceParser.FontFamilyEntry family = new FontResourceParser.FontFamilyEntry(
                new FontResourceParser.FontFileEntry[] {
                        new FontResourceParser.FontFileEntry("light.ttf", 300, false, 1),
                        new FontResourceParser.FontFileEntry("bold_italic.ttf", 700, true, 2),
                        new FontResourceParser.FontFileEntry("black.ttf", 900, false, 3)});
        TypefaceProvider provider = new TypefaceProvider();

        // Normal asks for weight 400, and light.ttf (id 1, weight 300) is the nearest upright
        // font.
        assertNotNull(provider.createFromFontFamilyEntry(context, family, resources, Typeface.NORMAL));
        // Bold asks for 700, and the test expects bold_italic.ttf (id 2), which has that exact
        // weight, over upright black.ttf, which is 200 away.
        assertNotNull(provider.createFromFontFamilyEntry(context, family, resources, Typeface.BOLD));
        // black.ttf is never opened.
        assertEquals(List.of(1, 2), opened);

        assertNull(provider.createFromFontFamilyEntry(context,
                new FontResourceParser.FontFamilyEntry(new FontResourceParser.FontFileEntry[0]), resources, 0));
        // A resource that is not found is expected to give null and not an exception.
        assertNull(TypefaceFactory.createFromResourcesFontFile(context, resources, 99, "missing.ttf", 0));
    }
}
