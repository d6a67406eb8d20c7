/*
 * Handles the rtp command. A sender that is not a player gets a red refusal, and a player gets the
 * RtpInventory menu. Both paths return true, so Bukkit shows no usage text.
 */
package fi.dalnetix.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RtpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            return true;
        }

        RtpInventory.open(player);
        return true;
    }
}
