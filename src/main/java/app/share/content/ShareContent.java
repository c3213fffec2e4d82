/*
 * Base for shareable content that restores its common fields from a Parcel and writes them back in
 * the same order: content URL, people ids, place id, page id, ref and hashtag. Subclasses call
 * this constructor first and then read their own fields, so the parcel must hold the base fields
 * ahead of any subclass data.
 */
package app.share.content;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareContent<P extends ShareContent, E> implements Parcelable {
	public final Uri contentUrl;
	public final List<String> peopleIds;
	public final String pageId;
	public final String placeId;
	public final String ref;
	public final ShareHashtag shareHashtag;

	public ShareContent(Parcel parcel) {
		this.contentUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
		ArrayList<String> arrayList = new ArrayList<>();
		parcel.readStringList(arrayList);
		// An empty list read from the parcel is stored as null. A non-empty one is wrapped so that
		// callers cannot modify it.
		this.peopleIds = arrayList.size() == 0 ? null : Collections.unmodifiableList(arrayList);
		this.placeId = parcel.readString();
		this.pageId = parcel.readString();
		this.ref = parcel.readString();
		ShareHashtag.Builder builder = new ShareHashtag.Builder();
		ShareHashtag readHashtag = (ShareHashtag) parcel.readParcelable(ShareHashtag.class.getClassLoader());
		if (readHashtag != null) {
			builder.hashtag = readHashtag.hashtag;
		}
		// The hashtag is rebuilt through a builder, so shareHashtag is never null after reading.
		// When the parcel held no hashtag, the result is a ShareHashtag whose hashtag string is
		// null.
		this.shareHashtag = new ShareHashtag(builder);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.contentUrl, 0);
		parcel.writeStringList(this.peopleIds);
		parcel.writeString(this.placeId);
		parcel.writeString(this.pageId);
		parcel.writeString(this.ref);
		parcel.writeParcelable(this.shareHashtag, 0);
	}
}
