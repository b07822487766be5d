/*
 * Runs a hub plugin that uses two server-wide flags to control armor-stand handling and block or
 * item handling, each switched by an admin command. The event handlers read those flags and cancel
 * damage, drops, block breaks and block places while they are off. Right-clicking an armor stand
 * runs a command and message taken from config, chosen by the block two below the stand. onEnable
 * must run first: it registers the listeners, fills the shared game menu and creates the config
 * manager that the handlers read on every event.
 */
package albetra.hub.armorstands;

import albetra.hub.gamemenu.Menu;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Assigned only in onEnable, so every handler that reads messages or commands depends on
	 * onEnable having completed first.
	 */
	private ConfigManager configManager;
	
	/**
	 * One flag for the whole server, not per player. While false, armor stands cannot be damaged
	 * and the right-click triggers below are active. /armorstands flips it.
	 */
	public boolean armorstand = false;
	/**
	 * Server-wide flag. While false, item drops, block breaks and block places by any player are
	 * cancelled. /blocks flips it.
	 */
	public boolean blocks = false;
	
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, 
				this);
		// Menu handles its own inventory clicks. update() fills the shared menu inventory once
		// here, so its random pane colour is chosen once per enable.
		getServer().getPluginManager().registerEvents(new Menu(), this);
		Menu.update();
		  
		configManager = new ConfigManager(this);
		// Files must be loaded before getConfig can return them. The result of the next call is
		// discarded.
		configManager.loadConfigFiles("config.yml");
		configManager.getConfig("config.yml");
	}
	/**
	 * Handles a command only when a player sends it with no arguments and returns true. Console
	 * senders and any arguments fall through to false, so "/blocks on" gives the server's usage
	 * reply instead of toggling.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commmandlabel, String[] args){
		if (sender instanceof Player){
                Player player = (Player) sender;
                if(args.length == 0){
                    if(cmd.getName().equalsIgnoreCase("armorstands")) {
                        // Without permission it still returns true, so the player gets no message
                        // and no usage text.
                        if (!sender.hasPermission("armorstand.admin")) return true;
                        if(!armorstand) {
                           armorstand = true;
                           sender.sendMessage("§8[§9MANAGER§8] §7ArmorStand editing enabled!");
                        } 
                        else {
                        	armorstand = false;
                        	sender.sendMessage("§8[§9MANAGER§8] ArmorStand editing disabled!");
                        }
                        return true;
                    }
                    if(cmd.getName().equalsIgnoreCase("blocks")) {
                        if (!sender.hasPermission("blocks.admin")) return true;
                        if(!blocks) {
                           blocks = true;
                           sender.sendMessage("§8[§9MANAGER§8] §7Placing / Breaking blocks enabled!");
                        } 
                        else {
                        	blocks = false;
                        	sender.sendMessage("§8[§9MANAGER§8] Placing / Breaking blocks disabled!");
                        }
                        return true;
                    }
                    // The menu command has no permission check, so any player can open it.
                    if(cmd.getName().equalsIgnoreCase("menu")) {
                        Menu.open(player);
                        return true;
                    }
                }
		}
		return false;
	}
	 	  @EventHandler
	 	  public void playerHitPlayerEvent(EntityDamageByEntityEvent event){
	 	    // An armor stand hit while editing is off is cancelled and the damager is told why.
	 	    // While editing is on, the hit goes through normally.
	 	    if(event.getEntityType() == EntityType.ARMOR_STAND) {
	 	        if(!armorstand){
	 	        	event.setCancelled(true);
	 	            // The config text uses & for colour codes, and the replace turns them into §.
	 	            // The damager may be any entity, not only a player.
	 	            String click_left = this.configManager.getConfig("config.yml").getString(
	 "left_click").replace("&","§");
	 	            event.getDamager().sendMessage(click_left);
	 	        } 
	 	        }else {
	 	            event.setCancelled(true);
	 	          }
	 	    }	
	  @EventHandler
	    public void onDrop(PlayerDropItemEvent e){
	  	Player p = e.getPlayer();
	  	if(!blocks) {
	  		// The sound plays before the cancel, so the player hears it even though the item stays
	  		// in the inventory.
	  		p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
	  		e.setCancelled(true);
	    }
	  	}
	  @EventHandler
	  public void blockBreak(BlockBreakEvent e){
		  Player p = e.getPlayer();
		 
		  if(!blocks) {
			  // The config text is read and recoloured on every break, so config edits show
			  // without a restart.
			  String blockbreak = this.configManager.getConfig("config.yml").getString(
		  "blockbreak").replace("&","§");
			  p.sendMessage(blockbreak);
			  e.setCancelled(true);
		  }
	  }
	  @EventHandler
	  public void blockPlace(BlockPlaceEvent e){
		  if(!blocks) {
			  // Placing is blocked silently, unlike breaking, which sends a message.
			  e.setCancelled(true);
		  }
	  }

	    @EventHandler
	  	public void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent e){
	  	   if(!armorstand) {
	  		    Player p = e.getPlayer();
	    	    if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
                    // The block two below the stand picks the action. For example, a stand at
                    // y=65.0 looks at the block at y=63.
                    Location below = e.getRightClicked().getLocation();
                    below.setY(below.getY()-2);
                    // One block has one type, so at most one of the ten checks in this method can
                    // match on a single click.
                    if (below.getBlock().getType() == Material.IRON_ORE) {
                    	String is_msg = this.configManager.getConfig("config.yml").getString(
                      "is_msg").replace("&","§");
                       String is_command = this.configManager.getConfig("config.yml").getString(
                  "is_command").replace("&","§");
                      // The command runs as the player, under the player's own permissions. & is
                      // also replaced in the command text before it runs.
                      p.performCommand(is_command);
                      p.sendMessage(is_msg);
                      p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                       // Cancelling stops the normal armor-stand interaction, such as taking or
                       // placing equipment.
                       e.setCancelled(true);
                  }
              }
	  		   // Each later check follows the same pattern with its own config keys: es for
	  		   // EMERALD_ORE, gs GOLD_ORE, ds DIAMOND_ORE, ens ENDER_STONE, embs EMERALD_BLOCK,
	  		   // irbs IRON_BLOCK, cobs COAL_BLOCK, ls LAPIS_ORE, cs COAL_ORE.
	  		   if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
                  Location below = e.getRightClicked().getLocation();
                  below.setY(below.getY()-2);
                  if (below.getBlock().getType() == Material.EMERALD_ORE) {
                 	 String es_msg = this.configManager.getConfig("config.yml").getString(
                   "es_msg").replace("&","§");
                    String es_command = this.configManager.getConfig("config.yml").getString(
               "es_command").replace("&","§");
                   p.performCommand(es_command);
                   p.sendMessage(es_msg);
                   p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                    e.setCancelled(true);
               }
           }
		   if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.GOLD_ORE) {
             	 String gs_msg = this.configManager.getConfig("config.yml").getString(
               "gs_msg").replace("&","§");
                String gs_command = this.configManager.getConfig("config.yml").getString(
           "gs_command").replace("&","§");
               p.performCommand(gs_command);
               p.sendMessage(gs_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           }
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.DIAMOND_ORE) {
             	 String ds_msg = this.configManager.getConfig("config.yml").getString(
               "ds_msg").replace("&","§");
                String ds_command = this.configManager.getConfig("config.yml").getString(
           "ds_command").replace("&","§");
               p.performCommand(ds_command);
               p.sendMessage(ds_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           }
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              // To add a trigger, copy one block and add both <prefix>_msg and <prefix>_command
              // keys to config.yml.
              if (below.getBlock().getType() == Material.ENDER_STONE) {
             	 String ens_msg = this.configManager.getConfig("config.yml").getString(
               "ens_msg").replace("&","§");
                String ens_command = this.configManager.getConfig("config.yml").getString(
           "ens_command").replace("&","§");
               p.performCommand(ens_command);
               p.sendMessage(ens_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           }
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.EMERALD_BLOCK) {
             	 String embs_msg = this.configManager.getConfig("config.yml").getString(
               "embs_msg").replace("&","§");
                String embs_command = this.configManager.getConfig("config.yml").getString(
           "embs_command").replace("&","§");
               p.performCommand(embs_command);
               p.sendMessage(embs_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           }
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.IRON_BLOCK) {
             	 String irbs_msg = this.configManager.getConfig("config.yml").getString(
               "irbs_msg").replace("&","§");
                String irbs_command = this.configManager.getConfig("config.yml").getString(
           "irbs_command").replace("&","§");
               p.performCommand(irbs_command);
               p.sendMessage(irbs_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           }
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.COAL_BLOCK) {
             	 String cobs_msg = this.configManager.getConfig("config.yml").getString(
               "cobs_msg").replace("&","§");
                String cobs_command = this.configManager.getConfig("config.yml").getString(
           "cobs_command").replace("&","§");
               p.performCommand(cobs_command);
               p.sendMessage(cobs_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           } 
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              if (below.getBlock().getType() == Material.LAPIS_ORE) {
             	 String ls_msg = this.configManager.getConfig("config.yml").getString(
               "ls_msg").replace("&","§");
                String ls_command = this.configManager.getConfig("config.yml").getString(
           "ls_command").replace("&","§");
               p.performCommand(ls_command);
               p.sendMessage(ls_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
           } 
       }
           if (e.getRightClicked().getType() == EntityType.ARMOR_STAND) {
              Location below = e.getRightClicked().getLocation();
              below.setY(below.getY()-2);
              // This is the last check. A block type not listed above leaves the event uncancelled
              // and triggers nothing.
              if (below.getBlock().getType() == Material.COAL_ORE) {
             	 String cs_msg = this.configManager.getConfig("config.yml").getString(
               "cs_msg").replace("&","§");
                String cs_command = this.configManager.getConfig("config.yml").getString(
           "cs_command").replace("&","§");
               p.performCommand(cs_command);
               p.sendMessage(cs_msg);
               p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2, 5);
                e.setCancelled(true);
		   }
	  		  }
       }
	   }	  
}
