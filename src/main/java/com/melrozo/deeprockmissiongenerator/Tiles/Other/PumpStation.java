/*
 * Builds a pump-station tile in one of two hand-written orientations instead of rotating a single
 * layout. randomize draws an index that both names the image file and selects the branch: 0 takes
 * the first layout and any other value takes the second. Each layout has three PUMP_STATION spaces
 * and three CAVE spaces and sets its own image offset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PumpStation extends Tile {

    public PumpStation() throws Exception {
        super(PlacementMethod.PUMP_STATION);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        int rotation = Utils.random(1);
        setImagePath("Pump_Station/Pump_Station_" + rotation + ".png");
        // A fresh list means a repeated randomize replaces the previous six spaces instead of
        // appending to them.
        spaces = new ArrayList<>();
        // No rotate call follows, so the coordinates in each branch are final; a new orientation
        // would need its own branch, image and offset.
        if(rotation==0){
            spaces.add(new Space(new Coordinates(-2,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,0),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(2,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,1),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(1,1),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(0,2),Contents.CAVE));
            imageOffset = new Coordinates(-47, 2);
        }
        else{
            spaces.add(new Space(new Coordinates(1,-1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,0),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(2,0),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(-1,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(1,1),Contents.PUMP_STATION));
            spaces.add(new Space(new Coordinates(3,1),Contents.CAVE));
            imageOffset = new Coordinates(3, 1);
        }
    }
}
