/*
 * Drives the plugin end to end through stub Server console lines and compares what players get,
 * printed as name-prefixed lines into a UTF-8 buffer. Each test starts with the config file
 * deleted and a fresh server where Ali is op. yaz clears the buffer before running its lines,
 * while satırlar rereads it without clearing, so timer output after a sleep adds to earlier lines.
 */
package me.jalneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Before;
import org.junit.Test;

public class SohbetKontrolTest {
	private static final File CONFIG = new File("target/plugins/ChatController/config.yml");
	private static final String KAPALI = "Ali message: Sohbet Kapalı Durumda!";
	private final ByteArrayOutputStream çıktı = new ByteArrayOutputStream();
	private Server sunucu;

	@Before
	public void başlat() throws Exception {
		CONFIG.delete();
		yenidenBaşlat();
	}

	private void yenidenBaşlat() throws Exception {
		// Autoflush puts each printed line into çıktı at once; the config file is left alone here,
		// so saved state survives a restart.
		sunucu = new Server(new PrintStream(çıktı, true, "UTF-8"), new File("target/plugins"));
		sunucu.line("op Ali");
	}

	/** Konsol satırlarını çalıştırır, oyuncuların o andan beri aldıklarını verir. */
	private List<String> yaz(String... satırlar) throws Exception {
		çıktı.reset();
		for (String satır : satırlar) {
			sunucu.line(satır);
		}
		return satırlar();
	}

	private List<String> satırlar() throws Exception {
		return Arrays.asList(çıktı.toString("UTF-8").split("\n"));
	}

	/** Sohbeti önce açar (kırmızı kutu), sonra kapatır (yeşil kutu). */
	private List<String> sohbetiKapat(String oyuncu) throws Exception {
		String panel = oyuncu + ": /skontrol panel", tıkla = oyuncu + " click 4";
		return yaz(panel, tıkla, panel, tıkla);
	}

	private int durum() {
		// A new FileConfiguration rereads the saved file, and the stub's getInt also gives 0 for a
		// missing path.
		return new FileConfiguration(CONFIG).getInt("Oyuncular..Ali.Sohbet Durumu");
	}

	@Test
	public void panelSohbetDurumunuGösterir() throws Exception {
		StringBuilder panel = new StringBuilder("Ali opened: Sohbet Paneli");
		for (int slot = 0; slot < 27; slot++) {
			// Expected: the anvil at slot 3, the red box at slot 4, and glass with data 9 and a
			// blank name everywhere else, in the stub Inventory's format.
			panel.append(" | ").append(slot).append('=').append(slot == 3 ? "ANVIL/0/Sohbet Temizle"
					: slot == 4 ? "RED_SHULKER_BOX/0/Sohbet Aç" : "STAINED_GLASS_PANE/9/ ");
		}
		assertEquals(Arrays.asList(panel.toString()), yaz("Ali: /skontrol panel"));
	}

	@Test
	public void argümansızKomutDoğruKullanımıSöyler() throws Exception {
		assertEquals(Arrays.asList("Ali message: [Sohbet Kontrol] Doğru kullanım /skontrol panel"), yaz("Ali: /skontrol"));
	}

	@Test
	public void izniOlmayanOyuncuYetkinYokCevabınıAlır() throws Exception {
		assertEquals(Arrays.asList("Veli message: [Sohbet Kontrol] Üzgünüm bu işlem için yetkin yok."), yaz("Veli: /skontrol panel"));
	}

	@Test
	public void örsSohbetiTemizler() throws Exception {
		yaz("Ali: /skontrol panel");
		List<String> beklenen = new ArrayList<>(Collections.nCopies(25, "Ali message:  "));
		beklenen.addAll(Arrays.asList("Ali message: [Sohbet Kontrol] Sohbet Temizlendi", "Ali effect: BLAZE_SHOOT", "Ali closed the inventory"));
		assertEquals(beklenen, yaz("Ali click 3"));
	}

	@Test
	public void yeşilKutuSohbetiKapatırVeHerSaniyeTemizler() throws Exception {
		assertTrue(sohbetiKapat("Ali").contains("Ali message: [Sohbet Kontrol] Sohbet Kapatıldı!"));
		assertEquals(0, durum());
		Thread.sleep(1500);
		// Since sohbetiKapat, the buffer holds the clicks plus 1.5 s of timer output, so 2 * 25
		// blanks and 2 notices expect two runs of 25 blanks and one notice each.
		assertEquals(2 * 25, Collections.frequency(satırlar(), "Ali message:  "));
		assertEquals(2, Collections.frequency(satırlar(), KAPALI));
		// yaz clears the buffer first, so the next check sees only output from after reopening.
		yaz("Ali: /skontrol panel", "Ali click 4");
		Thread.sleep(1500);
		assertFalse(satırlar().contains(KAPALI));
	}

	@Test
	public void sohbetiAçanOyuncuYalnızKendiGöreviniDurdurur() throws Exception {
		sunucu.line("op Veli");
		sohbetiKapat("Ali");
		sohbetiKapat("Veli");
		yaz("Ali: /skontrol panel", "Ali click 4");
		// Clearing here leaves only timer output, and Veli's notice shows that his task still
		// runs.
		çıktı.reset();
		Thread.sleep(1500);
		assertFalse(satırlar().contains(KAPALI));
		assertTrue(satırlar().contains("Veli message: Sohbet Kapalı Durumda!"));
	}

	@Test
	public void camPanelYerindeKalır() throws Exception {
		yaz("Ali: /skontrol panel");
		yaz("Ali click 0");
		// Not even the stub's cursor line is printed, so the click must have been cancelled.
		assertEquals(0, çıktı.size());
	}

	@Test
	public void sohbetiKapalıOyuncuYazıncaBaşlıkGörür() throws Exception {
		// The stub Server prints the chat line after the event whatever happens, so only the title
		// lines show the closed state.
		assertEquals(Arrays.asList("Ali title: Sohbet Kapalı!", "Ali subtitle:  /skontrol panel ", "<Ali> merhaba"), yaz("Ali: merhaba"));
		yaz("Ali: /skontrol panel", "Ali click 4");
		assertEquals(Arrays.asList("<Ali> merhaba"), yaz("Ali: merhaba"));
	}

	@Test
	public void kırmızıKutuSohbetiAçarVeDurumYenidenBaşlatıncaKalır() throws Exception {
		yaz("Ali: /skontrol panel");
		assertEquals(Arrays.asList("Ali message: [Sohbet Kontrol] Sohbet Açıldı!", "Ali effect: BLAZE_SHOOT", "Ali closed the inventory"), yaz("Ali click 4"));
		yenidenBaşlat();
		assertTrue(yaz("Ali: /skontrol panel").get(0).contains(" | 4=LIME_SHULKER_BOX/0/Sohbet Kapa | "));
	}
}
