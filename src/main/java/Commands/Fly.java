/*
 * Toggles whether the sending player may fly, if they hold fly.use, and tells them in chat whether
 * flight is now on or off. Without the permission nothing changes and a refusal is sent.
 */
package Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;

            if(p.hasPermission("fly.use")) {
                // The sender's own allow-flight state decides whether this call grants or removes it.
                if(p.getAllowFlight() == false){
                    p.setAllowFlight(true);
                    p.sendMessage("§7[§aSystem§7]§2Fly wurde nun aktiviert");
                }else{
                    p.setAllowFlight(false);
                    p.sendMessage("§7[§aSystem§7]§cFly wurde nun deaktiviert");
                }
            }else {
                p.sendMessage("§cDas darfst du nicht!");

            }
        // Always returns true, so Bukkit never shows usage text for this command.
        return true;
    }
}
