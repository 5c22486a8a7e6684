/*
 * Tags each tile with how it gets placed. BugTile sets BUG, Grunt may switch to GRUNT_BACKUP, and
 * the two cave tiles use HIDDEN_CAVE and PUMP_JACK_CAVE.
 */
package com.melrozo.deeprockmissiongenerator.Tiles;

public enum PlacementMethod {
    NONE,
    INITIAL_CAVE,
    ADDED_CAVE,
    HIDDEN_CAVE,
    POD,
    MINE_HEAD,
    PIT,
    STALAGMITE_SEED,
    STALAGMITE_ADD,
    EXIT,
    MINERAL_SEED_CAVE,
    MINERAL_SEED_HIDDEN,
    MINERAL_GROW_CAVE,
    MINERAL_GROW_HIDDEN,
    MINERAL_EXTRA,
    BUG,
    GRUNT_BACKUP,
    PUMP_STATION,
    PUMP_JACK_CAVE,
    LAVA_GEYSER,
    EXPLODING_PLANT_SEED,
    EXPLODING_PLANT_ADD,
}
