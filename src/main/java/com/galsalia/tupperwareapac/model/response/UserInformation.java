/*
 * Holds the user and distributor data that getUserData returns, together with fields the app fills
 * in through setters. Because it extends BaseResponse, one parsed object carries both the profile
 * and the server's status and message. @SerializedName maps the server's JSON keys onto English
 * field names. Week, year, promoter flag and tip arrive as strings and stay as text until their
 * getters parse them, with 0 as the fallback. getFullName builds a display name from the three
 * name parts.
 */
package com.galsalia.tupperwareapac.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

public class UserInformation extends BaseResponse {

	public static final int KYC_DOCUMENT_PASSPORT = 1;

	/**
	 * Each annotation gives the JSON key Gson reads, so renaming a Java field is safe but changing
	 * the annotation string breaks parsing. The birthday stays a raw string and is not parsed as a
	 * date here.
	 */
	@SerializedName("fecha_nacimiento")
	private String  birthday;

	@SerializedName("id_cliente")
	private String  clientID;

	@SerializedName("nombre_distribuidor")
	private String  distributorName;

	@SerializedName("id_distribuidor")
	private String  distributorID;

	@SerializedName("tipo_distribuidor")
	private String  distributorType;

	@SerializedName("id_unidad")
	private String  unitID;

	/**
	 * Week and year are stored as text; setWeek and setYear take strings, and getWeek and getYear
	 * parse them.
	 */
	@SerializedName("semana")
	private String  week;

	@SerializedName("anio")
	private String  year;

	@SerializedName("correo")
	private String  email;

	@SerializedName("es_promotora")
	private String  isPromoter;

	@SerializedName("nombre")
	private String  name;

	@SerializedName("ap_paterno")
	private String  lastName;

	@SerializedName("ap_materno")
	private String  secondLastName;

	@SerializedName("tip")
	private String  tip;

	@SerializedName("clave_tupperware")
	private String  tupperCode;

	@SerializedName("url_imagenes_perfil")
	private String  profileImagePath;

	@SerializedName("pathImagenPerfil")
	private String  profileImageRelativePath;

	/**
	 * An int taken straight from tipoUsuario; it stays 0 when the key is absent.
	 */
	@SerializedName("tipoUsuario")
	private int     userPermissions;

	@SerializedName("unitName")
	private String  unitName;

	@SerializedName("unitCode")
	private String  unitCode;

	private String  dbShipName;
	private String  password;
	private String  mobilePhone;
	private String  currentAddress;
	private String  permanentAddress;
	private String  agreementCopy;
	private String  kyc;
	/**
	 * Both sync flags start false and change only through their setters or parsed JSON.
	 */
	private boolean isAgreementCopySynced;
	private boolean isKycSynced;
	private String  kycNumber;
	private int     kycDocumentType;
	private String  distributorPhone;
	private String  distributorMobile;
	private String  distributorEmail;
	private String  distributorAddress;
	private String  assemblyName;
	private String  assemblyAddress;
	private String  managerName;

	public String getDistributorEmail() {
		return distributorEmail;
	}

	public String getDistributorMobile() {
		return distributorMobile;
	}

	public String getDistributorPhone() {
		return distributorPhone;
	}

	public String getDbShipName() {
		return dbShipName;
	}

	public String getDistributorAddress() {
		return distributorAddress;
	}

	public String getTupperCode() {
		return tupperCode;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getSecondLastName() {
		return secondLastName;
	}

	/**
	 * name is appended without a check, and each surname adds a leading space only when it is
	 * non-empty. For example, name "A", lastName "" and secondLastName "C" give "A C". A null name
	 * becomes the text null through StringBuilder.append.
	 */
	public String getFullName() {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(name);
		if (!TextUtils.isEmpty(lastName)) {
			sBuilder.append(" ").append(lastName);
		}
		if (!TextUtils.isEmpty(secondLastName)) {
			sBuilder.append(" ").append(secondLastName);
		}
		return sBuilder.toString();
	}

	public String getDistributorName() {
		return distributorName;
	}

	public String getDistributorID() {
		return distributorID;
	}

	public String getDistributorType() {
		return distributorType;
	}

	public String getUnitID() {
		return unitID;
	}

	/**
	 * Returns the number only when the text is non-empty and every character is a digit; otherwise
	 * it returns 0. So "23" gives 23, while "", null, "-3" and "W23" give 0. A digit string too
	 * large for an int makes Integer.parseInt throw NumberFormatException.
	 */
	public int getWeek() {
		return !TextUtils.isEmpty(week) && TextUtils.isDigitsOnly(week) ? Integer.parseInt(week) : 0;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public int getYear() {
		return !TextUtils.isEmpty(year) && TextUtils.isDigitsOnly(year) ? Integer.parseInt(year) : 0;
	}

	public String getEmail() {
		return email;
	}

	public String getBirthday() {
		return birthday;
	}

	/**
	 * Uses the same digits-only rule as getWeek, so a missing or non-numeric flag reads as 0.
	 */
	public int getIsPromoter() {
		return !TextUtils.isEmpty(isPromoter) && TextUtils.isDigitsOnly(isPromoter) ? Integer.parseInt(isPromoter) : 0;
	}

	public String getClientID() {
		return clientID;
	}

	public String getProfileImageRelativePath() {
		return profileImageRelativePath;
	}

	public String getProfileImagePath() {
		return profileImagePath;
	}

	/**
	 * Parsed by the same rule as getWeek, with 0 for empty or non-digit text.
	 */
	public int getTip() {
		return !TextUtils.isEmpty(tip) && TextUtils.isDigitsOnly(tip) ? Integer.parseInt(tip) : 0;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setSecondLastName(String secondLastName) {
		this.secondLastName = secondLastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public String getPermanentAddress() {
		return permanentAddress;
	}

	public void setPermanentAddress(String permanentAddress) {
		this.permanentAddress = permanentAddress;
	}

	public int getUserPermissions() {
		return userPermissions;
	}

	public void setUserPermissions(int userPermissions) {
		this.userPermissions = userPermissions;
	}

	public String getAgreementCopy() {
		return agreementCopy;
	}

	public void setAgreementCopy(String agreementCopy) {
		this.agreementCopy = agreementCopy;
	}

	public String getKyc() {
		return kyc;
	}

	public void setKyc(String kyc) {
		this.kyc = kyc;
	}

	public boolean isAgreementCopySynced() {
		return isAgreementCopySynced;
	}

	public void setAgreementCopySynced(boolean agreementCopySynced) {
		isAgreementCopySynced = agreementCopySynced;
	}

	public boolean isKycSynced() {
		return isKycSynced;
	}

	public void setKycSynced(boolean kycSynced) {
		isKycSynced = kycSynced;
	}

	public String getKycNumber() {
		return kycNumber;
	}

	public void setKycNumber(String kycNumber) {
		this.kycNumber = kycNumber;
	}

	public int getKycDocumentType() {
		return kycDocumentType;
	}

	public void setKycDocumentType(int kycDocumentType) {
		this.kycDocumentType = kycDocumentType;
	}

	public String getAssemblyName() {
		return assemblyName;
	}

	public String getAssemblyAddress() {
		return assemblyAddress;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}
}
