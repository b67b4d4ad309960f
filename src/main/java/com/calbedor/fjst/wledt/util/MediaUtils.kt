/*
 * Configuration lives in the companion and is shared by every launch. The setters fill it, start
 * stores the callback and opens this screen, init fires the picker, and onActivityResult saves
 * each pick and finishes. Only the callback is cleared afterwards, so a later caller inherits
 * type, count and crop unless it sets them again.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.CustomMediaUtilsBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Picks media for the caller: a page with no views of its own opens the system picker, copies
 * what was picked into FileUtil.getCropPath() (cropped to a centred square when asked) and hands
 * the file paths to the callback given to start. Nothing is called back when the pick is cancelled.
 */
class MediaUtils : BaseViewBindingActivity<CustomMediaUtilsBinding>() {

    enum class Type(val mimeType: String) {
        IMG("image/*")
    }

    companion object {
        private const val REQUEST_PICK = 1
        private var type = Type.IMG
        private var count = 1
        private var crop = false
        /**
         * Kept static because the system creates this activity and a lambda cannot travel in its
         * Intent. It is cleared after every result, cancelled ones included.
         */
        private var onPicked: ((List<String>) -> Unit)? = null

        fun setType(type: Type) = apply { this.type = type }

        fun setCount(count: Int) = apply { this.count = count }

        fun setCrop(crop: Boolean) = apply { this.crop = crop }

        fun start(context: Context, onPicked: (List<String>) -> Unit) {
            this.onPicked = onPicked
            context.startActivity(Intent(context, MediaUtils::class.java))
        }
    }

    override fun init() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type.mimeType)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1)
        startActivityForResult(intent, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = mutableListOf<Uri>()
        // With several picks the URIs arrive in clipData, while a single pick may arrive only in
        // data, hence the fallback.
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        if (resultCode == RESULT_OK && uris.isNotEmpty()) {
            // Picks beyond count are dropped: with count 2 and three picked, only the first two
            // are saved.
            onPicked?.invoke(uris.take(count).mapIndexed { index, uri -> save(uri, index) })
        }
        onPicked = null
        finish()
    }

    private fun save(uri: Uri, index: Int): String {
        val folder = File(FileUtil.getCropPath()).apply { mkdirs() }
        val file = File(folder, "${System.currentTimeMillis()}_$index.jpg")
        contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { output ->
                if (crop) {
                    val bitmap = BitmapFactory.decodeStream(input)
                    if (bitmap == null) {
                        // When the data does not decode as an image, it is copied unchanged. The
                        // first stream is partly consumed, so a fresh one is opened.
                        contentResolver.openInputStream(uri)!!.use { it.copyTo(output) }
                        return file.path
                    }
                    val side = minOf(bitmap.width, bitmap.height)
                    // For 1200x800 the side is 800, the x offset (1200-800)/2 = 200 and y is 0.
                    // The square is saved as JPEG at quality 90.
                    Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
                        .compress(Bitmap.CompressFormat.JPEG, 90, output)
                } else {
                    input.copyTo(output)
                }
            }
        }
        return file.path
    }
}
