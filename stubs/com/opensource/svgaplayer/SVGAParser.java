// Stand-in for SVGAPlayer's SVGAParser: the members this app calls; decodes only the movie header, renders nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads an .svga file from assets or a URL off the main thread and decodes its movie header (view box, fps, frames)
 * into an SVGAVideoEntity, answering on the main thread.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    InputStream in = context.getAssets().open(name);
                    try {
                        entity = decode(readAll(in));
                    } finally {
                        in.close();
                    }
                } catch (IOException | RuntimeException e) {
                    entity = null;
                }
                deliver(entity, callback);
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (connection.getResponseCode() / 100 == 2) {
                        InputStream in = connection.getInputStream();
                        try {
                            entity = decode(readAll(in));
                        } finally {
                            in.close();
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    entity = null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                deliver(entity, callback);
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 1.x files are zips holding movie.spec (JSON) or movie.binary; 2.x files are a zlib-deflated protobuf. */
    static SVGAVideoEntity decode(byte[] data) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data));
            try {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return decodeMovie(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        return decodeSpec(new String(readAll(zip), "UTF-8"));
                    }
                }
            } finally {
                zip.close();
            }
            return null;
        }
        return decodeMovie(inflate(data));
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated svga data");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity decodeSpec(String json) throws IOException {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            float width = viewBox != null ? (float) viewBox.optDouble("width", 0) : 0;
            float height = viewBox != null ? (float) viewBox.optDouble("height", 0) : 0;
            return new SVGAVideoEntity(width, height, movie.optInt("fps", 20), movie.optInt("frames", 0));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** MovieEntity: field 2 is params (viewBoxWidth float 1, viewBoxHeight float 2, fps 3, frames 4). */
    private static SVGAVideoEntity decodeMovie(byte[] movie) throws IOException {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            long key = reader.varint();
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) reader.varint();
                // Only the params message is read, and the rest of the movie, such as images,
                // sprites and audio, is skipped, whereas the SVGAPlayer library builds its video
                // entity from all of these.
                return decodeParams(new ProtoReader(movie, reader.pos, reader.pos + length));
            }
            reader.skip(wire);
        }
        return null;
    }

    private static SVGAVideoEntity decodeParams(ProtoReader reader) throws IOException {
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (reader.hasMore()) {
            long key = reader.varint();
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if ((field == 1 || field == 2) && wire == 5) {
                float value = Float.intBitsToFloat(reader.fixed32());
                if (field == 1) {
                    width = value;
                } else {
                    height = value;
                }
            } else if ((field == 3 || field == 4) && wire == 0) {
                int value = (int) reader.varint();
                if (field == 3) {
                    fps = value;
                } else {
                    frames = value;
                }
            } else {
                reader.skip(wire);
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static final class ProtoReader {
        private final byte[] data;
        private final int end;
        int pos;

        ProtoReader(byte[] data, int start, int end) throws IOException {
            if (end > data.length || start > end) {
                throw new IOException("bad svga movie");
            }
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("bad svga movie");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad svga movie");
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("bad svga movie");
            }
            int value = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8
                    | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return value;
        }

        void skip(int wire) throws IOException {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int length = (int) varint();
                    pos += length;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("bad svga movie");
            }
            if (pos > end) {
                throw new IOException("bad svga movie");
            }
        }
    }
}
