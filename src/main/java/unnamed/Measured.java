package unnamed;

public interface Measured {
    /**
     * The interface fixes no unit or range for the amount.
     */
    int amount();
}
