// Bukkit API stand-in.
package org.bukkit;

/**
 * Holds only ten of Bukkit's chat colours.
 */
public enum ChatColor {
	DARK_GREEN, DARK_AQUA, DARK_RED, GOLD, BLUE, GREEN, AQUA, RED, YELLOW, WHITE;

	@Override
	public String toString() {
		return "\u00a7" + "23469abcef".charAt(ordinal());
	}
}
