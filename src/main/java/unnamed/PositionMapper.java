package unnamed;

/**
 * Maps a packed screen position to local space.
 */
public interface PositionMapper {
    /**
     * Both the argument and the result are packed positions.
     */
    long toLocal(long screenPosition);
}
