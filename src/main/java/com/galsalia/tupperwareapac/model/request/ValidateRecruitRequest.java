/*
 * Holds five strings for a recruit validation call. All are set by the constructor, and each can
 * be replaced through its setter. Unlike the other request classes here, it has no @SerializedName
 * annotations.
 */
package com.galsalia.tupperwareapac.model.request;

public class ValidateRecruitRequest {

    private String cveTupper;
    private String aadhaar;
    private String xmlRequest;
    private String phone;
    private String platform;

    public ValidateRecruitRequest(String cveTupper, String aadhaar, String xmlRequest, String phone, String platform) {
        this.cveTupper = cveTupper;
        this.aadhaar = aadhaar;
        this.xmlRequest = xmlRequest;
        this.phone = phone;
        this.platform = platform;
    }

    public String getCveTupper() {
        return cveTupper;
    }

    public void setCveTupper(String cveTupper) {
        this.cveTupper = cveTupper;
    }

    public String getAadhaar() {
        return aadhaar;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public String getXmlRequest() {
        return xmlRequest;
    }

    public void setXmlRequest(String xmlRequest) {
        this.xmlRequest = xmlRequest;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Builds a one-line dump of every field in declaration order, with each value in single
     * quotes. A null field prints as the text null inside the quotes, for example phone='null'.
     */
    @Override
    public String toString() {
        return "ValidateRecruitRequest{" +
                "cveTupper='" + cveTupper + '\'' +
                ", aadhaar='" + aadhaar + '\'' +
                ", xmlRequest='" + xmlRequest + '\'' +
                ", phone='" + phone + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
