/*
 * Base for shared media whose constructor reads a Bundle of parameters from the parcel before
 * subclasses read their own fields.
 */
package app.share.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareMedia implements Parcelable {
	public final Bundle params;

	public ShareMedia(Parcel parcel) {
		this.params = parcel.readBundle();
	}
}
