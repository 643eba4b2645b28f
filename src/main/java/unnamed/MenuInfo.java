package unnamed;

/**
 * A showing menu.
 */
public final class MenuInfo {
    public final MenuModel menu;

    /**
     * The shown menu, as HoverRunnable hands it to the popup to close.
     */
    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
