/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.Map;

/**
 * A request or response data set: fields and record sets by name.
 */
public interface IValueObject extends Map<String, Object>, Serializable
{
}
