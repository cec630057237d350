// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, IRON_SWORD, DIAMOND_SWORD, BOW;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.trim().toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
