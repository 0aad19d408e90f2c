/*
 * Mutable data holder for one course row: each field is a boxed type or a String that starts as
 * null, with a getter and setter per field. String setters trim leading and trailing whitespace
 * but pass null through, while every other setter stores its argument as given. DjCourseWithBLOBs
 * extends it with more text fields.
 */
package com.dj.zfwx.base.vo.wx;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so new DjCourse() has every field null, and with no equals or
 * hashCode override two instances compare by identity.
 */
public class DjCourse {
    private Long courseId;

    /**
     * The accessors are named getpCourseId and setpCourseId with a lowercase p, which JavaBeans
     * introspection maps to the property name pCourseId; getPCourseId would instead give the
     * property PCourseId.
     */
    private Long pCourseId;

    private Long categoryId;

    private String csName;

    private String tchNames;

    /**
     * Byte fields hold -128 to 127; their getters return null when unset, and unboxing that null
     * into a byte throws NullPointerException.
     */
    private Byte csType;

    private Byte csIsopen;

    private Byte csIsdisplay;

    private Byte csIspack;

    private Byte csIsaudition;

    private Byte csRecommend;

    /**
     * The count fields are Integer and are only stored, never incremented here, so a caller must
     * read, check for null, add and set.
     */
    private Integer csClicktimes;

    /**
     * csAddtime is a Long rather than a Date like csOpendate and csClosedate, so one side must be
     * converted before the two kinds of time can be compared.
     */
    private Long csAddtime;

    private Date csOpendate;

    private Date csClosedate;

    /**
     * csHour is a Float while csKs and the price fields are BigDecimal, so a value carried across
     * into float loses exactness.
     */
    private Float csHour;

    private BigDecimal csKs;

    /**
     * Compare prices with compareTo rather than equals: BigDecimal.equals also checks scale, so
     * 10.0 and 10.00 are not equal there, but compareTo returns 0.
     */
    private BigDecimal csPrice;

    private BigDecimal csOriginalprice;

    /**
     * csDiscountprice is stored on its own; nothing in this class derives it from csOriginalprice
     * or csPrice.
     */
    private BigDecimal csDiscountprice;

    private String csPackname;

    private Byte csReckonkind;

    private Integer courseAuthority;

    private Date transcribeTime;

    private Long csLike;

    private String csImg;

    private Integer csSpecialty;

    private Integer csOrder;

    private Long csSpeGroup;

    private Integer csStudynum;

    private Integer csStudyweeknum;

    private Integer csCommentnum;

    /**
     * domain and domains are separate trimmed Strings; setting one does not touch the other.
     */
    private String domain;

    private String domains;

    /**
     * Holds a single Long, and nothing here links it to pCourseId; each is set and read on its
     * own.
     */
    private Long pCourseIds;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getpCourseId() {
        return pCourseId;
    }

