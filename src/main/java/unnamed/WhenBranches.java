package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
    // Thrown where no branch matches, as a Kotlin when without else does.
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
