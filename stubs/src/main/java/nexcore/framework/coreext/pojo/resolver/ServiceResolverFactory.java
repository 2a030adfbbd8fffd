/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.coreext.pojo.resolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import nexcore.framework.core.data.IOnlineContext;

public class ServiceResolverFactory
{
    private static final ServiceResolverFactory instance = new ServiceResolverFactory();

    private final AtomicLong sequence = new AtomicLong();

    /** Ids are the time to the millisecond and a sequence number, unique in this JVM. */
    private final IIdentityResolver identityResolver = new IIdentityResolver() {
        public String newGlobalId(IOnlineContext onlineCtx)
        {
            return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                    + String.format("%08d", sequence.incrementAndGet() % 100000000L);
        }
    };

    public static ServiceResolverFactory getInstance()
    {
        return instance;
    }

    public IIdentityResolver getIdentityResolver()
    {
        return identityResolver;
    }
}
