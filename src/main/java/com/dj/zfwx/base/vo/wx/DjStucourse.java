/*
 * Mutable data holder for one record that carries both a course id and a member id, with a getter
 * and setter per field and nothing else. Only the two IP setters trim; every other setter stores
 * its argument as given, and every field starts null.
 */
package com.dj.zfwx.base.vo.wx;

import java.util.Date;

public class DjStucourse {
    private Long scId;

    private Long courseId;

    private Long memId;

    /**
     * scStatus is a Byte while examStatus and deleteStatus are Integer, so the same numeric code
     * read from different fields needs different types. Unboxing any unset one throws
     * NullPointerException.
     */
    private Byte scStatus;

    private Date scApplytime;

    /**
     * The setter trims surrounding whitespace, so a value padded with spaces is stored without
     * them, and an all-space value becomes an empty string rather than null.
     */
    private String scApplyip;

    /**
     * scLasttime and scLastip are set separately; nothing here updates one when the other changes.
     */
    private Date scLasttime;

    private String scLastip;

    private Long scOrg;

    /**
     * scTotaltime is a Float and scTimes an Integer; neither is derived from the other or from the
     * dates in this class.
     */
    private Float scTotaltime;

    private Integer scTimes;

    private Integer examStatus;

    private Long examTimes;

    private Date beginDate;

    private Integer buyType;

    private Integer deleteStatus;

    /**
     * domain is an Integer here, as in DjStucwday, but a String in DjCourse.
     */
    private Integer domain;

    public Long getScId() {
        return scId;
    }

    public void setScId(Long scId) {
        this.scId = scId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getMemId() {
        return memId;
    }

    public void setMemId(Long memId) {
        this.memId = memId;
    }

    public Byte getScStatus() {
        return scStatus;
    }

    public void setScStatus(Byte scStatus) {
        this.scStatus = scStatus;
    }

    public Date getScApplytime() {
        return scApplytime;
    }

    public void setScApplytime(Date scApplytime) {
        this.scApplytime = scApplytime;
    }

    public String getScApplyip() {
        return scApplyip;
    }

    public void setScApplyip(String scApplyip) {
        this.scApplyip = scApplyip == null ? null : scApplyip.trim();
    }

    public Date getScLasttime() {
        return scLasttime;
    }

    public void setScLasttime(Date scLasttime) {
        this.scLasttime = scLasttime;
    }

    public String getScLastip() {
        return scLastip;
    }

    public void setScLastip(String scLastip) {
        this.scLastip = scLastip == null ? null : scLastip.trim();
    }

    public Long getScOrg() {
        return scOrg;
    }

    public void setScOrg(Long scOrg) {
        this.scOrg = scOrg;
    }

    public Float getScTotaltime() {
        return scTotaltime;
    }

    public void setScTotaltime(Float scTotaltime) {
        this.scTotaltime = scTotaltime;
    }

    public Integer getScTimes() {
        return scTimes;
    }

    public void setScTimes(Integer scTimes) {
        this.scTimes = scTimes;
    }

    public Integer getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(Integer examStatus) {
        this.examStatus = examStatus;
    }

    public Long getExamTimes() {
        return examTimes;
    }

    public void setExamTimes(Long examTimes) {
        this.examTimes = examTimes;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public Integer getDomain() {
        return domain;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }
}
