/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.exception;

public class SystemRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public SystemRuntimeException(String code, Throwable cause)
    {
        super(code, cause);
    }
}
