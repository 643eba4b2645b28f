package unnamed;

/**
 * A factory of message infos.
 */
public interface InfoFactory {
}
