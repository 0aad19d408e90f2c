package com.dj.zfwx.base.vo.cas;

/**
 * Plain row holder for cas_user. All fields are wrappers, so unset values stay null, and the String
 * setters trim and pass null through. status is 1 for an active user and 0 for a frozen one.
 */
public class CasUser {
    private Long id;

    private String username;

    private String password;

    private String mobile;

    private Integer status;

    private Integer officeId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username == null ? null : username.trim();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? null : password.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Integer officeId) {
        this.officeId = officeId;
    }
}
