package unnamed;

import android.os.Bundle;

import com.annimon.stream.function.Consumer;
import com.obretix.mygicaiptv.MainActivity;

/**
 * The page asked for by the intent's "page" extra is the one shown next.
 */
public final class OpenRequestedPageAction implements Consumer<Bundle> {
    private final MainActivity activity;

    public OpenRequestedPageAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Bundle extras) {
        activity.nextPage = extras.getInt("page");
    }
}
