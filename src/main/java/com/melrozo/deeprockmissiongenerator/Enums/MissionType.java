/*
 * Defines four mission type constants with no fields or methods.
 */
package com.melrozo.deeprockmissiongenerator.Enums;

public enum MissionType
{
	MINING_OPERATION,
	EGG_COLLECTION,
	POINT_EXTRACTION,
	ON_SITE_REFINING
}
