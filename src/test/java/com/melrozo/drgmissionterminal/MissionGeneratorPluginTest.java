/*
 * Calls MissionGenerator.generate through the bridge and checks both outcomes: a supported
 * complexity resolves with a name and a Base64 PNG card matching the empty background's size, and
 * an unsupported one rejects with the mission's own message behind a fixed prefix.
 */
package com.melrozo.drgmissionterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MissionGeneratorPluginTest {
    private MainActivity activity;

    /**
     * A new activity for each test, so no plugin state carries from one test to the next.
     */
    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Every option is set explicitly and only caveComplexity varies; JSONObject accepts the
     * unquoted keys and single-quoted strings used here.
     */
    private static JSObject missionData(int caveComplexity) throws Exception {
        return new JSObject("{missionType: 'MINING_OPERATION', biome: 'MAGMA_CORE', caveComplexity: " + caveComplexity
                + ", useOriginalPointExtraction: true, showPointExtractionRules: false, increaseMineralVariance: true,"
                + " useAdditionalEvents: true, allowCaveSizeVariance: true, allowDisconnectedCaves: true,"
                + " allowPraetorianSpawns: true, includeGooFromAbove: true, moreExplodingPlants: false}");
    }

    /**
     * Decodes a bitmap from the app's assets to compare the card against.
     */
    private Bitmap asset(String path) throws Exception {
        try (InputStream stream = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        }
    }

    @Test
    public void generateResolvesWithNameAndCardPng() throws Exception {
        PluginCall call = activity.callPlugin("MissionGenerator", "generate", missionData(3));

        assertNull(call.getRejectMessage());
        assertFalse(call.getResult().getString("name").isEmpty());
        // The image field is bare Base64 with no data URL prefix; its first four bytes must be the
        // PNG signature, 0x89 followed by PNG.
        byte[] png = Base64.decode(call.getResult().getString("image"), Base64.DEFAULT);
        assertEquals((byte) 0x89, png[0]);
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        Bitmap card = BitmapFactory.decodeByteArray(png, 0, png.length);
        Bitmap background = asset("Images/Empty_Background.png");
        assertEquals(background.getWidth(), card.getWidth());
        assertEquals(background.getHeight(), card.getHeight());
        // The mission type icon is drawn at (220, 378).
        int iconColour = asset("Images/Description/Mission_Types/MINING_OPERATION_ICON.png").getPixel(0, 0);
        // This pixel is 10 right and 10 down from the icon's corner on the card, compared with the
        // icon's own top-left pixel.
        assertEquals(iconColour, card.getPixel(230, 388));
    }

    @Test
    public void generateRejectsUnsupportedComplexity() throws Exception {
        PluginCall call = activity.callPlugin("MissionGenerator", "generate", missionData(7));

        assertNull(call.getResult());
        // The reject message is also passed as the assertion text, so a failure prints what the
        // plugin actually said.
        assertTrue(call.getRejectMessage(), call.getRejectMessage().startsWith("Failed to generate mission! "));
        assertTrue(call.getRejectMessage(), call.getRejectMessage().endsWith("Cave complexity not supported: 7"));
    }
}
