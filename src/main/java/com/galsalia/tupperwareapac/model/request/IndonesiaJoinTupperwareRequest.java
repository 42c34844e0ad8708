package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Join form data in the layout the non-Indian flavors post to datosService/joinTupperware and
 * datosService/findConsultant, read only by Gson.
 */
public class IndonesiaJoinTupperwareRequest {

    @SerializedName("nombre")
    private String name;

    @SerializedName("correo")
    private String email;

    @SerializedName("telefono")
    private String phone;

    @SerializedName("direccion")
    private String address;

    @SerializedName("provincia")
    private String province;

    @SerializedName("ciudad")
    private String city;

    @SerializedName("distrito")
    private String district;

    @SerializedName("subdistrito")
    private String subDistrict;

    @SerializedName("codigo_postal")
    private String postalCode;

    /**
     * Copies every field of the join form; request must not be null.
     */
    public void setValuesFromJoinRequest(JoinTupperwareRequest request) {
        this.name = request.getName();
        this.email = request.getEmail();
        this.phone = request.getPhone();
        this.address = request.getAddress();
        this.province = request.getProvince();
        this.city = request.getCity();
        this.district = request.getDistrict();
        this.subDistrict = request.getSubDistrict();
        this.postalCode = request.getPostalCode();
    }
}
