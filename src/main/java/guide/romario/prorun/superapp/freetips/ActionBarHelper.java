package guide.romario.prorun.superapp.freetips;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar and serves the default options menu.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * Returns the navigation mode that the integer resource action_bar_mode sets.
     */
    public static int getActionBarMode(Activity activity) {
        return activity.getResources().getInteger(R.integer.action_bar_mode);
    }

    /**
     * Unlike refreshActionBar, this makes no null check, so the bar must be present.
     */
    public static void applyActionBarMode(Activity activity, ActionBar actionBar, int mode) {
        actionBar.setNavigationMode(mode);
    }

    /**
     * Sets the navigation mode again where there is a bar; the bar may be null.
     */
    public static void refreshActionBar(ActionBar actionBar, int mode) {
        if (actionBar != null) {
            actionBar.setNavigationMode(mode);
        }
    }

    /**
     * Sets whether home shows as up, and the home icon where one was found.
     */
    public static void setupHomeIcon(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
        // Home-as-up is set even when no icon is given; a null icon leaves the current icon in
        // place.
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (icon != null) {
            actionBar.setIcon(icon);
        }
    }

    /**
     * About shows dialog 0; returns false for any item that the default menu does not hold.
     */
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Dialog 0 is the About dialog that DialogFactory builds.
            activity.showDialog(0);
            return true;
        }
        // False means the item was not consumed here.
        return false;
    }
}
