package unnamed;

/**
 * A menu; the hover handler's token for its callbacks.
 */
public final class MenuModel {
}
