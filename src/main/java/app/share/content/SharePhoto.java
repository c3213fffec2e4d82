/*
 * Photo media that carries a bitmap, an image URL, a user-generated flag and a caption on top of
 * the parameter Bundle from ShareMedia. Parcel order is Bundle, bitmap, URL, flag byte, caption.
 * The ShareMedia constructor consumes the Bundle before this constructor reads the rest.
 */
package app.share.content;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

public final class SharePhoto extends ShareMedia {
	public static final Creator<SharePhoto> CREATOR = new Creator() {
		public SharePhoto createFromParcel(Parcel parcel) {
			return new SharePhoto(parcel);
		}

		public Object[] newArray(int i) {
			return new SharePhoto[i];
		}
	};
	public final Bitmap bitmap;
	public final String caption;
	public final Uri imageUrl;
	public final boolean userGenerated;

	public void writeToParcel(Parcel parcel, int i) {
		// The Bundle must stay first here because ShareMedia(Parcel) reads it before any field of
		// this class.
		parcel.writeBundle(this.params);
		parcel.writeParcelable(this.bitmap, 0);
		parcel.writeParcelable(this.imageUrl, 0);
		parcel.writeByte((byte) (this.userGenerated ? 1 : 0));
		parcel.writeString(this.caption);
	}

	public SharePhoto(Parcel parcel) {
		super(parcel);
		this.bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
		this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
		boolean z = false;
		// The flag is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
		if (parcel.readByte() != ((byte) 0)) {
			z = true;
		}
		this.userGenerated = z;
		this.caption = parcel.readString();
	}

	public int describeContents() {
		return 0;
	}
}
