/*
 * Open Graph share content that adds an action and a preview property name to the base share
 * fields, parceled after them in that order. On reading, the action is not kept as read but
 * rebuilt through a fresh builder, so action is never null.
 */
package app.share.content;

import android.os.Bundle;
import android.os.Parcel;

public final class ShareOpenGraphContent extends ShareContent<ShareOpenGraphContent, Object> {
	public static final Creator<ShareOpenGraphContent> CREATOR = new Creator() {
		public ShareOpenGraphContent createFromParcel(Parcel parcel) {
			return new ShareOpenGraphContent(parcel);
		}

		public Object[] newArray(int i) {
			return new ShareOpenGraphContent[i];
		}
	};
	public final ShareOpenGraphAction action;
	public final String previewPropertyName;

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeParcelable(this.action, 0);
		parcel.writeString(this.previewPropertyName);
	}

	public ShareOpenGraphContent(Parcel parcel) {
		super(parcel);
		ShareOpenGraphAction.Builder builder = new ShareOpenGraphAction.Builder();
		// Reads the nested action with its own CREATOR. If the parcel holds null here, the
		// builder's Bundle stays empty and the resulting action has no values.
		ShareOpenGraphAction shareOpenGraphAction = (ShareOpenGraphAction) parcel.readParcelable(ShareOpenGraphAction.class.getClassLoader());
		if (shareOpenGraphAction != null) {
			// Copy the read action's values, keeping its og:type
			builder.params.putAll((Bundle) shareOpenGraphAction.params.clone());
			String type = shareOpenGraphAction.params.getString("og:type");
			// Writes og:type back with the value just read from the same action. When the key is
			// absent, getString returns null and a null entry is stored under og:type.
			builder.params.putString("og:type", type);
		}
		// The constructor clones the builder's Bundle again, so the action owns a separate copy
		// from the one filled above.
		this.action = new ShareOpenGraphAction(builder);
		this.previewPropertyName = parcel.readString();
	}
}
