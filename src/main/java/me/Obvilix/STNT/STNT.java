/*
 * Registers a single listener that limits TNT by height once the server enables the plugin, and
 * logs the plugin's name and version from its description on enable and its name on disable. It
 * also answers the "STNT" command with a fixed banner. The listener is built once as a field and
 * handed to the plugin manager.
 */
package me.Obvilix.STNT;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class STNT extends JavaPlugin {
	/**
	 * Writes through the server's shared "minecraft" logger rather than a plugin-specific one.
	 */
	public final Logger logger = Logger.getLogger("minecraft");
	public final TNTListener TNTL = new TNTListener();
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
	

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " is now disabled.");
	}

	@Override
	public void onEnable() {
	    PluginManager pm = this.getServer().getPluginManager();
	    PluginDescriptionFile pdfFile = this.getDescription();
	    logger.info(pdfFile.getName() + " version " + pdfFile.getVersion()+ " is enabled");	
		// Without this registration neither of the listener's handlers would ever receive events.
		pm.registerEvents(this.TNTL, this);
	}
	
	/**
	 * Returns true only for the STNT command; returning false lets Bukkit report the command as
	 * unhandled.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("STNT")) {
			sender.sendMessage(DGREEN + "[STNT]" + GREEN + "===========================================");
			sender.sendMessage(DGREEN + "[STNT]" + GREEN + "             Created by Alex Carter             ");
			sender.sendMessage(DGREEN + "[STNT]" + GREEN + "            with a Magical Bukkit Tome       ");
			sender.sendMessage(DGREEN + "[STNT]" + GREEN + " So that those happy miners could be happy again.");
			sender.sendMessage(DGREEN + "[STNT]" + GREEN + "===========================================");
			return true;
		}
		return false;
	}
}
