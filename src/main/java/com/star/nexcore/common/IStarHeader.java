/*
 * Message header exposed as a serializable string-keyed map, with typed getters for request,
 * client and user fields.
 */
package com.star.nexcore.common;

import java.io.Serializable;
import java.util.Map;

/**
 * Message header.
 */
public interface IStarHeader extends Serializable, Map<String, Object>
{
    public String getGlobId();

	public int getPrgsSrno();
	
	public String getScrnNo();
	
	/**
	 * TRANSACTION ID 
	 */
	public String getTrnCd();
	
	public String getIpad();
	
	/**
	 * MAC
	 */
	public String getPrcmMac();
	
    public String getLoginId();    

    public String getStatus();    

    public String getGroupId();    
    
    public String getDeptCd();
    
    /**
     * Narrows the return type of clone to IStarHeader, so callers need no cast.
     */
    public IStarHeader clone();    
}
