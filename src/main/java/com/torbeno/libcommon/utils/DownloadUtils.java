/*
 * Streams an OkHttp ResponseBody into a file in fixed-size chunks and reports success as a
 * boolean. writeResponseBodyToDisk takes a directory and file name and creates both before
 * copying. writeResponseBodyToDisk2 prepares the directory through isExistDir and names the file
 * with getNameFromUrl.
 */
package com.torbeno.libcommon.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadUtils {

    public static boolean writeResponseBodyToDisk(ResponseBody body,String filePath,String fileName) {
        try {
            File saveFile = new File(filePath);
            // Parent directories are made first because FileOutputStream cannot open a file inside
            // a directory that does not exist.
            if (!saveFile.exists()){
                saveFile.mkdirs();
            }
            File futureStudioIconFile = new File(filePath, fileName);
            FileUtils.createOrExistsFile(futureStudioIconFile);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies up to 4096 bytes per read until read returns -1. Only the read count is
                // written, so a short final chunk adds no stale bytes.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeResponseBodyToDisk2(ResponseBody body, String path, String url) throws IOException {
        byte[] fileReader = new byte[2048];
        // path is replaced by its absolute form. isExistDir runs outside the try, so its
        // IOException propagates to the caller.
        path = isExistDir(path);
        InputStream inputStream = null;
        FileOutputStream out = null;

        try {
            inputStream = body.byteStream();
            body.contentLength();
            int c;
            File file = new File(path, getNameFromUrl(url));
            out = new FileOutputStream(file);
            while ((c = inputStream.read(fileReader)) != -1) {
                out.write(fileReader, 0, c);
            }
            out.flush();
        } catch (Exception e) {
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {

                }
            }

        }
        return true;
    }

    private static String isExistDir(String path) throws IOException {
        File file = new File(path);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    public static String getNameFromUrl(String url) {
        // Keeps the text after the last slash, e.g. "a/b/c.png" gives "c.png". With no slash,
        // lastIndexOf is -1 and the whole url is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
