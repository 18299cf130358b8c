package guide.romario.prorun.superapp.freetips;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' shared lifecycle steps. The pages pause and resume their WebView and sync cookies
 * themselves, so no step has further work in this app.
 */
public final class ActivityLifecycleHelper {

    /**
     * Holds static steps only; the private constructor stops instances.
     */
    private ActivityLifecycleHelper() {
    }

    public static void setupLayout(Activity activity, LinearLayout contentLayout, ContentAlignment alignment) {
        // NONE, the only alignment, keeps the layout as its file has it.
    }

    public static void onActivityStart(Activity activity) {
        // Nothing to start beyond what the page does itself.
    }

    public static void onActivityResume(Activity activity) {
        // The page resumes its WebView and cookie sync itself.
    }

    public static void onActivityPause(Activity activity) {
        // The page pauses its WebView and cookie sync itself.
    }

    public static void onActivityStop(Activity activity) {
        // Nothing to stop beyond what the page does itself.
    }

    public static void onActivityDestroy(Activity activity) {
        // Nothing is held that needs releasing.
    }

    /**
     * Being void, it cannot consume the press, so back carries on to the page.
     */
    public static void onActivityBackPressed(Activity activity) {
        // Back is handled by the page's onKeyDown and the default behaviour.
    }
}
