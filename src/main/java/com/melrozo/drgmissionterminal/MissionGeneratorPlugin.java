/*
 * Capacitor plugin that takes mission options from the web side, copies them into
 * MissionParameters, builds a Mission and replies with its name and its map as base64 PNG text.
 * Parsing happens first, then generation and encoding inside one try block, so generation errors
 * come back as a rejected call.
 */
package com.melrozo.drgmissionterminal;

import android.graphics.Bitmap;
import android.util.Base64;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.melrozo.deeprockmissiongenerator.Enums.Biome;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Mission.Mission;
import com.melrozo.deeprockmissiongenerator.Mission.MissionParameters;

import java.io.ByteArrayOutputStream;

@CapacitorPlugin(name = "MissionGenerator")
public class MissionGeneratorPlugin extends Plugin {
    private String getStringFromBitmap(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument 100 does not change the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);

        // Base64.DEFAULT wraps the output with line breaks, which the receiving side has to
        // accept.
        return  Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    @PluginMethod
    public void generate(PluginCall call) {
        MissionParameters parameters = new MissionParameters();

        // Enum names must match a constant exactly; these reads sit before the try, so a bad or
        // missing name throws instead of rejecting the call.
        parameters.missionType = MissionType.valueOf(call.getString("missionType"));
        parameters.biome = Biome.valueOf(call.getString("biome"));
        parameters.useOriginalPointExtraction = call.getBoolean("useOriginalPointExtraction");
        parameters.showPointExtractionRules = call.getBoolean("showPointExtractionRules");
        parameters.increaseMineralVariance = call.getBoolean("increaseMineralVariance");
        parameters.useAdditionalEvents = call.getBoolean("useAdditionalEvents");
        parameters.allowCaveSizeVariance = call.getBoolean("allowCaveSizeVariance");
        parameters.caveComplexity = call.getInt("caveComplexity");
        parameters.allowDisconnectedCaves = call.getBoolean("allowDisconnectedCaves");
        parameters.allowPraetorianSpawns = call.getBoolean("allowPraetorianSpawns");
        parameters.includeGooFromAbove = call.getBoolean("includeGooFromAbove");
        parameters.moreExplodingPlants = call.getBoolean("moreExplodingPlants");
        parameters.context = getActivity().getApplicationContext();

        JSObject ret = new JSObject();

        try {
            Mission mission = new Mission(parameters);
            Bitmap image = mission.getImage().getImage();

            ret.put("name", mission.getName());
            ret.put("image", this.getStringFromBitmap(image));

            call.resolve(ret);
        } catch (Exception exception) {
            // The exception's toString is appended to the message sent back to the caller.
            call.reject("Failed to generate mission! " + exception);
        }
    }
}
