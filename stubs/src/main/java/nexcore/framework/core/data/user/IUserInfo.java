/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data.user;

import java.io.Serializable;
import java.util.Locale;

public interface IUserInfo extends Serializable
{
    String getLoginId();

    Object get(String key);

    Locale getLocale();
}
