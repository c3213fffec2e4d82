/*
 * Holds thirteen string fields of a request body that Gson maps to and from JSON under the keys
 * given in @SerializedName. Both constructors leave every field null, so the fields are filled by
 * direct assignment to the public fields. equals, hashCode and toString all cover the same
 * thirteen fields, so two requests that compare equal also hash equal.
 */
package app.request.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GreetingRequest {
    /**
     * The JSON keys mix cases ("ModelName", "lang", "CountryCode"), and the Java name is not used
     * on the wire: renaming a field leaves the JSON unchanged, while editing an annotation string
     * changes the key.
     */
    @SerializedName("ModelName")
    public String modelName;
    @SerializedName("PlatformVersion")
    public String platformVersion;
    @SerializedName("lang")
    public String lang;
    @SerializedName("token")
    public String token;
    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("Platform")
    public String platform;
    @SerializedName("key")
    public String key;
    @SerializedName("DeviceName")
    public String deviceName;
    @SerializedName("IndustrialName")
    public String industrialName;
    @SerializedName("Device")
    public String device;
    @SerializedName("uid")
    public String uid;
    @SerializedName("ref")
    public String ref;

    /**
     * Equal only when all thirteen fields match under Intrinsics.areEqual; the same reference short-circuits to
     * true.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GreetingRequest) {
                GreetingRequest greetingRequest = (GreetingRequest) obj;
                if (Intrinsics.areEqual(this.platform, greetingRequest.platform) && Intrinsics.areEqual(this.platformVersion, greetingRequest.platformVersion) && Intrinsics.areEqual(this.key, greetingRequest.key) && Intrinsics.areEqual(this.modelName, greetingRequest.modelName) && Intrinsics.areEqual(this.countryCode, greetingRequest.countryCode) && Intrinsics.areEqual(this.device, greetingRequest.device) && Intrinsics.areEqual(this.token, greetingRequest.token) && Intrinsics.areEqual(this.deviceName, greetingRequest.deviceName) && Intrinsics.areEqual(this.uid, greetingRequest.uid) && Intrinsics.areEqual(this.lang, greetingRequest.lang) && Intrinsics.areEqual(this.industrialName, greetingRequest.industrialName) && Intrinsics.areEqual(this.ref, greetingRequest.ref) && Intrinsics.areEqual(this.uuid, greetingRequest.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order platform, platformVersion, key, modelName, countryCode,
     * device, token, deviceName, uid, lang, industrialName, ref, uuid as result = result * 31 + h,
     * with null giving h = 0. A fresh instance with every field null hashes to 0. This order
     * differs from the declaration order but matches equals and toString, and changing it changes
     * every hash.
     */
    public final int hashCode() {
        String str = this.platform;
        int i = 0;
        // Seeds the fold with the first two fields: platform's hash times 31, plus
        // platformVersion's hash.
        int result = ((str != null ? str.hashCode() : 0) * 31) + (this.platformVersion != null ? this.platformVersion.hashCode() : 0);
        String keyValue = this.key;
        // Each later step adds one field's hash and multiplies by 31 ahead of the next field, so
        // uuid, the last field, is added at the end with no further multiplication.
        int withKey = (result * 31 + (keyValue != null ? keyValue.hashCode() : 0)) * 31;
        str = this.modelName;
        result = (withKey + (str != null ? str.hashCode() : 0)) * 31;
        str = this.countryCode;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.device;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.token;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.deviceName;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.uid;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.lang;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.industrialName;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.ref;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        String uuidValue = this.uuid;
        if (uuidValue != null) {
            i = uuidValue.hashCode();
        }
        return result + i;
    }

    /**
     * Prints the fields in the same order as hashCode and writes null for unset ones, so a fresh
     * instance prints as GreetingRequest(platform=null, ..., uuid=null). The key and token values
     * appear as they are.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GreetingRequest(platform=");
        stringBuilder.append(this.platform);
        stringBuilder.append(", platformVersion=");
        stringBuilder.append(this.platformVersion);
        stringBuilder.append(", key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", modelName=");
        stringBuilder.append(this.modelName);
        stringBuilder.append(", countryCode=");
        stringBuilder.append(this.countryCode);
        stringBuilder.append(", device=");
        stringBuilder.append(this.device);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", deviceName=");
        stringBuilder.append(this.deviceName);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", lang=");
        stringBuilder.append(this.lang);
        stringBuilder.append(", industrialName=");
        stringBuilder.append(this.industrialName);
        stringBuilder.append(", ref=");
        stringBuilder.append(this.ref);
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * 8191 has its low thirteen bits set, but the target constructor ignores it and leaves every
     * field null either way.
     */
    public GreetingRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    // Every field starts out null; the passed values and the mask are not used.
    public /* synthetic */ GreetingRequest(String platform, String platformVersion, String key, String modelName, String countryCode, String device, String token, String deviceName, String uid, String lang, String industrialName, String ref, String uuid,
                                          int i) {
        this.platform = null;
        this.platformVersion = null;
        this.key = null;
        this.modelName = null;
        this.countryCode = null;
        this.device = null;
        this.token = null;
        this.deviceName = null;
        this.uid = null;
        this.lang = null;
        this.industrialName = null;
        this.ref = null;
        this.uuid = null;
    }
}
