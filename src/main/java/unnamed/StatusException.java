package unnamed;

/**
 * Carries a numeric status code alongside the message, both handed unchanged to the base
 * exception.
 */
public final class StatusException extends BaseException {
    public StatusException(int code, String message) {
        super(code, message);
    }
}
