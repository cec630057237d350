/*
 * Unchecked error raised when a configured weapon entry cannot be turned into a weapon.
 */
package net.talvevio.simpleweapondamage;

public class BadWeaponException extends RuntimeException {

	private static final long serialVersionUID = 2936724684922781269L;

	public BadWeaponException(String itemName, String why) {
		super(why + "\n Item name: " + itemName);
	}
}
