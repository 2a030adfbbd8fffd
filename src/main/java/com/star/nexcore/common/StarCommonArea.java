/*
 * Exposes a request's common area as typed getters and a few setters over a map, with the message
 * header kept beside it. Each accessor reads or writes one fixed key through MapDelegate. Strings
 * come back via toString and numbers via getInt, so a missing key gives null or 0. The map is the
 * one passed in, not a copy, so a setter changes what the caller's map holds, and a change made to
 * that map shows here at once.
 */
package com.star.nexcore.common;

import java.util.Map;

/**
 * Common area over a map: each getter and setter reads or writes the key of the same name.
 */
public class StarCommonArea extends MapDelegate implements IStarCommonArea
{
    private static final long serialVersionUID = -2370470212416913458L;

    /**
     * Kept outside the map. Keys such as globId exist in both, but every getter here reads only
     * the area's own map, never the header.
     */
    private final IStarHeader header;

    public StarCommonArea(IStarHeader header, Map map)
    {
        super(map);
        this.header = header;
    }

    public String getGlobId()
    {
        return getString("globId");
    }

    public int getPrgsSrno()
    {
        // A stored value that is not a decimal integer, such as "1.0", makes getInt throw
        // NumberFormatException.
        return getInt("prgsSrno");
    }

    public String getEnvDvcd()
    {
        return getString("envDvcd");
    }

    public String getTrtmRsltCd()
    {
        return getString("trtmRsltCd");
    }

    public String getTrnCd()
    {
        return getString("trnCd");
    }

    public String getScrnNo()
    {
        return getString("scrnNo");
    }

    public String getBzwrSvrCd()
    {
        return getString("bzwrSvrCd");
    }

    public void setBzwrSvrCd(String bzwrSvrCd)
    {
        // Writing null stores a null entry, which getString reports as null, the same as an absent
        // key.
        getMap().put("bzwrSvrCd", bzwrSvrCd);
    }

    public String getIpad()
    {
        return getString("ipad");
    }

    public String getPrcmMac()
    {
        return getString("prcmMac");
    }

    public int getItlkDpth()
    {
        return getInt("itlkDpth");
    }

    public int getItlkSerialNum()
    {
        return getInt("itlkSerialNum");
    }

    public String getFrstTrnCd()
    {
        return getString("frstTrnCd");
    }

    public String getMvTrnCd()
    {
        return getString("mvTrnCd");
    }

    public String getSyncDv()
    {
        return getString("syncDv");
    }

    public String getSvcDt()
    {
        return getString("svcDt");
    }

    public void setSvcDt(String svcDt)
    {
        getMap().put("svcDt", svcDt);
    }

    public String getSvcStrnDttm()
    {
        return getString("svcStrnDttm");
    }

    public String getSvcEndDttm()
    {
        return getString("svcEndDttm");
    }

    public String getHlddDvcd()
    {
        return getString("hlddDvcd");
    }

    public void setHlddDvcd(String hlddDvcd)
    {
        getMap().put("hlddDvcd", hlddDvcd);
    }

    public String getDeptCd()
    {
        return getString("deptCd");
    }

    public void setDeptCd(String deptCd)
    {
        getMap().put("deptCd", deptCd);
    }

    public String getLoginId()
    {
        return getString("loginId");
    }

    public String getUserId()
    {
        return getString("userId");
    }

    public void setUserId(String userId)
    {
        getMap().put("userId", userId);
    }

    public void setStatus(String status)
    {
        getMap().put("status", status);
    }

    public String getStatus()
    {
        return getString("status");
    }

    public void setGroupId(String groupId)
    {
        getMap().put("groupId", groupId);
    }

    public String getGroupId()
    {
        return getString("groupId");
    }

    /**
     * Returned exactly as given to the constructor, null included, since nothing checks it.
     */
    public IStarHeader getHeader()
    {
        return header;
    }
}
