/*
 * Builds one shared 45-slot menu of game entries framed by glass panes, and opens that same
 * inventory for every player who asks. update() must fill it before open() is useful; Main calls
 * update at enable. Clicks in any inventory whose title matches the menu are cancelled, so items
 * cannot be taken out. Chosen entry slots teleport the player to fixed coordinates in the world
 * named "world".
 */
package albetra.hub.gamemenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menu implements Listener {

    public static Random random = new Random();

    /**
     * The menu is created when the class loads and has no owner. 45 slots make five rows of nine.
     * The click handler recognises the menu only by this title, so the two strings must stay
     * identical.
     */
    private static Inventory menu = Bukkit.createInventory(null, 45, "Â§9HERNI MENU");

    /**
     * Overwrites the fixed slots each time it runs. A slot's row is slot / 9 and its column slot %
     * 9, so slot 20 is row 2, column 2. Game entries sit at 20–24 in the middle row and at 31 just
     * below the centre.
     */
    public static void update() {

        ItemStack item = new ItemStack(Material.ENDER_STONE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("Â§6Annihilation");
        List<String> lore = new ArrayList<String>();
        lore.add("Â§7Team, PVP");
        lore.add("");
        lore.add(ChatColor.GRAY + "Â§fTvym ukolem je znicit nexus");
        lore.add(ChatColor.GRAY + "Â§fnepratelskemu tymu. Stihnes to");
        lore.add(ChatColor.GRAY + "Â§fnez znici oni tobe?");
        lore.add("");
        lore.add("Â§7Â§nKlikni pro teleport");
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Every slot used here must match a slot check in onInventoryClick, or clicking that entry
        // does nothing.
        menu.setItem(20, item);
        
        ItemStack item3 = new ItemStack(Material.BED, 1);
        ItemMeta meta3 = item3.getItemMeta();
        meta3.setDisplayName("Â§aBedWars");
        List<String> lore3 = new ArrayList<String>();
        lore3.add("Â§7Team, PVP");
        lore3.add("");
        lore3.add(ChatColor.GRAY + "Â§fCtyri tymu, ctyri postele.. Znic");
        lore3.add(ChatColor.GRAY + "Â§fpostel svym nepratelum a zabij je");
        lore3.add(ChatColor.GRAY + "Â§fvyhrajes to ty?");
        lore3.add("");
        lore3.add("");
        lore3.add("Â§7Â§nKlikni pro teleport");
        meta3.setLore(lore3);
        item3.setItemMeta(meta3);
        menu.setItem(24, item3);

        ItemStack item5 = new ItemStack(Material.DRAGON_EGG, 1);
        ItemMeta meta5 = item5.getItemMeta();
        meta5.setDisplayName("Â§aBuildBattle");
        item.addUnsafeEnchantment(Enchantment.LUCK, 1);
        List<String> lore5 = new ArrayList<String>();
        lore5.add("Â§7Free");
        lore5.add("");
        lore5.add(ChatColor.GRAY + "Â§fPodle zadanej temy postav co");
        lore5.add(ChatColor.GRAY + "Â§fnejhezci stavbu, a po uplynuti");
        lore5.add(ChatColor.GRAY + "Â§fcasu ziskej co nejvice hlasu a vyhrej.");
        lore5.add("");
        lore5.add("");
        lore5.add("Â§7Â§nKlikni pro teleport");
        meta5.setLore(lore5);
        item5.setItemMeta(meta5);
        menu.setItem(22, item5);
        
        ItemStack item6 = new ItemStack(Material.SPONGE, 1);
        ItemMeta meta6 = item6.getItemMeta();
        meta6.setDisplayName("Â§aGetdown");
        List<String> lore6 = new ArrayList<String>();
        lore6.add("Â§7PVP");
        lore6.add("");
        lore6.add(ChatColor.GRAY + "Â§fZeskac mapy jako prvni a nasbirej");
        lore6.add(ChatColor.GRAY + "Â§fco nejvice Coinu pomoci skakani");
        lore6.add(ChatColor.GRAY + "Â§fna Lanterny, a take ziskej potiony");
        lore6.add(ChatColor.GRAY + "Â§fskakanim na sponge, a vyhrej DM!");
        lore6.add("");
        lore6.add("");
        lore6.add("Â§7Â§nKlikni pro teleport");
        meta6.setLore(lore6);
        item6.setItemMeta(meta6);
        menu.setItem(23, item6);

        ItemStack item7 = new ItemStack(Material.ROTTEN_FLESH, 1);
        ItemMeta meta7 = item7.getItemMeta();
        meta7.setDisplayName("Â§aSkyGiants");
        List<String> lore7 = new ArrayList<String>();
        lore7.add("Â§7Team, PVP");
        lore7.add("");
        lore7.add(ChatColor.GRAY + "Â§fExistuji orecka, ze kterych");
        lore7.add(ChatColor.GRAY + "Â§fmuzes obdrzet ruzne veci, ochran sveho");
        lore7.add(ChatColor.GRAY + "Â§fGianta, a znic Gianta nepratelskemu tymu");
        lore7.add(ChatColor.GRAY + "Â§fa zabi vsechny hrace, zvladnes to?");
        lore7.add("");
        lore7.add("");
        lore7.add("Â§7Â§nKlikni pro teleport");
        meta7.setLore(lore7);
        item7.setItemMeta(meta7);
        menu.setItem(21, item7);

        ItemStack item9 = new ItemStack(Material.BEACON, 1);
        ItemMeta meta9 = item9.getItemMeta();
        meta9.setDisplayName("Â§aHideAndSeek");
        List<String> lore9 = new ArrayList<String>();
        lore9.add("Â§7Roleplay, PVP");
        lore9.add("");
        lore9.add(ChatColor.GRAY + "Â§fJsou dve role: Hider, Seeker");
        lore9.add(ChatColor.GRAY + "Â§fHider je block a schovava se pred seekrem");
        lore9.add(ChatColor.GRAY + "Â§fSeeker hleda Hidery");
        lore9.add("");
        lore9.add("");
        lore9.add("Â§7Â§nKlikni pro pripojeni!");
        meta9.setLore(lore9);
        item9.setItemMeta(meta9);
        menu.setItem(31, item9);


        // The same pane item fills all four corners: slots 0, 1, 7 and 8 in the top row and 36,
        // 37, 43 and 44 in the bottom row.
        ItemStack white = ItemFactory.create(Material.STAINED_GLASS_PANE, (byte) 0, " ");

        menu.setItem(0, white);
        menu.setItem(1, white);
        menu.setItem(7, white);
        menu.setItem(8, white);

        menu.setItem(36, white);
        menu.setItem(37, white);
        menu.setItem(43, white);
        menu.setItem(44, white);


        // One random value from 1 to 15 is chosen per update call, so all these panes share it
        // until update runs again. Slots 12, 13, 14, 19, 25, 30 and 32 are left empty.
        ItemStack colorful = ItemFactory.create(Material.STAINED_GLASS_PANE, randomByte((byte) 1, (byte) 15), " ");

        menu.setItem(2, colorful);
        menu.setItem(3, colorful);
        menu.setItem(4, colorful);
        menu.setItem(5, colorful);
        menu.setItem(6, colorful);
        menu.setItem(9, colorful);
        menu.setItem(10, colorful);
        menu.setItem(11, colorful);
        menu.setItem(15, colorful);
        menu.setItem(16, colorful);
        menu.setItem(17, colorful);
        menu.setItem(18, colorful);
        menu.setItem(26, colorful);
        menu.setItem(27, colorful);
        menu.setItem(28, colorful);
        menu.setItem(29, colorful);
        menu.setItem(33, colorful);
        menu.setItem(34, colorful);
        menu.setItem(35, colorful);
        menu.setItem(38, colorful);
        menu.setItem(39, colorful);
        menu.setItem(40, colorful);
        menu.setItem(41, colorful);
        menu.setItem(42, colorful);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (("Â§9HERNI MENU").equals(e.getInventory().getTitle())) {
            e.setCancelled(true);
            if (e.getSlot() == 20) {
            	p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
                // Location arguments are x, y, z, yaw, pitch. For this slot the sound plays before
                // the teleport, at the player's old position.
                p.teleport(new Location(Bukkit.getWorld("world"), 11.6, 141, 38.5, -90, -15));
            }
            if (e.getSlot() == 24) {
            	p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
                p.teleport(new Location(Bukkit.getWorld("world"), 11.7, 141, 41, -50, -22));
            }
            if (e.getSlot() == 22) {
                // This slot teleports first, so the sound plays at the destination, unlike the
                // other entries.
                p.teleport(new Location(Bukkit.getWorld("world"), -4.6, 141, 41.5, 54, -24));
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
            }
            if (e.getSlot() == 23) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
                p.teleport(new Location(Bukkit.getWorld("world"), 9.6, 141, 44, 0, -18));
            }
            if (e.getSlot() == 21) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
                p.teleport(new Location(Bukkit.getWorld("world"), -2.5, 141, 43.9, -1, -22));
            }
            if (e.getSlot() == 31) {
            	p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
                p.teleport(new Location(Bukkit.getWorld("world"), -4.5, 141, 38.4, 90, -20));
            }
        }
    }

    private static byte randomByte(byte start, byte end) {
        // nextInt(end - start + 1) returns 0 to end - start, and adding start makes the range
        // start to end inclusive. For 1 and 15, nextInt(15) gives 0–14, which becomes 1–15.
        int cislo = start + random.nextInt(end - start + 1);
        return (byte) cislo;
    }

    public static void open(Player p) {
        // Every viewer gets the same shared instance, so all players see the same contents and
        // pane colour.
        p.openInventory(menu);
    }

}
