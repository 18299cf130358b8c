package guide.romario.prorun.superapp.freetips;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Creates the pages' dialog 0, the About dialog.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * An AlertDialog titled with the app's name that shows its version name; OK closes it.
     */
    public static Dialog createDialog(Activity activity) {
        // Stays empty if the package is not found, so the dialog then shows a blank message.
        String versionName = "";
        try {
            // Flags 0 asks for no extra package details; only versionName is read.
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(versionName)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
