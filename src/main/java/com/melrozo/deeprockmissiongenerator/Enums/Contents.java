/*
 * Enumerates what a space's contents can be, including the BOARD_EDGE and NOT_A_SPACE markers.
 */
package com.melrozo.deeprockmissiongenerator.Enums;

public enum Contents
{
	BOARD_EDGE,
	NOT_A_SPACE,
	DROP_POD,
	WALL,
	CAVE,
	HIDDEN_CAVE,
	PIT,
	FLARE,
	STALAGMITE,
	MINERAL,
	BUG,
	GRUNT,
	EXIT,
	MINE_HEAD,
	PUMP_STATION,
	PUMP_JACK_CAVE,
	EXPLODING_PLANT,
	LAVA_GEYSER
}
