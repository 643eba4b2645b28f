package unnamed;

/**
 * An exception carrying a numeric status code.
 */
public class BaseException extends RuntimeException {
    public final int code;

    public BaseException(int code) {
        // The code is kept even when there is no message.
        this(code, null);
    }

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
