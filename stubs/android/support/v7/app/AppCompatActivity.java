// Stand-in for the Android support library's AppCompatActivity: a FragmentActivity base class (no extra behaviour is used by the code).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
