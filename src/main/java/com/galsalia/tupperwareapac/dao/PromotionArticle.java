/*
 * Holds one promotional article that Gson fills from JSON and ORMLite stores as a row of the
 * promotionArticle table. Gson takes keys from @SerializedName where present and otherwise from
 * the field name. ORMLite names every column after the Java field, whatever the JSON key is. The
 * combo list is the only field without @DatabaseField, so it exists only on the in-memory object.
 * Each getter and setter just reads or writes its field. The row key _id is generated by the
 * database and never taken from the JSON.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one exists; ORMLite and Gson both build
 * instances through it and then set fields directly.
 */
@DatabaseTable(tableName = "promotionArticle")
public class PromotionArticle {

    /**
     * The database assigns this on insert, and a new object holds 0 until then. Because ORMLite's
     * update and delete pick the row by this value, calling set_id first redirects them to that
     * row.
     */
    @DatabaseField(generatedId = true)
    public long _id;

    @SerializedName("anio")
    @DatabaseField
    private int anio;
    @SerializedName("bonif_ci")
    @DatabaseField
    private String bonifCi;
    @SerializedName("clave")
    @DatabaseField
    private String code;
    @SerializedName("comisionable")
    @DatabaseField
    private String comisionable;
    @SerializedName("consecutivo")
    @DatabaseField
    private String consecutivo;
    @SerializedName("cve_fabrica")
    @DatabaseField
    private String cveFabrica;
    @SerializedName("cve_linea")
    @DatabaseField
    private String cveLinea;
    @SerializedName("envio_excep")
    @DatabaseField
    private String envioExcep;
    @SerializedName("fc_link")
    @DatabaseField
    private String fcLink;
    @SerializedName("fc_link_chica")
    @DatabaseField
    private String fcLinkChica;
    @SerializedName("fec_precio")
    @DatabaseField
    private String fecPrecio;
    @SerializedName("gravado")
    @DatabaseField
    private String gravado;
    /**
     * Unlike cveLinea, which is text, this line value is an int. A non-numeric JSON value here
     * makes the Gson parse fail.
     */
    @SerializedName("id_linea")
    @DatabaseField
    private int idLinea;
    @SerializedName("id_producto")
    @DatabaseField
    private String idProducto;
    @SerializedName("nombre")
    @DatabaseField
    private String name;
    /**
     * paginaFinal and paginaInicial are independent ints, and nothing here keeps the start at or
     * below the end.
     */
    @SerializedName("paginaFinal")
    @DatabaseField
    private int paginaFinal;
    @SerializedName("paginaInicial")
    @DatabaseField
    private int paginaInicial;
    @SerializedName("prec_excep")
    @DatabaseField
    private String precExcep;
    /**
     * All prices are doubles, so a value like 19.99 is held as a binary approximation. A price key
     * absent from the JSON leaves 0.0.
     */
    @SerializedName("precio_ci")
    @DatabaseField
    private double precioCi;
    @DatabaseField
    private String videoUrl;
    @SerializedName("precio_dist")
    @DatabaseField
    private double precioDist;
    @SerializedName("precio_retail")
    @DatabaseField
    private double precioRetail;
    @SerializedName("present")
    @DatabaseField
    private String present;
    @SerializedName("semana")
    @DatabaseField
    private String semana;
    @SerializedName("status")
    @DatabaseField
    private String estatus;
    @SerializedName("tipo_prod")
    @DatabaseField
    private String tipoProd;
    @SerializedName("unid_pres")
    @DatabaseField
    private String unidPres;
    @SerializedName("description")
    @DatabaseField
    private String description;
    @DatabaseField
    private double priceSpear;
    @DatabaseField
    private double priceLimitedOffer;
    /**
     * The JSON key is spelled minnorPrice, and only that exact spelling fills this field.
     */
    @SerializedName("minnorPrice")
    @DatabaseField
    private double minorPrice;
    @DatabaseField
    private double consultantPrice;
    @DatabaseField
    private String paymentInstrument;
    @DatabaseField
    private String itemCode;
    @DatabaseField
    private String itemPrototype;
    /**
     * Stored as an int rather than a boolean. This class attaches no meaning to particular values.
     */
    @DatabaseField
    private int isCombo;
    @DatabaseField
    private double specialPrice;
    /**
     * Persisted as one String column. The combo list below has no column at all.
     */
    @DatabaseField
    private String combo1Detail; //Detalle combo 1
    /**
     * ORMLite never writes this list, so an article read back from the table has it null. Only
     * Gson (key combo) or setCombo fills it.
     */
    private List<Article> combo;
    /**
     * The class never fills this itself. It is set by setUser or by a JSON key named user.
     */
    @DatabaseField
    private String user;
    /**
     * There is a getter but no setter, so only Gson (key ruleCode) or ORMLite loading the column
     * can fill this. PromotionRule maps the same JSON key name onto its code field.
     */
    @DatabaseField
    private String ruleCode;

