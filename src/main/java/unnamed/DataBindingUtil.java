package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obretix.mygicaiptv.R;

/**
 * Data binding's DataBindingUtil: inflates a layout and builds its binding class.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** setContentView: the layout becomes the activity's content. */
    public static Object a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /** inflate, not attached to the parent. */
    public static Object a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** The binding class of each layout. */
    private static Object bind(View root, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(root);
        }
        if (layoutId == R.layout.activity_livetv_record) {
            return new RecordOptionBinding(root);
        }
        if (layoutId == R.layout.activity_vod_resume) {
            return new VodResumeBinding(root);
        }
        if (layoutId == R.layout.epg_activity) {
            return new EpgBinding(root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
