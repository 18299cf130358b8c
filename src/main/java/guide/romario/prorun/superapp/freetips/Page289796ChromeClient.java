package guide.romario.prorun.superapp.freetips;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the geolocationEnabled flag of {@link Custompage289796}.
 */
public class Page289796ChromeClient extends WebChromeClient {

    private final Custompage289796 activity;

    public Page289796ChromeClient(Custompage289796 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The last argument, false, keeps the answer from being remembered, so every prompt reads
        // the flag afresh.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
