/*
 * Wraps a single hashtag string that is built either from a mutable Builder or from a Parcel,
 * where it is stored as one string.
 */
package app.share.content;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareHashtag implements Parcelable {
	public static final Creator<ShareHashtag> CREATOR = new Creator() {
		public ShareHashtag createFromParcel(Parcel parcel) {
			return new ShareHashtag(parcel);
		}

		public Object[] newArray(int i) {
			return new ShareHashtag[i];
		}
	};
	public final String hashtag;

	/**
	 * Mutable holder whose value is copied into the final field when ShareHashtag(Builder) runs,
	 * so later changes to the builder do not reach the built object.
	 */
	public static class Builder {
		public String hashtag;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.hashtag);
	}

	public ShareHashtag(Builder builder) {
		this.hashtag = builder.hashtag;
	}

	public ShareHashtag(Parcel parcel) {
		this.hashtag = parcel.readString();
	}
}
