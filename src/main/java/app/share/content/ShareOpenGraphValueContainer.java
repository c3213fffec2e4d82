/*
 * Base for Open Graph values kept in one Bundle and created either from a Builder or from a
 * Parcel. In parceled form the value is just that Bundle, written by writeToParcel and read back
 * by the Parcel constructor.
 */
package app.share.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.Builder> implements Parcelable {
	public final Bundle params;

	public static abstract class Builder<P extends ShareOpenGraphValueContainer, E extends Builder> {
		public Bundle params = new Bundle();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeBundle(this.params);
	}

	public ShareOpenGraphValueContainer(Builder builder) {
		// Clones the builder's Bundle so that later puts on the builder leave this container
		// unchanged. The clone is shallow, so mutable values stored inside are shared.
		this.params = (Bundle) builder.params.clone();
	}

	public ShareOpenGraphValueContainer(Parcel parcel) {
		// Passes the Builder class's loader so that parcelable values inside the Bundle can be
		// resolved when read.
		this.params = parcel.readBundle(Builder.class.getClassLoader());
	}
}
