/*
 * Mutable data holder with boxed fields and a getter and setter for each. No field is a String, so
 * no setter trims, and every setter stores its argument unchanged.
 */
package com.dj.zfwx.base.vo.wx;

import java.util.Date;

public class DjStucw {
    private Long stucwId;

    private Long memId;

    private Long cwId;

    /**
     * The Date setters keep the caller's object, so mutating it later also changes this record's
     * start or end time.
     */
    private Date stucwStarttime;

    private Date stucwEndtime;

    /**
     * stucwTotaltime is stored on its own; nothing here computes it from stucwStarttime and
     * stucwEndtime, so callers must keep the three consistent.
     */
    private Float stucwTotaltime;

    /**
     * stucwStatus is an Integer; an unset value unboxed to int throws NullPointerException.
     */
    private Integer stucwStatus;

    private Integer stucwTimes;

    private Long stucourseId;

    private Long courseId;

    /**
     * beginDate sits beside the start and end times with no rule here tying it to them; a null
     * argument is stored as null.
     */
    private Date beginDate;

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

    public Long getCwId() {
        return cwId;
    }

    public void setCwId(Long cwId) {
        this.cwId = cwId;
    }

    public Date getStucwStarttime() {
        return stucwStarttime;
    }

    public void setStucwStarttime(Date stucwStarttime) {
        this.stucwStarttime = stucwStarttime;
    }

    public Date getStucwEndtime() {
        return stucwEndtime;
    }

    public void setStucwEndtime(Date stucwEndtime) {
        this.stucwEndtime = stucwEndtime;
    }

    public Float getStucwTotaltime() {
        return stucwTotaltime;
    }

    public void setStucwTotaltime(Float stucwTotaltime) {
        this.stucwTotaltime = stucwTotaltime;
    }

    public Integer getStucwStatus() {
        return stucwStatus;
    }

    public void setStucwStatus(Integer stucwStatus) {
        this.stucwStatus = stucwStatus;
    }

    public Integer getStucwTimes() {
        return stucwTimes;
    }

    public void setStucwTimes(Integer stucwTimes) {
        this.stucwTimes = stucwTimes;
    }

    public Long getStucourseId() {
        return stucourseId;
    }

    public void setStucourseId(Long stucourseId) {
        this.stucourseId = stucourseId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }
}
