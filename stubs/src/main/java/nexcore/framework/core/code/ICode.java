/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.code;

import java.util.Locale;

public interface ICode
{
    String getId();

    /** The code's name in that locale. */
    String getValue(Locale locale);
}
