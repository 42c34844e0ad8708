/*
 * Stores one row of table articlesbycustomer through ORMLite, linking a user, a cveProducto and an
 * idCliente to a cantidad, anoFiscal, semana and paymentInstrument; it has no logic beyond
 * accessors, a full constructor and toString.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "articlesbycustomer")
public class ArticlesByCustomer {

	/**
	 * ORMLite assigns this key when the row is inserted.
	 */
	@DatabaseField(generatedId = true)
	public long _id;
	@DatabaseField
	private String user;
	@DatabaseField
	private String cveProducto;
	@DatabaseField
	private long idCliente;
	@DatabaseField
	private int cantidad;
	@DatabaseField
	private int anoFiscal;
	@DatabaseField
	private int semana;
	@DatabaseField
	private String paymentInstrument;

	/**
	 * ORMLite needs this no-argument constructor to build objects for the rows it reads from the
	 * table.
	 */
	public ArticlesByCustomer() {}

	/**
	 * Sets every field, including _id. Arguments bind by position, and cantidad, anoFiscal and
	 * semana are all int, so a swapped argument compiles silently.
	 */
	public ArticlesByCustomer(long _id, String user, String cveProducto, long idCliente, int cantidad, int anoFiscal, int semana, String paymentInstrument) {
		this._id = _id;
		this.user = user;
		this.cveProducto = cveProducto;
		this.idCliente = idCliente;
		this.cantidad = cantidad;
		this.anoFiscal = anoFiscal;
		this.semana = semana;
		this.paymentInstrument = paymentInstrument;
	}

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

	public String getCveProducto() {
		return cveProducto;
	}

	public void setCveProducto(String cveProducto) {
		this.cveProducto = cveProducto;
	}

	public void setIdCliente(long idCliente) {
		this.idCliente = idCliente;
	}

	public long getIdCliente() {
		return idCliente;
	}

	/**
	 * An int overload beside the long one. A call with an int argument binds here and widens the
	 * value into the long field, so both setters store the same number.
	 */
	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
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

	public String getPaymentInstrument() {
		return paymentInstrument;
	}

	public void setPaymentInstrument(String paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	@Override
	public String toString() {
		// Prints every field, with string values inside quotes, so a null string shows as null
		// inside them.
		return "ArticlesByCustomer{" +
				"_id=" + _id +
				", user='" + user + '\'' +
				", cveProducto='" + cveProducto + '\'' +
				", idCliente=" + idCliente +
				", cantidad=" + cantidad +
				", anoFiscal=" + anoFiscal +
				", semana=" + semana +
				", paymentInstrument='" + paymentInstrument + '\'' +
				'}';
	}
}
