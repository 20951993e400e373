/*
 * Loads a raw resource by name and returns its UTF-8 text with line breaks dropped, since each
 * readLine result is appended bare. Read errors are printed, the text read so far is returned, and
 * the full text is also logged.
 */
package com.solravex.game.fudai.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class FileUtils {
    public static String readJsonFile(Context context, String jsonFileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // open the file from the raw resources
        int id = context.getResources().getIdentifier(jsonFileName, "raw", context.getPackageName());
        InputStream is = context.getResources().openRawResource(id);

        try {
            // 指定编码类型
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("=====string====",stringBuilder.toString() + "");
        return stringBuilder.toString();
    }


}
