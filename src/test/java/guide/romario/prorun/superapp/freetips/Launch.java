package guide.romario.prorun.superapp.freetips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: does the launcher's part under Robolectric. It asks the PackageManager for the app's
 * MAIN/LAUNCHER activities, starts each and prints its label, its action bar's title and the URL
 * that its WebView loaded. Run it with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // setPackage limits the query to this app's own launcher activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            Intent intent = new Intent(main).setClassName(context, info.activityInfo.name);
            // The manifest gives the full class name; asSubclass throws at once if that class is
            // not an Activity.
            Class<? extends Activity> page = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, postCreate and resume. The cast holds only if every
            // launcher page is a SherlockActivity.
            SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(page, intent).setup().get();
            // Each page must hold a WebView with id webView1, or the shadow lookup below fails.
            WebView webView = (WebView) activity.findViewById(R.id.webView1);
            System.out.println(info.loadLabel(pm) + " | " + activity.getSupportActionBar().getTitle() + " | "
                    + Shadows.shadowOf(webView).getLastLoadedUrl());
        }
    }
}
