/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.List;

public interface IRecord extends Serializable
{
    /** Appends the values as the record's columns. */
    void add(List values);

    List<Object> getValues();
}
