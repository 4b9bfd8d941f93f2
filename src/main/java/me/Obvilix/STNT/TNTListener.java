/*
 * Caps TNT use at block height 40. Placing TNT at Y 40 or higher is cancelled and the player is
 * told why. An explosion centred at that height keeps the blast but empties its block list, so
 * nothing breaks. Below 40, chests and every TNT block after the first are taken out of the list.
 * Both handlers run at HIGHEST priority and skip events that are already cancelled.
 */
package me.Obvilix.STNT;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class TNTListener implements Listener {
	public static STNT plugin;
	ChatColor RED = ChatColor.RED;
	ChatColor DRED = ChatColor.DARK_RED;
	ChatColor WHITE = ChatColor.WHITE;
	ChatColor GREEN = ChatColor.GREEN;
	ChatColor DGREEN = ChatColor.DARK_GREEN;
	ChatColor BLUE = ChatColor.BLUE;
	ChatColor CBLUE = ChatColor.AQUA;
	ChatColor DCBLUE = ChatColor.DARK_AQUA;
	ChatColor YELLOW = ChatColor.YELLOW;
	ChatColor GOLD = ChatColor.GOLD;

	public TNTListener(){
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockPlace(final BlockPlaceEvent places) {
		if(!places.isCancelled()) {
			if(places.getBlock().getType() == Material.TNT) {
				// The bound is inclusive: Y 39 is allowed, Y 40 is refused.
				if(places.getBlock().getY() >= 40) {
					places.setCancelled(true);
					places.getPlayer().sendMessage(DGREEN + "[STNT] " + RED + "TNT cannot be used above 40y!");
				}
			}
		}
		
	}
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onExplode(final EntityExplodeEvent explo) {
		if(!explo.isCancelled()) {
    		// Only the explosion's centre height is tested, so blocks below 40 in a blast centred
    		// at 40 are spared too.
    		if(explo.getLocation().getBlockY() >= 40) {
    			// At or above y 40 the explosion destroys no blocks
    			if(explo.blockList().size() > 0) {          			
    				List<Block> breaks = explo.blockList();
    				int blocks = breaks.size();
    				// Each pass removes index 0 and steps i back, so a list of 3 blocks is emptied
    				// in 3 removals.
    				for(int i=0;i < blocks; i++) {
    					breaks.remove(i);
    					i--;
    					blocks--;
    				}
    			}
    		}
    		else if(explo.blockList().size() > 0) {
    			// Below y 40 chests are spared and only the first TNT block stays in the list
    			try {
    				List<Block> breaks = explo.blockList();
    				int TNT = 0;
    				int blocks = breaks.size();
    				// Stepping i and the count back after a removal keeps the shifted next block
    				// at the same index. For example, [TNT, chest, TNT, stone] becomes [TNT,
    				// stone].
    				for(int i=0;i < blocks; i++) {
    					if(breaks.get(i).getType() == Material.CHEST) {
    						breaks.remove(i);
    						i--;
    						blocks--;
    					} else if(breaks.get(i).getType() == Material.TNT){
    						// The counter counts every TNT block seen, so only the one found while
    						// it is still 0 stays.
    						if(TNT >= 1) {
    							breaks.remove(i);
    							i--;
    							blocks--;
    						}
    						TNT++;
    					}
    				}
    				System.out.println();
    			
    			}
    			catch (Exception e) {
    			}
    		}
    	}
	}
}
