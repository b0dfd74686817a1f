/*
 * Encodes a list of bitmaps into an endlessly looping GIF file on an executor supplied by the
 * caller. It then posts the output path, or null on any failure, to the main thread. The first
 * non-null frame fixes the canvas size. Each frame is scaled to that size, mapped pixel by pixel
 * to the fixed palette, LZW-compressed and written after its own delay block. BitWriter packs the
 * variable-width codes that lzw produces.
 */
package com.xw.app.utils.image.gif.gifmaker;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Writes frames as a looping animated GIF (GIF89a). Colours are reduced to a fixed 256 colour
 * palette (3 bits red, 3 bits green, 2 bits blue); every frame is shown for delayMs.
 */
public class GifMaker {

    public interface OnGifMakerListener {
        /**
         * Called on the main thread with the written file, or with null when it failed.
         */
        void onMakeGifSucceed(String outputPath);
    }

    private final int delayMs;
    private final ExecutorService executor;

    public GifMaker(int delayMs, ExecutorService executor) {
        this.delayMs = delayMs;
        this.executor = executor;
    }

    public void makeGifInThread(final List<Bitmap> frames, final String outputPath, final OnGifMakerListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null unless makeGif returns normally, so any exception reaches the
                // listener as a null path.
                String result = null;
                try {
                    makeGif(frames, outputPath);
                    result = outputPath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String path = result;
                // Posting to a main-looper Handler runs the listener on the main thread, whichever
                // thread the executor used.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onMakeGifSucceed(path);
                    }
                });
            }
        });
    }

    private void makeGif(List<Bitmap> frames, String outputPath) throws IOException {
        Bitmap first = null;
        for (Bitmap frame : frames) {
            if (frame != null) {
                first = frame;
                break;
            }
        }
        // An empty or all-null list fails here and gives a null path.
        if (first == null) throw new IOException("no frame");
        int width = first.getWidth();
        int height = first.getHeight();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath))) {
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(out, width);
            writeShort(out, height);
            out.write(0xF7); // global colour table, 8 bits per colour, 256 entries
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                // Palette index i takes red from bits 7–5, green from bits 4–2 and blue from bits
                // 1–0, each spread over 0–255; index 146 is (145, 145, 170).
                out.write(((i >> 5) & 7) * 255 / 7);
                out.write(((i >> 2) & 7) * 255 / 7);
                out.write((i & 3) * 255 / 3);
            }
            // loop for ever
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            // A sub-block of 3 bytes holding id 1 and loop count 0 (little-endian, meaning for
            // ever), then the block terminator.
            out.write(new byte[]{3, 1, 0, 0, 0});
            int[] pixels = new int[width * height];
            byte[] indexed = new byte[width * height];
            for (Bitmap frame : frames) {
                if (frame == null) continue;
                Bitmap f = frame.getWidth() == width && frame.getHeight() == height
                        ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
                f.getPixels(pixels, 0, width, 0, 0, width, height);
                for (int i = 0; i < pixels.length; i++) {
                    int c = pixels[i];
                    // Keeps the top 3 bits of red, the top 3 of green and the top 2 of blue, so it
                    // lands on the matching palette entry. For example, white 0xFFFFFFFF becomes
                    // 255 and 0xFF808080 becomes 146; alpha is dropped.
                    indexed[i] = (byte) ((((c >> 16) & 0xE0)) | (((c >> 8) & 0xE0) >> 3) | ((c & 0xC0) >> 6));
                }
                // graphic control: delay in 1/100 s
                out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
                // The delay is delayMs / 10 rounded down: 100 ms gives 10 and 5 ms gives 0.
                writeShort(out, Math.max(0, delayMs / 10));
                out.write(new byte[]{0, 0});
                // image descriptor
                out.write(0x2C);
                writeShort(out, 0);
                writeShort(out, 0);
                writeShort(out, width);
                writeShort(out, height);
                // Packed byte 0 means no local colour table and no interlacing; the 8 after it is
                // the LZW minimum code size for 8-bit indexes.
                out.write(0);
                out.write(8);
                writeSubBlocks(out, lzw(indexed));
            }
            out.write(0x3B);
        }
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    /**
     * Splits the data into sub-blocks of at most 255 bytes, each led by its length, and ends with
     * a zero-length block; 600 bytes give blocks of 255, 255 and 90.
     */
    private static void writeSubBlocks(OutputStream out, byte[] data) throws IOException {
        int pos = 0;
        while (pos < data.length) {
            int n = Math.min(255, data.length - pos);
            out.write(n);
            out.write(data, pos, n);
            pos += n;
        }
        out.write(0);
    }

    /**
     * GIF LZW compression of 8 bit indexes (clear code 256, end code 257, codes up to 12 bits).
     */
    private static byte[] lzw(byte[] indexed) {
        final int clear = 256;
        final int end = 257;
        BitWriter w = new BitWriter();
        Map<Integer, Integer> table = new HashMap<>();
        // Codes 0–255 stand for single indexes and 256 and 257 are reserved, so new strings start
        // at 258 with 9-bit codes.
        int nextCode = 258;
        int codeSize = 9;
        w.write(clear, codeSize);
        if (indexed.length == 0) {
            w.write(end, codeSize);
            return w.finish();
        }
        int prefix = indexed[0] & 0xFF;
        for (int i = 1; i < indexed.length; i++) {
            int k = indexed[i] & 0xFF;
            // Packs a prefix code of up to 12 bits and the next 8-bit index into one int key.
            int key = (prefix << 8) | k;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            w.write(prefix, codeSize);
            // Below 4096, the new string gets the next code, and the width grows by a bit once
            // nextCode passes the current width. At 4096, a clear code restarts the table at 9
            // bits.
            if (nextCode < 4096) {
                table.put(key, nextCode++);
                if (nextCode > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                // table full: start over
                w.write(clear, codeSize);
                table.clear();
                nextCode = 258;
                codeSize = 9;
            }
            prefix = k;
        }
        // For example, indexes 5,5,5 write clear, then 5, then 258 (the code given to "5,5"), then
        // end.
        w.write(prefix, codeSize);
        if (nextCode >= (1 << codeSize) && codeSize < 12) {
            codeSize++;
        }
        w.write(end, codeSize);
        return w.finish();
    }

    /**
     * Packs codes least significant bit first, as GIF wants.
     */
    private static class BitWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int buffer;
        private int count;

        void write(int code, int size) {
            // For example, writing 256 at 9 bits into an empty buffer emits byte 0x00 and leaves 1
            // bit, with value 1, for the next code. count stays below 8 between calls, so the
            // buffer never holds more than 20 bits.
            buffer |= code << count;
            count += size;
            while (count >= 8) {
                bytes.write(buffer & 0xFF);
                buffer >>>= 8;
                count -= 8;
            }
        }

        byte[] finish() {
            if (count > 0) {
                bytes.write(buffer & 0xFF);
                buffer = 0;
                count = 0;
            }
            return bytes.toByteArray();
        }
    }
}
