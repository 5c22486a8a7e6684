/*
 * Runs the app end to end rather than checking it: it launches MainActivity, passes the JSON from
 * the mission system property to generate, writes the card to disk, exports it and prints what the
 * gallery then holds. Each plugin call goes through call, which prints a rejection or thrown error
 * and returns null, so start stops quietly at the first failure. gallery is also used by
 * MissionExporterPluginTest to read back what the exporter stored.
 */
package com.melrozo.drgmissionterminal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * The start command (see README): Robolectric launches MainActivity as Android would, and this
 * does the web layer's part. It sends the JSON in -Dmission to MissionGenerator.generate, writes
 * the card to target/mission-card.png, exports it with MissionExporter.exportImage and prints
 * what the gallery then holds. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the property unset the input is {}, so generate finds every field absent and the
        // PluginCall getters return null.
        JSObject input = new JSObject(System.getProperty("mission", "{}"));
        System.out.println("MissionGenerator.generate " + input);

        PluginCall generated = call(activity, "MissionGenerator", "generate", input);
        // call has already printed why; returning ends the run without failing the test.
        if (generated == null) return;
        String name = generated.getResult().getString("name");
        String image = generated.getResult().getString("image");
        // A relative path, so it resolves against the working directory, and Files.write fails if
        // the target folder does not exist.
        File card = new File("target/mission-card.png");
        Files.write(card.toPath(), Base64.decode(image, Base64.DEFAULT));
        System.out.println("Mission: " + name);
        System.out.println("Card: " + card.getAbsolutePath());

        JSObject export = new JSObject();
        export.put("name", name);
        // exportImage reads a data URL while generate returns bare Base64, so the prefix is added
        // here.
        export.put("fullImage", "data:image/png;base64," + image);
        if (call(activity, "MissionExporter", "exportImage", export) == null) return;
        Map<String, String> gallery = gallery(activity);
        System.out.println("Gallery holds " + gallery.size() + " image(s):");
        for (Map.Entry<String, String> row : gallery.entrySet()) {
            System.out.println("  " + row.getKey() + ": " + row.getValue());
        }
    }

    /** Each gallery image's title, with the size of the picture stored under it ("WIDTHxHEIGHT"). */
    static Map<String, String> gallery(Context context) throws Exception {
        // A TreeMap keeps titles sorted so the printout does not depend on query order; a repeated
        // title keeps only the size of the last row read.
        Map<String, String> sizes = new TreeMap<>();
        // Queries every row of the external images collection with no filter, reading only id and
        // title; the column indexes 0 and 1 below follow this projection.
        try (Cursor rows = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE}, null, null, null)) {
            while (rows.moveToNext()) {
                // Appending the row id to the collection URI addresses that stored image's own
                // bytes.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getLong(0));
                try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                    // The size comes from decoding the stored bytes, so it reflects what was
                    // actually written rather than anything recorded in the row.
                    Bitmap saved = BitmapFactory.decodeStream(stream);
                    sizes.put(rows.getString(1), saved.getWidth() + "x" + saved.getHeight());
                }
            }
        }
        return sizes;
    }

    /**
     * Returns the call when it resolved, or null after printing the reject message or, when the
     * plugin method threw, the cause unwrapped from the reflective wrapper.
     */
    private static PluginCall call(MainActivity activity, String plugin, String method, JSObject data) throws Exception {
        try {
            PluginCall call = activity.callPlugin(plugin, method, data);
            if (call.getRejectMessage() == null) return call;
            System.out.println("Rejected: " + call.getRejectMessage());
            return null;
        } catch (InvocationTargetException e) {
            System.out.println(plugin + "." + method + " failed: " + e.getCause());
            return null;
        }
    }
}
