/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.cc;

/** Only passed on by the project. */
public interface ICenterCutManager
{
}
