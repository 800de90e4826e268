/* Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity. */
package android.support.v7.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Makes the toolbar the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Sets the framework action bar directly, with no AppCompat delegate.
        setActionBar(toolbar);
    }
}
