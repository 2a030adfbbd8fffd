/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class RecordHeader implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;

    public RecordHeader(String name)
    {
        this.name = name;
    }

    public String getName() { return name; }
}
