package unnamed;

import com.obretix.mygicaiptv.MainActivity;

/**
 * Runs when the logout at the activity's end has finished.
 */
public final class LogoutCompleteAction implements fcq<Object> {
    public static final LogoutCompleteAction INSTANCE = new LogoutCompleteAction();

    @Override
    public final void a(Object result) throws Exception {
        MainActivity.logOut();
    }
}
