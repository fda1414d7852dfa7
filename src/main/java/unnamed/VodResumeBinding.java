/*
 * Finds the resume screen's info text and three buttons once in an inflated root, so that handlers
 * use these fields instead of searching the tree again.
 */
package unnamed;

import android.view.View;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.widgets.MyTextView;

/** The views of layout activity_vod_resume. */
public class VodResumeBinding {
    public final View root;
    public final MyTextView infoText;
    public final View resumeButton, restartButton, closeButton;

    /**
     * root must be the inflated resume layout, or the lookups return null.
     */
    VodResumeBinding(View root) {
        this.root = root;
        infoText = root.findViewById(R.id.infoText);
        resumeButton = root.findViewById(R.id.resumeButton);
        restartButton = root.findViewById(R.id.restartButton);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
