package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Menus shown one inside the other, outermost first, and the handler of their hover callbacks.
 */
public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }

    public void show(MenuModel menu) {
        this.showingMenus.add(new MenuInfo(menu));
    }

    /**
     * Closes the menu and every menu shown inside it.
     */
    public void close(MenuInfo info) {
        int i = this.showingMenus.indexOf(info);
        // A menu that is not showing is ignored.
        if (i >= 0) {
            // Clearing the tail removes this menu and every one shown after it: closing b in [a,
            // b, c] leaves [a].
            this.showingMenus.subList(i, this.showingMenus.size()).clear();
        }
    }
}
