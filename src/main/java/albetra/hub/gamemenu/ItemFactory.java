/*
 * Builds a one-item stack of a material and data value with a display name, writing the meta back
 * because Bukkit's getItemMeta returns a copy.
 */
package albetra.hub.gamemenu;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {

    public static ItemStack create(Material material, byte data, String name) {
        ItemStack item = new ItemStack(material, 1, data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

}
