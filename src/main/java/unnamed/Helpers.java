package unnamed;

public final class Helpers {
}
