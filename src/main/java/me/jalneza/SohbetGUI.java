/*
 * Builds a 27-slot chest panel that lets a player clear their chat or switch it off and on,
 * handles clicks inside that panel, and reacts when such a player chats. Each player's on/off
 * state is kept in the plugin config under a key built from their name: 1 means open, 0 means
 * closed. sohbetPanel reads that value to pick the box in slot 4, and onInventoryClick flips it
 * and saves the config. Switching chat off also starts a repeating blank-line task held in
 * görevler, and switching it on cancels that task. onChat reads the same key and sends a title to
 * players whose value is 0.
 */
package me.jalneza;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SohbetGUI implements Listener {
	/**
	 * Shared plugin instance, used for the server, the config and scheduling the clear tasks.
	 */
	private ChatControllerMain main = ChatControllerMain.getPlugin(ChatControllerMain.class);
	/**
	 * Each player's repeating task that clears their chat, by player name.
	 */
	HashMap<String, BukkitTask> görevler = new HashMap<String, BukkitTask>();

 /**
  * Chat tag put in front of the panel's confirmation messages.
  */
 private String prefix = ChatColor.DARK_RED+"["+ChatColor.DARK_GREEN+""+ChatColor.BOLD+
			"Sohbet Kontrol"+ChatColor.RESET+ChatColor.DARK_RED+"]";

   public void sohbetPanel(Player p) {
    // 27 slots form three rows of nine. onInventoryClick only handles clicks whose inventory name
    // equals this title, so both strings must stay identical.
    Inventory panel = main.getServer().createInventory(null, 27, ChatColor.GREEN + "Sohbet Paneli");

    //PANELİ YAPALIM
    //0-26 slotlar
    
   
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 0, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 1, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 2, " ", "  ", " ");
   
    
    // Slot 3 holds the clear-chat anvil. onInventoryClick matches it by material alone, not by its
    // name.
    createDisplay(Material.ANVIL, 0, panel, 3, ChatColor.AQUA + "Sohbet Temizle", ""+ChatColor.RED + "("+ChatColor.GREEN+""+ChatColor.BOLD + "Sol Tık"+ChatColor.RESET+""+ChatColor.RED + ")", ChatColor.GOLD+"Sohbet geçmişini temizler.");

    
    // If the stored value is neither 1 nor 0, neither branch runs and slot 4 stays empty, so the
    // player gets no toggle button.
    if(main.getConfig().getInt("Oyuncular.."+p.getName()+".Sohbet Durumu")==1) {
    	createDisplay(Material.LIME_SHULKER_BOX, 0, panel, 4 , ChatColor.RED +"Sohbet Kapa", ""+ChatColor.RED + "("+ChatColor.GREEN+""+ChatColor.BOLD + "Sol Tık"+ChatColor.RESET+""+ChatColor.RED + ")",ChatColor.GOLD+"Sohbet şu anda "+ChatColor.GREEN+"Açık" );
    
       
    }
    // In Bukkit, a key with no entry reads as 0 unless the config supplies a default. A player
    // never saved before therefore sees the closed-state red box.
    if(main.getConfig().getInt("Oyuncular.."+p.getName()+".Sohbet Durumu")==0) {
    	createDisplay(Material.RED_SHULKER_BOX, 0, panel, 4 , ChatColor.GREEN +"Sohbet Aç", ""+ChatColor.RED + "("+ChatColor.GREEN+""+ChatColor.BOLD + "Sol Tık"+ChatColor.RESET+""+ChatColor.RED + ")",ChatColor.GOLD+"Sohbet şu anda "+ChatColor.RED +"Kapalı");
       
    }
  
    
    // All slots except 3 and 4 get filler panes. Clicks on these panes are cancelled so players
    // cannot take them out.
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 5, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 6, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 7, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 8, " ", "  ", " ");
    
    
    //2.sıra
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 9, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 10, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 11, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 12, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 13, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 14, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 15, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 16, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 17, " ", "  ", " ");
    
    
    //3.sıra
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 18, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 19, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 20, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 21, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 22, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 23, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 24, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 25, " ", "  ", " ");
    createDisplay(Material.STAINED_GLASS_PANE, 9, panel, 26, " ", "  ", " ");
    
   
    // Paneli göster
    p.openInventory(panel);
   }
   
   
   @EventHandler
   public void onInventoryClick(InventoryClickEvent event) {
    // This cast assumes that only players can click inventory slots.
    Player player = (Player) event.getWhoClicked();
    ItemStack clicked = event.getCurrentItem();
    Inventory inventory = event.getClickedInventory();
   
    //envanter dışına tıklanınca item yoktur
    if (clicked == null) {
    	return;
    }
   
    // Clicks in the player's own inventory below the panel report a different inventory name, so
    // they fall through unhandled.
    if (inventory.getName().equals(ChatColor.GREEN + "Sohbet Paneli")) {
    if (clicked.getType() == Material.ANVIL) {

    // Cancelling stops the anvil from being picked up out of the panel.
    event.setCancelled(true);

    //oyuncuya sohbeti temizleyecek 25 boş mesaj yolluyoruz
    for(int sohbet=0; sohbet<25 ; sohbet++) {
    player.sendMessage(" ");
    }

    player.sendMessage(prefix+""+ChatColor.AQUA+" Sohbet Temizlendi");
    player.getWorld().playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 1);
    player.closeInventory();
   
    }
    
   
    if (clicked.getType() == Material.STAINED_GLASS_PANE) {
    	event.setCancelled(true);
    }
    
    //YEŞİL SHULKER KUTUSU: SOHBETİ KAPATMA KODLARI
   if(clicked.getType()==Material.LIME_SHULKER_BOX) {
    event.setCancelled(true);
   
    //oyuncunun configteki sohbet durumu değişkenini 1 den 0 yapıyoruz
    main.getConfig().set("Oyuncular.."+player.getName()+".Sohbet Durumu", 0 );
    // Saving right away keeps the closed state after a restart, and onChat reads this same key.
    main.saveConfig();
    
    //her saniye sohbeti temizleyen görev
    görevler.put(player.getName(), new BukkitRunnable() {
		
		@Override
		public void run() {
			for(int sohbet=0; sohbet<25 ; sohbet++) {
				player.sendMessage(" ");
			}
			player.sendMessage(ChatColor.RED+"Sohbet Kapalı Durumda!");
			
		}
	}.runTaskTimer(main, 0L, 20L));
	
    // This is a plain box with no name or lore, unlike the items made by createDisplay.
    ItemStack kapalı = new ItemStack(Material.RED_SHULKER_BOX, 1);
   
    //item özelliklerini yukarı yani 4.slota çekiyoruz
    inventory.setItem(4, kapalı);
   
    
    
    player.sendMessage(prefix+""+ChatColor.RED+" Sohbet Kapatıldı!");
    player.getWorld().playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 1);
    player.closeInventory();
   
   }
   
   //KIRMIZI SHULKER KUTUSU: SOHBETİ AÇMA KODLARI
   if(clicked.getType()==Material.RED_SHULKER_BOX) {
	   event.setCancelled(true);
	   
	   //oyuncunun configteki sohbet durumu değişkenini bir artırıyoruz 0 iken 1 eşitliyoruz
	    main.getConfig().set("Oyuncular.."+player.getName()+".Sohbet Durumu", 1);
	    main.saveConfig();
	    
	    //sohbeti temizleyen görevi durduruyoruz
	    BukkitTask task = görevler.remove(player.getName());
	    if (task != null) {
	    	// Stops only this player's task; it is null when the player never started one.
	    	task.cancel();
	    }
	    
	    ItemStack açık = new ItemStack(Material.LIME_SHULKER_BOX, 1);
		   
	    //item özelliklerini yukarı yani 4.slota çekiyoruz
	    inventory.setItem(4, açık);
	   
	    
	    
	    player.sendMessage(prefix+""+ChatColor.GREEN+" Sohbet Açıldı!");
	    player.getWorld().playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 1);
	    player.closeInventory();
	   
	   
   }
   
   
    }

   }
   
   
   /**
    * Builds one item with the given display name and exactly two lore lines, then places it in the
    * given slot. Any item already in that slot is replaced.
    */
   public static void createDisplay(Material material, int data, Inventory inv, int Slot, String name, String lore1, String lore2)
   {
    // The data value is cut to a byte.
    ItemStack item = new ItemStack(material, 1, (byte) data);
    ItemMeta meta = item.getItemMeta();
    meta.setDisplayName(name);
    ArrayList<String> Lore = new ArrayList<String>();
    Lore.add(lore1);
    Lore.add(lore2);
    meta.setLore(Lore);
    item.setItemMeta(meta);
    inv.setItem(Slot, item);
   }
   
   //SOHBETİ KAPALI OYUNCU YAZDIĞINDA EKRANA BAŞLIK GÖSTERİYORUZ
   @EventHandler
   public void onChat(AsyncPlayerChatEvent olay) {
       Player player = olay.getPlayer();
   
      // The value is compared to 0 in the same way as in sohbetPanel, so a player with no entry
      // also gets the title.
      if(main.getConfig().getInt("Oyuncular.."+player.getName()+".Sohbet Durumu")==0) {
   
       //PACKETPLAYOUTTİTLE FORMATINA GETİREREK BASTIRIŞTIR
       PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE,
   
       IChatBaseComponent.ChatSerializer.a("{\"text\":\"§4Sohbet Kapalı!\"}"), 100, 20, 20);
   
       ((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
   
       //PACKETPLAYOUTTİTLE FORMATINA GETİREREK BASTIRIŞTIR
       PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE,
   
       IChatBaseComponent.ChatSerializer.a("{\"text\":\"§6 /skontrol panel \"}"));
   
       ((CraftPlayer) player).getHandle().playerConnection.sendPacket(subtitle);
   
      }
    
}

   
   

}
