/*
 * Holds one config entry: the item type it matches, the damage percentage (100 leaves damage
 * unchanged) and an optional permission, where null lets every player use the scaling.
 */
package net.talvevio.simpleweapondamage;

import org.bukkit.Material;

public class Weapon {

	private final Material material;
	private int percentage;
	private final String permission;

	public Weapon(Material material, int percentage, String permission) {
		this.material = material;
		this.percentage = percentage;
		this.permission = permission;
	}

	public Material getMaterial() {
		return material;
	}

	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	public String getPermission() {
		return permission;
	}

	/**
	 * Pipe-separated summary, in which a missing permission prints as null.
	 */
	public String toString() {
		return this.material + " | " + this.percentage + " | " + this.permission;
	}
}
