/*
 * Enumerates event names and returns a random one, drawn either from the first twelve constants or
 * from all of them.
 */
package com.melrozo.deeprockmissiongenerator.Enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public enum EventName
{
	GLYPHID_GRUNT_NEST,
	ACTIVE_GLYPHIDS,
	SEISMIC_RUMBLES,
	STICKY_ENTANGLEMENT,
	REGENERATIVE_BUGS,
	LETHAL_ENEMIES,
	SWARMAGEDDON,
	CAVE_LEACH_CLUSTER,
	SLASHING_SURPRISE,
	CRITTER_ACTIVITY,
	DECEPTIVE_REFLECTIONS,
	GRUNTS_EVERYWHERE,
	ELITE_THREAT,
	EXPLODER_INFESTATION,
	FREE_HUGS,
	GOLD_RUSH,
	GOLDEN_BUGS,
	HAUNTED_CAVE,
	LOW_GRAVITY,
	LOW_OXYGEN,
	MACTERA_PLAGUE,
	MINERAL_MANIA,
	PARASITES,
	RICH_ATMOSPHERE,
	SHIELD_DISRUPTION,
	VOLATILE_GUTS;

	/**
	 * Only the first twelve declared constants, up to GRUNTS_EVERYWHERE, form the non-custom pool,
	 * so reordering constants changes what can be picked.
	 */
	private static final int OFFICIAL_SIZE = 12;
	private static final List<EventName> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	private static final int ALL_SIZE = VALUES.size();
	private static final Random RANDOM = new Random();
	public static EventName pickRandom(boolean includeCustom)
	{
		// nextInt(12) gives indexes 0 to 11; with includeCustom, all 26 constants are eligible.
		int max = includeCustom ? ALL_SIZE : OFFICIAL_SIZE;
		return VALUES.get(RANDOM.nextInt(max));
	}
}
