package com.star.nexcore.common;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map over another map; the header and the common area keep their values in it.
 */
public abstract class MapDelegate extends AbstractMap<String, Object> implements Serializable
{
    private static final long serialVersionUID = -6001489457117036322L;

    private final Map<String, Object> map;

    protected MapDelegate(Map<String, Object> map)
    {
        this.map = map;
    }

    /**
     * The live map: a change shows in this object.
     */
    public Map<String, Object> getMap()
    {
        return map;
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet()
    {
        return map.entrySet();
    }

    @Override
    public Object put(String key, Object value)
    {
        return map.put(key, value);
    }

    protected String getString(String key)
    {
        Object value = map.get(key);
        return (value == null) ? null : value.toString();
    }

    /**
     * 0 when the key holds nothing.
     */
    protected int getInt(String key)
    {
        Object value = map.get(key);
        return (value == null) ? 0 : Integer.parseInt(value.toString());
    }
}
