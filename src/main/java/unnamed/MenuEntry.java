package unnamed;

/**
 * A menu entry, with the submenu it opens or null.
 */
public final class MenuEntry {
    public final boolean enabled;
    public final MenuModel subMenu;

    /**
     * A null subMenu means hovering the entry opens nothing.
     */
    public MenuEntry(boolean enabled, MenuModel subMenu) {
        this.enabled = enabled;
        this.subMenu = subMenu;
    }
}
