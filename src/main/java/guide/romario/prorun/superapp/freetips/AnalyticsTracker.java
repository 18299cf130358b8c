package guide.romario.prorun.superapp.freetips;

import android.app.Activity;
import android.util.Log;

/**
 * Records page views. The app names no analytics service, so a view is recorded as a line in
 * the device log under the tag AnalyticsTracker.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackActivity(Activity activity) {
        // The simple class name, e.g. "viewed Custompage289795", is what PagesTest looks for in
        // the log.
        Log.i("AnalyticsTracker", "viewed " + activity.getClass().getSimpleName());
    }
}
