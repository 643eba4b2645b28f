package unnamed;

import android.view.MenuItem;

/**
 * Hover events on the entries of a cascading menu.
 */
public interface MenuHoverListener {
    void onMenuItemAction(MenuModel menu, MenuItem menuItem);

    /**
     * The menu is the token the scheduled callback is filed under.
     */
    void scheduleCallback(MenuModel menu, MenuEntry entry);
}
