/*
 * Drives the hub plug-in end to end by feeding lines of the form "<player> <action>" to
 * Server.handle. Each test then compares the exact list of lines that step logged. Before every
 * test a new Server and a new plug-in instance are made in a fresh temporary folder, and the
 * plug-in's config files are written there. The player named admin passes every permission check,
 * guest passes none, and console is the console sender.
 */
package albetra.hub.armorstands;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		// The constructor sets Bukkit.server, which players log through, so it has to run before
		// loadPlugin.
		server = new Server(folder.getRoot());
		server.loadPlugin(getClass().getClassLoader());
	}

	private void assertOutput(String line, String... expected) {
		assertEquals(asList(expected), server.handle(line));
	}

	@Test
	public void togglesNeedThePermissionAndAPlayer() {
		assertOutput("admin /armorstands", "admin gets message: §8[§9MANAGER§8] §7ArmorStand editing enabled!");
		// Guest lacks the permission and gets no reply at all.
		assertOutput("guest /armorstands");
		assertOutput("admin /armorstands", "admin gets message: §8[§9MANAGER§8] ArmorStand editing disabled!");
		// The console is refused, and so is an extra argument further down, so onCommand returns
		// false and the usage text is sent.
		assertOutput("console /armorstands", "console gets message: /armorstands");
		assertOutput("admin /blocks", "admin gets message: §8[§9MANAGER§8] §7Placing / Breaking blocks enabled!");
		assertOutput("guest /blocks");
		assertOutput("admin /blocks", "admin gets message: §8[§9MANAGER§8] Placing / Breaking blocks disabled!");
		assertOutput("console /blocks", "console gets message: /blocks");
		assertOutput("admin /blocks on", "admin gets message: /blocks");
	}

	@Test
	public void dropBreakAndPlaceAreCancelledWhileBlocksAreOff() {
		// With blocks off, a drop is cancelled with a sound and a break with the configured
		// message, while a place is cancelled silently.
		assertOutput("admin drop", "admin hears LEVEL_UP", "PlayerDropItemEvent cancelled");
		assertOutput("admin break", "admin gets message: §cBlocks can't be broken here", "BlockBreakEvent cancelled");
		assertOutput("admin place", "BlockPlaceEvent cancelled");
		server.handle("admin /blocks");
		assertOutput("admin drop", "PlayerDropItemEvent allowed");
		assertOutput("admin break", "BlockBreakEvent allowed");
		assertOutput("admin place", "BlockPlaceEvent allowed");
	}

	@Test
	public void defaultConfigIsWrittenOnceAndAnEditedOneIsKept() throws Exception {
		File config = new File(folder.getRoot(), "Hub/config.yml");
		assertTrue(config.isFile());
		// The file on disk is kept on restart because saveResource does not replace it, so
		// '&4edited' is read and shows as §4edited.
		Files.write(config.toPath(), "blockbreak: '&4edited'\n".getBytes(StandardCharsets.UTF_8));
		start();
		assertOutput("admin break", "admin gets message: §4edited", "BlockBreakEvent cancelled");
	}

	@Test
	public void hittingArmorStandsNeedsEditingAndHittingPlayersIsAlwaysCancelled() {
		assertOutput("admin hit armor_stand", "admin gets message: §cArmor stands can't be edited here",
				"EntityDamageByEntityEvent cancelled");
		assertOutput("admin hit player", "EntityDamageByEntityEvent cancelled");
		server.handle("admin /armorstands");
		assertOutput("admin hit armor_stand", "EntityDamageByEntityEvent allowed");
		assertOutput("admin hit player", "EntityDamageByEntityEvent cancelled");
	}

	@Test
	public void rightClickedArmorStandRunsTheCommandOfTheBlockTwoBelow() {
		// The rightclick action sets the block two below the stand (0 98 0) to the material.
		// IRON_ORE then becomes /warp iron_ore and the text "iron ore".
		assertOutput("admin rightclick IRON_ORE", "admin performs /warp iron_ore", "admin gets message: §7Warping to §9iron ore",
				"admin hears WOOD_CLICK", "PlayerInteractAtEntityEvent cancelled");
		assertOutput("admin rightclick COAL_ORE", "admin performs /warp coal_ore", "admin gets message: §7Warping to §9coal ore",
				"admin hears WOOD_CLICK", "PlayerInteractAtEntityEvent cancelled");
		// A block with no warp leaves the interaction alone.
		assertOutput("admin rightclick STONE", "PlayerInteractAtEntityEvent allowed");
		server.handle("admin /armorstands");
		// While editing is on, armor stands no longer warp.
		assertOutput("admin rightclick IRON_ORE", "PlayerInteractAtEntityEvent allowed");
	}
}
