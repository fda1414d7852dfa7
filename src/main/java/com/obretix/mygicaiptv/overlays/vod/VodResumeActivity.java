/*
 * Shows where video playback stopped and offers resume, restart and close buttons. It reads the
 * breadcrumbs and stop time from the launching intent's extras, builds a text block naming the
 * movie or episode plus the resume time, and gives the resume button initial focus.
 */
package com.obretix.mygicaiptv.overlays.vod;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.obretix.mygicaiptv.R;
import com.obretix.mygicaiptv.widgets.MyTextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import unnamed.LayoutBinder;
import unnamed.VodResumeBinding;
import unnamed.VodResumeClickListener;
import unnamed.VodRestartClickListener;
import unnamed.VodCloseClickListener;
import unnamed.VodBrowser;
import unnamed.BaseActivity;

public class VodResumeActivity extends BaseActivity {
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private VodResumeBinding binding;
    private VodBrowser.Breadcrumbs breadcrumbs;
    private long stopTime;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VodResumeBinding) LayoutBinder.setContentView(this, R.layout.activity_vod_resume);

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras with a "breadcrumbs" entry; a missing bundle or entry leads
        // to a NullPointerException here or below.
        breadcrumbs = (VodBrowser.Breadcrumbs) extras.getSerializable("breadcrumbs");
        stopTime = extras.getLong("stop_time", 0L);

        MyTextView videoInfo = binding.infoText;
        StringBuilder infoText = new StringBuilder();

        // A nonzero episode marks a TV show, with a season line only when season is also nonzero;
        // anything else is shown as a movie.
        if (breadcrumbs.episode != 0) {
            infoText.append("TV Show: ").append(breadcrumbs.movieName).append("\n");
            if (breadcrumbs.season != 0) {
                infoText.append("Season: ").append(breadcrumbs.seasonName).append("\n");
            }
            infoText.append("Episode: ").append(breadcrumbs.episodeName).append("\n");
        } else {
            infoText.append("Movie: ").append(breadcrumbs.movieName).append("\n");
        }

        // stopTime is a millisecond offset, formatted in GMT so that no local zone shift is added:
        // 3,725,000 ms prints 01:02:05. Offsets of a day or more wrap, so 90,000,000 ms prints
        // 01:00:00.
        TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        infoText.append("Resume at: ").append(TIME_FORMAT.format(stopTime)).append("\n");

        videoInfo.setText(infoText.toString());

        binding.resumeButton.setOnClickListener(new VodResumeClickListener(this));
        binding.restartButton.setOnClickListener(new VodRestartClickListener(this));
        binding.closeButton.setOnClickListener(new VodCloseClickListener(this));

        binding.resumeButton.requestFocus();

    }

}
