package unnamed;

/**
 * A function of two arguments, as the merged lambdas of SwitchFunction are.
 */
public interface PairFunction {
    /**
     * MainActivity's graph passes null as second, so cases must accept it.
     */
    Object apply(Object first, Object second);
}
