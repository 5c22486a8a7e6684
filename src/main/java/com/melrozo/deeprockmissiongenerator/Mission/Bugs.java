/*
 * Chooses the bug tiles for a mission by spending a random score budget. The constructor works out
 * the budget and stores it in bugScore. Then getBugsToUse draws bug types at random and charges
 * each type's cost. It caps how many of each type may appear and allows at most seven distinct
 * types, told apart by keyImagePath. Each grunt picked this way may bring one or two escort
 * grunts, which also cost 1. The result is the bugs list, and bugTypes holds the distinct image
 * paths used.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.BroodNexus;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.BugTile;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Exploder;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.GooBomber;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Grunt;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Mactera;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Menace;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Preatorian;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Slasher;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Spitballer;
import com.melrozo.deeprockmissiongenerator.Tiles.Bugs.Webspitter;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Bugs {
    /**
     * Budget before any bug is bought; getBugsToUse spends a copy of it, so this field keeps the
     * starting value.
     */
    int bugScore = 0;
    List<BugTile> bugs;
    /**
     * Distinct keyImagePath values of the types picked through the random draw, used for the
     * seven-type limit.
     */
    Set<String> bugTypes;

    Bugs(int complexity, int size, int hiddenCaveCount, int pumpJackCount, int bonus, boolean allowPreator,
         boolean allowGooAndMenace) {
        // The budget starts from 20 scaled by complexity and size, loses 4 per hidden cave and 1
        // per pump jack, then a flat 4, gains -1..1 of noise and the bonus. Example: scaled 30, 2
        // hidden caves, 3 pump jacks, bonus 0, noise 0 gives 30-8-3-4 = 19.
        int score = Utils.scaleForComplexityAndSize(20.0, complexity, size) - (4 * hiddenCaveCount)
                - pumpJackCount;
        score -= 4;
        score += Utils.random(-1, 1);
        score += bonus;
        bugScore = score;
        bugs = getBugsToUse(score, allowPreator, allowGooAndMenace);
    }

    private List<BugTile> getBugsToUse(int score, boolean allowPreator, boolean allowGooAndMenace) {
        // Reset on each call, so the seven-type limit counts only this selection.
        bugTypes = new HashSet<>();
        List<BugTile> bugs = new ArrayList<>();
        // Per-type caps; the grunt cap of 18 is shared with escort grunts. Costs charged below:
        // Preatorian and Spitballer 6, BroodNexus 5, Slasher and Menace 4, Webspitter, Mactera and
        // GooBomber 3, Exploder 2, Grunt 1.
        int exploderCount = 3;
        int macteraCount = 3;
        int gooBomberCount = 3;
        int gruntCount = 18;
        int preatorianCount = 2;
        int broodCount = 2;
        int spitballerCount = 3;
        int slasherCount = 2;
        int webspitterCount = 3;
        int menaceCount = 2;

        // Case 0 is the Preatorian, and cases 8 and 9 are Menace and GooBomber, so turning a flag
        // off narrows the drawn range: with both flags false, only cases 1 to 7 are drawn.
        int firstCase = allowPreator ? 0 : 1;
        int lastCase = allowGooAndMenace ? 9 : 7;
        // Cases that were drawn and refused since the last pick.
        Set<Integer> misses = new HashSet<>();

        // Ends when the budget is spent, the grunts run out, or every case in the range has been
        // refused since the last pick, as then every allowed type is capped or costs too much.
        while (score > 0 && gruntCount > 0 && misses.size() <= lastCase - firstCase) {
            BugTile tile = null;
            int switchCase = Utils.random(firstCase, lastCase);
            switch (switchCase) {
                case 0:
                    tile = new Preatorian();
                    // Each case builds its tile first so that its keyImagePath can be checked. It
                    // keeps the tile only if the type has uses left, the budget covers the cost,
                    // and either fewer than seven types are in use or this type is already one of
                    // them. Example: with seven types picked, a new eighth type is refused even
                    // with budget to spare, while another bug of an already picked type still
                    // costs as usual.
                    if (preatorianCount > 0 && (score - 6 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 6;
                            preatorianCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 1:
                    tile = new Spitballer();
                    if (spitballerCount > 0 && (score - 6 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 6;
                            spitballerCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 2:
                    tile = new BroodNexus();
                    if (broodCount > 0 && (score - 5 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 5;
                            broodCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 3:
                    tile = new Slasher();
                    if (slasherCount > 0 && (score - 4 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 4;
                            slasherCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 4:
                    tile = new Webspitter();
                    if (webspitterCount > 0 && (score - 3 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 3;
                            webspitterCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 5:
                    tile = new Mactera();
                    if (macteraCount > 0 && (score -3 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 3;
                            macteraCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 6:
                    tile = new Exploder();
                    if (exploderCount > 0 && (score - 2 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 2;
                            exploderCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 7:
                    tile = new Grunt(false);
                    if (gruntCount > 0 && (score - 1 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 1;
                            gruntCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 8:
                    tile = new Menace();
                    if (menaceCount > 0 && (score - 4 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 4;
                            menaceCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                case 9:
                    tile = new GooBomber();
                    if (gooBomberCount > 0 && (score - 3 >= 0)) {
                        if (bugTypes.size() < 7 || bugTypes.contains(tile.keyImagePath)) {
                            score -= 3;
                            gooBomberCount--;
                        } else {
                            tile = null;
                        }
                    } else {
                        tile = null;
                    }
                    break;
                default:
                    throw new Error("There are only 7 valid types of bugs for random placement!");
            }

            // misses is a set, so drawing a refused case again does not grow it; the loop ends
            // only once each distinct case in the range has been refused since the last pick.
            if (tile == null) {
                misses.add(switchCase);
            } else {
                // A pick clears misses, so refusals are counted afresh after it.
                misses.clear();
                bugs.add(tile);
                bugTypes.add(tile.keyImagePath);

                // A grunt picked through the draw is recognised by the contents of its first
                // space. Escort grunts are added directly and skip the type check and the misses
                // bookkeeping.
                if (tile.spaces.get(0).contents == Contents.GRUNT) {
                    // The bound Utils.random(1, 2) is drawn afresh at each check: i = 0 always
                    // passes, and i = 1 passes only if that check draws 2. So one escort is always
                    // tried, and a second only by chance.
                    for (int i = 0; i < Utils.random(1, 2); i++) {
                        // Each escort still needs a grunt left under the cap and 1 point of
                        // budget; if either has run out, the attempt adds nothing.
                        if (gruntCount > 0 && (score - 1 >= 0)) {
                            bugs.add(new Grunt(true));
                            gruntCount--;
                            score -= 1;
                        }
                    }
                }
            }
        }
        // Empty when the starting budget is zero or less, since the loop then never runs.
        return bugs;
    }
}
