package unnamed;

/**
 * Stands for null where a flow's value is compared.
 */
public final class NullMarker {
}
