// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, BOW;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
