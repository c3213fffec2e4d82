/*
 * Carries a log entry made of an app name, a client id, an event name and a nested ParamsRequest.
 * Gson serializes it under the keys "app", "client_id", "event" and "params", and it can also be
 * passed between Android components as a Parcelable. writeToParcel and the Creator must agree on
 * the parcel layout: three strings, then a presence flag, then the nested params written by
 * ParamsRequest itself. equals, hashCode and toString each cover the same four fields.
 */
package app.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LogsRequest implements Parcelable {
    public static final Parcelable.Creator<LogsRequest> CREATOR = new Creator();
    @SerializedName("app")
    public String appName;
    @SerializedName("client_id")
    public String clientId;
    @SerializedName("event")
    public String event;
    @SerializedName("params")
    public ParamsRequest params;

    public static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, which matches the write order: appName,
            // clientId, event, then the int flag. A flag of 0 gives null params. Any other value
            // makes ParamsRequest.CREATOR read the nested fields from the current parcel position.
            return new LogsRequest(parcel.readString(), parcel.readString(), parcel.readString(), (ParamsRequest)(parcel.readInt() != 0 ? ParamsRequest.CREATOR.createFromParcel(parcel) : null));
        }

        public Object[] newArray(int i) {
            return new LogsRequest[i];
        }
    }

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogsRequest) {
                LogsRequest logsRequest = (LogsRequest) obj;
                if (Intrinsics.areEqual(this.appName, logsRequest.appName) && Intrinsics.areEqual(this.clientId, logsRequest.clientId) && Intrinsics.areEqual(this.event, logsRequest.event) && Intrinsics.areEqual(this.params, logsRequest.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines appName, clientId, event and params with the multiply-by-31 fold, each null
     * counting as 0. The params part delegates to ParamsRequest.hashCode, so two logs with equal
     * nested params hash alike.
     */
    public final int hashCode() {
        String str = this.appName;
        int paramsHash = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String value = this.clientId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.event;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        ParamsRequest paramsRequest = this.params;
        if (paramsRequest != null) {
            paramsHash = paramsRequest.hashCode();
        }
        return result + paramsHash;
    }

    /**
     * The labels differ from the field names: clientId prints as uniqueIdOfAppInstance and params
     * as paramsRequest, and the nested object's own toString is appended.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LogsRequest(appName=");
        stringBuilder.append(this.appName);
        stringBuilder.append(", uniqueIdOfAppInstance=");
        stringBuilder.append(this.clientId);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append(", paramsRequest=");
        stringBuilder.append(this.params);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The 1 or 0 flag lets a null params survive the round trip, because the reader checks it
     * before asking ParamsRequest to read anything. The flags argument i is not passed on; the
     * nested write always gets 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appName);
        parcel.writeString(this.clientId);
        parcel.writeString(this.event);
        ParamsRequest paramsRequest = this.params;
        if (paramsRequest != null) {
            parcel.writeInt(1);
            paramsRequest.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public LogsRequest(String appName, String clientId, String event, ParamsRequest paramsRequest) {
        this.appName = appName;
        this.clientId = clientId;
        this.event = event;
        this.params = paramsRequest;
    }

    public LogsRequest() {
        // Mask 15 has bits 1, 2 and 4 set, so appName, clientId and event start as "", while
        // params is null whatever the mask.
        this(null, null, null, null, 15);
    }

    // Masked fields become "", the others null; the passed values are not used.
    public /* synthetic */ LogsRequest(String appName, String clientId, String event, ParamsRequest paramsRequest, int i) {
        this.appName = (i & 1) != 0 ? "" : null;
        this.clientId = (i & 2) != 0 ? "" : null;
        this.event = (i & 4) == 0 ? null : "";
        this.params = null;
    }
}
