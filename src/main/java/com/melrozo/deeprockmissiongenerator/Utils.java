package com.melrozo.deeprockmissiongenerator;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

import java.util.List;

public class Utils
{
	// Returns a random integer between min and max, inclusive.
	public static int random(int min, int max)
	{
		// Shifts the range so it starts at zero. For random(2, 5): negMin = -2, the range width is
		// 4, and 0..3 shifted up by 2 gives 2..5.
		int negMin = -1 * min;
		return (int)(Math.random() * (max + negMin + 1)) - negMin;
	}

	public static int random(int max)
	{
		return random(0, max);
	}

	/**
	 * abs is needed because in Java -3 % 2 is -1, so negative odd numbers would otherwise fail the
	 * test.
	 */
	public static boolean odd(int number)
	{
		return Math.abs(number % 2) == 1;
	}

	public static boolean even(int number)
	{
		return number % 2 == 0;
	}

	/**
	 * Each starting tile counts as one flare, plus every FLARE space on the placed tiles.
	 */
	public static int countFlares(List<Tile> tiles, List<Tile> startingTiles)
	{
		int total = startingTiles.size();

		for (Tile t : tiles)
		{
			for (Space space : t.spaces)
			{
				if (space.contents == Contents.FLARE)
				{
					total++;
				}
			}
		}

		return total;
	}

	/**
	 * Scales max linearly by complexity over 5. For max 10 and complexity 3 the result is 6.
	 */
	public static int scaleForComplexity(double max, double complexity) {
		return (int)Math.round(max * complexity / 5.0);
	}

	/**
	 * Uses twice the complexity minus the size. For max 10, complexity 3 and size 2: 10 * (6 - 2)
	 * / 5 = 8.
	 */
	public static int scaleForComplexityAndSize(double max, double complexity, double size)
	{
		return (int)Math.round(max * (complexity + complexity - size) / 5.0);
	}
}
