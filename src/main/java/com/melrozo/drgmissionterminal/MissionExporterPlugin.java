/*
 * Capacitor plugin that turns a data-URL image from the web side into a Bitmap and saves it to the
 * device gallery through MediaStore, resolving or rejecting the call.
 */
package com.melrozo.drgmissionterminal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "MissionExporter")
public class MissionExporterPlugin extends Plugin {
    private Bitmap getBitmapFromString(String imageString) {
        // Keeps the text after the first comma, e.g. "data:image/png;base64,AAAA" gives "AAAA".
        String base64Image = imageString.split(",")[1];
        byte [] encodeByte = Base64.decode(base64Image, Base64.DEFAULT);

        // Yields null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
    }

    @PluginMethod
    public void exportImage(PluginCall call) {
        // A name of "Alpha" gives the gallery title "DRG Alpha".
        String title = "DRG " + call.getString("name");
        Bitmap image = getBitmapFromString(call.getString("fullImage"));

        String saved = MediaStore.Images.Media.insertImage(
                getActivity().getContentResolver(),
                image,
                title,
                ""
        );

        // insertImage returns null when nothing was saved, also for an image that did not decode.
        if (saved == null) {
            call.reject("Failed to export image!");
            return;
        }
        call.resolve();
    }
}
