// Stand-in for the app's backend (which can't be had): the pictures its data points at.
package com.melvazo.stubs.apiserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * GET /images/{name}.png[?w=&h=]: a plain PNG drawn for the name (a colour taken from the name,
 * with a lighter band across the middle), so every picture URL in the data loads something.
 */
final class Images {

    private Images() {
    }

    static ApiServer.Response png(Request request, Matcher path) {
        int w = Math.min(Math.max(request.intParam("w", 320), 1), 1200);
        int h = Math.min(Math.max(request.intParam("h", w * 5 / 8), 1), 1200);
        int rgb = 0x404040 | (path.group(1).hashCode() & 0x7F7F7F);
        return new ApiServer.Response(200, "image/png", encode(w, h, rgb));
    }

    private static byte[] encode(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    boolean band = y > h / 3 && y < h * 2 / 3;
                    int c = band ? lighter(rgb) : rgb;
                    for (int x = 0; x < w; x++) {
                        z.write(c >> 16);
                        z.write(c >> 8);
                        z.write(c);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int lighter(int rgb) {
        int r = (rgb >> 16 & 0xFF) + 0x50, g = (rgb >> 8 & 0xFF) + 0x50, b = (rgb & 0xFF) + 0x50;
        return Math.min(r, 255) << 16 | Math.min(g, 255) << 8 | Math.min(b, 255);
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
