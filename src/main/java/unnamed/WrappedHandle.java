package unnamed;

public final class WrappedHandle {
    public final SettingsSource source;

    public WrappedHandle(SettingsSource source) {
        this.source = source;
    }
}
