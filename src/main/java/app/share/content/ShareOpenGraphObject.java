/*
 * Open Graph object whose values are the inherited parameter Bundle; it can only be created from a
 * Parcel holding that Bundle, through CREATOR or its constructor.
 */
package app.share.content;

import android.os.Parcel;

public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer<ShareOpenGraphObject, ShareOpenGraphValueContainer.Builder> {
	public static final Creator<ShareOpenGraphObject> CREATOR = new Creator() {
		public ShareOpenGraphObject createFromParcel(Parcel parcel) {
			return new ShareOpenGraphObject(parcel);
		}

		public Object[] newArray(int i) {
			return new ShareOpenGraphObject[i];
		}
	};

	public ShareOpenGraphObject(Parcel parcel) {
		super(parcel);
	}
}
