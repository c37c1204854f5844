package me.jalneza;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Komutlar implements CommandExecutor {
	
	private String prefix = ChatColor.DARK_RED+"["+ChatColor.DARK_GREEN+""+ChatColor.BOLD+
			"Sohbet Kontrol"+ChatColor.RESET+ChatColor.DARK_RED+"]";
	
	SohbetGUI gui = new SohbetGUI();
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders become null and fail the check below, so they get no reply.
		Player oyuncu = sender instanceof Player ? (Player) sender : null;
				if(oyuncu != null && cmd.getName().equalsIgnoreCase("Skontrol")){
					//EĞER KOMUTU YAZAN OYUNCUNUN KOMUTA İZNİ VARSA
					if(oyuncu.hasPermission("yetkili.sohbet")) {
						
						//EĞER KOMUT ARGS.LENGTH 1 EŞİTSE ANLAMINA GELİR EĞER KOMUTU DOĞRU YAZARSAN
						if(args.length==1) {
							//KOMUTA EKLENEN YAZI "panel" İSE PANELİ AÇAR
							if(args[0].equalsIgnoreCase("panel")) {
								gui.sohbetPanel(oyuncu);
							}
							//GERİ KALAN DURUMLARDAN HATA MESAJI VERELİM
						} else {
							oyuncu.sendMessage(this.prefix+""+ChatColor.RED+" "+"Doğru kullanım /skontrol panel");
						}
					} else {
						oyuncu.sendMessage(this.prefix+""+ChatColor.GOLD+" "+"Üzgünüm bu işlem için yetkin yok.");
					}
					
				}

		return true;
	}

}
