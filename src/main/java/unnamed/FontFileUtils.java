/*
 * File helpers behind font loading: they create uniquely named temporary files in the app cache,
 * copy streams and raw resources into them, and map files, content URIs and resources into
 * read-only memory buffers. Callers create a temp file, copy into it, read it and delete it;
 * failures come back as null or false rather than as checked exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {

    public static File createTempFontFile(Context context) {
        // Names are .font plus pid, tid and a counter; createNewFile fails when the name exists,
        // so up to 100 suffixes are tried, and null is returned if all are taken or fail with
        // IOException.
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        final int maxFiles = 100;
        for (int i = 0; i < maxFiles; i++) {
            File file = new File(context.getCacheDir(), prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private static ByteBuffer mapFile(File file) {
        try (final FileInputStream in = new FileInputStream(file)) {
            FileChannel channel = in.getChannel();
            long size = channel.size();
            // The mapping stays valid after try-with-resources closes the stream and its channel.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (final ParcelFileDescriptor file = resolver.openFileDescriptor(uri, "r", null)) {
            // A null descriptor yields null; both the descriptor and the stream are closed on
            // exit.
            if (file == null) {
                return null;
            }

            try (final FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapResourceToBuffer(Context context, Resources resources, int id) {
        File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (!copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            // The buffer is mapped before finally deletes the temp file.
            return mapFile(tmpFile);
        } finally {
            tmpFile.delete();
        }
    }

    public static boolean copyStreamToFile(File file, InputStream in) {
        FileOutputStream out = null;
        try {
            // append=false truncates any previous content, and data is copied in 1 KB chunks. The
            // input stream is left open for the caller to close.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = in.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return copyStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
