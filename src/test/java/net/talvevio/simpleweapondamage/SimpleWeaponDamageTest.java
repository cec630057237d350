/*
 * Tests the damage plug-in through the stub server: each test builds a Server over a temporary
 * plugins folder, which loads the plug-in and its config, then sends simulated hits and checks the
 * damage that comes back.
 */
package net.talvevio.simpleweapondamage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleWeaponDamageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes where the stub plug-in reads its config. A file written before a Server is built is
	 * kept, because the stub copies the default config only when no file exists.
	 */
	private void write(String config) throws Exception {
		File file = new File(folder.getRoot(), "SimpleWeaponDamage/config.yml");
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), config);
	}

	@Test
	public void defaultConfigScalesHits() throws Exception {
		Server server = new Server(folder.getRoot());
		// With the default config a base of 8 becomes 12 when the sender holds swd.diamond and
		// stays 8 without it, while AIR halves 8 to 4.
		assertEquals(12, server.hit("DIAMOND_SWORD", 8, "swd.diamond"), 0);
		assertEquals(8, server.hit("DIAMOND_SWORD", 8, null), 0);
		assertEquals(8, server.hit("BOW", 8, null), 0);
		assertEquals(4, server.hit("AIR", 8, null), 0);
	}

	@Test
	public void reloadSwapsOnlyAGoodList() throws Exception {
		Server server = new Server(folder.getRoot());
		write("BOW:\n Percentage: 0");
		server.getPlugin().onCommand(message -> {}, () -> "swd-reload",
				"simpleweapondamage:swd-reload", null);
		assertEquals(0, server.hit("BOW", 8, null), 0);
		write("STICK:\n Percentage: 1");
		// The broken list must throw and leave the earlier BOW 0 percent rule in force, so the
		// next hit still deals 0.
		assertThrows(BadWeaponException.class,
				() -> server.getPlugin().onCommand(message -> {}, () -> "swd-reload", "swd-reload",
						null));
		assertEquals(0, server.hit("BOW", 8, null), 0);
	}

	@Test
	public void badEntryStopsStart() throws Exception {
		// These are an unknown material, a weapon that is not a section and a negative percentage.
		for (String config : new String[] { "STICK:\n Percentage: 1", "BOW: 1",
				"BOW:\n Percentage: -1" }) {
			write(config);
			assertThrows(config, BadWeaponException.class, () -> new Server(folder.getRoot()));
		}
	}
}
