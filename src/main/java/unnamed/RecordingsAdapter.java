/*
 * List adapter that draws each RecordingItem as a simple one-line row. The row text comes from
 * label(), which subclasses override to change what a row shows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shows each recorded recording as its name, start and length. */
public class RecordingsAdapter extends ArrayAdapter<RecordingItem> {
    static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    public RecordingsAdapter(View owner) {
        super(owner.getContext(), android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    String label(RecordingItem item) {
        // DATE.format takes the start Long as epoch milliseconds. The length is in whole minutes,
        // so start 0 and end 5400000 give 90 min.
        return String.format(Locale.US, "%s  %s  %d min", item.name, DATE.format(item.start), (item.end - item.start) / 60000);
    }
}
