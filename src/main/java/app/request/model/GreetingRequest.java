package app.request.model;

import q.t.b.g;

/**
 * Thirteen public, mutable string fields; the no-arg constructor leaves all null, so callers set
 * them after construction.
 */
public final class GreetingRequest {
    @m.e.d.b0.b("ModelName")
    public String modelName;
    @m.e.d.b0.b("PlatformVersion")
    public String platformVersion;
    @m.e.d.b0.b("lang")
    public String lang;
    @m.e.d.b0.b("token")
    public String token;
    @m.e.d.b0.b("CountryCode")
    public String countryCode;
    @m.e.d.b0.b("uuid")
    public String uuid;
    @m.e.d.b0.b("Platform")
    public String platform;
    @m.e.d.b0.b("key")
    public String key;
    @m.e.d.b0.b("DeviceName")
    public String deviceName;
    @m.e.d.b0.b("IndustrialName")
    public String industrialName;
    @m.e.d.b0.b("Device")
    public String device;
    @m.e.d.b0.b("uid")
    public String uid;
    @m.e.d.b0.b("ref")
    public String ref;

    /**
     * Equal only when all thirteen fields match under g.a; the same reference short-circuits to
     * true.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GreetingRequest) {
                GreetingRequest greetingRequest = (GreetingRequest) obj;
                if (g.a(this.platform, greetingRequest.platform) && g.a(this.platformVersion, greetingRequest.platformVersion) && g.a(this.key, greetingRequest.key) && g.a(this.modelName, greetingRequest.modelName) && g.a(this.countryCode, greetingRequest.countryCode) && g.a(this.device, greetingRequest.device) && g.a(this.token, greetingRequest.token) && g.a(this.deviceName, greetingRequest.deviceName) && g.a(this.uid, greetingRequest.uid) && g.a(this.lang, greetingRequest.lang) && g.a(this.industrialName, greetingRequest.industrialName) && g.a(this.ref, greetingRequest.ref) && g.a(this.uuid, greetingRequest.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same thirteen fields as equals, in the order platform, platformVersion, key,
     * modelName, countryCode, device, token, deviceName, uid, lang, industrialName, ref, uuid.
     * Each step is result * 31 + field hash, with null counting 0 and int overflow wrapping.
     * Example: if only uuid is set, the hash is uuid.hashCode(); if only ref is set, it is
     * ref.hashCode() * 31.
     */
    public final int hashCode() {
        String str = this.platform;
        int i = 0;
        // Combines the first two fields in one step.
        int result = ((str != null ? str.hashCode() : 0) * 31) + (this.platformVersion != null ? this.platformVersion.hashCode() : 0);
        String keyValue = this.key;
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
     * Lists fields in the same order as hashCode, not the declaration order.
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

    public GreetingRequest() {
        // 8191 is 2^13 - 1, one bit per field; the long constructor ignores it, so the result has
        // every field null.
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
