/*
 * Carries one order line: product codes, prices, quantities, offer data and image links. Gson maps
 * the annotated fields to their JSON keys. The Parcelable methods flatten all twenty fields into
 * an Android Parcel and rebuild them from it. writeToParcel and the Parcel constructor must keep
 * exactly the same field order, and CREATOR is how Android reaches that constructor. Plain getters
 * and setters give callers full read and write access to every field.
 */
package com.galsalia.tupperwareapac.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderRequest implements Parcelable {

    /**
     * Android rebuilds instances through this field when reading a Parcel. createFromParcel hands
     * off to the Parcel constructor. newArray returns an array of the requested size in which
     * every slot is null.
     */
    public static final Creator<OrderRequest> CREATOR = new Creator<OrderRequest>() {
        @Override
        public OrderRequest createFromParcel(Parcel in) {
            return new OrderRequest(in);
        }

        @Override
        public OrderRequest[] newArray(int size) {
            return new OrderRequest[size];
        }
    };

    /**
     * Each annotation string is the JSON key. Renaming the Java field leaves the JSON unchanged,
     * but editing the string changes the wire format.
     */
    @SerializedName("id_pedido_detalle")
    private long articleId;
    @SerializedName("id_pedido")
    private long orderId;
    @SerializedName("cve_producto")
    private String articleCode;
    @SerializedName("gravado")
    private int withTax;// 1 ; tax , 0 non tax
    @SerializedName("precio_retail")
    private double retailPrice;
    @SerializedName("comisionable")
    private int withCommission;
    @SerializedName("cantidad_sol")
    private int requestedQuantity;
    @SerializedName("precio_ci")
    private double price;
    @SerializedName("precio_dist")
    private double distributionPrice;
    @SerializedName("nom_producto")
    private String articleName;
    @SerializedName("cve_fabrica")
    private String articleFactoryCode;
    @SerializedName("id_linea")
    private long articleLineId;
    @SerializedName("apartados")
    private int reserved;
    @SerializedName("consecutivo")
    private int consecutive;
    @SerializedName("fiCve_oferta")
    private String offerCode;
    @SerializedName("fc_link")
    private String articleImage;
    @SerializedName("fc_link_chica")
    private String articleImageSmall;
    private String paymentInstrument;
    // code of offer
    private String promoRuleCode;
    /**
     * This is the final Parcel entry, written and read as a long.
     */
    private long definitionID;

    /**
     * Leaves numbers at 0 and strings null. The fields are then filled through setters or by Gson.
     */
    public OrderRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel entries carry no
     * names, so adding, removing or moving a field on only one side makes every later read take
     * the wrong bytes. For example, swapping orderId and articleCode would read a long where a
     * string was written.
     */
    public OrderRequest(Parcel in) {
        this.articleId = in.readLong();
        this.orderId = in.readLong();
        this.articleCode = in.readString();
        this.withTax = in.readInt();
        this.retailPrice = in.readDouble();
        this.withCommission = in.readInt();
        this.requestedQuantity = in.readInt();
        this.price = in.readDouble();
        this.distributionPrice = in.readDouble();
        this.articleName = in.readString();
        this.articleFactoryCode = in.readString();
        this.articleLineId = in.readLong();
        this.reserved = in.readInt();
        this.consecutive = in.readInt();
        this.offerCode = in.readString();
        this.articleImage = in.readString();
        this.articleImageSmall = in.readString();
        // The three unannotated fields go through the Parcel like the rest, so a rebuilt instance
        // keeps them as well.
        this.paymentInstrument = in.readString();
        this.promoRuleCode = in.readString();
        this.definitionID = in.readLong();
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty fields in declaration order: long, long, string, int, double, and so on.
     * flags is ignored because no nested Parcelable is written. Strings may be null, since
     * writeString and readString carry null across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.articleId);
        dest.writeLong(this.orderId);
        dest.writeString(this.articleCode);
        dest.writeInt(this.withTax);
        dest.writeDouble(this.retailPrice);
        dest.writeInt(this.withCommission);
        dest.writeInt(this.requestedQuantity);
        dest.writeDouble(this.price);
        dest.writeDouble(this.distributionPrice);
        dest.writeString(this.articleName);
        dest.writeString(this.articleFactoryCode);
        dest.writeLong(this.articleLineId);
        dest.writeInt(this.reserved);
        dest.writeInt(this.consecutive);
        dest.writeString(this.offerCode);
        dest.writeString(this.articleImage);
        dest.writeString(this.articleImageSmall);
        dest.writeString(this.paymentInstrument);
        dest.writeString(this.promoRuleCode);
        dest.writeLong(this.definitionID);
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public int getWithTax() {
        return withTax;
    }

    public void setWithTax(int withTax) {
        this.withTax = withTax;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getWithCommission() {
        return withCommission;
    }

    public void setWithCommission(int withCommission) {
        this.withCommission = withCommission;
    }

    public int getRequestedQuantity() {
        return requestedQuantity;
    }

    public void setRequestedQuantity(int requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleFactoryCode() {
        return articleFactoryCode;
    }

    public void setArticleFactoryCode(String articleFactoryCode) {
        this.articleFactoryCode = articleFactoryCode;
    }

    public long getArticleLineId() {
        return articleLineId;
    }

    public void setArticleLineId(long articleLineId) {
        this.articleLineId = articleLineId;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getConsecutive() {
        return consecutive;
    }

    public void setConsecutive(int consecutive) {
        this.consecutive = consecutive;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getArticleImageSmall() {
        return articleImageSmall;
    }

    public void setArticleImageSmall(String articleImageSmall) {
        this.articleImageSmall = articleImageSmall;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public String getPromoRuleCode() {
        return promoRuleCode;
    }

    public void setPromoRuleCode(String promoRuleCode) {
        this.promoRuleCode = promoRuleCode;
    }

    public long getDefinitionID() {
        return definitionID;
    }

    public void setDefinitionID(long definitionID) {
        this.definitionID = definitionID;
    }
}
