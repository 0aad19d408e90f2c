/*
 * Mutable data holder with one private boxed field per value and a plain getter and setter for
 * each; setters store their arguments unchanged, with no trimming or checks.
 */
package com.dj.zfwx.base.vo.statics;

import java.util.Date;

public class DjStucwday {
    private Long stucwId;

    private Long memId;

    private Long stucourseId;

    /**
     * stucwDay, stucwMonth and stucwDate are set independently, and nothing here keeps them in
     * step, so setting one leaves the others as they were.
     */
    private Integer stucwDay;

    private Integer stucwMonth;

    private Date stucwDate;

    /**
     * Float keeps about seven significant digits, so adding up many totals can drift; for example,
     * 0.1f added ten times is not exactly 1.0f.
     */
    private Float stucwTotaltime;

    private Long courseId;

    private Long scOrg;

    /**
     * domain is an Integer here while DjCourse stores it as a String, so Integer.equals between
     * the two always returns false.
     */
    private Integer domain;

    public Long getStucwId() {
        return stucwId;
    }

    public void setStucwId(Long stucwId) {
        this.stucwId = stucwId;
    }

    public Long getMemId() {
        return memId;
    }

    public void setMemId(Long memId) {
        this.memId = memId;
    }

    public Long getStucourseId() {
        return stucourseId;
    }

    public void setStucourseId(Long stucourseId) {
        this.stucourseId = stucourseId;
    }

    public Integer getStucwDay() {
        return stucwDay;
    }

    public void setStucwDay(Integer stucwDay) {
        this.stucwDay = stucwDay;
    }

    public Integer getStucwMonth() {
        return stucwMonth;
    }

    public void setStucwMonth(Integer stucwMonth) {
        this.stucwMonth = stucwMonth;
    }

    public Date getStucwDate() {
        return stucwDate;
    }

    public void setStucwDate(Date stucwDate) {
        this.stucwDate = stucwDate;
    }

    public Float getStucwTotaltime() {
        return stucwTotaltime;
    }

    public void setStucwTotaltime(Float stucwTotaltime) {
        this.stucwTotaltime = stucwTotaltime;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getScOrg() {
        return scOrg;
    }

    public void setScOrg(Long scOrg) {
        this.scOrg = scOrg;
    }

    public Integer getDomain() {
        return domain;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }
}
