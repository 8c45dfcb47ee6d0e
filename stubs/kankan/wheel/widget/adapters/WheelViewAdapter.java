// Stand-in for kankan.wheel.widget.adapters.WheelViewAdapter of the android-wheel library (not served).
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
