package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;

import com.obretix.mygicaiptv.App;

/**
 * The brands the app is built for; the build's brand is the "brand" property (MYGICA by default),
 * and some of the device's traits.
 */
public enum Brand {
    MYGICA, GOOTV, SHEMS_TV, JADOOTV;

    public static Brand current() {
        return valueOf(System.getProperty("brand", MYGICA.name()));
    }

    public static boolean isOneOf(Brand... brands) {
        Brand current = current();
        for (Brand brand : brands) {
            if (brand == current) {
                return true;
            }
        }
        return false;
    }

    /** A screen smaller than large. */
    public static boolean isCompact() {
        int size = App.get().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLowEnd() {
        return ((ActivityManager) App.get().getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }
}
