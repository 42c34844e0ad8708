/*
 * Base reply type whose status fields Gson fills from every endpoint that extends it. Both tipo
 * and code start at RESPONSE_TYPE_ERROR, so a reply missing both reads as failed.
 */
package com.galsalia.tupperwareapac.networking;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

	public static final int RESPONSE_TYPE_OK    = 0;
	public static final int RESPONSE_TYPE_ERROR = 1;
	public static final int RESPONSE_TYPE_NO_AUTH = -1;

	@SerializedName("tipo")
	private int    type = RESPONSE_TYPE_ERROR;
	@SerializedName("mensaje")
	private String message;
	@SerializedName("code")
	private int    code = RESPONSE_TYPE_ERROR;
	@SerializedName("errorMsg")
	private String errorMessage;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMessage() {
		// Prefers errorMsg and falls back to mensaje when errorMsg is null or empty.
		return TextUtils.isEmpty(errorMessage) ? message: errorMessage;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean wasResponseSuccessful() {
		// Either field alone decides: tipo 1 with code 0 counts as success.
		return type == RESPONSE_TYPE_OK || code == RESPONSE_TYPE_OK;
	}

	public boolean wasErrorSession() {
		// Checks both fields for -1, in the same way wasResponseSuccessful checks for 0.
		return type == RESPONSE_TYPE_NO_AUTH || code == RESPONSE_TYPE_NO_AUTH;
	}

	@Override
	public String toString() {
		return "BaseResponse{" +
				"type=" + type +
				", message='" + message + '\'' +
				'}';
	}
}