    public void setpCourseId(Long pCourseId) {
        this.pCourseId = pCourseId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCsName() {
        return csName;
    }

    public void setCsName(String csName) {
        // Trims only when the value is non-null: "  Intro  " is stored as "Intro", and an
        // all-space string becomes "" rather than null.
        this.csName = csName == null ? null : csName.trim();
    }

    public String getTchNames() {
        return tchNames;
    }

    public void setTchNames(String tchNames) {
        this.tchNames = tchNames == null ? null : tchNames.trim();
    }

    public Byte getCsType() {
        return csType;
    }

    public void setCsType(Byte csType) {
        this.csType = csType;
    }

    public Byte getCsIsopen() {
        return csIsopen;
    }

    public void setCsIsopen(Byte csIsopen) {
        this.csIsopen = csIsopen;
    }

    public Byte getCsIsdisplay() {
        return csIsdisplay;
    }

    public void setCsIsdisplay(Byte csIsdisplay) {
        this.csIsdisplay = csIsdisplay;
    }

    public Byte getCsIspack() {
        return csIspack;
    }

    public void setCsIspack(Byte csIspack) {
        this.csIspack = csIspack;
    }

    public Byte getCsIsaudition() {
        return csIsaudition;
    }

    public void setCsIsaudition(Byte csIsaudition) {
        this.csIsaudition = csIsaudition;
    }

    public Byte getCsRecommend() {
        return csRecommend;
    }

    public void setCsRecommend(Byte csRecommend) {
        this.csRecommend = csRecommend;
    }

    public Integer getCsClicktimes() {
        return csClicktimes;
    }

    public void setCsClicktimes(Integer csClicktimes) {
        this.csClicktimes = csClicktimes;
    }

    public Long getCsAddtime() {
        return csAddtime;
    }

    public void setCsAddtime(Long csAddtime) {
        this.csAddtime = csAddtime;
    }

    public Date getCsOpendate() {
        return csOpendate;
    }

    /**
     * The setter keeps the caller's Date object itself, so changing that object afterwards also
     * changes this course's value; the same holds for every Date field here.
     */
    public void setCsOpendate(Date csOpendate) {
        this.csOpendate = csOpendate;
    }

    public Date getCsClosedate() {
        return csClosedate;
    }

    public void setCsClosedate(Date csClosedate) {
        this.csClosedate = csClosedate;
    }

    public Float getCsHour() {
        return csHour;
    }

    public void setCsHour(Float csHour) {
        this.csHour = csHour;
    }

    public BigDecimal getCsKs() {
        return csKs;
    }

    public void setCsKs(BigDecimal csKs) {
        this.csKs = csKs;
    }

    public BigDecimal getCsPrice() {
        return csPrice;
    }

    public void setCsPrice(BigDecimal csPrice) {
        this.csPrice = csPrice;
    }

    public BigDecimal getCsOriginalprice() {
        return csOriginalprice;
    }

    public void setCsOriginalprice(BigDecimal csOriginalprice) {
        this.csOriginalprice = csOriginalprice;
    }

    public BigDecimal getCsDiscountprice() {
        return csDiscountprice;
    }

    public void setCsDiscountprice(BigDecimal csDiscountprice) {
        this.csDiscountprice = csDiscountprice;
    }

    public String getCsPackname() {
        return csPackname;
    }

    public void setCsPackname(String csPackname) {
        this.csPackname = csPackname == null ? null : csPackname.trim();
    }

    public Byte getCsReckonkind() {
        return csReckonkind;
    }

    public void setCsReckonkind(Byte csReckonkind) {
        this.csReckonkind = csReckonkind;
    }

    public Integer getCourseAuthority() {
        return courseAuthority;
    }

    public void setCourseAuthority(Integer courseAuthority) {
        this.courseAuthority = courseAuthority;
    }

    public Date getTranscribeTime() {
        return transcribeTime;
    }

    public void setTranscribeTime(Date transcribeTime) {
        this.transcribeTime = transcribeTime;
    }

    public Long getCsLike() {
        return csLike;
    }

    public void setCsLike(Long csLike) {
        this.csLike = csLike;
    }

    public String getCsImg() {
        return csImg;
    }

    public void setCsImg(String csImg) {
        this.csImg = csImg == null ? null : csImg.trim();
    }

    public Integer getCsSpecialty() {
        return csSpecialty;
    }

    public void setCsSpecialty(Integer csSpecialty) {
        this.csSpecialty = csSpecialty;
    }

    public Integer getCsOrder() {
        return csOrder;
    }

    public void setCsOrder(Integer csOrder) {
        this.csOrder = csOrder;
    }

    public Long getCsSpeGroup() {
        return csSpeGroup;
    }

    public void setCsSpeGroup(Long csSpeGroup) {
        this.csSpeGroup = csSpeGroup;
    }

    public Integer getCsStudynum() {
        return csStudynum;
    }

    public void setCsStudynum(Integer csStudynum) {
        this.csStudynum = csStudynum;
    }

    public Integer getCsStudyweeknum() {
        return csStudyweeknum;
    }

    public void setCsStudyweeknum(Integer csStudyweeknum) {
        this.csStudyweeknum = csStudyweeknum;
    }

    public Integer getCsCommentnum() {
        return csCommentnum;
    }

    public void setCsCommentnum(Integer csCommentnum) {
        this.csCommentnum = csCommentnum;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain == null ? null : domain.trim();
    }

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains == null ? null : domains.trim();
    }

    public Long getpCourseIds() {
        return pCourseIds;
    }

    public void setpCourseIds(Long pCourseIds) {
        this.pCourseIds = pCourseIds;
    }
}
