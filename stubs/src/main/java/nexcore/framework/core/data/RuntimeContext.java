/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;

public class RuntimeContext implements IRuntimeContext, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String componentId;
    private final String methodId;

    public RuntimeContext(String componentId, String methodId)
    {
        this.componentId = componentId;
        this.methodId = methodId;
    }

    public String getComponentId() { return componentId; }

    public String getMethodId() { return methodId; }
}
