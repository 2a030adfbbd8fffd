/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.biz.role;

/** Only passed on by the project. */
public interface ICommonRoleManager
{
}
