/*
 * Sets the sender's world to tick 13000, around nightfall, if they hold night.world, and confirms
 * with a pickup sound and a message. Without the permission, the sender only gets a refusal.
 */
package Commands;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;


        World w = p.getWorld();
        if(p.hasPermission("night.world")) {

            // Acts only when this executor runs as night; under any other name it does nothing.
            if (cmd.getName().equalsIgnoreCase("night")) {
                w.setTime(13000);
                p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 1);
                p.sendMessage("§7[§aSystem§7]§2Du hast erfolgreich die Zeit geändert!");
            }
        } else {
            p.sendMessage("§c Das darfst du nicht!");
        }
        return true;
    }
}