    /**
     * Setters only assign and never validate. setCombo keeps the caller's list object itself
     * rather than a copy.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setAnio(int anio) {
        this.anio = anio;
    }

    public void setBonifCi(String bonifCi) {
        this.bonifCi = bonifCi;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComisionable(String comisionable) {
        this.comisionable = comisionable;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public void setCveFabrica(String cveFabrica) {
        this.cveFabrica = cveFabrica;
    }

    public void setCveLinea(String cveLinea) {
        this.cveLinea = cveLinea;
    }

    public void setEnvioExcep(String envioExcep) {
        this.envioExcep = envioExcep;
    }

    public void setFecPrecio(String fecPrecio) {
        this.fecPrecio = fecPrecio;
    }

    public void setGravado(String gravado) {
        this.gravado = gravado;
    }

    public void setIdLinea(int idLinea) {
        this.idLinea = idLinea;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecExcep(String precExcep) {
        this.precExcep = precExcep;
    }

    public void setPrecioCi(double precioCi) {
        this.precioCi = precioCi;
    }

    public void setPrecioDist(double precioDist) {
        this.precioDist = precioDist;
    }

    public void setPrecioRetail(double precioRetail) {
        this.precioRetail = precioRetail;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setTipoProd(String tipoProd) {
        this.tipoProd = tipoProd;
    }

    public void setUnidPres(String unidPres) {
        this.unidPres = unidPres;
    }

    public void setFcLink(String fcLink) {
        this.fcLink = fcLink;
    }

    public void setFcLinkChica(String fcLinkChica) {
        this.fcLinkChica = fcLinkChica;
    }

    public void setPaginaInicial(int paginaInicial) {
        this.paginaInicial = paginaInicial;
    }

    public void setPaginaFinal(int paginaFinal) {
        this.paginaFinal = paginaFinal;
    }

    public void setCombo(List<Article> combo) {
        this.combo = combo;
    }

    public void setCombo1Detail(String combo1Detail) {
        this.combo1Detail = combo1Detail;
    }

    public void setConsultantPrice(double consultantPrice) {
        this.consultantPrice = consultantPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPrototype(String itemPrototype) {
        this.itemPrototype = itemPrototype;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public void setMinorPrice(double minorPrice) {
        this.minorPrice = minorPrice;
    }

    public void setPriceLimitedOffer(double priceLimitedOffer) {
        this.priceLimitedOffer = priceLimitedOffer;
    }

    public void setPriceSpear(double priceSpear) {
        this.priceSpear = priceSpear;
    }

    /**
     * Getters return fields exactly as stored. String fields are null when the JSON lacked their
     * key. getCombo hands out the same list object, so changes made through it alter this article.
     */
    public long get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public int getAnio() {
        return anio;
    }

    public String getBonifCi() {
        return bonifCi;
    }

    public String getCode() {
        return code;
    }

    public String getComisionable() {
        return comisionable;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public String getCveFabrica() {
        return cveFabrica;
    }

    public String getCveLinea() {
        return cveLinea;
    }

    public String getEnvioExcep() {
        return envioExcep;
    }

    public String getFecPrecio() {
        return fecPrecio;
    }

    public String getGravado() {
        return gravado;
    }

    public int getIdLinea() {
        return idLinea;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public String getName() {
        return name;
    }

    public String getPrecExcep() {
        return precExcep;
    }

    public double getPrecioCi() {
        return precioCi;
    }

    public double getPrecioDist() {
        return precioDist;
    }

    public double getPrecioRetail() {
        return precioRetail;
    }

    public String getPresent() {
        return present;
    }

    public String getSemana() {
        return semana;
    }

    public String getEstatus() {
        return estatus;
    }

    public String getTipoProd() {
        return tipoProd;
    }

    public String getUnidPres() {
        return unidPres;
    }

    public String getFcLink() {
        return fcLink;
    }

    public String getFcLinkChica() {
        return fcLinkChica;
    }

    public int getPaginaInicial() {
        return paginaInicial;
    }

    public int getPaginaFinal() {
        return paginaFinal;
    }

    public List<Article> getCombo() {
        return combo;
    }

    public String getCombo1Detail() {
        return combo1Detail;
    }

    public double getConsultantPrice() {
        return consultantPrice;
    }

    public String getDescription() {
        return description;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemPrototype() {
        return itemPrototype;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public double getMinorPrice() {
        return minorPrice;
    }

    public double getPriceLimitedOffer() {
        return priceLimitedOffer;
    }

    public double getPriceSpear() {
        return priceSpear;
    }

    public String getRuleCode() {
        return ruleCode;
    }
}
