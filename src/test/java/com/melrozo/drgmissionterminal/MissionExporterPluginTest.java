package com.melrozo.drgmissionterminal;

import static org.junit.Assert.assertEquals;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.getcapacitor.JSObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MissionExporterPluginTest {
    private static String dataUrl(int width, int height) {
        Bitmap card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        card.eraseColor(0xFF3060C0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void exportedCardsLandInTheGalleryUnderTheirTitles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String[] card : new String[][]{{"DEEP CORE", "320", "240"}, {"BRAVE HOLE", "200", "100"}}) {
            JSObject data = new JSObject();
            data.put("name", card[0]);
            data.put("fullImage", dataUrl(Integer.parseInt(card[1]), Integer.parseInt(card[2])));
            activity.callPlugin("MissionExporter", "exportImage", data);
        }

        Map<String, String> sizes = new HashMap<>();
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE}, null, null, null)) {
            while (rows.moveToNext()) {
                try (InputStream stream = activity.getContentResolver().openInputStream(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getLong(0)))) {
                    Bitmap saved = BitmapFactory.decodeStream(stream);
                    sizes.put(rows.getString(1), saved.getWidth() + "x" + saved.getHeight());
                }
            }
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("DRG DEEP CORE", "320x240");
        expected.put("DRG BRAVE HOLE", "200x100");
        assertEquals(expected, sizes);
    }
}
