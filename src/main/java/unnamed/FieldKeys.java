package unnamed;

/**
 * Keys for record fields, each saving through one of SwitchFunction's cases.
 */
public final class FieldKeys {
    /**
     * Each number selects a SwitchFunction case; changing one changes how that field saves.
     */
    public static final PairFunction titleKey = new SwitchFunction(4);
    public static final PairFunction sizeKey = new SwitchFunction(9);
    public static final PairFunction noteKey = new SwitchFunction(2);
    public static final PairFunction idKey = new SwitchFunction(8);
    public static final PairFunction countKey = new SwitchFunction(11);
}
