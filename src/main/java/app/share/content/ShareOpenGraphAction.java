/*
 * Open Graph action whose values live in the inherited parameter Bundle; it is built either from a
 * Builder, whose Bundle is cloned, or from a Parcel that holds only that Bundle.
 */
package app.share.content;

import android.os.Parcel;

public final class ShareOpenGraphAction extends ShareOpenGraphValueContainer<ShareOpenGraphAction, ShareOpenGraphAction.Builder> {
	public static final Creator<ShareOpenGraphAction> CREATOR = new Creator() {
		public ShareOpenGraphAction createFromParcel(Parcel parcel) {
			return new ShareOpenGraphAction(parcel);
		}

		public Object[] newArray(int i) {
			return new ShareOpenGraphAction[i];
		}
	};

	/**
	 * Adds nothing to the base builder. Callers such as ShareOpenGraphContent fill its params and
	 * pass it to ShareOpenGraphAction(Builder).
	 */
	public static final class Builder extends ShareOpenGraphValueContainer.Builder<ShareOpenGraphAction, Builder> {
	}

	public ShareOpenGraphAction(Builder builder) {
		super(builder);
	}

	public ShareOpenGraphAction(Parcel parcel) {
		super(parcel);
	}
}
