/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.exception;

public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
