/*
 * A one-space bug tile with BUG contents at its origin; Spitballer.png is drawn shifted by (10,
 * -75) pixels from that space.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;

public class Spitballer extends BugTile {
    public Spitballer() {
        super("Spitballer.png");
        spaces.add(new Space(new Coordinates(0,0), Contents.BUG));
        imageOffset = new Coordinates(10, -75);
    }
}
