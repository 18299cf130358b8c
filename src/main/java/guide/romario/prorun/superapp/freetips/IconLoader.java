package guide.romario.prorun.superapp.freetips;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by name.
 */
public class IconLoader {

    /**
     * Returns the app's drawable of the given name, or null where there is none.
     */
    public Drawable loadIcon(Context context, String name) {
        // getIdentifier returns 0 when this package has no drawable of that name.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : context.getResources().getDrawable(id);
    }
}
