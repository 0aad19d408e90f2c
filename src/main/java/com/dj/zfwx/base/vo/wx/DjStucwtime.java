/*
 * Mutable data holder shaped like DjStucw, with its field names prefixed stucwtime and without the
 * times count or beginDate. Each boxed field has a plain getter and setter, with no trimming or
 * checks.
 */
package com.dj.zfwx.base.vo.wx;

import java.util.Date;

public class DjStucwtime {
    private Long stucwtimeId;

    private Long memId;

    private Long cwId;

    /**
     * Setters store Date references without copying, so reusing one Date object for another record
     * would change this one too.
     */
    private Date stucwtimeStarttime;

    private Date stucwtimeEndtime;

    /**
     * The Float total does not depend on the start and end times; for example, setting start and
     * end one minute apart leaves the total null until it is set.
     */
    private Float stucwtimeTotaltime;

    /**
     * stucwtimeStatus is an Integer that starts null; compare it with equals, or unbox it only
     * after a null check.
     */
    private Integer stucwtimeStatus;

    private Long stucourseId;

    private Long courseId;

    public Long getStucwtimeId() {
        return stucwtimeId;
    }

    public void setStucwtimeId(Long stucwtimeId) {
        this.stucwtimeId = stucwtimeId;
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

    public Date getStucwtimeStarttime() {
        return stucwtimeStarttime;
    }

    public void setStucwtimeStarttime(Date stucwtimeStarttime) {
        this.stucwtimeStarttime = stucwtimeStarttime;
    }

    public Date getStucwtimeEndtime() {
        return stucwtimeEndtime;
    }

    public void setStucwtimeEndtime(Date stucwtimeEndtime) {
        this.stucwtimeEndtime = stucwtimeEndtime;
    }

    public Float getStucwtimeTotaltime() {
        return stucwtimeTotaltime;
    }

    public void setStucwtimeTotaltime(Float stucwtimeTotaltime) {
        this.stucwtimeTotaltime = stucwtimeTotaltime;
    }

    public Integer getStucwtimeStatus() {
        return stucwtimeStatus;
    }

    public void setStucwtimeStatus(Integer stucwtimeStatus) {
        this.stucwtimeStatus = stucwtimeStatus;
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
}
