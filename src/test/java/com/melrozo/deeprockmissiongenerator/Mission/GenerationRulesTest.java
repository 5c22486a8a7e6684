/*
 * Checks generation rules through the package-private constructors of Mission, Objectives, Bugs
 * and Items' neighbours, the Coordinates and Board grid, a private hex-distance method reached by
 * reflection, and Utils.random. Most tests build a random result many times and assert bounds that
 * must hold on every draw, so a rule broken for only some draws is caught only if one of those
 * draws hits it.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrozo.deeprockmissiongenerator.Enums.Biome;
import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.BugTile;
import com.melrozo.deeprockmissiongenerator.Utils;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Rules that mission generation rests on, where a fault would otherwise only show as odd cards.
 */
public class GenerationRulesTest {

    /**
     * Returns the message of whatever the Mission constructor throws, or null if it succeeds; only
     * biome, complexity and context are set, so any complexity the constructor accepts runs on
     * until something later fails.
     */
    private static String missionError(int caveComplexity) {
        MissionParameters parameters = new MissionParameters();
        parameters.biome = Biome.MAGMA_CORE;
        parameters.caveComplexity = caveComplexity;
        // Not an Android context: a mission that gets past its checks and placement fails on its
        // first image.
        parameters.context = new Object();
        try {
            new Mission(parameters);
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Complexities 2 and 7 fail with the complexity message, while 3 and 6 get past that check and
     * fail later on the context, which shows both ends of the 3 to 6 range are inclusive.
     */
    @Test
    public void missionAcceptsComplexitiesThreeToSixOnly() {
        assertEquals("Cave complexity not supported: 2", missionError(2));
        assertEquals("Cave complexity not supported: 7", missionError(7));
        assertTrue(missionError(3).startsWith("Invalid context provided when loading image!"));
        assertTrue(missionError(6).startsWith("Invalid context provided when loading image!"));
    }

    @Test
    public void pickupsAreCappedAtFiveAndThePlayersWithTheExcessTurnedIntoBugScore() throws Exception {
        // Complexity 6 on size 3 scales the 4 or 5 eggs to 7 or 9: capped at 5 and then at 4
        // players, three points for each egg taken away.
        for (int i = 0; i < 50; i++) {
            Objectives objectives = new Objectives(4, MissionType.EGG_COLLECTION, false, 6, 3, 0, 0);
            assertEquals(4, objectives.eggCount);
            // The 9 is 7 eggs less the 4 kept, times three; the 15 is 9 eggs less 4, times three.
            assertTrue(objectives.extraBugScore == 9 || objectives.extraBugScore == 15);
            // Eggs alone already reach the player count, so no filler tokens are added.
            assertEquals(0, objectives.lootBugCount + objectives.barleyBulbCount + objectives.redSugarCount);
        }
    }

    @Test
    public void fillerTokensMakeUpThePlayerCountWithinTheirLimits() throws Exception {
        // With 7 players, pickups and fillers must sum to exactly 7 on every draw, and each filler
        // kind stays within its own limit: loot bugs 4, barley bulbs 3, red sugar 2.
        for (int i = 0; i < 200; i++) {
            Objectives objectives = new Objectives(7, MissionType.MINING_OPERATION, true, 3, 4, 0, 0);
            assertEquals(7, objectives.apocaBloomCount + objectives.fossilCount + objectives.eggCount
                    + objectives.lootBugCount + objectives.barleyBulbCount + objectives.redSugarCount);
            assertTrue(objectives.lootBugCount <= 4 && objectives.barleyBulbCount <= 3 && objectives.redSugarCount <= 2);
        }
        // Fillers top out at 4 + 3 + 2 = 9, so 10 players with no pickups cannot be filled; the
        // refusal is thrown as an Error, not an Exception, so the catch names Error.
        try {
            // On-site refining has no pickups of its own, and 10 players need more than 9 fillers.
            new Objectives(10, MissionType.ON_SITE_REFINING, false, 5, 5, 0, 0);
            fail("ten fillers should be refused");
        } catch (Error e) {
            assertEquals("Too many pickups required to fill out setup!", e.getMessage());
        }
    }

    @Test
    public void bugsSpendTheWholeBudgetOnAllowedTypes() {
        // The cost of each bug type as the test expects Bugs to charge it; a type missing from
        // this table would make cost.get return null and the unboxing throw.
        Map<String, Integer> cost = new HashMap<>();
        cost.put("Preatorian", 6); cost.put("Spitballer", 6); cost.put("Brood_Nexus", 5); cost.put("Slasher", 4);
        cost.put("Menace", 4); cost.put("Webspitter", 3); cost.put("Mactera", 3); cost.put("Goo_Bomber", 3);
        cost.put("Exploder", 2); cost.put("Grunt", 1);
        for (int i = 0; i < 200; i++) {
            Bugs bugs = new Bugs(5, 5, 0, 0, 0, false, false);
            int spent = 0;
            Set<String> types = new HashSet<>();
            for (BugTile bug : bugs.bugs) {
                // The type name is read back from the key image path by stripping its folder and
                // extension.
                String type = bug.keyImagePath.replace("Images/Key/Bugs/", "").replace(".png", "");
                spent += cost.get(type);
                types.add(type);
            }
            // Spending must equal the bug score exactly, with at most seven types and none of the
            // three types left out when the last two arguments are false.
            assertEquals(bugs.bugScore, spent);
            assertTrue(types.size() <= 7);
            assertFalse(types.contains("Preatorian") || types.contains("Menace") || types.contains("Goo_Bomber"));
        }
    }

    /**
     * The timeout turns a loop that never ends into a failure, so the test passes only if Bugs
     * stops once no chosen type fits the leftover points.
     */
    @Test(timeout = 20000)
    public void bugsStopWhenNoChosenTypeFitsWhatIsLeft() {
        // With every type allowed, seven costly types can be chosen before any grunt, leaving a
        // point or two that none of them fits.
        for (int i = 0; i < 500; i++) {
            Bugs bugs = new Bugs(6, 3, 0, 0, 15, true, true);
            assertTrue(bugs.bugTypes.size() <= 7);
        }
    }

    @Test
    public void boardSpacesFollowTheHexGrid() throws Exception {
        assertTrue(new Coordinates(0, 0).valid());
        assertTrue(new Coordinates(27, 13).valid());
        assertFalse(new Coordinates(1, 0).valid());
        // The edge columns skip rows 4 and 10.
        assertFalse(new Coordinates(0, 4).valid());
        assertFalse(new Coordinates(28, 10).valid());
        assertTrue(new Coordinates(2, 4).valid());

        // A 29 by 15 board: an unset space such as (28, 14) reads WALL, x of 29 or -1 is
        // BOARD_EDGE, and a skipped space such as (0, 4) is NOT_A_SPACE rather than edge.
        Board board = new Board(29, 15);
        assertEquals(Contents.WALL, board.getContentsOfSpace(new Coordinates(28, 14)));
        assertEquals(Contents.BOARD_EDGE, board.getContentsOfSpace(new Coordinates(29, 1)));
        assertEquals(Contents.BOARD_EDGE, board.getContentsOfSpace(new Coordinates(-1, 1)));
        assertEquals(Contents.NOT_A_SPACE, board.getContentsOfSpace(new Coordinates(0, 4)));
        board.setContentsOfSpace(new Coordinates(3, 5), Contents.CAVE);
        assertEquals(Contents.CAVE, board.getContentsOfSpace(new Coordinates(3, 5)));

        // hexesFromAtoB is private and static, so it is reached by reflection and invoked with a
        // null receiver; the pairs check neighbours at distance 1 and that distance is symmetric,
        // (0, 0) to (6, 2) and back both giving 4.
        Method hexes = MissionPlacement.class.getDeclaredMethod("hexesFromAtoB", Coordinates.class, Coordinates.class);
        hexes.setAccessible(true);
        assertEquals(1, hexes.invoke(null, new Coordinates(4, 4), new Coordinates(6, 4)));
        assertEquals(1, hexes.invoke(null, new Coordinates(4, 4), new Coordinates(3, 3)));
        assertEquals(4, hexes.invoke(null, new Coordinates(0, 0), new Coordinates(6, 2)));
        assertEquals(4, hexes.invoke(null, new Coordinates(6, 2), new Coordinates(0, 0)));
        assertEquals(4, hexes.invoke(null, new Coordinates(0, 0), new Coordinates(2, 4)));
    }

    @Test
    public void randomIncludesBothBounds() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            // All three values from -1 to 1 must turn up, showing that both bounds of Utils.random
            // are inclusive.
            seen.add(Utils.random(-1, 1));
        }
        assertEquals(new HashSet<>(Arrays.asList(-1, 0, 1)), seen);
    }
}
