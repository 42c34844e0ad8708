/*
 * Maps one row of the user table to public fields through ORMLite annotations, with a plain getter
 * and setter for each field and a toString that writes them all out. ORMLite fills the fields when
 * reading and reads them when writing, and by default the field names are also the column names,
 * so renaming a field changes the column it maps to.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Rows live in the table named user; without tableName, ORMLite would derive the name from the
 * class.
 */
@DatabaseTable(tableName = "user")
public class User {

    /**
     * generatedId lets the database assign this value on insert: while it is 0, a create leaves
     * the choice to the database, and ORMLite then writes the new id back into the field.
     */
    @DatabaseField(generatedId = true)
    public long _id;

    @DatabaseField
    public String claveTupperware;

    @DatabaseField
    public String nombre;

    @DatabaseField
    public String aPaterno;

    @DatabaseField
    public String aMaterno;

    @DatabaseField
    public String password;

    /**
     * The int columns are saved as 0 when no value was set before a save, because the Java field
     * default is written as is.
     */
    @DatabaseField
    public int anoFiscal;

    @DatabaseField
    public int semana;

    /**
     * Stored as free text: this class neither parses nor checks its format.
     */
    @DatabaseField
    public String fechaInicial;

    @DatabaseField
    public String fechaTermina;

    @DatabaseField
    public int idDistribuidor;

    @DatabaseField
    public String nombreDistribuidor;

    @DatabaseField
    public String tip;

    @DatabaseField
    public String correo;

    @DatabaseField
    public String fechaNacimiento;

    @DatabaseField
    public int idUnidad;

    /**
     * Declared as BOOLEAN with a column default of "0", so a row added without this column reads
     * back as false.
     */
    @DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
    public boolean esPromotora;

    /**
     * Also held as a String, so any numeric use needs a conversion outside this class.
     */
    @DatabaseField
    public String valorIva;

    @DatabaseField
    public String pathPerfil;

    /**
     * Each accessor only reads or writes its public field, with no checks. Because the fields are
     * public, other code can also set them directly without going through these methods.
     */
    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getClaveTupperware() {
        return claveTupperware;
    }

    public void setClaveTupperware(String claveTupperware) {
        this.claveTupperware = claveTupperware;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * The accessor names keep the field's lower-case second letter, as in getaPaterno and
     * setaMaterno.
     */
    public String getaPaterno() {
        return aPaterno;
    }

    public void setaPaterno(String aPaterno) {
        this.aPaterno = aPaterno;
    }

    public String getaMaterno() {
        return aMaterno;
    }

    public void setaMaterno(String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getAnoFiscal() {
        return anoFiscal;
    }

    public void setAnoFiscal(int anoFiscal) {
        this.anoFiscal = anoFiscal;
    }

    public int getSemana() {
        return semana;
    }

    public void setSemana(int semana) {
        this.semana = semana;
    }

    public String getFechaInicial() {
        return fechaInicial;
    }

    public void setFechaInicial(String fechaInicial) {
        this.fechaInicial = fechaInicial;
    }

    public String getFechaTermina() {
        return fechaTermina;
    }

    public void setFechaTermina(String fechaTermina) {
        this.fechaTermina = fechaTermina;
    }

    public int getIdDistribuidor() {
        return idDistribuidor;
    }

    public void setIdDistribuidor(int idDistribuidor) {
        this.idDistribuidor = idDistribuidor;
    }

    public String getNombreDistribuidor() {
        return nombreDistribuidor;
    }

    public void setNombreDistribuidor(String nombreDistribuidor) {
        this.nombreDistribuidor = nombreDistribuidor;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public int getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(int idUnidad) {
        this.idUnidad = idUnidad;
    }

    public boolean isEsPromotora() {
        return esPromotora;
    }

    public void setEsPromotora(boolean esPromotora) {
        this.esPromotora = esPromotora;
    }

    public String getValorIva() {
        return valorIva;
    }

    public void setValorIva(String valorIva) {
        this.valorIva = valorIva;
    }

    public String getPathPerfil() {
        return pathPerfil;
    }

    public void setPathPerfil(String pathPerfil) {
        this.pathPerfil = pathPerfil;
    }

    /**
     * Lists every mapped field in declaration order, wraps String values in single quotes and
     * prints nulls as null, so the output holds every stored value of the user.
     */
    @Override
    public String toString() {
        return "User{" +
                "_id=" + _id +
                ", claveTupperware='" + claveTupperware + '\'' +
                ", nombre='" + nombre + '\'' +
                ", aPaterno='" + aPaterno + '\'' +
                ", aMaterno='" + aMaterno + '\'' +
                ", password='" + password + '\'' +
                ", anoFiscal=" + anoFiscal +
                ", semana=" + semana +
                ", fechaInicial='" + fechaInicial + '\'' +
                ", fechaTermina='" + fechaTermina + '\'' +
                ", idDistribuidor=" + idDistribuidor +
                ", nombreDistribuidor='" + nombreDistribuidor + '\'' +
                ", tip='" + tip + '\'' +
                ", correo='" + correo + '\'' +
                ", fechaNacimiento='" + fechaNacimiento + '\'' +
                ", idUnidad=" + idUnidad +
                ", esPromotora=" + esPromotora +
                ", valorIva='" + valorIva + '\'' +
                ", pathPerfil='" + pathPerfil + '\'' +
                '}';
    }
}
