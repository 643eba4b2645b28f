package unnamed;

public final class Helpers {
    // The Android Context registered in the container.
    public static android.content.Context wrap(Container container) {
        // Resolves with no qualifier and no parameters; the cast throws if the value is not a
        // Context.
        return (android.content.Context) container.resolve(ClassTokens.of(android.content.Context.class), null, null);
    }

    // Redraws the view when the group must run, else skips the group.
    public static void renderView(android.view.View view, ComposeContext context, int flags) {
        // Passes bit 0, and whether the low two bits differ from 2; flags 2 gives false.
        if (context.shouldExecute(flags & 1, (flags & 3) != 2)) {
            view.invalidate();
        } else {
            context.skipToGroupEnd();
        }
    }
}
