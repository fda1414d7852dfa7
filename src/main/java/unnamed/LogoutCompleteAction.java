package unnamed;

import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Runs when the logout at the activity's end has finished.
 */
public final class LogoutCompleteAction implements Consumer<Object> {
    public static final LogoutCompleteAction INSTANCE = new LogoutCompleteAction();

    @Override
    public final void accept(Object result) throws Exception {
        MainActivity.logOut();
    }
}
