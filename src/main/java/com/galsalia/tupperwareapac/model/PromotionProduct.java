/*
 * Holds one promotion product as Gson decodes it from JSON and lets it pass between Android
 * components as a Parcelable. Gson fills the fields: code and nombre are mapped by annotation, and
 * the rest by their own field names under Gson's default naming. After decoding, only
 * quantitySelected can change, through its setter. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order and with the same types, because a Parcel
 * carries no field names. CREATOR is how Android rebuilds instances from that stream.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Bean for a promotion product.
 */
public class PromotionProduct implements Parcelable {

  /**
   * The JSON key and the field name match, so the annotation keeps the mapping fixed even if the
   * field is renamed.
   */
  @SerializedName("code")
  private String code;
  /**
   * Read from the JSON key "nombre" rather than from a key named after the field.
   */
  @SerializedName("nombre")
  private String name;

  // Description
  @SuppressWarnings("unused")
  private String cve_fabrica;
  /**
   * Unannotated fields like this one are filled from JSON keys equal to their field names, and a
   * missing key leaves the field null.
   */
  @SuppressWarnings("unused")
  private String present;
  @SuppressWarnings("unused")
  private String unid_pres;
  @SuppressWarnings("unused")
  private String fec_precio;
  @SuppressWarnings("unused")
  private String status;
  @SuppressWarnings("unused")
  private String anio;

  @SuppressWarnings("unused")
  private String tipo_prod;
  @SuppressWarnings("unused")
  private String envio_excep;
  @SuppressWarnings("unused")
  private String semana;

  // Prices
  @SuppressWarnings("unused")
  private double precio_ci;
  @SuppressWarnings("unused")
  private double precio_dist;
  @SuppressWarnings("unused")
  private double precio_retail;
  @SuppressWarnings("unused")
  private double bonif_ci;

  // Others
  @SuppressWarnings("unused")
  private String comisionable;
  @SuppressWarnings("unused")
  private String gravado;
  @SuppressWarnings("unused")
  private String prec_excep;
  @SuppressWarnings("unused")
  private String id_linea;
  @SuppressWarnings("unused")
  private  String id_producto;
  @SuppressWarnings("unused")
  private String cve_linea;
  @SuppressWarnings("unused")
  private String consecutivo;
  @SuppressWarnings("unused")
  private String fc_link;
  @SuppressWarnings("unused")
  private String fc_link_chica;
  /**
   * Written as a double in the Parcel after the string block, so changing its type means changing
   * both Parcel methods.
   */
  @SuppressWarnings("unused")
  private double precio_oferta;

  // Promotion data
  private int cantidadDisponible;
  /**
   * Like cantidadDisponible above and maxProductos below, this is an int filled from a same-named
   * key, and a missing key leaves it 0.
   */
  private int cantidadMax;
  private int maxProductos;
  private String descuento;
  /**
   * This is the only field with a setter, so it is the one value callers may change after
   * decoding. It is parceled last, so a chosen quantity survives a trip through a Parcel.
   */
  private int quantitySelected;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Here name comes third, after
   * cve_fabrica, which follows the write order rather than the declaration order. One mismatch in
   * order or type would shift every later value.
   */
  protected PromotionProduct(Parcel in) {
    code = in.readString();
    cve_fabrica = in.readString();
    name = in.readString();
    present = in.readString();
    unid_pres = in.readString();
    fec_precio = in.readString();
    status = in.readString();
    anio = in.readString();
    tipo_prod = in.readString();
    envio_excep = in.readString();
    semana = in.readString();
    precio_ci = in.readDouble();
    precio_dist = in.readDouble();
    precio_retail = in.readDouble();
    bonif_ci = in.readDouble();
    comisionable = in.readString();
    gravado = in.readString();
    prec_excep = in.readString();
    id_linea = in.readString();
    id_producto = in.readString();
    cve_linea = in.readString();
    consecutivo = in.readString();
    fc_link = in.readString();
    fc_link_chica = in.readString();
    precio_oferta = in.readDouble();
    cantidadDisponible = in.readInt();
    cantidadMax = in.readInt();
    maxProductos = in.readInt();
    descuento = in.readString();
    quantitySelected = in.readInt();
  }

