/*
 * Fixed values shared across the mission code: pixel offsets and sizes for drawing onto the
 * background image, the grid's size in spaces, and time and retry limits for building a mission.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

/**
 * Pixel offsets and sizes place each element on the output image; GRID_WIDTH and GRID_HEIGHT are
 * the board's bounds in spaces.
 */
public class Constants {
    /**
     * Here Coordinates holds a pixel pair, not a grid cell.
     */
    static final Coordinates GRID_OFFSET = new Coordinates(1748, 577);
    /**
     * Grid x runs from 0 to 28 and y from 0 to 14; Coordinates.valid() treats x values 0 and 28 as
     * the edge columns.
     */
    public static final int GRID_WIDTH = 29;
    public static final int GRID_HEIGHT = 15;
    public static final Coordinates GRID_SIZE = new Coordinates(1410, 1260);
    static final int PICKUPS_WIDTH = 9;
    static final int PICKUPS_SIZE = 1397;
    static final int MINERALS_WIDTH = 12;
    static final Coordinates MINERALS_OFFSET_BOTTOM = new Coordinates(1718, 290);
    static final Coordinates MINERALS_OFFSET_TOP = new Coordinates(1718, 200);
    static final int MINERALS_SIZE = 1435;
    static final Coordinates PICKUPS_OFFSET = new Coordinates(1705, 390);
    static final Coordinates BUGS_OFFSET = new Coordinates(1702, 2023);
    static final int BUGS_WIDTH = 6;
    static final int BUGS_SIZE = 1333;
    static final Coordinates CHALLENGE_LEVEL_OFFSET = new Coordinates(850, 218);
    static final Coordinates MISSION_TYPE_OFFSET = new Coordinates(220, 378);
    static final Coordinates MISSION_NAME_OFFSET = new Coordinates(854, 400);
    static final Coordinates MISSION_DESCRIPTION_OFFSET = new Coordinates(218, 502);
    static final Coordinates MISSION_OBJECTIVE_OFFSET = new Coordinates(218, 1630);
    static final String BACKGROUND_IMAGE = "Images/Empty_Background.png";
    static final int RECURSE_TIMEOUT = 3000;
    static final int RECURSE_RETRY_LIMIT = 2;
    /**
     * Milliseconds that Mission.setUpGame keeps retrying placement on one setup before it builds a
     * new one.
     */
    static final int RETRY_TIMEOUT= 6000;
}
