package guide.romario.prorun.superapp.freetips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from {@link Custompage289798} to the system as an ACTION_VIEW intent for its URL.
 */
public class Page289798DownloadListener implements DownloadListener {

    private final Custompage289798 activity;

    public Page289798DownloadListener(Custompage289798 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // If no app handles ACTION_VIEW for the URL, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
