/*
 * Writes downloaded data to local files. unzip extracts each entry of a zip archive under a target
 * directory, and writeResponseBodyToDisk copies an OkHttp response body to a path. Both stream the
 * data through a fixed-size byte buffer and close their streams in finally blocks.
 */
package com.galsalia.tupperwareapac.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

public class FileDownloadUtil {

    private static final String LOG_TAG = FileDownloadUtil.class.getSimpleName();

    /**
     * Size of the buffer to read/write data
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Creates directories as needed and overwrites existing files that have the same name. It
     * throws IOException for an entry that resolves outside the target, and FileNotFoundException
     * when a directory cannot be created.
     */
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry zipEntry;
            int count;
            byte[] buffer = new byte[8192];
            // The appended separator keeps a sibling with a shared prefix from passing the check:
            // with target /data/out, the path /data/outside/x does not start with /data/out/.
            String targetPath = targetDirectory.getCanonicalPath() + File.separator;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                File file = new File(targetDirectory, zipEntry.getName());
                // reject entries that would be extracted outside the target directory
                if (!file.getCanonicalPath().startsWith(targetPath)
                        && !file.getCanonicalPath().equals(targetDirectory.getCanonicalPath()))
                    throw new IOException("Entry is outside of the target directory: " +
                            zipEntry.getName());
                // A file entry needs its parent directory and a directory entry needs itself. Once
                // its directory exists, a directory entry has nothing more to write.
                File dir = zipEntry.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (zipEntry.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each pass of this loop writes one entry's bytes to its own file.
                    while ((count = zipInputStream.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                } finally {
                    fout.close();
                }
            }
        } finally {
            zipInputStream.close();
        }
    }


    /**
     * Returns true after the whole body has been copied and flushed, and false if any exception
     * happens during the copy. An IOException raised while closing a stream in finally is still
     * thrown to the caller.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String saveToFile) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            File downloadedFile = new File(saveToFile);

            byte[] fileReader = new byte[BUFFER_SIZE];

            body.contentLength();

            is = body.byteStream();
            os = new FileOutputStream(downloadedFile);

            while (true) {
                int read = is.read(fileReader);

                if (read == -1) {
                    break;
                }
                os.write(fileReader, 0, read);
            }

            os.flush();

            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (is != null) {
                is.close();
            }

            if (os != null) {
                os.close();
            }
        }
    }

}