  /**
   * Android requires this static factory and looks it up by the name CREATOR when unparceling.
   * newArray lets arrays and typed lists of this class be rebuilt.
   */
  public static final Creator<PromotionProduct> CREATOR = new Creator<PromotionProduct>() {
    @Override
    public PromotionProduct createFromParcel(Parcel in) {
      return new PromotionProduct(in);
    }

    @Override
    public PromotionProduct[] newArray(int size) {
      return new PromotionProduct[size];
    }
  };

  public String getCode() {
    return code;
  }

  public String getCve_fabrica() {
    return cve_fabrica;
  }

  public String getName() {
    return name;
  }

  public String getPresent() {
    return present;
  }

  public String getUnid_pres() {
    return unid_pres;
  }

  public String getFec_precio() {
    return fec_precio;
  }

  public String getStatus() {
    return status;
  }

  public String getAnio() {
    return anio;
  }

  public String getTipo_prod() {
    return tipo_prod;
  }

  public String getEnvio_excep() {
    return envio_excep;
  }

  public String getSemana() {
    return semana;
  }

  public double getPrecio_ci() {
    return precio_ci;
  }

  public double getPrecio_dist() {
    return precio_dist;
  }

  public double getPrecio_retail() {
    return precio_retail;
  }

  public double getBonif_ci() {
    return bonif_ci;
  }

  public String getComisionable() {
    return comisionable;
  }

  public String getGravado() {
    return gravado;
  }

  public String getPrec_excep() {
    return prec_excep;
  }

  public String getId_linea() {
    return id_linea;
  }

  public String getId_producto() {
    return id_producto;
  }

  public String getCve_linea() {
    return cve_linea;
  }

  public String getConsecutivo() {
    return consecutivo;
  }

  public String getFc_link() {
    return fc_link;
  }

  public String getFc_link_chica() {
    return fc_link_chica;
  }

  public double getPrecio_oferta() {
    return precio_oferta;
  }

  public int getCantidadDisponible() {
    return cantidadDisponible;
  }

  public int getCantidadMax() {
    return cantidadMax;
  }

  public int getMaxProductos() {
    return maxProductos;
  }

  public String getDescuento() {
    return descuento;
  }

  public int getQuantitySelected() {
    return quantitySelected;
  }

  /**
   * Stores the value as given, without checking it against cantidadMax or cantidadDisponible.
   */
  public void setQuantitySelected(int quantitySelected) {
    this.quantitySelected = quantitySelected;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence is the wire format. writeString accepts null, and the matching readString
    // gives null back.
    dest.writeString(code);
    dest.writeString(cve_fabrica);
    dest.writeString(name);
    dest.writeString(present);
    dest.writeString(unid_pres);
    dest.writeString(fec_precio);
    dest.writeString(status);
    dest.writeString(anio);
    dest.writeString(tipo_prod);
    dest.writeString(envio_excep);
    dest.writeString(semana);
    dest.writeDouble(precio_ci);
    dest.writeDouble(precio_dist);
    dest.writeDouble(precio_retail);
    dest.writeDouble(bonif_ci);
    dest.writeString(comisionable);
    dest.writeString(gravado);
    dest.writeString(prec_excep);
    dest.writeString(id_linea);
    dest.writeString(id_producto);
    dest.writeString(cve_linea);
    dest.writeString(consecutivo);
    dest.writeString(fc_link);
    dest.writeString(fc_link_chica);
    dest.writeDouble(precio_oferta);
    dest.writeInt(cantidadDisponible);
    dest.writeInt(cantidadMax);
    dest.writeInt(maxProductos);
    dest.writeString(descuento);
    // This is the last value written, matching the last read in the Parcel constructor. New fields
    // must be appended in both places.
    dest.writeInt(quantitySelected);
  }
}
