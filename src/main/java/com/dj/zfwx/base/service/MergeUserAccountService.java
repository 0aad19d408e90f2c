/*
 * One-method contract: merge by source and target id, boolean result.
 */
package com.dj.zfwx.base.service;

public interface MergeUserAccountService
{
    public boolean mergeUser(String sourceId,String targetId);
}
