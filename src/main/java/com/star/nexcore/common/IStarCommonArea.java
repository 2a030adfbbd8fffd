/*
 * Typed view of the per-transaction common area, which is also a serializable string-keyed map.
 * Its getters cover values taken from the header (global id, screen, transaction code, address,
 * user and department), runtime values (environment, server code, link depth and serial number)
 * and service date and times. Only a few fields, such as server code, service date, holiday code,
 * department, user, status and group, have setters. getHeader returns the message header the area
 * holds.
 */
package com.star.nexcore.common;

import java.io.Serializable;
import java.util.Map;

/**
 * Common area shared during a transaction.
 */
public interface IStarCommonArea extends Serializable, Map<String, Object> {

    public String getGlobId();

	public int getPrgsSrno();
	
	public String getEnvDvcd();

	public String getTrtmRsltCd();

	/**
	 * TRANSACTION ID 
	 */
	public String getTrnCd();

	public String getScrnNo();

	public String getBzwrSvrCd();
	
	public void setBzwrSvrCd(String bzwrSvrCd);	

	public String getIpad();
	
	/**
	 * MAC
	 */
	public String getPrcmMac();

	public int getItlkDpth();
	
	public int getItlkSerialNum();

	public String getFrstTrnCd();

	public String getMvTrnCd();

	public String getSyncDv();

	public String getSvcDt();
	
	public void setSvcDt(String svcDt);	

	public String getSvcStrnDttm();

	public String getSvcEndDttm();

    public String getHlddDvcd();
    
    public void setHlddDvcd(String hlddDvcd);
    
    public String getDeptCd();
    
    public void setDeptCd(String deptCd);

    public String getLoginId();
    
    public String getUserId();
    
    public void setUserId(String userId);

    public void setStatus(String status);
	
    public String getStatus();

    public void setGroupId(String groupId);
	
    public String getGroupId();
    
    /**
     * Message Header
     */
    public IStarHeader getHeader();
}
