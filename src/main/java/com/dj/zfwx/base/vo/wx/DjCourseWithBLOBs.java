/*
 * Adds three text fields to DjCourse, each setter trimming its value and keeping null as null. An
 * instance can stand wherever a DjCourse is expected and carries these extras along.
 */
package com.dj.zfwx.base.vo.wx;

public class DjCourseWithBLOBs extends DjCourse {
    private String csFreeurl;

    private String csInfo;

    private String csSummary;

    public String getCsFreeurl() {
        return csFreeurl;
    }

    public void setCsFreeurl(String csFreeurl) {
        this.csFreeurl = csFreeurl == null ? null : csFreeurl.trim();
    }

    public String getCsInfo() {
        return csInfo;
    }

    public void setCsInfo(String csInfo) {
        this.csInfo = csInfo == null ? null : csInfo.trim();
    }

    public String getCsSummary() {
        return csSummary;
    }

    public void setCsSummary(String csSummary) {
        this.csSummary = csSummary == null ? null : csSummary.trim();
    }
}
