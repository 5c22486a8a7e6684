/*
 * A one-space bug tile with BUG contents at its origin; Webspitter.png is drawn shifted by (-5,
 * 15) pixels from that space.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;

public class Webspitter extends BugTile {
    public Webspitter() {
        super("Webspitter.png");
        spaces.add(new Space(new Coordinates(0,0), Contents.BUG));
        imageOffset = new Coordinates(-5, 15);
    }
}
