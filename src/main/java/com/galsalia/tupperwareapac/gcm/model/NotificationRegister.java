/*
 * Request body for registering a push token: RegisterGCMService fills it through the constructor
 * and Gson serializes it, so the field names as written become the JSON keys. Apart from typeUser,
 * which has a setter, every field is set only by the constructor.
 */
package com.galsalia.tupperwareapac.gcm.model;

public class NotificationRegister {

    public static final String PLATFORM_ANDROID = "android";
    public static final int APP_ID = 1;
    /**
     * Channel values; RegisterGCMService picks the salesforce one for token type 2 and the
     * consumer one otherwise.
     */
    public static final int CHANNEL_TYPE_SALESFORCE = 1;
    public static final int CHANNEL_TYPE_CONSUMER = 2;

    private int channel;
    // device identifier
    private String mac;
    private String token;
    //Tupperware consultant code or customer code
    private String filtroKey;
    private String platform;
    private int id_app;
    /**
     * The user's permissions value, or 0 when no user information was available.
     */
    private int typeUser;

    public NotificationRegister(int channel, String mac, String token, String filtroKey, String platform, int id_app, int typeUser) {
        this.channel = channel;
        this.mac = mac;
        this.token = token;
        this.filtroKey = filtroKey;
        this.platform = platform;
        this.id_app = id_app;
        this.typeUser = typeUser;
    }

    public int getChannel() {
        return channel;
    }

    public String getMac() {
        return mac;
    }

    public String getToken() {
        return token;
    }

    public String getFiltroKey() {
        return filtroKey;
    }

    public String getPlatform() {
        return platform;
    }

    public int getId_app() {
        return id_app;
    }

    public int getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(int typeUser) {
        this.typeUser = typeUser;
    }
}
