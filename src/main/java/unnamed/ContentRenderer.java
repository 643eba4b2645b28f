package unnamed;

public final class ContentRenderer {
    /**
     * Draws the slot's content when the group must run, else skips the group.
     */
    public static void render(ContentSlot slot, ComposeContext context, int flags) {
        // Bits 0-1 of 0b10 mean unchanged and unforced: flags 2 may skip, flags 3 always forces.
        if (context.shouldExecute(flags & 1, (flags & 3) != 2)) {
            slot.content.draw(flags, context);
        } else {
            context.skipToGroupEnd();
        }
    }
}
