/*
 * A one-space bug tile whose origin holds GRUNT contents, unlike the other bug tiles, which use
 * BUG contents. Passing true for backup switches its placement method from BUG to GRUNT_BACKUP.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;

public class Grunt extends BugTile {
    public Grunt(boolean backup) {
        super("Grunt.png");
        if (backup) placementMethod = PlacementMethod.GRUNT_BACKUP;
        spaces.add(new Space(new Coordinates(0,0), Contents.GRUNT));
        imageOffset = new Coordinates(-10, 30);
    }
}
