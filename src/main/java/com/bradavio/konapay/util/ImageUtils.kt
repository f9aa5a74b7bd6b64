package com.bradavio.konapay.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

class ImageUtils {
  companion object {
    /**
     * Example: a 4000x3000 image requested at 1000x750 gives halves of 2000x1500. The loop doubles
     * the value to 2, then 4, and stops at 8, so the result is 4 (1000x750).
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
      // Raw height and width of image
      val (height: Int, width: Int) = options.run { outHeight to outWidth }
      var inSampleSize = 1

      // A zero or negative request, or an image already within bounds, keeps 1 (full size).
      if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
          inSampleSize *= 2
        }
      }

      return inSampleSize
    }

    fun rotateBitmapIfNeeded(bitmap: Bitmap, rotation: Int): Bitmap {
      var bitmap = bitmap
      if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // A new bitmap is returned only when rotating. The input bitmap is left as is.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
      }
      return bitmap
    }

    fun storeResizedImage(currentPhotoPath: String, loadedBitmap: Bitmap) {
      val file = File(currentPhotoPath)
      var quality = 100
      // Lower the JPEG quality for files and bitmaps above roughly 1 MB
      if (file.exists() && (file.length() / 1000).toInt() > 1024) {
        if ((loadedBitmap.byteCount / 1000) > 1024)
          // Example: byteCount 4,000,000 gives 4000, so quality is 102400 / 4000 = 25. The result
          // stays at or below 100 because this branch needs more than 1024.
          quality = 102400 / (loadedBitmap.byteCount / 1000)
        // Overwrites the file at currentPhotoPath with the re-encoded JPEG.
        file.outputStream().use { loadedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
      } else {
        file.outputStream().use { loadedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
      }
    }

    fun storageBitmap(bitmap: Bitmap, quality: Int, photoPath: String) {
      storageBitmap(bitmap, quality, File(photoPath))
    }

    fun storageBitmap(bitmap: Bitmap, quality: Int, imageFile: File) {
      val fos = FileOutputStream(imageFile)
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
      fos.close()
    }

    fun decodeBitmap(imageFile: String, reqWidth: Int, reqHeight: Int): Bitmap? {
      return BitmapFactory.Options().run {
        // The first pass reads only the dimensions into outWidth and outHeight.
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile, this)
        inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

        inJustDecodeBounds = false

        // Returns null if the file cannot be decoded.
        BitmapFactory.decodeFile(imageFile, this)
      }
    }

    /**
     * Flipped and transposed orientations fall through to 0.
     */
    fun findClockwiseRotation(imageFilePath: String): Int {
      // Create instance of ExifInterface with the file
      val exif = ExifInterface(imageFilePath)

      // Determine orientation
      val orientation: Int = exif
          .getAttributeInt(
              ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL
          )

      // Map the orientation to clockwise degrees
      return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
      }
    }

    /**
     * Parses JPEG bytes directly. Returns 0 for null, malformed data or a missing orientation.
     */
    fun getOrientation(bitmapData: ByteArray?): Int {
      if (bitmapData == null) {
        return 0
      }
      var offset = 0
      var length = 0

      // find the APP1 section (0xFFE1)
      while (offset + 3 < bitmapData.size && bitmapData[offset++] == 0xFF
          .toByte()
      ) {
        val marker: Int = bitmapData[offset].toInt() and 0xff

        // skip fill bytes
        if (marker == 0xFF) {
          continue
        }
        offset++

        // markers without length
        if (marker == 1 || marker == 0xD8) {
          continue
        }
        // EOI (0xD9) or SOS (0xDA) marker
        if (marker == 0xD9 || marker == 0xDA) {
          break
        }
        // The segment length includes its own two bytes, hence the minimum of 2.
        length = readInt(bitmapData, offset, 2, false)

        // length check
        if (length < 2 || offset + length > bitmapData.size) {
          return 0
        }

        // We found exif app segment (0xFFE1)
        if (marker == 0xE1 && length >= 8 &&
            readInt(
                bitmapData, offset + 2, 4, false
            ) == 0x45786966 && readInt(bitmapData, offset + 6, 2, false) == 0
        ) {
          // Skips the 2 length bytes and the 6-byte identifier, so offset points at the TIFF
          // header.
          offset += 8
          length -= 8
          break
        }

        // go to the next offset
        offset += length
        length = 0
      }

      // TIFF header byte order
      if (length > 8) {
        var tag = readInt(bitmapData, offset, 4, false)

        // BIG or LITTLE ENDIAN ? Little endian ("II") is read in reverse byte order
        val bigOrLittleEndian: Boolean = when (tag) {
          0x49492A00 -> true
          0x4D4D002A -> false
          else -> return 0
        }

        // read the attribute information of the file
        val ifdOffset = readInt(
            bitmapData,
            offset + 4,
            4,
            bigOrLittleEndian
        ) + 2
        // Below 10 would point inside the 8-byte TIFF header. The +2 puts offset past the tag
        // count, which is read at offset - 2.
        if (ifdOffset < 10 || ifdOffset > length) {
          return 0
        }
        offset += ifdOffset
        length -= ifdOffset
        var numTags = readInt(bitmapData, offset - 2, 2, bigOrLittleEndian)
        // Each IFD entry is 12 bytes. The loop stops after numTags entries or when fewer than 12
        // bytes remain.
        while (--numTags >= 0 && length >= 12) {
          tag = readInt(bitmapData, offset, 2, bigOrLittleEndian)
          if (tag == 0x0112) { // We have ORIENTATION_TAG_ID
            // The SHORT value sits 8 bytes into the entry.
            var value = readInt(
                bitmapData,
                offset + 8,
                2,
                bigOrLittleEndian
            )

            // Based on the orientation we return the rotation
            value = when (value) {
              // Same degree mapping as findClockwiseRotation. Flipped values return 0.
              3 -> 180
              6 -> 90
              8 -> 270
              else -> return 0
            }

            // Return the value
            return value
          }
          offset += 12
          length -= 12
        }
      }

      // We did not find ORIENTATION_TAG_ID
      return 0
    }

    /**
     * Reads bytesCount bytes as an unsigned big-endian number. With true it starts at the last
     * byte, giving little-endian. Example: bytes 2A 00 read with true give 0x002A.
     */
    private fun readInt(bytes: ByteArray, offset: Int, bytesCount: Int, bigOrLittleEndian: Boolean): Int {
      var offset = offset
      var step = 1
      if (bigOrLittleEndian) {
        offset += bytesCount - 1
        step = -1
      }
      var value = 0
      var counter = bytesCount
      while (counter-- > 0) {
        value = value shl 8 or (bytes[offset].toInt() and 0x0FF)
        offset += step
      }
      return value
    }
  }
}
