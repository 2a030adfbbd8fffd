/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.parameter;

/** One application server instance; only passed on by the project. */
public class WasInstance
{
    private final String id;

    public WasInstance(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }
}
