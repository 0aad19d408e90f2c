/*
 * Declares the service operations for mobile codes, user and organisation administration, CAS user
 * records and saving files from a request, with no behaviour of its own. Results come back as
 * boolean, Integer, CasUser, String or nothing, and each implementation decides what those values
 * mean.
 */
package com.dj.zfwx.base.service;

import com.dj.zfwx.base.vo.cas.CasUser;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

/**
 * batchAddOrg and saveFile take servlet types, so they can only be called while a request is at
 * hand. Once that request's body stream has been read elsewhere, it cannot be read again.
 */
public interface BaseService {
    /**
     * 发送手机验证码
     */
    public boolean sendMobileCode(String type, String mobile);

    /**
     * 校验手机验证码
     */
    public boolean verifyMobileCode(String mobile, String code);

    /**
     * 绑定手机
     */
    public void bindMobile(String mobile,String userName);

    /**
     * 解绑手机号码
     */
    public void unbindMobile(String mobile,String userName);


    /**
     * 冻结用户
     */
    public void freezeUser(String uname);

    /**
     * 分配或取消岗位
     */
    public void changeOffice(String uid, Integer officeid);

    /**
     * 变更所属区域
     */
    public void changeDistrict(Integer careerInfoId, Integer districtId);

    /**
     * 认证或取消认证
     */
    public void verifyOrg(Integer orgId, String type);

    /**
     * 重置密码
     */
    public boolean changepwd(String type, String pwd);


    /**
     * 批量导入机构
     */
    public Integer batchAddOrg(ServletInputStream in, String username);


    /**
     * 查找casuser
     */
    public CasUser findCasUserByUser(CasUser casUser);

    /**
     * 修改CasUser
     */
    public Integer updateCasUserByUser(CasUser casUser);

    /**
     * 添加用户
     */
    public Integer saveCasUser(CasUser casUser);

    /**
     * 查找casuser
     */
    public CasUser findCasUserByUsername(String username);

    /**
     * 保存文件并返回路径
     */
    public String saveFile(HttpServletRequest request);
}
