package com.star.nexcore.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Message header over a map of the values that StarHeaderMaker puts into the context.
 */
public class StarHeader extends MapDelegate implements IStarHeader
{
    private static final long serialVersionUID = 4138523301840519373L;

    /**
     * Copies the attributes, so removing them from the context later leaves the header intact.
     */
    public StarHeader(Map attributes)
    {
        super(new HashMap<String, Object>(attributes));
    }

    public String getGlobId()
    {
        return getString("globId");
    }

    public int getPrgsSrno()
    {
        return getInt("prgsSrno");
    }

    public String getScrnNo()
    {
        return getString("scrnNo");
    }

    public String getTrnCd()
    {
        return getString("trnCd");
    }

    public String getIpad()
    {
        return getString("ipad");
    }

    public String getPrcmMac()
    {
        return getString("prcmMac");
    }

    public String getLoginId()
    {
        return getString("loginId");
    }

    public String getStatus()
    {
        return getString("status");
    }

    public String getGroupId()
    {
        return getString("groupId");
    }

    public String getDeptCd()
    {
        return getString("deptCd");
    }

    /**
     * The copy has a map of its own, so putting a key into it leaves this header as it is.
     */
    @Override
    public StarHeader clone()
    {
        return new StarHeader(getMap());
    }
}
