/*
 * Checks that the share content models and the log request model read and write Parcels with
 * matching field order. For each share model a parcel is first written by hand in the order its
 * creator reads. The decoded object is then round-tripped through its own writeToParcel, so both
 * directions must agree on the layout. writeBase lays down the fields the link and open graph
 * contents begin with, and assertBase checks them after decoding.
 */
package com.galvevex.ddt

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.request.model.LogsRequest
import app.request.model.ParamsRequest
import app.share.content.ShareContent
import app.share.content.ShareHashtag
import app.share.content.ShareLinkContent
import app.share.content.ShareOpenGraphAction
import app.share.content.ShareOpenGraphContent
import app.share.content.SharePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableModelsTest {
    private val url = Uri.parse("https://share.example/page")

    /**
     * Writes with the given lambda into a fresh Parcel and rewinds to 0 so the creator reads from
     * the first field. The parcel is recycled once the object is built.
     */
    private fun <T> read(creator: Parcelable.Creator<T>, write: (Parcel) -> Unit): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Writes value with its own writeToParcel and reads it back with creator, so any mismatch in
     * field order shows up as wrong values.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>) = read(creator) { value.writeToParcel(it, 0) }

    private fun writeBase(parcel: Parcel) {
        parcel.writeParcelable(url, 0)
        parcel.writeStringList(listOf("p1", "p2"))
        parcel.writeString("place")
        parcel.writeString("page")
        parcel.writeString("ref")
        // The order here is the order the creators read: content URL, people ids, place, page,
        // ref, then hashtag; changing it breaks both share tests.
        parcel.writeParcelable(ShareHashtag(ShareHashtag.Builder().apply { hashtag = "#math" }), 0)
    }

    private fun assertBase(content: ShareContent<*, *>) {
        assertEquals(url, content.contentUrl)
        assertEquals(listOf("p1", "p2"), content.peopleIds)
        assertEquals(listOf("place", "page", "ref"), listOf(content.placeId, content.pageId, content.ref))
        assertEquals("#math", content.shareHashtag.hashtag)
    }

    @Test
    fun shareContentSurvivesAParcel() {
        val link = roundTrip(read(ShareLinkContent.CREATOR) {
            writeBase(it)
            // After the base fields the link content reads title, description, image URL, then
            // quote, so the URL sits between description and quote.
            it.writeString("title")
            it.writeString("description")
            it.writeParcelable(url, 0)
            it.writeString("quote")
        }, ShareLinkContent.CREATOR)
        assertBase(link)
        assertEquals(listOf("title", "description", "quote"), listOf(link.contentTitle, link.contentDescription, link.quote))
        assertEquals(url, link.imageUrl)

        val action = ShareOpenGraphAction(ShareOpenGraphAction.Builder().apply {
            params.putString("og:type", "game.level")
            params.putInt("level", 2)
        })
        val graph = roundTrip(read(ShareOpenGraphContent.CREATOR) {
            writeBase(it)
            it.writeParcelable(action, 0)
            it.writeString("level")
        }, ShareOpenGraphContent.CREATOR)
        assertBase(graph)
        assertEquals("game.level", graph.action.params.getString("og:type"))
        assertEquals(2, graph.action.params.getInt("level"))
        assertEquals("level", graph.previewPropertyName)

        val photo = roundTrip(read(SharePhoto.CREATOR) {
            it.writeBundle(Bundle().apply { putString("k", "v") })
            // A null Bitmap is written as a null parcelable and must decode back to a null bitmap.
            it.writeParcelable(null as Bitmap?, 0)
            it.writeParcelable(url, 0)
            // One byte is read as the userGenerated flag: 1 gives true.
            it.writeByte(1)
            it.writeString("caption")
        }, SharePhoto.CREATOR)
        assertEquals("v", photo.params.getString("k"))
        assertNull(photo.bitmap)
        assertEquals(url, photo.imageUrl)
        assertTrue(photo.userGenerated)
        assertEquals("caption", photo.caption)
    }

    @Test
    fun logsRequestSurvivesAParcelWithAndWithoutParams() {
        val withParams = LogsRequest("app", "client", "event", ParamsRequest(true, "https://x/", "a-1", "1"))
        assertEquals(withParams, roundTrip(withParams, LogsRequest.CREATOR))
        // Null params must survive the round trip and still compare equal.
        val withoutParams = LogsRequest("app", "client", "event", null)
        assertEquals(withoutParams, roundTrip(withoutParams, LogsRequest.CREATOR))
    }
}
