/*
 * Holds the nested parameters of a log entry: a first-launch flag plus url, esub and event
 * strings. These are mapped for Gson under the keys in @SerializedName and are also parceled for
 * Android. The parcel layout is an int for the flag followed by url, esub and event in that order,
 * and the Creator reads them back the same way. LogsRequest embeds it and relies on its
 * writeToParcel and CREATOR for the nested part.
 */
package app.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsRequest implements Parcelable {
    public static final Parcelable.Creator<ParamsRequest> CREATOR = new Creator();
    @SerializedName("esub")
    public String esub;
    @SerializedName("event")
    public String event;
    @SerializedName("firstLaunch")
    public boolean firstLaunch;
    @SerializedName("url")
    public String url;

    public static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            // The boolean is read as an int, with any nonzero value meaning true, because
            // writeToParcel stores it as 1 or 0. The three strings follow in write order.
            return new ParamsRequest(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int i) {
            return new ParamsRequest[i];
        }
    }

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParamsRequest) {
                ParamsRequest paramsRequest = (ParamsRequest) obj;
                // Compares the flag first, then url, esub, event under Intrinsics.areEqual.
                if (this.firstLaunch == paramsRequest.firstLaunch && Intrinsics.areEqual(this.url, paramsRequest.url) && Intrinsics.areEqual(this.esub, paramsRequest.esub) && Intrinsics.areEqual(this.event, paramsRequest.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the fold from the flag as 1 or 0, then adds url, esub and event, with null
        // counting as 0. For firstLaunch true and all strings null the result is 1·31·31·31 =
        // 29791.
        int result = this.firstLaunch ? 1 : 0;
        result *= 31;
        String str = this.url;
        int eventHash = 0;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.esub;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.event;
        if (str != null) {
            eventHash = str.hashCode();
        }
        return result + eventHash;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ParamsRequest(firstLaunch=");
        stringBuilder.append(this.firstLaunch);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", esub=");
        stringBuilder.append(this.esub);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.firstLaunch ? 1 : 0);
        parcel.writeString(this.url);
        parcel.writeString(this.esub);
        parcel.writeString(this.event);
    }

    public ParamsRequest() {
        // Mask 15 sets all four bits, so a default instance has firstLaunch true and url, esub and
        // event set to "".
        this(false, null, null, null, 15);
    }

    public ParamsRequest(boolean firstLaunch, String url, String esub, String event) {
        this.firstLaunch = firstLaunch;
        this.url = url;
        this.esub = esub;
        this.event = event;
    }

    // Masked strings become "", the others null; only the flag keeps its passed value.
    public /* synthetic */ ParamsRequest(boolean firstLaunch, String url, String esub, String event, int i) {
        this((i & 1) != 0 ? true : firstLaunch, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) == 0 ? null : "");
    }
}
