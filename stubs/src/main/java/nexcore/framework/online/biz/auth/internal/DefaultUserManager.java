/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.biz.auth.internal;

import nexcore.framework.online.biz.auth.IWebUserManager;

/** Base of the web user managers; the subclass decides where the user is kept. */
public abstract class DefaultUserManager implements IWebUserManager
{
}
