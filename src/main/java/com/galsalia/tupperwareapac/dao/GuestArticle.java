/*
 * Defines the ORMLite-persisted product record that Gson fills from JSON, with @SerializedName
 * keys in Spanish mapped onto the Java fields. Rows go into the guestArticle table, and each
 * column is a @DatabaseField. Most accessors return the stored value unchanged. The exception is
 * getPrecioCi, which picks between two stored prices depending on FlavorUtil.isIndianFlavor(), so
 * the price a caller sees depends on the build flavor and not only on the data. toString gives a
 * debug dump of the core fields.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

@DatabaseTable(tableName = "guestArticle")
public class GuestArticle {

    /**
     * ORMLite assigns this id when the row is inserted. The field is public and also has
     * get_id/set_id, so code can read or write it directly as well as through the accessors.
     */
    @DatabaseField(generatedId = true)
    public long _id;

    @DatabaseField
    private String user;

    /**
     * As a primitive int, the field stays 0 when the JSON has no year key.
     */
    @SerializedName("year")
    @DatabaseField
    private int year;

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

    @SerializedName("fec_precio")
    @DatabaseField
    private String fecPrecio;

    @SerializedName("gravado")
    @DatabaseField
    private String gravado;

    @SerializedName("id_linea")
    @DatabaseField
    private int idLinea;

    @SerializedName("id_producto")
    @DatabaseField
    private int idProducto;

    @SerializedName("nombre")
    @DatabaseField
    private String name;

    @SerializedName("prec_excep")
    @DatabaseField
    private String precExcep;

    /**
     * Holds the value from precio_ci. getPrecioCi returns this field only in the Indian flavor, so
     * in other flavors the stored value is never seen through that getter.
     */
    @SerializedName("precio_ci")
    @DatabaseField
    private double precioCi;

    @SerializedName("precio_dist")
    @DatabaseField
    private String precioDist;

    /**
     * Besides its own getter, this field is what getPrecioCi returns in every flavor except the
     * Indian one.
     */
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

    @SerializedName("fc_link")
    @DatabaseField
    private String fcLink;

    @SerializedName("fc_link_chica")
    @DatabaseField
    private String fcLinkChica;

    /**
     * This field and paginaFinal have getters but no setters, so only Gson or ORMLite reflection
     * fills them.
     */
    @SerializedName("paginaInicial")
    @DatabaseField
    private int paginaInicial;

    @SerializedName("paginaFinal")
    @DatabaseField
    private int paginaFinal;

    @SerializedName("description")
    @DatabaseField
    private String description;

    @DatabaseField
    private String videoUrl;

    @DatabaseField
    private String paymentInstrument;

    /**
     * Gson reads this field from the key minnorPrice, whose spelling differs from the field name.
     * Changing the annotation value would stop the field from being filled.
     */
    @SerializedName("minnorPrice")
    @DatabaseField
    private double minorPrice;

    @DatabaseField
    private double priceLimitedOffer;

    @DatabaseField
    private double priceSpear;

    @DatabaseField
    private String combo1Detail;

    @DatabaseField
    private String comboPaymentInstrument;

    @DatabaseField
    private double consultantPrice;

    @DatabaseField
    private String itemCode;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getBonifCi() {
        return bonifCi;
    }

    public void setBonifCi(String bonifCi) {
        this.bonifCi = bonifCi;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComisionable() {
        return comisionable;
    }

    public void setComisionable(String comisionable) {
        this.comisionable = comisionable;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getCveFabrica() {
        return cveFabrica;
    }

    public void setCveFabrica(String cveFabrica) {
        this.cveFabrica = cveFabrica;
    }

    public String getCveLinea() {
        return cveLinea;
    }

    public void setCveLinea(String cveLinea) {
        this.cveLinea = cveLinea;
    }

    public String getEnvioExcep() {
        return envioExcep;
    }

    public void setEnvioExcep(String envioExcep) {
        this.envioExcep = envioExcep;
    }

    public String getFecPrecio() {
        return fecPrecio;
    }

    public void setFecPrecio(String fecPrecio) {
        this.fecPrecio = fecPrecio;
    }

    public String getGravado() {
        return gravado;
    }

    public void setGravado(String gravado) {
        this.gravado = gravado;
    }

    public int getIdLinea() {
        return idLinea;
    }

    public void setIdLinea(int idLinea) {
        this.idLinea = idLinea;
    }

    public int getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(int idProducto) {
        this.idProducto = idProducto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrecExcep() {
        return precExcep;
    }

    public void setPrecExcep(String precExcep) {
        this.precExcep = precExcep;
    }

    /**
     * Chooses the price by flavor: the Indian flavor returns precioCi, and every other flavor
     * returns precioRetail. For example, with precioCi 100.0 and precioRetail 150.0, the Indian
     * flavor returns 100.0 and the others return 150.0. setPrecioCi always writes precioCi, so in
     * non-Indian flavors a value set through setPrecioCi does not come back from this getter.
     */
    public double getPrecioCi() {
        if (FlavorUtil.isIndianFlavor()) {
            return precioCi;
        }else{
            return precioRetail;
        }
    }

    public void setPrecioCi(double precioCi) {
        this.precioCi = precioCi;
    }

    public String getPrecioDist() {
        return precioDist;
    }

    public void setPrecioDist(String precioDist) {
        this.precioDist = precioDist;
    }

    public double getPrecioRetail() {
        return precioRetail;
    }

    public void setPrecioRetail(double precioRetail) {
        this.precioRetail = precioRetail;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getSemana() {
        return semana;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getTipoProd() {
        return tipoProd;
    }

    public void setTipoProd(String tipoProd) {
        this.tipoProd = tipoProd;
    }

    public String getUnidPres() {
        return unidPres;
    }

    public void setUnidPres(String unidPres) {
        this.unidPres = unidPres;
    }

    public String getFcLink() {
        return fcLink;
    }

    public void setFcLink(String fcLink) {
        this.fcLink = fcLink;
    }

    public String getFcLinkChica() {
        return fcLinkChica;
    }

    public void setFcLinkChica(String fcLinkChica) {
        this.fcLinkChica = fcLinkChica;
    }

    public int getPaginaInicial() {
        return paginaInicial;
    }

    public int getPaginaFinal() {
        return paginaFinal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getCombo1Detail() {
        return combo1Detail;
    }

    public String getComboPaymentInstrument() {
        return comboPaymentInstrument;
    }

    public double getConsultantPrice() {
        return consultantPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    @Override
    public String toString() {
        // Reads the raw precioCi field, not getPrecioCi, so the log shows the stored value even
        // when the getter would return precioRetail. The dump labels itself Article and stops at
        // paginaFinal, leaving out description and the fields after it. Numeric prices and pages
        // are printed inside quotes like strings.
        return "Article{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", year=" + year +
                ", bonifCi='" + bonifCi + '\'' +
                ", code='" + code + '\'' +
                ", comisionable='" + comisionable + '\'' +
                ", consecutivo='" + consecutivo + '\'' +
                ", cveFabrica='" + cveFabrica + '\'' +
                ", cveLinea='" + cveLinea + '\'' +
                ", envioExcep='" + envioExcep + '\'' +
                ", fecPrecio='" + fecPrecio + '\'' +
                ", gravado='" + gravado + '\'' +
                ", idLinea=" + idLinea +
                ", idProducto=" + idProducto +
                ", name='" + name + '\'' +
                ", precExcep='" + precExcep + '\'' +
                ", precioCi='" + precioCi + '\'' +
                ", precioDist='" + precioDist + '\'' +
                ", precioRetail='" + precioRetail + '\'' +
                ", present='" + present + '\'' +
                ", semana='" + semana + '\'' +
                ", estatus='" + estatus + '\'' +
                ", tipoProd='" + tipoProd + '\'' +
                ", unidPres='" + unidPres + '\'' +
                ", fcLink='" + fcLink + '\'' +
                ", fcLinkChica='" + fcLinkChica + '\'' +
                ", paginaInicial='" + paginaInicial + '\'' +
                ", paginaFinal='" + paginaFinal + '\'' +
                '}';
    }
}
