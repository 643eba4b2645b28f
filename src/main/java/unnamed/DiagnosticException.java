package unnamed;

/**
 * Never thrown: logged with a warning to record where it was raised.
 */
public final class DiagnosticException extends Exception {
}
