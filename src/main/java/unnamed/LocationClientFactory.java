package unnamed;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * Makes the location client the area chooser uses to find the user's city.
 */
public class LocationClientFactory {

    public static LocationClient create(Context context) {
        return new LocationClient(context.getApplicationContext());
    }
}
