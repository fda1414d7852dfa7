/*
 * Tests the video-on-demand resume dialog under Robolectric. start packs a Breadcrumbs built from
 * the movie, season and episode numbers into an Intent together with a stop time, then runs the
 * activity through setup. text reads the info TextView. The first test checks the text for a movie
 * and for show episodes. The second test clicks each of three buttons on a fresh activity and
 * checks that it finishes, along with its result code and the returned stop_time extra.
 */
package com.obretix.mygicaiptv.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.overlays.vod.VodResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.VodBrowser;

@RunWith(RobolectricTestRunner.class)
public class VodResumeActivityTest {
    /**
     * The season and episode labels are built as "S" or "E" plus the number. The expectations
     * below show how a zero season or episode changes what the dialog prints.
     */
    private static VodResumeActivity start(String movie, int season, int episode, long stopTime) {
        VodBrowser.Breadcrumbs crumbs = new VodBrowser.Breadcrumbs();
        crumbs.movieName = movie;
        crumbs.seasonName = "S" + season;
        crumbs.episodeName = "E" + episode;
        crumbs.season = season;
        crumbs.episode = episode;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodResumeActivity.class)
                .putExtra("breadcrumbs", crumbs).putExtra("stop_time", stopTime);
        return Robolectric.buildActivity(VodResumeActivity.class, intent).setup().get();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.infoText)).getText().toString();
    }

    @Test
    public void showsTheMovieOrEpisodeWithTheResumeTime() {
        // 3723000 ms is 3723 s, which is 1 h 2 min 3 s, giving "01:02:03". Season and episode 0
        // make this a movie, so only the name and the time appear.
        assertEquals("Movie: Heat\nResume at: 01:02:03\n", text(start("Heat", 0, 0, 3723000L)));
        assertEquals("TV Show: Lost\nSeason: S2\nEpisode: E5\nResume at: 00:00:00\n",
                text(start("Lost", 2, 5, 0L)));
        // Season 0 with episode 5 is still shown as a show, but the Season line is left out. 7000
        // ms formats as 00:00:07.
        assertEquals("TV Show: Lost\nEpisode: E5\nResume at: 00:00:07\n", text(start("Lost", 0, 5, 7000L)));
    }

    @Test
    public void resumeRestartAndCloseEachFinishWithTheirResult() {
        int[] buttons = {R.id.resumeButton, R.id.restartButton, R.id.closeButton};
        int[] codes = {Activity.RESULT_OK, Activity.RESULT_OK, Activity.RESULT_CANCELED};
        long[] stopTimes = {90000L, 0L, -1L};
        for (int i = 0; i < buttons.length; i++) {
            // A new activity is needed each time, because every click finishes the one it acts on.
            VodResumeActivity activity = start("Heat", 0, 0, 90000L);
            // The resume button is expected to hold focus as soon as the dialog opens, so this is
            // checked once, before any click.
            if (i == 0) {
                assertTrue(activity.findViewById(R.id.resumeButton).isFocused());
            }
            activity.findViewById(buttons[i]).performClick();
            ShadowActivity shadow = shadowOf(activity);
            assertTrue(activity.isFinishing());
            assertEquals(codes[i], shadow.getResultCode());
            Intent result = shadow.getResultIntent();
            assertEquals(stopTimes[i], result == null ? -1L : result.getLongExtra("stop_time", -1L));
        }
    }
}
