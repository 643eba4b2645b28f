package unnamed;

/**
 * Kind 0: a hovered entry closes the deeper menu that was showing, then opens its own submenu when
 * it is enabled and has one.
 */
public final class HoverRunnable implements Runnable {
    public final SettingsManager owner;
    public final MenuInfo next;
    public final MenuEntry entry;
    public final MenuModel menu;
    public final int kind;

    public HoverRunnable(SettingsManager owner, MenuInfo next, MenuEntry entry, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The owner's payload must be a CascadingPopup, else this cast throws.
        CascadingPopup popup = (CascadingPopup) this.owner.payload;
        // A null next means no deeper menu is showing, so nothing closes.
        if (this.next != null) {
            popup.close(this.next);
        }
        // Disabled entries and entries without a submenu open nothing; they only close the deeper
        // menu.
        if (this.entry.enabled && this.entry.subMenu != null) {
            popup.show(this.entry.subMenu);
        }
    }
}
