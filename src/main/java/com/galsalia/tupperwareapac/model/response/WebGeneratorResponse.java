/*
 * Gives the URL-generator endpoints their own response type, adding nothing to
 * ExternalBaseResponse.
 */
package com.galsalia.tupperwareapac.model.response;

public class WebGeneratorResponse extends ExternalBaseResponse {

}
