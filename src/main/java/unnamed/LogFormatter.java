package unnamed;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a record as "LEVEL logger: message" on one line.
 */
public final class LogFormatter extends Formatter {
    @Override
    public String format(LogRecord record) {
        // formatMessage fills in parameters; a record's throwable is not printed.
        return record.getLevel() + " " + record.getLoggerName() + ": " + formatMessage(record) + "\n";
    }
}
