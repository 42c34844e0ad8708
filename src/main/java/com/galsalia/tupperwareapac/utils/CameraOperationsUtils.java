/*
 * Helpers for handling camera images: rotating a bitmap, copying and reading files, resolving a
 * content Uri to a file path through the media store, and choosing the largest preview or picture
 * size within a bound. exifToDegrees and rotateImage work as a pair. Converting an image's EXIF
 * orientation tag to degrees and rotating by that amount gives an upright bitmap. The methods
 * share no state.
 */
package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class CameraOperationsUtils {

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // This always returns a new bitmap sized to the rotated bounds, with filtering on, so
        // rotating a 400x300 image by 90 gives 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Copy a file to other location.
     * @param src The file to be copied.
     * @param dst The location destination.
     * @return true if the copy succeeded.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored"})
    public static boolean copyFile(File src,
                                   File dst) {
        // A missing source fails at once, before the destination is touched.
        if (!src.exists()) return false;
        FileChannel inChannel = null, outChannel = null;
        try {
            String newPath = dst.getAbsolutePath();
            // An existing destination is deleted and a fresh File is made for the same path, so
            // the result holds only the source's bytes.
            if (dst.exists()) {
                dst.delete();
                dst = new File(newPath);
            }
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            if (outChannel != null && inChannel != null) {
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            }
            // The channels are closed here on success, and the finally block closes them again.
            // The second close also covers the exception path, and closing an already closed
            // channel has no effect.
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inChannel);
            closeQuietly(outChannel);
        }
    }

    /**
     * Close errors are swallowed so that cleanup in finally cannot replace copyFile's return value
     * with an exception.
     */
    private static void closeQuietly(FileChannel channel) {
        if (channel == null) return;
        try {
            channel.close();
        } catch (IOException ignored) {
        }
    }

    public static String getRealPathFromURI(Uri contentUri, Activity activity) {
        // This queries only the media store's DATA column for the Uri. managedQuery ties the
        // cursor's lifetime to the activity, so no explicit close follows.
        @SuppressWarnings("deprecation")
        Cursor cursor = activity.managedQuery(contentUri, new String[] { MediaStore.Images.Media.DATA
        }, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // If the query matches no row, the result is null.
        if (!cursor.moveToFirst()) return null;
        String ulr = cursor.getString(column_index);

        System.out.println("La ulr temporal es " + ulr);
        return ulr;
    }

    public static byte[] readFile(File file) throws IOException {
        // Open file
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            // Get and check length
            long longlength = f.length();
            // A length too large for an int changes when cast. For example, a 3,000,000,000-byte
            // file becomes a negative int and fails the check, so any file of 2^31 bytes or more
            // throws.
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            // Read file and return data
            byte[] data = new byte[length];
            f.readFully(data);
            return data;
        } finally {
            f.close();
        }
    }

    /**
     * This picks the supported preview size with the largest area among those within both bounds,
     * and returns null if none fits. With a bound of 1280x720 and sizes 1920x1080, 1280x720 and
     * 640x480, it picks 1280x720. The strict comparison keeps the earlier of two sizes with equal
     * area.
     */
    public static Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Size result=null;

        for (Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width<=width && size.height<=height) {
                if (result==null) {
                    result=size;
                }
                else {
                    int resultArea=result.width*result.height;
                    int newArea=size.width*size.height;

                    if (newArea>resultArea) result=size;
                }
            }
        }

        return(result);
    }

    /**
     * This uses the same rule as getBestPreviewSize, applied to the supported picture sizes
     * instead.
     */
    public static Size getBestCameraSize(int width, int height, Camera.Parameters parameters) {
        Size result=null;

        for (Size size : parameters.getSupportedPictureSizes()) {
            if (size.width<=width && size.height<=height) {
                if (result==null) {
                    result=size;
                }
                else {
                    int resultArea=result.width*result.height;
                    int newArea=size.width*size.height;

                    if (newArea>resultArea) result=size;
                }
            }
        }

        return(result);
    }

    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {  return 180; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {  return 270; }
        // Any other value, including normal, undefined, flipped or transposed orientations, maps
        // to 0, so those images are not rotated.
        return 0;
    }
}
