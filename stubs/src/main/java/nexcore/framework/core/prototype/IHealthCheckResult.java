/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.prototype;

/** Only passed on by the project. */
public interface IHealthCheckResult
{
}
