/*
 * Drives MissionExporter.exportImage through the bridge with PNG data URLs, then reads the
 * device's image store back through Start.gallery to see what was saved under which title and at
 * what size.
 */
package com.melrozo.drgmissionterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MissionExporterPluginTest {
    /**
     * Builds a solid-colour PNG of the given size and wraps it as a data URL, the form exportImage
     * reads from fullImage.
     */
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
        // Two cards of different sizes show that each is stored separately with its own
        // dimensions.
        for (String[] card : new String[][]{{"DEEP CORE", "320", "240"}, {"BRAVE HOLE", "200", "100"}}) {
            JSObject data = new JSObject();
            data.put("name", card[0]);
            data.put("fullImage", dataUrl(Integer.parseInt(card[1]), Integer.parseInt(card[2])));
            activity.callPlugin("MissionExporter", "exportImage", data);
        }

        // Each stored title is the card name with a DRG prefix, and the stored picture keeps the
        // width and height it was sent with.
        Map<String, String> expected = new HashMap<>();
        expected.put("DRG DEEP CORE", "320x240");
        expected.put("DRG BRAVE HOLE", "200x100");
        assertEquals(expected, Start.gallery(activity));
    }

    @Test
    public void aCardThatDoesNotDecodeIsRejectedAndNotSaved() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JSObject data = new JSObject();
        data.put("name", "BROKEN");
        // The Base64 itself is well formed; only the bytes under it are not a PNG.
        data.put("fullImage", "data:image/png;base64," + Base64.encodeToString("not a png".getBytes(), Base64.DEFAULT));
        PluginCall call = activity.callPlugin("MissionExporter", "exportImage", data);

        // A rejected call has no result, and nothing may reach the gallery.
        assertNull(call.getResult());
        assertEquals("Failed to export image!", call.getRejectMessage());
        assertTrue(Start.gallery(activity).isEmpty());
    }
}
