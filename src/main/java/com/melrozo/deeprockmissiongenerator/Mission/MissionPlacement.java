/*
 * Places a stack of tiles onto a hex board by depth-first backtracking, so a mission layout either
 * fits every tile or is reported as failed. The constructor builds the stack and an empty board,
 * then calls placeTiles. That method pops one tile, picks distance rules from its placement
 * method, and tries candidate origins in random order. A fitting origin is written to the board
 * and the call recurses for the rest of the stack, undoing the write if that fails. The board and
 * savedTiles are shared by every recursion level, and hexesFromAtoB and hasClearPath supply the
 * distance and reachability tests.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

class MissionPlacement {
    /**
     * Shared by every recursion level of placeTiles; each placement writes tile contents here and
     * each failed branch writes the earlier contents back.
     */
    Board board;
    /**
     * Tiles currently on the board, in placement order; a tile is appended before recursing and
     * removed again when its branch fails.
     */
    List<Tile> savedTiles;
    /**
     * True when placeTiles ran out of origins, retries or time before the whole stack was placed.
     */
    boolean setupFailed;
    /**
     * Chooses between the two ADDED_CAVE closeness rules: when true a new cave may lie within 3 of
     * any cave, hidden cave or pump jack cave, otherwise it must be within 1 of a CAVE space.
     */
    private boolean allowDisconnectedCaves;

    /**
     * The time taken here is the single start time for the whole recursion, so RECURSE_TIMEOUT
     * limits the total search rather than each tile.
     */
    MissionPlacement(MissionSetup ms, MissionType missionType, boolean allowDisconnectedCaves) throws Exception {
        this.allowDisconnectedCaves = allowDisconnectedCaves;
        Stack<Tile> tiles = TileStackGenerator.getTileStack(ms, missionType);
        savedTiles = new ArrayList<>();
        board = new Board(Constants.GRID_WIDTH, Constants.GRID_HEIGHT);
        setupFailed = !placeTiles(tiles, System.currentTimeMillis());
    }

    // Return the minimum number of horizontal/diagonal moves to get from Coordinates A to Coordinates B
    // This treats impassable areas as not blocking movement
    private static int hexesFromAtoB(Coordinates origin, Coordinates target) {
        // Coordinates use a doubled-column layout: horizontal neighbours differ by 2 in x,
        // diagonal ones by 1 in both x and y. The |dy| diagonal moves also cover up to |dy| of x,
        // and the remaining x is covered two per horizontal move. Example: (0,0) to (6,2) gives
        // min 2 and max (6-2)/2 = 2, so 4 moves.
        Coordinates diff = new Coordinates(target.x + origin.x * -1, target.y + origin.y * -1);
        int min = Math.abs(diff.y);
        // Clamped at zero because when |dx| is no more than |dy| the diagonal steps alone absorb
        // the x difference, as from (0,0) to (0,2), which is 2 moves.
        int max = Math.max((Math.abs(diff.x) - min), 0);
        max = max / 2;
        return min + max;
    }

    /**
     * Depth-first flood fill over the six hex neighbours that reports whether a space holding
     * target can be reached from origin without crossing walls, stalagmites, lava geysers,
     * exploding plants, minerals or board edge spaces.
     */
    private boolean hasClearPath(Coordinates origin, Contents target, Set<Coordinates> visitedSet) {
        Contents space = board.getContentsOfSpace(origin);
        if (space == target) return true;
        if (space == Contents.WALL ||
                space == Contents.STALAGMITE ||
                space == Contents.LAVA_GEYSER ||
                space == Contents.EXPLODING_PLANT ||
                space == Contents.BOARD_EDGE ||
                space == Contents.MINERAL ||
                visitedSet.contains(origin)) {
            return false;
        } else {
            // Marked before recursing so that neighbours leading back here stop at once, which
            // keeps the recursion finite.
            visitedSet.add(origin);
            Coordinates right = new Coordinates(origin.x + 2, origin.y);
            Coordinates topRight = new Coordinates(origin.x + 1, origin.y + 1);
            Coordinates topLeft = new Coordinates(origin.x - 1, origin.y + 1);
            Coordinates left = new Coordinates(origin.x - 2, origin.y);
            Coordinates bottomLeft = new Coordinates(origin.x - 1, origin.y - 1);
            Coordinates bottomRight = new Coordinates(origin.x + 1, origin.y - 1);
            // Uses non-short-circuit | so all six branches run even after one finds the target;
            // visitedSet is shared, so each space is still expanded at most once.
            return hasClearPath(right, target, visitedSet) | hasClearPath(topRight, target, visitedSet) |
                    hasClearPath(topLeft, target, visitedSet) | hasClearPath(left, target, visitedSet) |
                    hasClearPath(bottomLeft, target, visitedSet) | hasClearPath(bottomRight, target, visitedSet);
        }
    }

    /**
     * Starts each search with a fresh visited set.
     */
    private boolean hasClearPath(Coordinates origin, Contents target) {
        return hasClearPath(origin, target, new HashSet<>());
    }

    /**
     * Returns true once the stack is empty, so true means every remaining tile was placed. On
     * false the popped tile is back on top of the stack, and the board and savedTiles are as they
     * were on entry.
     */
    boolean placeTiles(Stack<Tile> tiles, long startTime) throws Exception {
        if (tiles.size() < 1) return true;
        Tile tile = tiles.pop();

        // Contents every tile space must currently hold for a fit, and the value spaces are reset
        // to on undo: WALL for cave-shaped tiles, CAVE for things placed inside caves.
        Contents newTileContents = Contents.WALL;
        // Every tile space must be at least distance hexes from every space holding the rule's
        // target; an empty array imposes nothing.
        MinimumDistance[] minimumDistances = {};
        // Groups of rules: all rules in one group must pass, and one passing group is enough; an
        // empty array always passes.
        MaximumDistance[][] maximumDistances = {};
        // When set, the candidate origin must reach a space with these contents through
        // hasClearPath.
        Contents openPathBlocker = null;

        // Counts only origins that passed every check but whose deeper recursion failed, not
        // origins rejected outright.
        int attempts = Constants.RECURSE_RETRY_LIMIT;
        switch (tile.placementMethod) {
            case INITIAL_CAVE:
                minimumDistances = new MinimumDistance[]{new MinimumDistance(Contents.BOARD_EDGE, 2)};
                maximumDistances = new MaximumDistance[][]{{new MaximumDistance(Contents.BOARD_EDGE, 3)}};
                break;
            case ADDED_CAVE:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.BOARD_EDGE, 2),
                        new MinimumDistance(Contents.HIDDEN_CAVE, 2),
                        new MinimumDistance(Contents.PUMP_JACK_CAVE, 2)
                };
                if (allowDisconnectedCaves) {
                    maximumDistances = new MaximumDistance[][]{
                            {new MaximumDistance(Contents.CAVE, 3)},
                            {new MaximumDistance(Contents.HIDDEN_CAVE, 3)},
                            {new MaximumDistance(Contents.PUMP_JACK_CAVE, 3)}
                    };
                } else {
                    maximumDistances = new MaximumDistance[][]{
                            {new MaximumDistance(Contents.CAVE, 1)}
                    };
                }
                break;
            case HIDDEN_CAVE:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.CAVE, 2),
                        new MinimumDistance(Contents.DROP_POD, 2),
                        new MinimumDistance(Contents.FLARE, 2),
                        new MinimumDistance(Contents.BOARD_EDGE, 2),
                        new MinimumDistance(Contents.PIT, 2),
                        new MinimumDistance(Contents.PUMP_JACK_CAVE, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.CAVE, 3)},
                        {new MaximumDistance(Contents.HIDDEN_CAVE, 3)},
                        {new MaximumDistance(Contents.PUMP_JACK_CAVE, 3)}
                };
                break;
            case POD:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.BOARD_EDGE, 2),
                        new MinimumDistance(Contents.HIDDEN_CAVE, 2),
                        new MinimumDistance(Contents.PUMP_JACK_CAVE, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.CAVE, 1, 2, 2)}
                };
                break;
            case MINE_HEAD:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.BOARD_EDGE, 6),
                        new MinimumDistance(Contents.DROP_POD, 4)};
                break;
            case PUMP_STATION:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.BOARD_EDGE, 6),
                        new MinimumDistance(Contents.DROP_POD, 4)};
                break;
            // No distance rules, so any origin whose spaces all sit on CAVE fits.
            case PIT:
            case STALAGMITE_SEED:
                newTileContents = Contents.CAVE;
                break;
            case STALAGMITE_ADD:
                newTileContents = Contents.CAVE;
                maximumDistances = new MaximumDistance[][]{{new MaximumDistance(Contents.STALAGMITE, 1)}};
                break;
            case LAVA_GEYSER:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{new MinimumDistance(Contents.LAVA_GEYSER, 2),
                        new MinimumDistance(Contents.MINE_HEAD, 2),
                        new MinimumDistance(Contents.STALAGMITE, 2),
                        new MinimumDistance(Contents.PUMP_STATION, 2),
                        new MinimumDistance(Contents.DROP_POD, 2)};
                break;
            case EXPLODING_PLANT_SEED:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.EXPLODING_PLANT, 2),
                        new MinimumDistance(Contents.LAVA_GEYSER, 2),
                        new MinimumDistance(Contents.STALAGMITE, 2),
                        new MinimumDistance(Contents.DROP_POD, 2)
                };
                break;
            case EXPLODING_PLANT_ADD:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.EXPLODING_PLANT, 2),
                        new MinimumDistance(Contents.LAVA_GEYSER, 2),
                        new MinimumDistance(Contents.STALAGMITE, 2),
                        new MinimumDistance(Contents.DROP_POD, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.EXPLODING_PLANT, 2)}
                };
                break;
            case EXIT:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.DROP_POD, 4),
                        new MinimumDistance(Contents.MINE_HEAD, 4),
                        new MinimumDistance(Contents.PUMP_STATION, 4),
                        new MinimumDistance(Contents.EXIT, 4),
                        new MinimumDistance(Contents.EXPLODING_PLANT, 2),
                        new MinimumDistance(Contents.LAVA_GEYSER, 2)
                };
                // The exit must also have an open route to a drop pod.
                openPathBlocker = Contents.DROP_POD;
                break;
            case MINERAL_SEED_CAVE:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.MINERAL, 3),
                        new MinimumDistance(Contents.DROP_POD, 2),
                        new MinimumDistance(Contents.MINE_HEAD, 3),
                        new MinimumDistance(Contents.LAVA_GEYSER, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.CAVE, 1)}
                };
                break;
            case MINERAL_SEED_HIDDEN:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.MINERAL, 3),
                        new MinimumDistance(Contents.DROP_POD, 2),
                        new MinimumDistance(Contents.MINE_HEAD, 3)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.HIDDEN_CAVE, 1)},
                        {new MaximumDistance(Contents.PUMP_JACK_CAVE, 1)}
                };
                break;
            case MINERAL_GROW_CAVE:
                // A single group, so the tile must be within 1 of both a cave and an existing
                // mineral.
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.CAVE, 1), new MaximumDistance(Contents.MINERAL, 1)}
                };
                break;
            case MINERAL_GROW_HIDDEN:
                // Two groups: next to a mineral and also next to either a hidden cave or a pump
                // jack cave.
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.HIDDEN_CAVE, 1), new MaximumDistance(Contents.MINERAL, 1)},
                        {new MaximumDistance(Contents.PUMP_JACK_CAVE, 1), new MaximumDistance(Contents.MINERAL, 1)}
                };
                break;
            case MINERAL_EXTRA:
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.MINERAL, 1, 2)}
                };
                break;
            case BUG:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.DROP_POD, 2),
                        new MinimumDistance(Contents.BUG, 2),
                        new MinimumDistance(Contents.EXPLODING_PLANT, 2),
                        new MinimumDistance(Contents.LAVA_GEYSER, 2)
                };
                break;
            case GRUNT_BACKUP:
                newTileContents = Contents.CAVE;
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.DROP_POD, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.GRUNT, 1)}
                };
                break;
            case PUMP_JACK_CAVE:
                minimumDistances = new MinimumDistance[]{
                        new MinimumDistance(Contents.CAVE, 2),
                        new MinimumDistance(Contents.DROP_POD, 2),
                        new MinimumDistance(Contents.FLARE, 2),
                        new MinimumDistance(Contents.BOARD_EDGE, 2),
                        new MinimumDistance(Contents.PIT, 2),
                        new MinimumDistance(Contents.PUMP_JACK_CAVE, 2),
                        new MinimumDistance(Contents.PUMP_STATION, 3),
                        new MinimumDistance(Contents.HIDDEN_CAVE, 2)
                };
                maximumDistances = new MaximumDistance[][]{
                        {new MaximumDistance(Contents.CAVE, 3),
                                new MaximumDistance(Contents.PUMP_STATION, 4)},
                        {new MaximumDistance(Contents.HIDDEN_CAVE, 3),
                                new MaximumDistance(Contents.PUMP_STATION, 4)},
                        {new MaximumDistance(Contents.PUMP_JACK_CAVE, 3),
                                new MaximumDistance(Contents.PUMP_STATION, 4)}
                };
                break;
            // A placement method outside the listed ones aborts the whole search with an exception
            // instead of returning false.
            default:
                throw new Exception("Unknown placement method: " + tile.placementMethod);
        }

        // The random order makes each run's layout differ; each origin is tried at most once per
        // call.
        for (Coordinates boardOrigin : board.getRandomListOfCoordinates()) {
            // Rebuilt for each origin: targets collects matching board spaces and origins collects
            // the tile-space offsets that were close enough, so both counts are of distinct
            // spaces.
            List<List<Set<Coordinates>>> targetsOfMaximumDistances = new ArrayList<>();  // [group#][rule#][coordinates set]
            List<List<Set<Coordinates>>> originsOfMaximumDistances = new ArrayList<>();  // [group#][rule#][coordinates set]
            for (int group = 0; group < maximumDistances.length; group++) {
                targetsOfMaximumDistances.add(new ArrayList<>());
                originsOfMaximumDistances.add(new ArrayList<>());
                for (int rule = 0; rule < maximumDistances[group].length; rule++) {
                    targetsOfMaximumDistances.get(group).add(new HashSet<>());
                    originsOfMaximumDistances.get(group).add(new HashSet<>());
                }
            }

            // Check if all spaces fit
            boolean spacesFit = true;
            boolean farEnough = true;
            // Stops at the first tile space that is off the board or not on newTileContents; the
            // distance scans for earlier spaces have already run by then.
            for (Space space : tile.spaces) {
                Coordinates boardCoordinates = boardOrigin.offset(space.coordinates);
                if (!boardCoordinates.valid() || board.getContentsOfSpace(boardCoordinates) != newTileContents) {
                    spacesFit = false;
                    break;
                }
                // Scans a fixed window, x from -2 to 30 and y from -1 to 15, once for each tile
                // space, so the cost grows with tile size times window size.
                for (int x = -2; x < 31; x++) {
                    for (int y = -1; y < 16; y++) {
                        // Only look at existing coordinates
                        if ((Utils.even(x) && Utils.even(y)) || (Utils.odd(x) && Utils.odd(y))) {
                            Coordinates testCoordinates = new Coordinates(x, y);

                            for (int group = 0; group < maximumDistances.length; group++) {
                                for (int rule = 0; rule < maximumDistances[group].length; rule++) {
                                    Contents targetVal = maximumDistances[group][rule].target;
                                    int distance = maximumDistances[group][rule].distance;
                                    // A board space counts for a rule when it holds the target and
                                    // lies within distance hexes of this tile space, inclusive.
                                    if (board.getContentsOfSpace(testCoordinates) == targetVal &&
                                            hexesFromAtoB(boardCoordinates, testCoordinates) <= distance) {
                                        targetsOfMaximumDistances.get(group).get(rule).add(testCoordinates);
                                        // The tile-relative offset is stored, not the board
                                        // position, so originCount is compared against distinct
                                        // tile spaces.
                                        originsOfMaximumDistances.get(group).get(rule).add(space.coordinates);
                                    }
                                }
                            }

                            for (MinimumDistance minimumDistance : minimumDistances) {
                                Contents targetValue = minimumDistance.target;
                                int distance = minimumDistance.distance;
                                // Strict less-than: a target exactly distance hexes away is
                                // allowed. The break below leaves only the rule loop, and
                                // farEnough stays false for the rest of the scan.
                                if (board.getContentsOfSpace(testCoordinates) == targetValue &&
                                        hexesFromAtoB(boardCoordinates, testCoordinates) < distance) {
                                    farEnough = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Starts true so a tile with no maximum rules passes.
            boolean closes = true;
            for (int group = 0; group < maximumDistances.length; group++) {
                for (int rule = 0; rule < maximumDistances[group].length; rule++) {
                    if (targetsOfMaximumDistances.get(group).get(rule).size() < maximumDistances[group][rule].targetCount ||
                            originsOfMaximumDistances.get(group).get(rule).size() < maximumDistances[group][rule].originCount) {
                        closes = false;
                        break;
                    }
                    // Set again after each passing rule, so a group whose rules all pass ends with
                    // closes true even after an earlier group failed.
                    closes = true;
                }
                if (closes) break;  // Only one group must pass
            }

            boolean access = true;
            if (openPathBlocker != null) {
                // Searches from the origin before the tile is written, so the path runs over the
                // board as it stands.
                access = hasClearPath(boardOrigin, openPathBlocker);
            }

            if (spacesFit && closes && farEnough && access) {
                // Place the tile
                for (Space space : tile.spaces) {
                    Coordinates boardCoordinates = boardOrigin.offset(space.coordinates);
                    // Writes each space's own contents, which may differ from newTileContents.
                    board.setContentsOfSpace(boardCoordinates, space.contents);
                }

                // Recurse to next tile
                savedTiles.add(tile);
                if (placeTiles(tiles, startTime)) {
                    // The position is recorded only once the rest of the stack has fitted too.
                    tile.position = boardOrigin;
                    return true;
                }

                // If not, undo the placement
                for (Space space : tile.spaces) {
                    Coordinates boardCoordinates = boardOrigin.offset(space.coordinates);
                    // Resetting to newTileContents restores the board exactly, because a fit
                    // required every one of these spaces to hold that value beforehand.
                    board.setContentsOfSpace(boardCoordinates, newTileContents);
                }
                // Keeps savedTiles in step with the board before the next origin is tried.
                savedTiles.remove(savedTiles.size() - 1);

                // If that didn't work, try again
                if (--attempts <= 0 || (System.currentTimeMillis() - startTime) > Constants.RECURSE_TIMEOUT) {
                    // Gives up on this tile after RECURSE_RETRY_LIMIT failed deeper searches, or
                    // once the shared start time is older than RECURSE_TIMEOUT. Because startTime
                    // is shared, a timeout also makes each caller stop after its own branch fails.
                    break;
                }
            }
        }
        // If everything failed, put the tile back on the pile
        tiles.add(tile);
        // With the tile pushed back on top, the stack again matches what this call received, so
        // the caller's next origin retries the same tile order.
        return false;
    }
}
