/*
 * Holds one catalog item as an ORMLite row of table article. It is filled from JSON through Gson's
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move every persisted field in one fixed sequence, so the two must stay in
 * step or every later field reads the wrong bytes. Most accessors are plain, but getPrecioCi picks
 * between precioCi and precioRetail by build flavor through FlavorUtil.
 * isArticleValidForAchievementPrice tests paymentInstrument against the five
 * PAYMENT_INSTRUMENT_VALID_ codes, and the three boolean flags carry column defaults so rows
 * stored without them still read back with a defined value.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

@DatabaseTable(tableName = "article")
public class Article implements Parcelable {

	/**
	 * These are the five codes isArticleValidForAchievementPrice accepts; matching is exact and
	 * case-sensitive, so paymentInstrument must hold one of these values exactly as written here.
	 */
	public static final String PAYMENT_INSTRUMENT_VALID_Q = "Q";
	public static final String PAYMENT_INSTRUMENT_VALID_U = "U";
	public static final String PAYMENT_INSTRUMENT_VALID_X = "X";
	public static final String PAYMENT_INSTRUMENT_VALID_S = "S";
	public static final String PAYMENT_INSTRUMENT_VALID_E = "E";
	/**
	 * ORMLite fills this key when the row is created, so an object that has not yet been inserted
	 * holds 0.
	 */
	@DatabaseField(generatedId = true)
	public long _id;
	@DatabaseField
	@SerializedName("anio")
	private int anio;
	@DatabaseField
	@SerializedName("bonif_ci")
	private String bonifCi;
	@DatabaseField
	@SerializedName("clave")
	private String code;
	@DatabaseField
	@SerializedName("comisionable")
	private String comisionable;
	@DatabaseField
	@SerializedName("consecutivo")
	private String consecutivo;
	@DatabaseField
	@SerializedName("cve_fabrica")
	private String cveFabrica;
	@DatabaseField
	@SerializedName("cve_linea")
	private String cveLinea;
	@DatabaseField
	@SerializedName("envio_excep")
	private String envioExcep;
	@DatabaseField
	@SerializedName("fec_precio")
	private String fecPrecio;
	@DatabaseField
	@SerializedName("gravado")
	private String gravado;
	@DatabaseField
	@SerializedName("id_linea")
	private int idLinea;
	@DatabaseField
	@SerializedName("id_producto")
	private String idProducto;
	@DatabaseField
	@SerializedName("nombre")
	private String name;
	@DatabaseField
	@SerializedName("prec_excep")
	private String precExcep;
	@DatabaseField
	@SerializedName("precio_ci")
	private double precioCi;
	@DatabaseField
	@SerializedName("precio_dist")
	private double precioDist;
	@DatabaseField
	@SerializedName("precio_retail")
	private double precioRetail;
	@DatabaseField
	@SerializedName("present")
	private String present;
	@DatabaseField
	@SerializedName("semana")
	private String semana;
	@DatabaseField
	@SerializedName("status")
	private String estatus;
	@DatabaseField
	@SerializedName("tipo_prod")
	private String tipoProd;
	@DatabaseField
	@SerializedName("unid_pres")
	private String unidPres;
	@DatabaseField
	@SerializedName("fc_link")
	private String fcLink;
	@DatabaseField
	@SerializedName("fc_link_chica")
	private String fcLinkChica;
	@DatabaseField
	@SerializedName("paginaInicial")
	private int paginaInicial;
	@DatabaseField
	@SerializedName("paginaFinal")
	private int paginaFinal;
	@DatabaseField
	private String user;
	@DatabaseField
	private String combo1Detail;
	@DatabaseField
	private String comboPaymentInstrument;
	@DatabaseField
	private double consultantPrice;
	@DatabaseField
	@SerializedName("description")
	private String description;
	@DatabaseField
	private int isCombo;
	@DatabaseField
	private String itemCode;
	@DatabaseField
	private String itemPrototype;
	@DatabaseField
	private double specialPrice;
	@DatabaseField
	private String videoUrl;
	@DatabaseField
	private String paymentInstrument;
	@DatabaseField
	private String ruleCode;
	/**
	 * Gson reads this from the JSON key minnorPrice, not minorPrice, so a payload that uses the
	 * field's own name leaves it at 0.0.
	 */
	@DatabaseField
	@SerializedName("minnorPrice")
	private double minorPrice;
	@DatabaseField
	private double priceLimitedOffer;
	@DatabaseField
	private double priceSpear;
	/**
	 * The Java initializer makes new objects available, and defaultValue 1 does the same for rows
	 * whose column was never written; promoItem and stockOut below default to false in the same
	 * two ways, through Java's zero value and a column default of 0.
	 */
	@DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "1")
	private boolean isAvailable = true;

	@DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
	private boolean promoItem;

	@DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
	private boolean stockOut;

	@DatabaseField
	private String saleType;

	@DatabaseField
	private String definitionID;

	@DatabaseField
	private String promoRuleCode;

	@DatabaseField
	private int quantity;

	@DatabaseField
	private int itemOrderingCode;

	/**
	 * No-argument constructor used by ORMLite and Gson to instantiate objects before they fill
	 * fields reflectively.
	 */
	public Article() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
	 * order (user comes right after _id). Reordering or adding a field on only one side shifts
	 * every later read. Booleans come back from ints, and only 1 means true.
	 */
	protected Article(Parcel in) {
		_id = in.readLong();
		user = in.readString();
		anio = in.readInt();
		bonifCi = in.readString();
		code = in.readString();
		comisionable = in.readString();
		consecutivo = in.readString();
		cveFabrica = in.readString();
		cveLinea = in.readString();
		envioExcep = in.readString();
		fecPrecio = in.readString();
		gravado = in.readString();
		idLinea = in.readInt();
		idProducto = in.readString();
		name = in.readString();
		precExcep = in.readString();
		precioCi = in.readDouble();
		precioDist = in.readDouble();
		precioRetail = in.readDouble();
		present = in.readString();
		semana = in.readString();
		estatus = in.readString();
		tipoProd = in.readString();
		unidPres = in.readString();
		fcLink = in.readString();
		fcLinkChica = in.readString();
		paginaInicial = in.readInt();
		paginaFinal = in.readInt();
		combo1Detail = in.readString();
		comboPaymentInstrument = in.readString();
		consultantPrice = in.readDouble();
		description = in.readString();
		isCombo = in.readInt();
		itemCode = in.readString();
		itemPrototype = in.readString();
		specialPrice = in.readDouble();
		videoUrl = in.readString();
		paymentInstrument = in.readString();
		ruleCode = in.readString();
		minorPrice = in.readDouble();
		priceLimitedOffer = in.readDouble();
		priceSpear = in.readDouble();
		isAvailable = in.readInt() == 1;
		promoItem = in.readInt() == 1;
		stockOut = in.readInt() == 1;
		saleType = in.readString();
		definitionID = in.readString();
		promoRuleCode = in.readString();
		quantity = in.readInt();
		itemOrderingCode = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild Article objects and arrays
	 * from a Parcel; it delegates to the Parcel constructor.
	 */
	public static final Creator<Article> CREATOR = new Creator<Article>() {
		@Override
		public Article createFromParcel(Parcel in) {
			return new Article(in);
		}

		@Override
		public Article[] newArray(int size) {
			return new Article[size];
		}
	};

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

	public int getAnio() {
		return anio;
	}

	public void setAnio(int anio) {
		this.anio = anio;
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

	public String getIdProducto() {
		return idProducto;
	}

	public void setIdProducto(String idProducto) {
		this.idProducto = idProducto;
	}

	public String getName() {
		return name;
	}

	public void setName(String nombre) {
		this.name = nombre;
	}

	public String getPrecExcep() {
		return precExcep;
	}

	public void setPrecExcep(String precExcep) {
		this.precExcep = precExcep;
	}

	/**
	 * Returns precioCi only when FlavorUtil reports the Indian flavor and returns precioRetail on
	 * every other flavor. With precioCi 120.0 and precioRetail 150.0, the Indian flavor yields
	 * 120.0 and any other flavor yields 150.0.
	 */
	public double getPrecioCi() {
		return FlavorUtil.isIndianFlavor() ? precioCi : precioRetail;
	}

	/**
	 * Writes only precioCi, so on a non-Indian flavor the value set here is not what getPrecioCi
	 * returns; setPrecioRetail changes that result instead.
	 */
	public void setPrecioCi(double precioCi) {
		this.precioCi = precioCi;
	}

	public double getPrecioDist() {
		return precioDist;
	}

	public void setPrecioDist(double precioDist) {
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

	public int getPaginaFinal() { return paginaFinal; }

	public void setPaginaFinal(int paginaFinal) {
		this.paginaFinal = paginaFinal;
	}

	public void setPaginaInicial(int paginaInicial) {
		this.paginaInicial = paginaInicial;
	}

	/**
	 * combo1Detail, consultantPrice, description, isCombo, itemCode, itemPrototype, specialPrice,
	 * videoUrl, comboPaymentInstrument and ruleCode have getters only, so they are set only by
	 * reflection (ORMLite, Gson) or by the Parcel constructor.
	 */
	public String getCombo1Detail() {
		return combo1Detail;
	}

	public double getConsultantPrice() {
		return consultantPrice;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the raw int stored in the column and the parcel; no value of it is interpreted here.
	 */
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

	public void setPaymentInstrument(String paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	public String getComboPaymentInstrument() {
		return comboPaymentInstrument;
	}

	public double getPriceLimitedOffer() {
		return priceLimitedOffer;
	}

	public void setPriceLimitedOffer(double priceLimitedOffer) {
		this.priceLimitedOffer = priceLimitedOffer;
	}

	public double getPriceSpear() {
		return priceSpear;
	}

	public void setPriceSpear(double priceSpear) {
		this.priceSpear = priceSpear;
	}

	public double getMinorPrice() {
		return minorPrice;
	}

	public void setMinorPrice(double minorPrice) {
		this.minorPrice = minorPrice;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	public void setAvailable(boolean available) {
		isAvailable = available;
	}

	public boolean isPromoItem() {
		return promoItem;
	}

	public void setPromoItem(boolean promoItem) {
		this.promoItem = promoItem;
	}

	public boolean isStockOut() {
		return stockOut;
	}

	public void setStockOut(boolean stockOut) {
		this.stockOut = stockOut;
	}

	public String getSaleType() {
		return saleType;
	}

	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	public String getDefinitionID() {
		return definitionID;
	}

	public void setDefinitionID(String definitionID) {
		this.definitionID = definitionID;
	}

	public String getPromoRuleCode() {
		return promoRuleCode;
	}

	public void setPromoRuleCode(String promoRuleCode) {
		this.promoRuleCode = promoRuleCode;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getItemOrderingCode() {
		return itemOrderingCode;
	}

	public void setItemOrderingCode(int itemOrderingCode) {
		this.itemOrderingCode = itemOrderingCode;
	}

	/**
	 * Checks if an article is valid for applying for Achievement Price.
	 * @return true if is valid, false otherwise.
	 */
	public boolean isArticleValidForAchievementPrice() {
		// TextUtils.isEmpty rejects null and the empty string first, so the equals calls never run
		// on null. For example, "U" returns true, while "u", " U" or "QU" return false, because
		// each comparison is whole-string and case-sensitive.
		return (!TextUtils.isEmpty(paymentInstrument)
			&& (paymentInstrument.equals(Article.PAYMENT_INSTRUMENT_VALID_Q)
			|| paymentInstrument.equals(Article.PAYMENT_INSTRUMENT_VALID_U)
			|| paymentInstrument.equals(Article.PAYMENT_INSTRUMENT_VALID_X)
			|| paymentInstrument.equals(Article.PAYMENT_INSTRUMENT_VALID_S)
			|| paymentInstrument.equals(Article.PAYMENT_INSTRUMENT_VALID_E)));
	}

	@Override
	public String toString() {
		// Lists raw fields, so precioCi appears as stored even when getPrecioCi would report
		// precioRetail; a null string prints as null inside the quotes.
		return "Article{" +
				"_id=" + _id +
				", user='" + user + '\'' +
				", anio=" + anio +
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
				", idProducto='" + idProducto + '\'' +
				", name='" + name + '\'' +
				", precExcep='" + precExcep + '\'' +
				", precioCi=" + precioCi +
				", precioDist=" + precioDist +
				", precioRetail=" + precioRetail +
				", present='" + present + '\'' +
				", semana='" + semana + '\'' +
				", estatus='" + estatus + '\'' +
				", tipoProd='" + tipoProd + '\'' +
				", unidPres='" + unidPres + '\'' +
				", fcLink='" + fcLink + '\'' +
				", fcLinkChica='" + fcLinkChica + '\'' +
				", paginaInicial=" + paginaInicial +
				", paginaFinal=" + paginaFinal +
				", combo1Detail='" + combo1Detail + '\'' +
				", comboPaymentInstrument='" + comboPaymentInstrument + '\'' +
				", consultantPrice=" + consultantPrice +
				", description='" + description + '\'' +
				", isCombo=" + isCombo +
				", itemCode='" + itemCode + '\'' +
				", itemPrototype='" + itemPrototype + '\'' +
				", specialPrice=" + specialPrice +
				", videoUrl='" + videoUrl + '\'' +
				", paymentInstrument='" + paymentInstrument + '\'' +
				", ruleCode='" + ruleCode + '\'' +
				", minorPrice=" + minorPrice +
				", priceLimitedOffer=" + priceLimitedOffer +
				", priceSpear=" + priceSpear +
				", isAvailable=" + isAvailable +
				", promoItem=" + promoItem +
				", stockOut=" + stockOut +
				", saleType=" + saleType +
				", definitionID=" + definitionID +
				", promoRuleCode=" + promoRuleCode +
                ", quantity=" + quantity +
				", itemOrderingCode=" + itemOrderingCode +
                '}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries only primitives and strings, with no file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the wire format the Parcel constructor reads back. Booleans go out
		// as 1 or 0 through writeInt, and flags is not consulted, so every field is written on
		// every call.
		dest.writeLong(_id);
		dest.writeString(user);
		dest.writeInt(anio);
		dest.writeString(bonifCi);
		dest.writeString(code);
		dest.writeString(comisionable);
		dest.writeString(consecutivo);
		dest.writeString(cveFabrica);
		dest.writeString(cveLinea);
		dest.writeString(envioExcep);
		dest.writeString(fecPrecio);
		dest.writeString(gravado);
		dest.writeInt(idLinea);
		dest.writeString(idProducto);
		dest.writeString(name);
		dest.writeString(precExcep);
		dest.writeDouble(precioCi);
		dest.writeDouble(precioDist);
		dest.writeDouble(precioRetail);
		dest.writeString(present);
		dest.writeString(semana);
		dest.writeString(estatus);
		dest.writeString(tipoProd);
		dest.writeString(unidPres);
		dest.writeString(fcLink);
		dest.writeString(fcLinkChica);
		dest.writeInt(paginaInicial);
		dest.writeInt(paginaFinal);
		dest.writeString(combo1Detail);
		dest.writeString(comboPaymentInstrument);
		dest.writeDouble(consultantPrice);
		dest.writeString(description);
		dest.writeInt(isCombo);
		dest.writeString(itemCode);
		dest.writeString(itemPrototype);
		dest.writeDouble(specialPrice);
		dest.writeString(videoUrl);
		dest.writeString(paymentInstrument);
		dest.writeString(ruleCode);
		dest.writeDouble(minorPrice);
		dest.writeDouble(priceLimitedOffer);
		dest.writeDouble(priceSpear);
		dest.writeInt(isAvailable ? 1 : 0);
		dest.writeInt(promoItem ? 1 : 0);
		dest.writeInt(stockOut ? 1 : 0);
		dest.writeString(saleType);
		dest.writeString(definitionID);
		dest.writeString(promoRuleCode);
		dest.writeInt(quantity);
		dest.writeInt(itemOrderingCode);

	}
}
