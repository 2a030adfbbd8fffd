/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core;

public interface ServiceConstants
{
    /** Registry id of the web user manager. */
    String BIZ_USER = "nc.online.IWebUserManager";
}
