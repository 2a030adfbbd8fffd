/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.util.LinkedHashMap;

public class ValueObject extends LinkedHashMap<String, Object> implements IValueObject
{
    private static final long serialVersionUID = 1L;
}
