/*
 * Does the host's part for the example: stands in for the framework's service dispatch.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.exception.BaseException;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.service.filter.AbsServiceFilter;
import nexcore.framework.core.service.filter.IServiceFilterChain;
import nexcore.framework.coreext.pojo.resolver.impl.DefaultOnlineContextResolver;

/**
 * Runs a transaction: the registered service filters in order, then the method that the
 * transaction id names ("Component.method", a component from the registry taking the data set
 * and the context). One service calls another through callService or callServiceAsync, with the
 * registered context resolver building the callee's context and recovering the caller's.
 */
public class ServiceHost
{
    private static final List<AbsServiceFilter> filters = new ArrayList<AbsServiceFilter>();

    private static final ExecutorService async = Executors.newCachedThreadPool();

    private static DefaultOnlineContextResolver resolver = new DefaultOnlineContextResolver();

    public static void addFilter(AbsServiceFilter filter)
    {
        filters.add(filter);
    }

    public static void setResolver(DefaultOnlineContextResolver contextResolver)
    {
        resolver = contextResolver;
    }

    public static IValueObject execute(IValueObject data, IOnlineContext onlineCtx) throws BaseException
    {
        return run(0, data, onlineCtx);
    }

    private static IValueObject run(final int index, IValueObject data, IOnlineContext onlineCtx) throws BaseException
    {
        if (index < filters.size())
        {
            return filters.get(index).doFilter(data, onlineCtx, new IServiceFilterChain() {
                public IValueObject doFilter(IValueObject requestData, IOnlineContext ctx) throws BaseException
                {
                    return run(index + 1, requestData, ctx);
                }
            });
        }
        String componentId = onlineCtx.getRuntimeContext().getComponentId();
        Object component = ComponentRegistry.lookup(componentId);
        if (component == null)
            throw new BaseException("No service " + componentId, null);
        try
        {
            return (IValueObject)component.getClass().getMethod(onlineCtx.getRuntimeContext().getMethodId(),
                    IValueObject.class, IOnlineContext.class).invoke(component, data, onlineCtx);
        }
        catch (ReflectiveOperationException e)
        {
            Throwable cause = (e.getCause() != null) ? e.getCause() : e;
            throw new BaseException(cause.toString(), cause);
        }
    }

    /** Calls the service synchronously in the caller's thread. */
    public static IValueObject callService(IOnlineContext caller, String txId, IValueObject data) throws BaseException
    {
        IOnlineContext callee = resolver.resolve(caller, txId, false, false, null);
        try
        {
            return execute(data, callee);
        }
        finally
        {
            resolver.recovery(caller, callee);
        }
    }

    /**
     * Calls the service on another thread, at once or, when delayed, after delayMillis. The
     * caller is recovered as soon as the call is handed over.
     */
    public static Future<IValueObject> callServiceAsync(IOnlineContext caller, String txId, final IValueObject data,
            final boolean delayAsync, final long delayMillis)
    {
        final IOnlineContext callee = resolver.resolve(caller, txId, !delayAsync, delayAsync, null);
        Future<IValueObject> result = async.submit(new java.util.concurrent.Callable<IValueObject>() {
            public IValueObject call() throws Exception
            {
                if (delayAsync)
                    TimeUnit.MILLISECONDS.sleep(delayMillis);
                return execute(data, callee);
            }
        });
        resolver.recovery(caller, callee);
        return result;
    }
}
