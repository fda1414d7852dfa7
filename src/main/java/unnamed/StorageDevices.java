package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The storage devices a recording can go to: the removable volumes of the box. */
public final class StorageDevices {
    /** Volume states in the order of their number: state 3 is a mounted, writable volume. */
    private static final List<String> STATES = Arrays.asList(Environment.MEDIA_REMOVED,
            Environment.MEDIA_UNMOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY, Environment.MEDIA_MOUNTED);

    private StorageDevices() {
    }

    /** A storage device: its id, label, path and state. */
    public static class Device {
        public final long id;
        public final String label;
        public final String path;
        public final int state;

        public Device(long id, String label, String path, int state) {
            this.id = id;
            this.label = label;
            this.path = path;
            this.state = state;
        }

        public long getAvailableBytes() {
            return new File(path).exists() ? new StatFs(path).getAvailableBytes() : 0L;
        }

        public long getTotalBytes() {
            return new File(path).exists() ? new StatFs(path).getTotalBytes() : 0L;
        }
    }

    /** Bytes as gigabytes with one decimal. */
    public static String toGigabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0 * 1024.0));
    }

    /** The volumes other than the primary (internal) one, numbered from 1. */
    static List<Device> list(Context context) {
        List<Device> devices = new ArrayList<>();
        for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
            if (!volume.isPrimary()) {
                File dir = volume.getDirectory();
                devices.add(new Device(devices.size() + 1, volume.getDescription(context),
                        dir == null ? "" : dir.getPath(), STATES.indexOf(volume.getState())));
            }
        }
        return devices;
    }
}
