/*
 * Builds a version check body carrying the platform name and the installed app's version name,
 * which is looked up once when the object is created.
 */
package com.galsalia.tupperwareapac.model.request;

import com.galsalia.tupperwareapac.TupperwareApplication;

public class VersionValidateRequest {

    private final static String PLATFORM_ANDROID = "android";

    private String platform = PLATFORM_ANDROID;
    private String version_name ="1.0.24";

    public VersionValidateRequest() {
        this.platform = PLATFORM_ANDROID;

        // The lookup asks the application's PackageManager for its own package with flags 0. If
        // anything in that chain throws, the stack trace is printed and version_name keeps its
        // hardcoded default.
        try {
            version_name= TupperwareApplication.getTupperwareApplication().getPackageManager().getPackageInfo(
                    TupperwareApplication.getTupperwareApplication().getPackageName(), 0).versionName;


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
