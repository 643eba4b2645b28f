package unnamed;

import android.content.Context;

public final class InstantAppCheck {
    /**
     * PackageManager.isInstantApp() with no arguments exists only from API 26.
     */
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
