// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum Sound {
	LEVEL_UP, WOOD_CLICK, NOTE_PLING
}
