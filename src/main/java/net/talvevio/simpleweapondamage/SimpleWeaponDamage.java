/*
 * Plugin entry point that builds the weapon list from the top-level config keys and hands it to a
 * damage listener on enable. The swd-reload command rebuilds the list. Parsing happens before the
 * listener is registered, so a bad entry throws out of onEnable.
 */
package net.talvevio.simpleweapondamage;

import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleWeaponDamage extends JavaPlugin {

	private DamageListener damageListener;

	@Override
	public void onEnable() {
		getServer()
				.getPluginManager()
				.registerEvents(damageListener = new DamageListener(parseWeapons()),
						this);
		logInfo("Plugin enabled.");
	}

	@Override
	public void onDisable() {
		logInfo("Plugin disabled.");
	}

	private ArrayList<Weapon> parseWeapons() throws BadWeaponException {
		// Writes the bundled config only when none exists yet, so the first run has entries to
		// read.
		saveDefaultConfig();
		ArrayList<Weapon> weapons = new ArrayList<Weapon>();
		// False means only top-level keys are read; each is an item name whose section holds
		// Percentage and an optional Permission.
		Map<String, Object> values = getConfig().getValues(false);
		for (String itemName : values.keySet()) {
			Material material = Material.matchMaterial(itemName);
			// Bare hands are matched as an empty hand (air)
			if (itemName.equalsIgnoreCase("Fists") || itemName.equalsIgnoreCase("Fist")) {
				material = Material.AIR;
			} else if (material == null) {
				throw new BadWeaponException(itemName, "Item was not found.");
			}
			// The -1 default marks a missing or non-integer percentage, so 0 is accepted while an
			// absent value fails.
			int percentage = getConfig().getInt(itemName + ".Percentage", -1);
			if (percentage < 0) {
				throw new BadWeaponException(itemName, "Wrong percentage.");
			}
			String permission = getConfig().getString(itemName + ".Permission",
					null);
			weapons.add(new Weapon(material, percentage, permission));
		}
		return weapons;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (command.getName().equalsIgnoreCase("swd-reload")) {
			reloadConfig();
			// If parsing throws here, updateWeapons is never reached and the listener keeps its
			// previous list.
			damageListener.updateWeapons(parseWeapons());
			sender.sendMessage("Simple Weapon Damage reloaded.");
			return true;
		}
		return false;
	}

	public void logInfo(String message) {
		getLogger().info(message);
	}
}
