/*
 * Kills players by setting their health to zero: with no arguments it kills the sender, and with
 * one it kills the named online player, who is told who killed them. Non-player senders, players
 * without kill.use, and any other argument count only get an error message.
 */
package Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kill implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are turned away before the cast below.
        if(!(sender instanceof Player)){
            sender.sendMessage("§c Nur Spieler dürfen das!");
            return true;
        }
        Player p = (Player)sender;
        if(p.hasPermission("kill.use")){
            if(args.length == 0){
                // Health 0 kills whatever armour, effects or game mode the player has.
                p.setHealth(0);
                p.sendMessage("§6Du hast dich selber getoetet!");

            } else {
                if(args.length == 1){
                    // getPlayer looks only at online players and returns null when none matches,
                    // which the check below reports.
                    Player p2 = Bukkit.getPlayer(args[0]);
                    if(p2 != null){
                        p2.setHealth(0);
                        p.sendMessage( "§3Killer II " + "§2Du hast " + "§l §3" + p2.getName() + "§2 Getötet!");
                        p2.sendMessage("§2 Du wurdest von §3" + p.getName() + "§2 Getötet!");
                    } else{
                        p.sendMessage("§c Dieser Spieler ist nicht Online!");
                    }
                } else {
                    p.sendMessage("§c Falscher Syntax!");
                }
            }
        }else {
            p.sendMessage("§c Das darfst du nicht!");
        }
        return true;
    }
}
