// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

/**
 * Only GRAY exists here; Bukkit defines every colour code.
 */
public enum ChatColor {
	GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
