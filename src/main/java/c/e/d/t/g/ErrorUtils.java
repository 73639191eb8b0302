package c.e.d.t.g;

/**
 * Stands in for the error helper TextHelper.exceptionWithClassName calls: builds, but does not
 * throw, an exception carrying the given message.
 */
public final class ErrorUtils {

    /**
     * Where the error arose; carries nothing here.
     */
    public static final class ErrorContext {
    }

    /**
     * Returns the exception without throwing it; the caller must throw it. The context is ignored.
     */
    public static RuntimeException newException(ErrorContext errorContext, String message) {
        return new RuntimeException(message);
    }
}
