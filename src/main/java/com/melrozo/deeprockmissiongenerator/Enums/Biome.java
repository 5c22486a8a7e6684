/*
 * Defines four biome constants with no fields or behaviour of their own.
 */
package com.melrozo.deeprockmissiongenerator.Enums;

public enum Biome
{
	LIGHT,
	DARK,
	MIX,
	MAGMA_CORE
}
