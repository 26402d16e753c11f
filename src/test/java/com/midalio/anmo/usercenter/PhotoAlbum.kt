package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.view.View
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The phone's photo album for a test: Robolectric's media store refuses the wildcard image type that
 * saving a camera photo to the album uses, so this one keeps each saved picture in a file.
 */
class PhotoAlbum : ContentProvider() {
    private val files = mutableMapOf<String, File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = files.size + 1
        val file = File.createTempFile("album", ".jpg").apply { deleteOnExit() }
        files["$id"] = file
        return Uri.withAppendedPath(uri, "$id").also {
            shadowOf(context!!.contentResolver).registerOutputStream(it, FileOutputStream(file))
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_data")).apply { files[uri.lastPathSegment]?.let { addRow(arrayOf(it.path)) } }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri) = "image/jpeg"

    companion object {
        /** Camera and storage granted, and this album in place of the media store. */
        fun install() {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Robolectric.setupContentProvider(PhotoAlbum::class.java, "media")
        }
    }
}

/** A photo taken through the choose-image popup: the camera's preview bitmap comes back and is uploaded. */
fun Activity.takePhoto() {
    waitUntil("the choose-image popup", 3000) { window.decorView.findViewById<View>(R.id.take_photo)?.isShown == true }
    window.decorView.find<View>(R.id.take_photo).performClick()
    val camera = shadowOf(this).nextStartedActivityForResult
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
    val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
    shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", bitmap))
    // The camera start is listed among the started activities too; it is done with.
    if (shadowOf(this).peekNextStartedActivity()?.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(this).nextStartedActivity
}
