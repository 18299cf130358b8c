package guide.romario.prorun.superapp.freetips;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item as progress while a page of {@link Custompage289795} loads; links go on loading in
 * the WebView.
 */
public class Page289795WebViewClient extends WebViewClient {

    private final Custompage289795 activity;

    public Page289795WebViewClient(Custompage289795 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress so that a menu rebuilt meanwhile still draws the
        // refresh item as progress.
        activity.progressOnMenu = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared before hideProgress, so a menu rebuilt afterwards shows the plain refresh item.
        activity.progressOnMenu = false;
        activity.hideProgress();
    }
}
