package Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
    private boolean flymode = false;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;

            if(p.hasPermission("fly.use")) {
                // The flag is flipped on every permitted call and decides whether this call grants
                // or removes flight.
                if(flymode == false){
                    // This only permits flying; the player still starts it by double-jumping.
                    p.setAllowFlight(true);
                    flymode = true;
                    p.sendMessage("§7[§aSystem§7]§2Fly wurde nun aktiviert");
                }else{
                    p.setAllowFlight(false);
                    flymode = false;
                    p.sendMessage("§7[§aSystem§7]§cFly wurde nun deaktiviert");
                }
            }else {
                p.sendMessage("§cDas darfst du nicht!");

            }
        return true;
    }
}
