// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum Material {
	AIR, STONE, IRON_ORE, EMERALD_ORE, GOLD_ORE, DIAMOND_ORE, ENDER_STONE, EMERALD_BLOCK, IRON_BLOCK, COAL_BLOCK,
	LAPIS_ORE, COAL_ORE, BED, DRAGON_EGG, SPONGE, ROTTEN_FLESH, BEACON, STAINED_GLASS_PANE
}
