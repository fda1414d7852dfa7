package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The live player's time bar: how far the given time is into the programme, in seconds. */
public final class TimeBar extends ProgressBar {
    private long start;

    public TimeBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    void setRange(long start, long end) {
        this.start = start;
        setMax((int) Math.max(0, (end - start) / 1000));
    }

    public void setTime(long time) {
        setProgress((int) ((time - start) / 1000));
    }
}
