/*
 * Maps one row of the ORMLite table "orders" to a plain bean. Its private columns are read and
 * written only through getters and setters. ORMLite finds the columns by their @DatabaseField
 * annotations and builds instances through the implicit no-argument constructor, so adding only an
 * argument-taking constructor would remove the one it needs. The database fills in the row id on
 * insert. The boolean flag starts false until setSincronizado(true) is called. toString dumps all
 * twenty fields for logging.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "orders")
public class Order {

    /**
     * Because the id is generated, it stays 0 on a new object and only takes its value when
     * ORMLite creates the row and writes the key back. It is public as well as having accessors,
     * so it can also be changed directly.
     */
    @DatabaseField(generatedId = true)
    public long _id;
    /**
     * No columnName is given on any field, so each column is named after its field. Renaming a
     * field therefore changes the column it maps to, and existing tables would no longer match.
     */
    @DatabaseField
    private String user;
    @DatabaseField
    private int anoFiscal;
    @DatabaseField
    private int tip;
    @DatabaseField
    private int semana;
    @DatabaseField
    private String folio;
    @DatabaseField
    private int estatus;
    /**
     * The date is kept as free text. Nothing here parses or checks its format, so any ordering on
     * this column is plain string order, not date order.
     */
    @DatabaseField
    private String fecha;
    @DatabaseField
    private int idDistribuidor;
    @DatabaseField
    private String folioTnet;
    @DatabaseField
    private String claveClienteTercero;
    @DatabaseField
    private String tipoVenta;
    @DatabaseField
    private String tipoProducto;
    @DatabaseField
    private String manejo;
    @DatabaseField
    private String flete;
    @DatabaseField
    private String interes;
    @DatabaseField
    private String entregaDomicilio;
    @DatabaseField
    private String origenPedido;
    @DatabaseField
    private String metodoVenta;
    /**
     * The column default of "0" makes rows inserted without this value read back as false. That
     * matches the Java default of a newly built Order.
     */
    @DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
    private boolean sincronizado;

    public long get_id() {
        return _id;
    }

    /**
     * ORMLite matches rows by the id field on update and delete, so changing _id here changes
     * which row those calls touch.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getAnoFiscal() {
        return anoFiscal;
    }

    public void setAnoFiscal(int anoFiscal) {
        this.anoFiscal = anoFiscal;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getSemana() {
        return semana;
    }

    public void setSemana(int semana) {
        this.semana = semana;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public int getEstatus() {
        return estatus;
    }

    public void setEstatus(int estatus) {
        this.estatus = estatus;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getIdDistribuidor() {
        return idDistribuidor;
    }

    public void setIdDistribuidor(int idDistribuidor) {
        this.idDistribuidor = idDistribuidor;
    }

    public String getFolioTnet() {
        return folioTnet;
    }

    public void setFolioTnet(String folioTnet) {
        this.folioTnet = folioTnet;
    }

    public String getClaveClienteTercero() {
        return claveClienteTercero;
    }

    public void setClaveClienteTercero(String claveClienteTercero) {
        this.claveClienteTercero = claveClienteTercero;
    }

    public String getTipoVenta() {
        return tipoVenta;
    }

    public void setTipoVenta(String tipoVenta) {
        this.tipoVenta = tipoVenta;
    }

    public String getTipoProducto() {
        return tipoProducto;
    }

    public void setTipoProducto(String tipoProducto) {
        this.tipoProducto = tipoProducto;
    }

    public String getManejo() {
        return manejo;
    }

    public void setManejo(String manejo) {
        this.manejo = manejo;
    }

    public String getFlete() {
        return flete;
    }

    public void setFlete(String flete) {
        this.flete = flete;
    }

    public String getInteres() {
        return interes;
    }

    public void setInteres(String interes) {
        this.interes = interes;
    }

    public String getEntregaDomicilio() {
        return entregaDomicilio;
    }

    public void setEntregaDomicilio(String entregaDomicilio) {
        this.entregaDomicilio = entregaDomicilio;
    }

    public String getOrigenPedido() {
        return origenPedido;
    }

    public void setOrigenPedido(String origenPedido) {
        this.origenPedido = origenPedido;
    }

    public String getMetodoVenta() {
        return metodoVenta;
    }

    public void setMetodoVenta(String metodoVenta) {
        this.metodoVenta = metodoVenta;
    }

    public boolean isSincronizado() {
        return sincronizado;
    }

    /**
     * This setter is the only code in the class that changes the flag.
     */
    public void setSincronizado(boolean sincronizado) {
        this.sincronizado = sincronizado;
    }

    /**
     * Each String field is wrapped in single quotes around string concatenation, so a null one
     * prints as the text null inside quotes. For example, an unset user shows as user='null', not
     * as an empty value.
     */
    @Override
    public String toString() {

        return "Order{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", anoFiscal=" + anoFiscal +
                ", tip=" + tip +
                ", semana=" + semana +
                ", folio='" + folio + '\'' +
                ", estatus=" + estatus +
                ", fecha='" + fecha + '\'' +
                ", idDistribuidor=" + idDistribuidor +
                ", folioTnet='" + folioTnet + '\'' +
                ", claveClienteTercero='" + claveClienteTercero + '\'' +
                ", tipoVenta='" + tipoVenta + '\'' +
                ", tipoProducto='" + tipoProducto + '\'' +
                ", manejo='" + manejo + '\'' +
                ", flete='" + flete + '\'' +
                ", interes='" + interes + '\'' +
                ", entregaDomicilio='" + entregaDomicilio + '\'' +
                ", origenPedido='" + origenPedido + '\'' +
                ", metodoVenta='" + metodoVenta + '\'' +
                ", sincronizado=" + sincronizado +
                '}';
    }
}
