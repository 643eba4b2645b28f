package unnamed;

public abstract class Defaults {
    /**
     * Shared default setting built once at class load with value 15.
     */
    public static final Setting settings = new Setting(15, DefaultConfig.DEFAULT);
}
