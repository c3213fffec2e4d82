/*
 * Link content that adds a quote and three deprecated fields (title, description and image URL) to
 * the base share fields. The parcel holds the base fields first, then title, description, image
 * URL and quote. The constructor and writeToParcel both follow that order.
 */
package app.share.content;

import android.net.Uri;
import android.os.Parcel;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, Object> {
	public static final Creator<ShareLinkContent> CREATOR = new Creator() {
		public ShareLinkContent createFromParcel(Parcel parcel) {
			return new ShareLinkContent(parcel);
		}

		public Object[] newArray(int i) {
			return new ShareLinkContent[i];
		}
	};
	public final String quote;

	@Deprecated
	public final String contentDescription;
	@Deprecated
	public final String contentTitle;
	@Deprecated
	public final Uri imageUrl;

	public int describeContents() {
		return 0;
	}

	/**
	 * super.writeToParcel must run first because ShareLinkContent(Parcel) lets the base
	 * constructor consume the leading fields before it reads these four.
	 */
	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeString(this.contentTitle);
		parcel.writeString(this.contentDescription);
		parcel.writeParcelable(this.imageUrl, 0);
		parcel.writeString(this.quote);
	}

	public ShareLinkContent(Parcel parcel) {
		super(parcel);
		this.contentTitle = parcel.readString();
		this.contentDescription = parcel.readString();
		this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
		this.quote = parcel.readString();
	}
}
