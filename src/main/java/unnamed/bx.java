package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * NotificationCompat, handing on to the support library's.
 */
public final class bx {
    private bx() {
    }

    /** NotificationCompat.Builder; e is the content intent, b() builds. */
    public static final class b {
        private static final String CHANNEL = "main";
        private final Context context;
        private final NotificationCompat.Builder builder;
        public PendingIntent e;

        public b(Context context, byte unused) {
            this.context = context;
            builder = new NotificationCompat.Builder(context, CHANNEL);
        }

        /** setSmallIcon, the app's icon. */
        public final b a() {
            builder.setSmallIcon(android.R.drawable.ic_media_play);
            return this;
        }

        /** setContentTitle */
        public final b a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentText */
        public final b b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setOngoing */
        public final b a(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** build */
        public final Notification b() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(CHANNEL, context.getPackageName(), NotificationManager.IMPORTANCE_LOW));
            }
            return builder.setContentIntent(e).build();
        }
    }
}
