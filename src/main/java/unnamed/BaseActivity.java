/*
 * Readable name of the app's activity base: a support AppCompatActivity.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
