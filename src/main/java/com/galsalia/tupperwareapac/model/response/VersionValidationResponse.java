/*
 * Carries the server's answer to the app-version check. The nested VersionAux holds a dialog
 * message and three integer flags, and it arrives under the response key. version has no setter
 * here, so its value comes only from parsed JSON.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

public class VersionValidationResponse extends BaseResponse {
	private VersionAux response;
	private String version;

	public String getVersion() {
		return version;
	}

	public VersionAux getResponse() {
		return response;
	}

	public void setResponse(VersionAux response) {
		this.response = response;
	}

	/**
	 * Prints only the nested response. It leaves out version and the inherited BaseResponse
	 * fields.
	 */
	@Override
	public String toString() {
		return "VersionValidationResponse{" +
				"response=" + response +
				'}';
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing response. Every int flag
	 * stays 0 when its key is missing from the JSON.
	 */
	public class VersionAux {
		private String messageDialog;
		private int versionUpdateExist;
		private int versionUpdateOptional;
		private int showAlert;

		public String getMessageDialog() {
			return messageDialog;
		}

		public void setMessageDialog(String messageDialog) {
			this.messageDialog = messageDialog;
		}

		public int getVersionUpdateExist() {
			return versionUpdateExist;
		}

		public void setVersionUpdateExist(int versionUpdateExist) {
			this.versionUpdateExist = versionUpdateExist;
		}

		public int getVersionUpdateOptional() {
			return versionUpdateOptional;
		}

		public void setVersionUpdateOptional(int versionUpdateOptional) {
			this.versionUpdateOptional = versionUpdateOptional;
		}

		public int getShowAlert() {
			return showAlert;
		}

		public void setShowAlert(int showAlert) {
			this.showAlert = showAlert;
		}

		@Override
		public String toString() {
			return "VersionAux{" +
					"messageDialog='" + messageDialog + '\'' +
					", versionUpdateExist=" + versionUpdateExist +
					", versionUpdateOptional=" + versionUpdateOptional +
					", showAlert=" + showAlert +
					'}';
		}
	}
}
