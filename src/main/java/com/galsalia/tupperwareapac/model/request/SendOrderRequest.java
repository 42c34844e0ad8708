/*
 * Order submission body. It holds header data (distributor, week and year, platform, app version)
 * plus the OrderRequest line items and OrderAssignationRequest entries, all as Gson-mapped fields.
 * There is no constructor, so a caller creates it empty and fills it through setters before
 * serialization. Any field never set stays at 0, false or null.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendOrderRequest {

    @SerializedName("id_distribuidor")
    private String distributorId;

    @SerializedName("cve_tupper")
    private String tupperCode;

    /**
     * This flag is an int rather than a boolean, so es_promotora carries a number, while endOrder
     * below is sent as true or false.
     */
    @SerializedName("es_promotora")
    private int isPromoter;

    @SerializedName("nombre_user_tupper")
    private String tupperUserName;

    @SerializedName("fi_semanatt")
    private int week;

    @SerializedName("fi_aniott")
    private int year;

    @SerializedName("tip")
    private int tupperTip;

    @SerializedName("tipoDisLogin")
    private int loginType;

    @SerializedName("folio_tnet")
    private int tnetFolio;

    /**
     * platform here is an int under the key origen, whereas VersionValidateRequest keeps platform
     * as a string.
     */
    @SerializedName("origen")
    private int platform;

    @SerializedName("finalizaPedido")
    private boolean endOrder;

    /**
     * Each OrderRequest is serialized with its own key mapping, including its three unannotated
     * fields under their Java names. The setter stores the list reference that is passed in.
     */
    @SerializedName("tupper_table_pedido")
    private List<OrderRequest> orders;

    /**
     * Two order ids sit side by side. This long uses the key id_pedido, while the JSON key orderId
     * belongs to the int field orderId_customer below. Matching the Java name orderId to the JSON
     * key orderId would therefore point at the wrong value.
     */
    @SerializedName("id_pedido")
    private long orderId;

    /**
     * folio is a string, while tnetFolio above is an int, and each has its own key.
     */
    @SerializedName("folio")
    private String folio;

    @SerializedName("slotNo")
    private int slotNo;

    @SerializedName("orderId")
    private int orderId_customer;

    @SerializedName("app_ver")
    private String app_ver;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * Assignations travel here inline as a plain list under asignaciones. AssignationRequest
     * instead nests the same element type two levels deep.
     */
    @SerializedName("asignaciones")
    private List<OrderAssignationRequest> orderAssignationRequests;

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public void setTupperCode(String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public int getIsPromoter() {
        return isPromoter;
    }

    public void setIsPromoter(int isPromoter) {
        this.isPromoter = isPromoter;
    }

    public String getTupperUserName() {
        return tupperUserName;
    }

    public void setTupperUserName(String tupperUserName) {
        this.tupperUserName = tupperUserName;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getTnetFolio() {
        return tnetFolio;
    }

    public void setTnetFolio(int tnetFolio) {
        this.tnetFolio = tnetFolio;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isEndOrder() {
        return endOrder;
    }

    public void setEndOrder(boolean endOrder) {
        this.endOrder = endOrder;
    }

    public List<OrderRequest> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequest> orders) {
        this.orders = orders;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public int getSlotNo() {
        return slotNo;
    }

    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    public int getOrderId_customer() {
        return orderId_customer;
    }
    public String getApp_ver() {
        return app_ver;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setOrderId_customer(int orderId_customer) {
        this.orderId_customer = orderId_customer;
    }

    public List<OrderAssignationRequest> getOrderAssignationRequests() {
        return orderAssignationRequests;
    }

    public void setOrderAssignationRequests(List<OrderAssignationRequest> orderAssignationRequests) {
        this.orderAssignationRequests = orderAssignationRequests;
    }
}
