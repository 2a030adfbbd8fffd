/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.util.ArrayList;
import java.util.List;

public class Record implements IRecord
{
    private static final long serialVersionUID = 1L;

    private final List<Object> values = new ArrayList<Object>();

    public void add(List columns) { values.addAll(columns); }

    public List<Object> getValues() { return values; }
}
