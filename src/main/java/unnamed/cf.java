package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NavUtils;

import java.util.ArrayList;

/**
 * TaskStackBuilder of the support library: b holds the intents, c the context.
 */
public final class cf {
    public final ArrayList<Intent> b = new ArrayList<>();
    public final Context c;

    private cf(Context context) {
        c = context;
    }

    /** create */
    public static cf a(Context context) {
        return new cf(context);
    }

    /** addNextIntent */
    public final cf a(Intent intent) {
        b.add(intent);
        return this;
    }

    /** addParentStack: the parents of the activity declared in the manifest, the farthest first. */
    public final cf a(ComponentName component) {
        int at = b.size();
        try {
            for (Intent parent = NavUtils.getParentActivityIntent(c, component); parent != null;
                 parent = NavUtils.getParentActivityIntent(c, parent.getComponent())) {
                b.add(at, parent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The PendingIntent of a task stack. */
    public static final class a {
        private a() {
        }

        public static PendingIntent a(Context context, Intent[] intents) {
            return PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
