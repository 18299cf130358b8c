/*
 * Robolectric tests that build the four Custompage activities through their lifecycle and check
 * what each loads, the clients set on its WebView, the navigation-page extra, restoring after
 * recreation, the refresh and about menu items, back handling, geolocation answers and the logged
 * page view. Only the first test walks all four pages; the others use Custompage289795 built
 * through page(). The helpers build an intent carrying the navigation extra, find the refresh view
 * in the window, and answer a geolocation prompt through the WebView's chrome client.
 */
package guide.romario.prorun.superapp.freetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static final String NAVIGATION_PAGE = "guide.romario.prorun.superapp.freetips.NAVIGATION_PAGE";

    private static Intent intentFor(Class<? extends Activity> page, String navPage) {
        // The package name is spelled out, so the intent targets the page class in this app's
        // package.
        return new Intent(Intent.ACTION_MAIN).setClassName("guide.romario.prorun.superapp.freetips", page.getName())
                .putExtra(NAVIGATION_PAGE, navPage);
    }

    private static Custompage289795 page() {
        return Robolectric.buildActivity(Custompage289795.class).setup().get();
    }

    /**
     * Searches the whole window, where the refresh item shows either as its icon or as a
     * ProgressBar.
     */
    private static View refreshView(Activity page) {
        return page.getWindow().getDecorView().findViewById(R.id.refresh);
    }

    private static boolean geolocationAllowed(WebView webView) {
        // A one-element array lets the lambda write the answer; it stays false if the callback is
        // never invoked.
        final boolean[] allowed = {false};
        // The origin is arbitrary and the retain argument is ignored; only the allow flag is kept.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com",
                (origin, allow, retain) -> allowed[0] = allow);
        return allowed[0];
    }

    @Test
    public void eachPageOpensItsContentAndRunsItsOwnClients() {
        // The two arrays are parallel: pages[n] should load the string contents[n].
        Class<?>[] pages = {Custompage289795.class, Custompage289796.class, Custompage289797.class, Custompage289798.class};
        int[] contents = {R.string.Custompage289795_webview_content, R.string.Custompage289796_webview_content,
                R.string.Custompage289797_webview_content, R.string.Custompage289798_webview_content};
        for (int n = 0; n < pages.length; n++) {
            Activity page = Robolectric.buildActivity(pages[n].asSubclass(Activity.class)).setup().get();
            WebView webView = (WebView) page.findViewById(R.id.webView1);
            ShadowWebView web = shadowOf(webView);
            assertEquals(page.getString(contents[n]), web.getLastLoadedUrl());

            // Calls the installed client as the WebView would, so the refresh view turns into a
            // ProgressBar on start and back on finish.
            web.getWebViewClient().onPageStarted(webView, web.getLastLoadedUrl(), null);
            assertTrue(refreshView(page) instanceof ProgressBar);
            web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
            assertFalse(refreshView(page) instanceof ProgressBar);

            // With geolocationEnabled left at its default of false, the prompt is refused.
            assertFalse(geolocationAllowed(webView));

            web.getDownloadListener().onDownloadStart("http://example.com/tips.pdf", "agent", "", "application/pdf", 1);
            // getNextStartedActivity takes the ACTION_VIEW intent that the download listener
            // started.
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse("http://example.com/tips.pdf"), started.getData());
        }
    }

    @Test
    public void navigationPageOpensAssetFileAndEmptyOneOpensDefault() {
        Custompage289795 named = Robolectric.buildActivity(Custompage289795.class,
                intentFor(Custompage289795.class, "/more.html")).setup().get();
        assertEquals("file:///android_asset/Custompage289795/more.html", shadowOf(named.webView).getLastLoadedUrl());

        Custompage289795 empty = Robolectric.buildActivity(Custompage289795.class,
                intentFor(Custompage289795.class, "")).setup().get();
        // An empty navigation extra falls back to the page's default content string.
        assertEquals(empty.getString(R.string.Custompage289795_webview_content), shadowOf(empty.webView).getLastLoadedUrl());
    }

    @Test
    public void savedStateRestoresWebViewUnlessIntentNamesPage() {
        ActivityController<Custompage289795> plain = Robolectric.buildActivity(Custompage289795.class).setup();
        shadowOf(plain.get().webView).pushEntryToHistory("http://example.com/visited");
        // recreate() saves and restores the WebView, so the pushed history entry comes back
        // instead of the default content.
        Custompage289795 restored = plain.recreate().get();
        assertEquals("http://example.com/visited", shadowOf(restored.webView).getLastLoadedUrl());

        Custompage289795 named = Robolectric.buildActivity(Custompage289795.class,
                intentFor(Custompage289795.class, "/more.html")).setup().recreate().get();
        assertEquals("file:///android_asset/Custompage289795/more.html", shadowOf(named.webView).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsPage() {
        Custompage289795 page = page();
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        // Exactly one reload per click on the refresh item.
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
    }

    @Test
    public void menuCreatedWhileLoadingShowsProgress() {
        Custompage289795 page = page();
        page.progressOnMenu = true;
        page.supportInvalidateOptionsMenu();
        // Idling the main looper runs any posted menu rebuild before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refreshView(page) instanceof ProgressBar);
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Custompage289795 page = page();
        ShadowWebView web = shadowOf(page.webView);
        // With history, the first back goes back in the WebView and the page stays; without it,
        // back finishes the page and goBack is not called again.
        web.setCanGoBack(true);
        pressBack(page);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        web.setCanGoBack(false);
        pressBack(page);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    private static void pressBack(Activity page) {
        // A full press, down then up, so both the key-down handling and the default back behaviour
        // get their event.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Custompage289795 page = page();
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        ShadowAlertDialog about = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(page.getString(R.string.app_name), about.getTitle());
        // The message is the package's version name, which this test expects to be 1.0.
        assertEquals("1.0", about.getMessage());
    }

    @Test
    public void geolocationAllowedWhenEnabled() {
        Custompage289795 page = page();
        page.geolocationEnabled = true;
        assertTrue(geolocationAllowed(page.webView));
    }

    @Test
    public void openingPageRecordsView() {
        page();
        // The first AnalyticsTracker log line names the page's simple class name.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").get(0).msg.contains("Custompage289795"));
    }

    @Test
    public void leavingAndComingBackPausesAndResumesWebView() {
        // Only created and started, so the WebView must not be resumed until resume() runs.
        ActivityController<Custompage289795> controller = Robolectric.buildActivity(Custompage289795.class).create().start();
        ShadowWebView web = shadowOf(controller.get().webView);
        assertFalse(web.wasOnResumeCalled());
        controller.resume();
        assertTrue(web.wasOnResumeCalled());
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
    }
}
