/*
 * Sets the sender's world to tick 200, just after sunrise, if they hold day.world, and confirms
 * with a pickup sound and a message. Without the permission, the sender only gets a refusal.
 */
package Commands;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;


        World w = p.getWorld();
        if(p.hasPermission("day.world")) {

            if (cmd.getName().equalsIgnoreCase("day")) {
                w.setTime(200);
                p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 1);
                p.sendMessage("§7[§aSystem§7]§2Du hast erfolgreich die Zeit geändert!");
            }
        } else {
            p.sendMessage("§c Das darfst du nicht!");
        }
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }
}
