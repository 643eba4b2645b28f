/*
 * Holds a logging level, an untyped handler set and a formatter in final fields, assigned once
 * without validation.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Level level;
    public final Set handlers;
    public final LogFormatter formatter;

    public LogConfig(Level level, Set handlers, LogFormatter formatter) {
        this.level = level;
        this.handlers = handlers;
        this.formatter = formatter;
    }
}
