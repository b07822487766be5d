/*
 * Checks the game menu. After guest runs /menu, the open inventory must have 45 slots, the listed
 * names in slots 20 to 24 and 31, and a glass pane in slot 0. A click on a game slot plays a
 * sound, teleports and cancels the click so the item stays in the menu, while a click on the pane
 * is only cancelled.
 */
package albetra.hub.gamemenu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MenuTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void menuCommandOpensTheGamesAndAGameClickTeleportsWithTheItemKept() throws Exception {
        Server server = new Server(folder.getRoot());
        server.loadPlugin(getClass().getClassLoader());
        server.handle("guest /menu");
        Inventory menu = server.getPlayer("guest").getOpenInventory();
        assertEquals(45, menu.getSize());
        String[] games = {"Â§6Annihilation", "Â§aSkyGiants", "Â§aBuildBattle", "Â§aGetdown", "Â§aBedWars"};
        // slot - 20 maps slots 20 to 24 onto games[0] to games[4].
        for (int slot = 20; slot <= 24; slot++) {
            assertEquals(games[slot - 20], menu.getItem(slot).getItemMeta().getDisplayName());
        }
        assertEquals("Â§aHideAndSeek", menu.getItem(31).getItemMeta().getDisplayName());
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
        // Whole coordinates print without .0, so y 141.0 shows as 141.
        assertEquals(asList("guest hears NOTE_PLING", "guest teleports to world 11.6 141 38.5 -90 -15", "InventoryClickEvent cancelled"),
                server.handle("guest click 20"));
        assertEquals(asList("InventoryClickEvent cancelled"), server.handle("guest click 0"));
    }
}
