/*
 * Looks up the main layout's views by id once and keeps them in final fields. Callers can then
 * reach them without repeating findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.widgets.menu.MainMenuWidget;

/**
 * The views of MainActivity's layout (activity_main).
 */
public final class ActivityMainBinding {
    public final View root;
    public final MainMenuWidget mainMenu;
    public final View header;
    public final View controls;
    public final View content;
    public final ImageView background;
    public final View loadingView;

    public ActivityMainBinding(View root) {
        this.root = root;
        // The main_menu view must be a MainMenuWidget. An id missing from this root's tree leaves
        // its field null.
        mainMenu = root.findViewById(R.id.main_menu);
        header = root.findViewById(R.id.header);
        controls = root.findViewById(R.id.controls);
        content = root.findViewById(R.id.content);
        background = root.findViewById(R.id.background);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
