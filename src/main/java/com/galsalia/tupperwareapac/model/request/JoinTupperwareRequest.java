package com.galsalia.tupperwareapac.model.request;

/**
 * Data of the join form. The Indian flavor posts it to datosService/joinTupperware as it is, so
 * the JSON keys are the field names; other flavors convert it into IndonesiaJoinTupperwareRequest.
 * The address parts are the names chosen in the area cascade (province, city, district,
 * sub-district, postal code).
 */
public class JoinTupperwareRequest {

    private String name;
    private String email;
    private String phone;
    private String address;
    private String province;
    private String city;
    private String district;
    private String subDistrict;
    private String postalCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
