/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Data kept in a map under string keys.
 */
public class BaseMapData implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected Map<String, Object> map = new HashMap<String, Object>();

    public String getString(String key)
    {
        Object value = map.get(key);
        return (value == null) ? null : value.toString();
    }

    /** 0 when the key holds nothing. */
    public int getInt(String key)
    {
        Object value = map.get(key);
        return (value == null) ? 0 : ((Number)value).intValue();
    }
}
